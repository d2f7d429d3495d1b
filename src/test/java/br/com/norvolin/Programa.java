/*
 * Runs the whole start-up path as one JUnit test, and the steps must happen in this order. The
 * server and providers start before SplashActivity is built. Each screen is then reached by
 * handing the current activity to Entrada.seguir. Waits keep the main looper in step with loading
 * that finishes later. The test asserts nothing itself: its printed lines record the screens
 * reached, and only a wait timeout or a missing view stops it.
 */
package br.com.norvolin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.modulologin.R;
import br.com.norvolin.sgaassociado.controllers.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import servidor.ServidorStandIn;

/**
 * Starts the program under Robolectric, its host: the stand-in server comes up, SplashActivity
 * launches, the first run goes through the welcome to the login, a seed member logs in, and each
 * screen reached is printed. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Programa {

    /**
     * Moves from the current activity to the one Entrada.seguir returns and prints that activity's
     * simple class name, so each screen change leaves one line of output.
     */
    private static Activity seguir(Activity atual) {
        Activity aberta = Entrada.seguir(atual);
        System.out.println("Tela: " + aberta.getClass().getSimpleName());
        return aberta;
    }

    @Test
    public void executar() throws Exception {
        ServidorStandIn.iniciar();
        Dados.iniciarProvedores();
        System.out.println("Servidor stand-in em http://localhost:" + ServidorStandIn.porta() + "/");
        Activity tela = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("Tela: SplashActivity");
        // Polls until Globals reports the association data as updated; a new Globals is built on
        // each poll from the Robolectric application.
        Espera.ate(() -> new br.com.norvolin.genericos.util.Globals(org.robolectric.RuntimeEnvironment.getApplication()).isDadosAssociacaoAtualizados());
        // Then advances three seconds of looper time, so tasks the splash screen posted with a
        // delay up to that long run before the next screen is followed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        tela = seguir(tela);
        RecyclerView cartoes = tela.findViewById(R.id.recyclerBoasVindas);
        cartoes.scrollToPosition(5);
        // Measuring and laying out at a fixed 480 by 800 px applies the pending scroll to position
        // 5, the sixth card, before the next button is pressed.
        cartoes.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        cartoes.layout(0, 0, 480, 800);
        tela.findViewById(R.id.botaoProximo).performClick();
        tela = seguir(tela);
        ((EditText) tela.findViewById(R.id.editTextLogin)).setText("52998224725");
        ((EditText) tela.findViewById(R.id.editTextSenha)).setText("senha123");
        System.out.println("Login: 529.982.247-25 / senha123");
        tela.findViewById(R.id.botaoLogarAplicativo).performClick();
        tela = seguir(tela);
        final Activity painel = tela;
        TextView situacao = painel.findViewById(br.com.norvolin.moduloprincipal.R.id.txtMensagemPrincipal);
        // The financial-status text starts empty; waiting until it has text makes sure the printed
        // line shows the loaded value.
        Espera.ate(() -> situacao.getText().length() > 0);
        TextView saudacao = painel.findViewById(br.com.norvolin.moduloprincipal.R.id.txtBoasVindas);
        System.out.println("Painel: " + saudacao.getText() + " - situação financeira: " + situacao.getText());
    }
}
