/*
 * Walks the theft and robbery module after a login. The report flow goes from the plate list
 * through the member's data, the type of occurrence and the location to the confirmation. The
 * device position is set with Entrada.posicao, and the address search goes through the
 * GeocoderDoAparelho shadow. The report reaches the confirmation screen as the serializable
 * "FurtoRoubo" extra, which is checked against what the location screen showed. Both ligar and the
 * report use a confirmation dialog's button1 followed by an idle looper before reading the started
 * intent or result, and itens counts the history so it can be polled.
 */
package br.com.norvolin.modulofurtoroubo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.Entrada;
import br.com.norvolin.GeocoderDoAparelho;
import br.com.norvolin.Espera;
import br.com.norvolin.Tela;
import br.com.norvolin.modulofurtoroubo.controllers.ConfirmacaoFurtoRouboActivity;
import br.com.norvolin.modulofurtoroubo.controllers.FurtoRouboPadrao;
import br.com.norvolin.modulofurtoroubo.controllers.FurtoRouboSelecaoPlacaActivity;
import br.com.norvolin.modulofurtoroubo.controllers.LocalizacaoFurtoRouboActivity;
import br.com.norvolin.modulofurtoroubo.controllers.TipoOcorrenciaFurtoRouboActivity;
import br.com.norvolin.modulofurtoroubo.objetodominio.ClasseFurtoRoubo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import servidor.ServidorStandIn;

/** T1-T3: the theft and robbery help contacts, a report through its steps from the dashboard's side menu, and the member's report history. */
@RunWith(RobolectricTestRunner.class)
public class FurtoRouboTest {

    @BeforeClass
    public static void iniciarServidor() throws Exception {
        ServidorStandIn.iniciar();
    }

