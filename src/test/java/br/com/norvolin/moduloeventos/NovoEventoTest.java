/*
 * Drives the new-event report under Robolectric. It logs in, opens the event module through the
 * route given to Entrada.rota, starts an event for the first vehicle, and fills the general-data
 * and description screens. The answers collected on the way reach the location screen as the
 * serializable "estruturaNovoEvento" extra, which the test reads back field by field.
 * GeocoderDoAparelho's static fields are state shared with the address search: they are set before
 * typing and read afterwards to learn where the lookup ran. escolher keeps reopening a picker
 * until its list holds enough options.
 */
package br.com.norvolin.moduloeventos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.Entrada;
import br.com.norvolin.Espera;
import br.com.norvolin.GeocoderDoAparelho;
import br.com.norvolin.moduloeventos.controllers.InformacoesGeraisEventoActivity;
import br.com.norvolin.moduloeventos.controllers.PrincipalEventosActivity;
import br.com.norvolin.moduloeventos.objetodominio.EstruturaNovoEvento;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import servidor.ServidorStandIn;

/** The new-event report, for an association set to it, from a vehicle through its general data and description to its location. */
@RunWith(RobolectricTestRunner.class)
public class NovoEventoTest {

    /**
     * Runs once, before any test of the class, so ServidorStandIn is up before the first screen
     * sends a request.
     */
    @BeforeClass
    public static void iniciarServidor() throws Exception {
        ServidorStandIn.iniciar();
    }

    /**
     * The shadow applies to this test only, so the location screen's address lookups go through
     * GeocoderDoAparelho and its static fields.
     */
    @Test
    @Config(shadows = GeocoderDoAparelho.class)
    public void relatoAteALocalizacao() {
        // The cast fails if the module and variant keys lead to another screen, so reaching the
        // right activity is itself checked here.
        PrincipalEventosActivity veiculos = (PrincipalEventosActivity) Entrada.rota(Entrada.painel("52998224725", "senha123"), "MODULO_EVENTO", "MODULO_EVENTO_PADRAO");
        // The button inside the first vehicle row is clicked, not the row itself.
        Entrada.item(veiculos.findViewById(R.id.recyclerVeiculosEvento), 0).findViewById(R.id.botaoNovoEvento).performClick();

        InformacoesGeraisEventoActivity dados = (InformacoesGeraisEventoActivity) Entrada.seguir(veiculos);
        // Next stays off until reason, involvement, responsible and time are all set, so it is
        // checked again after three of them are filled.
        assertFalse(dados.findViewById(R.id.botaoProximoDadosEvento).isEnabled());
        // Option 1 of the reasons is read back below as "Alagamento", and option 0 of the
        // involvement list as "Associado".
        escolher(dados, R.id.textoSelecioneMotivo, 1);
        escolher(dados, R.id.textoEnvolvimentoEvento, 0);
        ((EditText) dados.findViewById(R.id.textoResponsavelEvento)).setText("Maria da Silva");
        assertFalse(dados.findViewById(R.id.botaoProximoDadosEvento).isEnabled());
        dados.findViewById(R.id.textoHora).performClick();
        // The time field opens its picker as the newest dialog, so no reference to it is kept by
        // the screen under test.
        TimePickerDialog relogio = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 9 and 5 are read back below as "09:05", so hour and minute are each padded to two
        // digits.
        relogio.updateTime(9, 5);
        relogio.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(dados.findViewById(R.id.botaoProximoDadosEvento).isEnabled());
        dados.findViewById(R.id.botaoProximoDadosEvento).performClick();

        // The screen following the general data is typed only as Activity, since only its views
        // are used.
        Activity descricao = Entrada.seguir(dados);
        ((EditText) descricao.findViewById(R.id.textoEditavelDescricaoEvento)).setText("Rua alagada, motor parou.");
        descricao.findViewById(R.id.botaoProximoDescricaoEvento).performClick();
        Activity localizacao = Entrada.seguir(descricao);
        // The structure is read from the intent that started the location screen, so it holds what
        // both earlier screens put in.
        EstruturaNovoEvento evento = (EstruturaNovoEvento) localizacao.getIntent().getSerializableExtra("estruturaNovoEvento");
        assertEquals("ABC1D23", evento.getVeiculo().getPlaca());
        assertEquals("Alagamento", evento.getMotivoEvento().getDescricao());
        assertEquals("Associado", evento.getEventoCausador().getDescricao());
        assertEquals("Maria da Silva", evento.getResponsavel());
        assertEquals("09:05", evento.getHora());

        // The place searched by name, off the main thread: a lookup that fails offline lets the next one run.
        GeocoderDoAparelho.naThreadPrincipal = false;
        // Two queries are typed without submitting, so both searches start from text changes
        // alone, and only one address must remain at the end.
        GeocoderDoAparelho.falhas.set(1);
        SearchView busca = localizacao.findViewById(R.id.searchEnderecoOrigemEvento);
        busca.setQuery("Avenida Eduardo", false);
        busca.setQuery("Avenida Eduardo Ribeiro", false);
        RecyclerView enderecos = localizacao.findViewById(R.id.recyclerEnderecosEvento);
        // Polls until the address list holds exactly one item.
        Espera.ate(() -> enderecos.getAdapter().getItemCount() == 1);
        // The flag was cleared just before the search, so it must still read false once the
        // results are in.
        assertFalse(GeocoderDoAparelho.naThreadPrincipal);
    }

    /** Opens a field's options, loaded from the stand-in, picks one and confirms it. */
    private static void escolher(Activity dados, int campo, int opcao) {
        // The click is inside the retried block because the options load from the server, and a
        // dialog opened too early has an empty list. The check needs more items than the index:
        // for opcao 1, at least 2.
        Espera.ate(() -> {
            dados.findViewById(campo).performClick();
            Dialog opcoes = ShadowDialog.getLatestDialog();
            RecyclerView lista = opcoes == null ? null : opcoes.findViewById(R.id.listaItensModal);
            return lista != null && lista.getAdapter() != null && lista.getAdapter().getItemCount() > opcao;
        });
        // Once the wait ends, the newest dialog is the one whose list was loaded.
        Dialog opcoes = ShadowDialog.getLatestDialog();
        // The row's inner constraint layout takes the click, and the choice only counts after the
        // modal's confirm button.
        Entrada.item(opcoes.findViewById(R.id.listaItensModal), opcao).findViewById(R.id.constraintListaEvento).performClick();
        opcoes.findViewById(R.id.botaoConfirmarModal).performClick();
    }
}
