/*
 * Walks the tracker from the dashboard's route. The login first fails with a wrong password and
 * then succeeds. Selecting a vehicle shows its plate and last position time, and the history
 * button leads to that vehicle's list of positions.
 */
package br.com.norvolin.modulorastreamentosuntech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.Entrada;
import br.com.norvolin.Espera;
import br.com.norvolin.Tela;
import br.com.norvolin.modulorastreamentosuntech.controller.PrincipalSuntechActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import servidor.ServidorStandIn;

/** The Suntech tracker for an association set to it: its login, a vehicle's last position and its positions. */
@RunWith(RobolectricTestRunner.class)
public class SuntechTest {

    /**
     * Starts the server once, before the test.
     */
    @BeforeClass
    public static void iniciarServidor() throws Exception {
        ServidorStandIn.iniciar();
    }

    @Test
    public void entraEVeAsPosicoes() {
        Activity login = Entrada.rota(Entrada.painel("52998224725", "senha123"), "MODULO_RASTREAMENTO", "MODULO_RASTREAMENTO_SUNTECH");
        assertTrue(login instanceof PrincipalSuntechActivity);
        ((EditText) login.findViewById(R.id.editUsuarioSuntech)).setText("maria.suntech");
        ((EditText) login.findViewById(R.id.editSenhaSuntech)).setText("errada");
        login.findViewById(R.id.botaoEntrarSuntech).performClick();
        // A wrong password keeps the member on the login screen, which shows the error message.
        Espera.ate(() -> Tela.mostra(login, "Usuário ou senha inválidos."));
        ((EditText) login.findViewById(R.id.editSenhaSuntech)).setText("st123");
        login.findViewById(R.id.botaoEntrarSuntech).performClick();

        // The successful login starts the vehicle selection, which is taken from the login screen.
        Activity selecao = Entrada.seguir(login);
        Entrada.item(selecao.findViewById(R.id.recyclerVeiculosSelecaoSuntech), 0).findViewById(R.id.container_adapter).performClick();
        // Tapping a vehicle shows its plate and last position time on the selection screen itself,
        // without starting another screen.
        assertTrue(Tela.mostra(selecao, "ABC1D23 - 2026-12-17 08:40:00"));
        selecao.findViewById(R.id.botaoHistoricoSuntech).performClick();

        Activity historico = Entrada.seguir(selecao);
        Entrada.item(historico.findViewById(R.id.recyclerVeiculosSuntech), 0).findViewById(R.id.container_adapter).performClick();
        // Idles the main looper for 500 ms after the tap, so delayed work posted by the tap runs
        // before the started screen is taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Activity posicoes = Entrada.seguir(historico);
        // The vehicle must have exactly three positions.
        assertEquals(3, ((RecyclerView) posicoes.findViewById(R.id.recyclerInformacoesHistoricoSuntech)).getAdapter().getItemCount());
    }
}
