/*
 * Checks the dashboard a logged-in member sees. The stored session is prepared with Dados.logado,
 * and then the dashboard is built and resumed by Robolectric. The greeting, the financial status
 * sent by the server, the services list and the vehicles list are then read from its views.
 */
package br.com.norvolin.moduloprincipal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.Dados;
import br.com.norvolin.Espera;
import br.com.norvolin.Tela;
import br.com.norvolin.moduloprincipal.controllers.PrincipalActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import servidor.ServidorStandIn;

/** After the login, the dashboard shows the member, the vehicles, the services and the financial status. */
@RunWith(RobolectricTestRunner.class)
public class PrincipalTest {

    /**
     * Starts the server once, before the test, so the dashboard's requests get answers.
     */
    @BeforeClass
    public static void iniciarServidor() throws Exception {
        ServidorStandIn.iniciar();
    }

    @Test
    public void painelMostraOAssociadoEOsDadosDoServidor() {
        // The session has to be stored before the activity is built, because setup runs its
        // creation at once.
        Dados.logado(RuntimeEnvironment.getApplication());
        PrincipalActivity principal = Robolectric.buildActivity(PrincipalActivity.class).setup().get();
        // The greeting is checked at once, without a wait.
        assertTrue(Tela.mostra(principal, "Olá, Maria!"));
        // The financial status comes back from the server after setup, so the test waits for it.
        Espera.ate(() -> Tela.mostra(principal, "Você está em dia"));
        RecyclerView servicos = principal.findViewById(R.id.recyclerServicos);
        // Exactly five services are expected in the list.
        assertEquals(5, servicos.getAdapter().getItemCount());
        RecyclerView veiculos = principal.findViewById(R.id.recyclerVeiculos);
        // Only a lower bound on the vehicles list: at least two, not an exact count.
        assertTrue(veiculos.getAdapter().getItemCount() >= 2);
    }
}
