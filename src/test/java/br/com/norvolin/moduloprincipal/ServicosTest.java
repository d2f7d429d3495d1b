/*
 * Checks how the Controlador turns a service's module code into the screen it opens. A fresh
 * dashboard with a stored session is built before each test. One test asks the Controlador for the
 * intent of each code and builds the target screen from it. Another test first overwrites the
 * stored default module list. The logout test goes through the side menu's result and the
 * confirmation dialog, then checks that the stored session and keys are cleared.
 */
package br.com.norvolin.moduloprincipal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import br.com.norvolin.Dados;
import br.com.norvolin.controlador.Controlador;
import br.com.norvolin.genericos.objetodominio.ClasseServico;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.moduloprincipal.controllers.MenuLateralActivity;
import br.com.norvolin.moduloprincipal.controllers.PrincipalActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import servidor.ServidorStandIn;

/** The dashboard opens each service of the association, and logs out. */
@RunWith(RobolectricTestRunner.class)
public class ServicosTest {

    /**
     * Rebuilt by abrirPainel before every test, so no test sees a dashboard another test changed.
     */
    private PrincipalActivity principal;

    @BeforeClass
    public static void iniciarServidor() throws Exception {
        ServidorStandIn.iniciar();
    }

    /**
     * The session is stored before the dashboard is built, so setup creates it as a logged-in
     * screen.
     */
    @Before
    public void abrirPainel() {
        Dados.logado(RuntimeEnvironment.getApplication());
        principal = Robolectric.buildActivity(PrincipalActivity.class).setup().get();
    }

    /**
     * Builds a service that carries only its module code, reused as its description, so each
     * lookup depends on the module code alone.
     */
    private static ClasseServico servico(String modulo) {
        ClasseServico servico = new ClasseServico();
        servico.setModulo(modulo);
        servico.setDescricao(modulo);
        return servico;
    }

    @Test
    public void cadaServicoAbreSuaTela() throws Exception {
        // The values are suffixes of the fully qualified class names; endsWith matches them
        // without the common package prefix. A LinkedHashMap keeps the insertion order, so the
        // modules are checked in the order listed.
        Map<String, String> esperado = new LinkedHashMap<>();
        esperado.put("MODULO_MEUS_DADOS", "moduloassociado.controllers.DadosAssociadoActivity");
        esperado.put("MODULO_FINANCEIRO", "modulofinanceiro.controller.FinanceiroActivity");
        esperado.put("MODULO_BENEFICIO", "modulobeneficios.controllers.BeneficiosActivity");
        esperado.put("MODULO_OFICINA", "modulooficina.controllers.OficinasActivity");
        esperado.put("MODULO_ASSISTENCIA", "modulowebassist.controller.PrincipalWebAssistActivity");
        esperado.put("MODULO_EVENTO", "com.example.modulosiga.controllers.SigaActivity");
        esperado.put("MODULO_RASTREAMENTO", "modulorastreamentogetrak.controller.PrincipalGetrakActivity");
        esperado.put("MODULO_DOCUMENTOS", "moduloassociacao.controllers.DocumentosActivity");
        esperado.put("MODULO_CARTAO_VIRTUAL", "modulocartaovirtual.controllers.CartaoVirtualSelecaoPlacaActivity");
        esperado.put("MODULO_CONVIDE_AMIGO", "moduloindicacao.controllers.IndicacaoAmigoActivity");
        esperado.put("MODULO_PROMOCAO", "modulopromocao.controller.PromocaoActivity");
        esperado.put("MODULO_CHAT_ONLINE", "modulochatassociado.WebViewChatActivity");
        esperado.put("MODULO_FALE_CONOSCO", "modulofaleconosco.controller.FaleConoscoActivity");
        esperado.put("MODULO_COTACAO", "genericos.controllers.webview.AdesaoOnlineActivity");
        // One Controlador over the dashboard serves every lookup in the loop.
        Controlador controlador = new Controlador(principal);
        for (Map.Entry<String, String> e : esperado.entrySet()) {
            Intent intent = controlador.moduloServico(servico(e.getKey()));
            // The module code is the assertion message, so a failure names the service whose
            // screen is wrong.
            assertNotNull(e.getKey(), intent.getComponent());
            assertTrue(e.getKey(), intent.getComponent().getClassName().endsWith(e.getValue()));
            @SuppressWarnings("unchecked")
            Class<? extends Activity> tela = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            assertNotNull(e.getKey(), Robolectric.buildActivity(tela, intent).setup().get());
        }
        // Logout maps to no screen: its intent carries only the shutdown action.
        assertEquals(Intent.ACTION_SHUTDOWN, controlador.moduloServico(servico("MODULO_LOGOUT")).getAction());
    }

