/*
 * Follows the real navigation path on a small phone configuration with native graphics, so views
 * get real sizes and positions. Each tap goes through tocar. It scrolls the control into view,
 * checks that the control has a size and lies on screen, and hit-tests the window so nothing
 * covers it. Only then does it send a down and an up touch to the decor view. conferir repeats the
 * size and position check for every visible view with a click listener, and the main looper is
 * idled between steps so posted work settles.
 */
package br.com.norvolin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.moduloassociado.controllers.DadosAssociadoActivity;
import br.com.norvolin.modulologin.R;
import br.com.norvolin.moduloprincipal.controllers.PrincipalActivity;
import br.com.norvolin.sgaassociado.controllers.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import servidor.ServidorStandIn;

/**
 * The way in from the start on a phone of 360 by 740 dp, by touch: the first run's welcome, the
 * login, the dashboard, its side menu and a service. Each control touched, and each one a screen
 * listens to, has a size and lies on the screen (or in a list or scroll that brings it there).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TelefoneTest {

    @Test
    public void doInicioAteUmServicoPeloToque() throws Exception {
        ServidorStandIn.iniciar();
        Dados.iniciarProvedores();
        Globals globals = new Globals(RuntimeEnvironment.getApplication());
        Activity tela = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits for the splash data load, then lets three seconds of looper time pass so delayed
        // splash work runs before the next screen is followed.
        Espera.ate(globals::isDadosAssociacaoAtualizados);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        tela = Entrada.seguir(tela);
        TextView proximo = tela.findViewById(R.id.botaoProximo);
        // Presses next at most six times and stops once Entrada.iniciada reports the welcome done;
        // each press lets two seconds of looper time pass for the work it posts.
        for (int pagina = 0; pagina < 6 && !Entrada.iniciada(tela); pagina++) {
            tocar(tela, proximo);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }

        tela = Entrada.seguir(tela);
        conferir(tela);
        digitar(tela, R.id.editTextLogin, "52998224725");
        digitar(tela, R.id.editTextSenha, "senha123");
        tocar(tela, tela.findViewById(R.id.botaoLogarAplicativo));

        PrincipalActivity painel = (PrincipalActivity) Entrada.seguir(tela);
        TextView situacao = painel.findViewById(br.com.norvolin.moduloprincipal.R.id.txtMensagemPrincipal);
        Espera.ate(() -> situacao.getText().length() > 0);
        conferir(painel);
        tocar(painel, painel.findViewById(br.com.norvolin.moduloprincipal.R.id.iconeMenuLateral));

        Activity menu = Entrada.seguir(painel);
        conferir(menu);
        RecyclerView linhas = menu.findViewById(br.com.norvolin.moduloprincipal.R.id.recyclerMenuLateral);
        // Taps the first side-menu row, which must finish the menu with a result. Robolectric does
        // not route one activity's result to another, so the result is delivered to the dashboard
        // by hand.
        tocar(menu, linhas.findViewHolderForAdapterPosition(0).itemView.findViewById(br.com.norvolin.moduloprincipal.R.id.constraintIconeDescricao));
        assertTrue(menu.isFinishing());
        shadowOf(painel).receiveResult(menu.getIntent(), shadowOf(menu).getResultCode(), shadowOf(menu).getResultIntent());
        Entrada.voltar(painel);

        // After that result the dashboard is expected to have started DadosAssociadoActivity.
        Activity dados = Entrada.seguir(painel);
        assertEquals(DadosAssociadoActivity.class, dados.getClass());
        conferir(dados);
    }

    private static void digitar(Activity tela, int campo, String texto) {
        EditText editText = tela.findViewById(campo);
        // Taps the field first, so it must be reachable by touch, then sets the text directly
        // rather than typing keys.
        tocar(tela, editText);
        editText.setText(texto);
    }

    /** A finger's tap at the middle of the control, through the window, as the device delivers it. */
    private static void tocar(Activity tela, View controle) {
        // Idles before and after requestRectangleOnScreen, so layout is current and any scroll
        // that brings the control into view is applied before its position is read.
        shadowOf(Looper.getMainLooper()).idle();
        String nome = tela.getResources().getResourceEntryName(controle.getId());
        controle.requestRectangleOnScreen(new Rect(0, 0, controle.getWidth(), controle.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        noLugar(tela, controle, nome);
        int[] posicao = new int[2];
        controle.getLocationInWindow(posicao);
        // The tap point is the control's centre in window coordinates; a control at x 20 with
        // width 100 is tapped at x 70.
        float x = posicao[0] + controle.getWidth() / 2f;
        float y = posicao[1] + controle.getHeight() / 2f;
        View janela = tela.getWindow().getDecorView();
        View tocado = alvo(janela, x, y);
        // The hit-test must land on the control or on a clickable view inside it; a clickable
        // sibling or overlay drawn above fails, and its description appears in the message.
        assertTrue(nome + " coberto por " + tocado, tocado == controle || (tocado != null && descende(tocado, controle)));
        long agora = SystemClock.uptimeMillis();
        // Down and up share one down time and the up comes 50 ms later, which makes a short tap
        // rather than a long press.
        janela.dispatchTouchEvent(MotionEvent.obtain(agora, agora, MotionEvent.ACTION_DOWN, x, y, 0));
        janela.dispatchTouchEvent(MotionEvent.obtain(agora, agora + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The innermost clickable view the window finds under the point, the last drawn first. */
    private static View alvo(View view, float x, float y) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        int[] posicao = new int[2];
        view.getLocationInWindow(posicao);
        if (x < posicao[0] || y < posicao[1] || x >= posicao[0] + view.getWidth() || y >= posicao[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup grupo = (ViewGroup) view;
            // Children are tried from last to first, because later children draw on top and get
            // the touch first.
            for (int i = grupo.getChildCount() - 1; i >= 0; i--) {
                View dentro = alvo(grupo.getChildAt(i), x, y);
                if (dentro != null) {
                    return dentro;
                }
            }
        }
        // A view under the point that is not clickable yields null, so the search moves on to
        // earlier siblings and then to the nearest clickable ancestor.
        return view.isClickable() ? view : null;
    }

    private static boolean descende(View view, View ancestral) {
        for (Object pai = view.getParent(); pai instanceof View; pai = ((View) pai).getParent()) {
            if (pai == ancestral) {
                return true;
            }
        }
        return false;
    }

    /** Every control the screen listens to that shows has a size and lies within the screen, or within a list or scroll that brings it there. */
    private static void conferir(Activity tela) {
        shadowOf(Looper.getMainLooper()).idle();
        conferir(tela, tela.getWindow().getDecorView());
    }

    private static void conferir(Activity tela, View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.hasOnClickListeners()) {
            noLugar(tela, view, view.getId() == View.NO_ID ? view.toString() : tela.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                conferir(tela, ((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void noLugar(Activity tela, View controle, String nome) {
        View janela = tela.getWindow().getDecorView();
        int[] posicao = new int[2];
        controle.getLocationInWindow(posicao);
        assertTrue(nome + " tem 0 px: " + controle.getWidth() + "x" + controle.getHeight(), controle.getWidth() > 0 && controle.getHeight() > 0);
        boolean rolavel = rolavel(controle);
        // The x and y bounds are waived when any ancestor can scroll, because the control may lie
        // off screen until it is scrolled there.
        assertTrue(nome + " fora da tela em x " + posicao[0], posicao[0] >= 0 && posicao[0] + controle.getWidth() <= janela.getWidth() || rolavel);
        assertTrue(nome + " fora da tela em y " + posicao[1], posicao[1] >= 0 && posicao[1] + controle.getHeight() <= janela.getHeight() || rolavel);
    }

    private static boolean rolavel(View view) {
        for (Object pai = view.getParent(); pai instanceof View; pai = ((View) pai).getParent()) {
            // A vertical scroll counts only if it can move now, while horizontal scroll views and
            // recycler views count even when they cannot.
            if (((View) pai).canScrollVertically(1) || ((View) pai).canScrollVertically(-1) || pai instanceof android.widget.HorizontalScrollView || pai instanceof RecyclerView) {
                return true;
            }
        }
        return false;
    }
}
