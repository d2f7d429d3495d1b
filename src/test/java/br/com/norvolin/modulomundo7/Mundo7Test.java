/*
 * Follows the Mundo7 tracker reached through the dashboard's tracking route: the
 * forgotten-password link, a refused then accepted login, a vehicle's position, and logout. A
 * single test drives it end to end, taking each screen from the one before with Entrada.seguir.
 */
package br.com.norvolin.modulomundo7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import br.com.norvolin.Entrada;
import br.com.norvolin.Espera;
import br.com.norvolin.Tela;
import br.com.norvolin.modulomundo7.controller.LoginMundo7Activity;
import br.com.norvolin.modulomundo7.controller.RecuperarSenhaMundo7Activity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import servidor.ServidorStandIn;

/** The Mundo7 tracker for an association set to it: its login, a vehicle's position, logout and password recovery. */
@RunWith(RobolectricTestRunner.class)
public class Mundo7Test {

    @BeforeClass
    public static void iniciarServidor() throws Exception {
        ServidorStandIn.iniciar();
    }

    @Test
    public void rastreiaESai() {
        // The route must land on LoginMundo7Activity. The forgot-password check only pops the
        // started Intent, so the login screen stays current for the steps after it.
        Activity login = Entrada.rota(Entrada.painel("52998224725", "senha123"), "MODULO_RASTREAMENTO", "MODULO_RASTREAMENTO_MUNDO7");
        assertTrue(login instanceof LoginMundo7Activity);
        login.findViewById(R.id.textoEsqueciSenhaMundo7).performClick();
        assertEquals(RecuperarSenhaMundo7Activity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        ((EditText) login.findViewById(R.id.editUsuarioMundo7)).setText("maria.rastreio");
        ((EditText) login.findViewById(R.id.editSenhaMundo7)).setText("errada");
        // The wrong password must show the tracker's error on the same screen. With the right one,
        // the next screen is the vehicle list.
        login.findViewById(R.id.botaoEntrarMundo7).performClick();
        Espera.ate(() -> Tela.mostra(login, "Usuário ou senha do rastreador inválidos."));
        ((EditText) login.findViewById(R.id.editSenhaMundo7)).setText("m7senha");
        login.findViewById(R.id.botaoEntrarMundo7).performClick();

        Activity veiculos = Entrada.seguir(login);
        // The click goes to the row's inner container of the first vehicle. The main looper is
        // then idled so the screen start happens before following it. The position screen is
        // awaited until it shows the address.
        Entrada.item(veiculos.findViewById(R.id.recyclelistaveiculos), 0).findViewById(R.id.container_adapterM7).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Activity posicao = Entrada.seguir(veiculos);
        Espera.ate(() -> Tela.mostra(posicao, "Av. Eduardo Ribeiro, 620"));

        // Logout is botaoCustom followed by the dialog's positive button, and the looper is idled
        // once more. The vehicle list must then be finishing with result code 1.
        veiculos.findViewById(R.id.botaoCustom).performClick();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(veiculos).getResultCode());
        assertTrue(veiculos.isFinishing());
    }
}