    /** The assistance opens the variant configured for it, wherever its entry stands among the services. */
    @Test
    public void assistenciaNaVarianteConfigurada() {
        // Overwrites the stored module list with two entries: the assistance entry stands second
        // and carries a variant module code, while its description keeps the plain code.
        new Globals(principal).gravarModulosPadrao("[{\"descricao\":\"MODULO_BENEFICIO\",\"modulo\":\"MODULO_BENEFICIO\"},"
                + "{\"descricao\":\"MODULO_ASSISTENCIA\",\"modulo\":\"MODULO_ASSISTENCIA_MCK\"}]");
        // The lookup still uses the plain code; the variant screen is expected to come from the
        // stored list.
        Intent intent = new Controlador(principal).moduloServico(servico("MODULO_ASSISTENCIA"));
        assertTrue(intent.getComponent().getClassName().endsWith("moduloassistenciamck.controller.PrincipalMCKActivity"));
    }

    @Test
    public void sairPeloMenuLateralApagaASessao() {
        // The keys and extra authentication a login stores.
        Globals sessao = new Globals(principal);
        sessao.gravarChavePrivadaUsuario("chave-privada");
        sessao.gravarChavePrivadaV2Usuario("chave-privada-v2");
        sessao.gravarChavePayments("chave-payments");
        sessao.gravarAutenticacaoExtra(new br.com.norvolin.genericos.objetodominio.ClasseAutenticacaoExtra());
        // The dashboard starts the menu for a result with request code 1, so the later result has
        // a matching request to be delivered against.
        Intent abrirMenu = new Intent(principal, MenuLateralActivity.class);
        principal.startActivityForResult(abrirMenu, 1);
        // The menu is built separately, not from the started intent; only its result intent is
        // used.
        MenuLateralActivity menu = Robolectric.buildActivity(MenuLateralActivity.class).setup().get();
        menu.abrirOpcaoMenuLateral(servico("MODULO_LOGOUT"));
        Intent resultado = shadowOf(menu).getResultIntent();
        // Delivering the menu's result to the dashboard opens a confirmation dialog rather than
        // logging out at once.
        shadowOf(principal).receiveResult(abrirMenu, Activity.RESULT_OK, resultado);
        AlertDialog confirmacao = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Before the confirmation the member is still logged in, so logout waits on the dialog.
        assertTrue(new Globals(principal).isUsuarioLogado());
        confirmacao.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so the work posted by the confirm click runs before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The keys check that follows joins the three keys into one string, so it passes only if
        // every key reads back as empty.
        assertFalse(sessao.isUsuarioLogado());
        // The member's keys and extra authentication are not left for the next user of the device.
        assertEquals("", sessao.consultarChavePrivada() + sessao.consultarChavePrivadaV2Usuario() + sessao.consultarChavePayments());
        assertNull(sessao.consultarAutenticacaoExtra());
        // After logout the dashboard finishes and starts the splash screen of the main app
        // package.
        assertTrue(principal.isFinishing());
        assertEquals("br.com.norvolin.sgaassociado.controllers.SplashActivity", shadowOf(principal).getNextStartedActivity().getComponent().getClassName());
    }
}