    /** T2, T3: a robbery reported from the vehicle list, its steps' checks and the device's position, then shown in the history. */
    @Test
    @Config(shadows = GeocoderDoAparelho.class)
    public void avisoEHistorico() {
        // Granted before the flow starts, so the location step can read the device position.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        FurtoRouboSelecaoPlacaActivity placas = (FurtoRouboSelecaoPlacaActivity) Entrada.servico(Entrada.painel("52998224725", "senha123"), "MODULO_FURTO_ROUBO");
        // The first vehicle's container takes the click that opens the member's data.
        Entrada.item(placas.findViewById(R.id.recyclerFurtoFurto), 0).findViewById(R.id.container_adapter).performClick();
        Activity dados = Entrada.seguir(placas);
        // The member's name is filled in already, in upper case.
        assertEquals("MARIA DA SILVA", String.valueOf(((EditText) dados.findViewById(R.id.nomeAssociadoFurtoRoubo)).getText()));
        dados.findViewById(R.id.botaoProximoDadosAssociado).performClick();

        TipoOcorrenciaFurtoRouboActivity tipo = (TipoOcorrenciaFurtoRouboActivity) Entrada.seguir(dados);
        Entrada.dispor(tipo.getWindow().getDecorView());
        // Layout and an idle looper let the type screen finish setting up its spinner before Next
        // is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        tipo.findViewById(R.id.botaoProximoTipoSolicitacao).performClick();
        // With no type chosen, Next is refused with a toast.
        assertEquals("Favor selecionar um tipo de ocorrência para prosseguir.", ShadowToast.getTextOfLatestToast());
        ((Spinner) tipo.findViewById(R.id.spinnerEvento)).setSelection(2);
        Entrada.dispor(tipo.getWindow().getDecorView());
        // Spinner selections are delivered through the looper, so it is idled before pressing
        // Next.
        shadowOf(Looper.getMainLooper()).idle();
        tipo.findViewById(R.id.botaoProximoTipoSolicitacao).performClick();

        LocalizacaoFurtoRouboActivity local = (LocalizacaoFurtoRouboActivity) Entrada.seguir(tipo);
        // Lets the location screen finish starting before a position is given.
        shadowOf(Looper.getMainLooper()).idle();
        // This position resolves to the address awaited next.
        Entrada.posicao(-3.1190, -60.0217);
        Espera.ate(() -> Tela.mostra(local, "Avenida Sete de Setembro"));
        java.util.ArrayList<View> minhaLocalizacao = new java.util.ArrayList<>();
        // The "Minha localização" button is found by its content description, since no id is used.
        local.getWindow().getDecorView().findViewsWithText(minhaLocalizacao, "Minha localização", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        minhaLocalizacao.get(0).performClick();
        // An address typed and searched, but no result picked: the one shown is still what is sent.
        GeocoderDoAparelho.naThreadPrincipal = false;
        ((androidx.appcompat.widget.SearchView) local.findViewById(R.id.searchViewEnderecoFurtoRoubo)).setQuery("Avenida Eduardo Ribeiro", true);
        RecyclerView encontrados = local.findViewById(R.id.recylerEnderecosFurtoRoubo);
        Espera.ate(() -> encontrados.getAdapter() != null && encontrados.getAdapter().getItemCount() == 1);
        // Set to false just before the search, and still false once the result is in.
        assertFalse(GeocoderDoAparelho.naThreadPrincipal);
        // Read before leaving, to compare with the report that the confirmation screen receives.
        String mostrado = String.valueOf(((android.widget.TextView) local.findViewById(R.id.localizacaoFinal)).getText());
        local.findViewById(R.id.botaoProximoLocalizacao).performClick();
        // The reference field is required before the location step can go on.
        assertEquals("Favor preencher o campo Referência", ShadowToast.getTextOfLatestToast());
        ((EditText) local.findViewById(R.id.txtReferenciaLocalFurtoRoubo)).setText("Em frente ao mercado");
        local.findViewById(R.id.botaoProximoLocalizacao).performClick();
        // button1 is the dialog's positive button, and the idle lets the confirmation screen
        // start.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ConfirmacaoFurtoRouboActivity confirmacao = (ConfirmacaoFurtoRouboActivity) Entrada.seguir(local);
        assertTrue(Tela.mostra(confirmacao, "ABC1D23"));
        ClasseFurtoRoubo aviso = (ClasseFurtoRoubo) confirmacao.getIntent().getSerializableExtra("FurtoRoubo");
        assertTrue(mostrado.startsWith("Avenida Sete de Setembro"));
        assertEquals(mostrado, aviso.getLocalizacao());
        // The latitude is the one given to Entrada.posicao, within 1e-6.
        assertEquals(-3.1190, aviso.getLatitude(), 1e-6);
        confirmacao.findViewById(R.id.btnConfirmarFurtoRoubo).performClick();
        Dialog termos = ShadowDialog.getLatestDialog();
        // The terms dialog refuses until its switch is on, as in the card payment.
        termos.findViewById(R.id.botaoAceitarTermos).performClick();
        assertEquals("Para continuar é necessário concordar com os termos de uso.", ShadowToast.getTextOfLatestToast());
        termos.findViewById(R.id.switchAceite).performClick();
        termos.findViewById(R.id.botaoAceitarTermos).performClick();
        Espera.ate(() -> Tela.mostra(ShadowDialog.getLatestDialog(), "Aviso de furto e roubo enviado com sucesso!"));
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the success dialog sets a result code of 1 on the confirmation screen.
        assertEquals(1, shadowOf(confirmacao).getResultCode());

        // botaoCustom on the plate list opens the history, where the report just sent is the only
        // entry.
        placas.findViewById(R.id.botaoCustom).performClick();
        Activity historico = Entrada.seguir(placas);
        Espera.ate(() -> itens(historico) == 1);
    }

    /** T1: the help contacts, for an association set to them. */
    @Test
    public void contatosDeAjuda() {
        // The help contacts are reached through a module route with a variant, and the cast checks
        // the screen reached.
        FurtoRouboPadrao contatos = (FurtoRouboPadrao) Entrada.rota(Entrada.painel("52998224725", "senha123"), "MODULO_FURTO_ROUBO", "MODULO_FURTO_ROUBO_PADRAO");
        assertEquals("tel:9230001900", ligar(contatos, R.id.linear_ligar_furto_roubo1));
        assertEquals("tel:190", ligar(contatos, R.id.linear_emergencia_furto_roubo_padrao));
        // The second contact block is hidden.
        assertEquals(View.GONE, contatos.findViewById(R.id.layout_furtoRoubo2).getVisibility());
        contatos.findViewById(R.id.linearBotaoWhatsApp).performClick();
        assertEquals("https://api.whatsapp.com/send?phone=+5592991114455", shadowOf(contatos).getNextStartedActivity().getDataString());
        contatos.findViewById(R.id.linearBotaoPRFSinal).performClick();
        // The signal link goes out through a "url" extra instead of a data URI.
        assertEquals("https://sinal.prf.gov.br/sicop/sinal", shadowOf(contatos).getNextStartedActivity().getStringExtra("url"));
    }

    /**
     * Clicks a contact row, confirms the dialog, idles so the call intent is started, and returns
     * its data string, such as "tel:190".
     */
    private static String ligar(Activity tela, int linha) {
        tela.findViewById(linha).performClick();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(tela).getNextStartedActivity().getDataString();
    }

    /**
     * Yields 0 while the history list or its adapter is missing, so it can be polled while the
     * history loads.
     */
    private static int itens(Activity historico) {
        RecyclerView lista = historico.findViewById(R.id.recyclerDetalhesHistoricoFurtoFurto);
        return lista == null || lista.getAdapter() == null ? 0 : lista.getAdapter().getItemCount();
    }
}
