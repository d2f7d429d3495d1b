/*
 * Walks the tracker login, first with a wrong password and then with the right one, with the
 * remember switch on. It then goes through the vehicle list, where one vehicle lacks tracking data
 * and the other has a position and a route history. At the end a new login screen, built from the
 * first one's intent, must show the remembered user name again.
 */
package br.com.norvolin.modulorastreamentobinsat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.Entrada;
import br.com.norvolin.Espera;
import br.com.norvolin.Tela;
import br.com.norvolin.modulorastreamentobinsat.controllers.LoginBinSatActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import servidor.ServidorStandIn;

/** The BinSat tracker for an association set to it: its login remembered, a vehicle's position and its route. */
@RunWith(RobolectricTestRunner.class)
public class BinSatTest {

    /**
     * Starts the server once, before the test.
     */
    @BeforeClass
    public static void iniciarServidor() throws Exception {
        ServidorStandIn.iniciar();
    }

    @Test
    public void entraEVeAPosicaoEORoteiro() {
        Activity login = Entrada.rota(Entrada.painel("52998224725", "senha123"), "MODULO_RASTREAMENTO", "MODULO_RASTREAMENTO_BIN_SAT");
        assertTrue(login instanceof LoginBinSatActivity);
        ((EditText) login.findViewById(R.id.textoLogin)).setText("maria.binsat");
        EditText senha = login.findViewById(R.id.textoSenha);
        senha.setText("errada");
        // The password starts hidden; tapping the eye icon shows it as plain text.
        assertTrue(senha.getTransformationMethod() instanceof PasswordTransformationMethod);
        login.findViewById(R.id.iconeOlhoSenhaBinsat).performClick();
        assertFalse(senha.getTransformationMethod() instanceof PasswordTransformationMethod);
        login.findViewById(R.id.botaoAcessoBinSat).performClick();
        // A wrong password keeps the member on the login screen, which shows the error message.
        Espera.ate(() -> Tela.mostra(login, "Login ou senha inválidos."));
        ((EditText) login.findViewById(R.id.textoSenha)).setText("bs123");
        // Remember is switched on before the login that succeeds; the final check depends on it.
        login.findViewById(R.id.switchLembrarSenha).performClick();
        login.findViewById(R.id.botaoAcessoBinSat).performClick();

        // The successful login starts the vehicle list, which is taken from the login screen.
        Activity principal = Entrada.seguir(login);
        RecyclerView veiculos = principal.findViewById(R.id.recyclerListaVeiculos);
        Entrada.item(veiculos, 1).findViewById(R.id.botaoNovoRastreamento).performClick();
        // The second vehicle has no tracking data, so the test waits for the dialog that says so.
        Espera.ate(() -> ShadowDialog.getLatestDialog() != null && Tela.mostra(ShadowDialog.getLatestDialog(), "Não há informações de rastreamento para o veículo"));
        Entrada.item(veiculos, 0).findViewById(R.id.botaoNovoRastreamento).performClick();
        Activity posicao = Entrada.seguir(principal);
        assertTrue(Tela.mostra(posicao, "Av. Eduardo Ribeiro, 620"));
        // Back to the vehicle list before tapping the history button of the same first vehicle.
        Entrada.voltar(principal);
        Entrada.item(veiculos, 0).findViewById(R.id.botaoHistoricoRastreamento).performClick();
        Activity historico = Entrada.seguir(principal);
        // The route history must hold exactly two positions.
        assertEquals(2, ((RecyclerView) historico.findViewById(R.id.recyclerViewPosicoes)).getAdapter().getItemCount());

        // A second login screen, built from the first one's intent, must fill in the stored user
        // name.
        Activity deNovo = Robolectric.buildActivity(LoginBinSatActivity.class, login.getIntent()).setup().get();
        assertEquals("maria.binsat", String.valueOf(((EditText) deNovo.findViewById(R.id.textoLogin)).getText()));
    }
}
