/*
 * Smoke-tests screens opened directly rather than through navigation. Before each test a logged-in
 * state comes from Dados.logado. Each screen is then built through its full creation lifecycle
 * with an intent made here. A screen passes if it builds without throwing and its content frame
 * holds at least one child view.
 */
package br.com.norvolin;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.modulofinanceiro.controller.cartao.TermoUsoActivity;

import br.com.norvolin.genericos.controllers.webview.AdesaoOnlineActivity;

import br.com.norvolin.modulofurtoroubo.controllers.HistoricoFurtoRouboActivity;

import br.com.norvolin.moduloassistenciamck.controller.CheckListMCKActivity;
import br.com.norvolin.moduloassistenciamck.dto.DadosAtendimentoMCK;
import br.com.norvolin.modulowebassist.controller.CheckListWebAssistActivity;
import br.com.norvolin.modulowebassist.dto.ClasseAssistenciaWebAssistDTO;
import br.com.norvolin.modulowebassist.objetodominio.ClasseHistoricoWebAssist;



import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each screen opens, with the extras its caller passes, and shows its layout. */
@RunWith(RobolectricTestRunner.class)
public class TelasTest {

    private Globals globals;

    @Before
    public void logar() {
        globals = Dados.logado(RuntimeEnvironment.getApplication());
    }

    /**
     * Points the intent at the screen class and keeps any extras the caller set; the assertion
     * message is the class's simple name, so a failure names the screen whose content frame stayed
     * empty.
     */
    private void abrir(Class<? extends Activity> tela, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), tela);
        // setup() runs create, start, post-create, resume and visible, so the layout set in
        // onCreate is in place before the check.
        Activity activity = Robolectric.buildActivity(tela, intent).setup().get();
        ViewGroup conteudo = activity.findViewById(android.R.id.content);
        assertNotNull(tela.getSimpleName(), conteudo.getChildAt(0));
    }

    /** Nothing in the app starts the terms screen but its own result (FinanceiroActivity, TERMOS_USO). */
    @Test
    public void telaDosTermosDeUso() {
        abrir(TermoUsoActivity.class, new Intent());
    }

    @Test
    public void telaDeAdesao() {
        abrir(AdesaoOnlineActivity.class, new Intent());
    }

    @Test
    public void telasDeEventosEFurto() {
        abrir(HistoricoFurtoRouboActivity.class, new Intent());
    }

    @Test
    public void telasDaAssistencia24h() {
        // The web-assist DTO carries a local link and an empty selected history entry, and is
        // passed under the extra key assistenciaDTO.
        ClasseAssistenciaWebAssistDTO assistencia = new ClasseAssistenciaWebAssistDTO();
        assistencia.setLinkAssistencia24Horas("http://localhost:8089/webassist/");
        assistencia.setAtendimentoSelecionado(new ClasseHistoricoWebAssist());
        for (Class<? extends Activity> tela : java.util.Arrays.asList(CheckListWebAssistActivity.class)) {
            abrir(tela, new Intent().putExtra("assistenciaDTO", assistencia));
        }
        // The MCK checklist gets its own DTO under dadosAtendimentoMCK, with an empty history list
        // rather than none.
        DadosAtendimentoMCK mck = new DadosAtendimentoMCK();
        mck.setLinkAssistencia24Horas("http://localhost:8089/mck/");
        mck.setListaHistorico(new java.util.ArrayList<>());
        abrir(CheckListMCKActivity.class, new Intent().putExtra("dadosAtendimentoMCK", mck));
    }

}
