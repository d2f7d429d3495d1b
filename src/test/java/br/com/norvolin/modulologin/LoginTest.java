/*
 * Checks the login form against the server in three cases. A right password opens the dashboard
 * and stores the member. A wrong one shows the server's message. An empty CPF field is refused on
 * the screen. Before each test the first seeded association is stored and a fresh LoginActivity is
 * built, so no typed text or started Intent carries over between tests.
 */
package br.com.norvolin.modulologin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import br.com.norvolin.Dados;
import br.com.norvolin.Espera;
import br.com.norvolin.Tela;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.modulologin.controllers.LoginActivity;
import br.com.norvolin.moduloprincipal.controllers.PrincipalActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import servidor.ServidorStandIn;

/** The member logs in with CPF/CNPJ and password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Replaced before each test by abrirLogin.
     */
    private LoginActivity login;

    @BeforeClass
    public static void iniciarServidor() throws Exception {
        ServidorStandIn.iniciar();
    }

    @Before
    public void abrirLogin() {
        // Providers are reset and the association saved before the screen is built, so
        // LoginActivity starts with that association already stored.
        Dados.iniciarProvedores();
        Globals globals = new Globals(RuntimeEnvironment.getApplication());
        globals.gravarDadosAssociacao(new com.google.gson.Gson().fromJson(Dados.semente().getAsJsonArray("associacoes").get(0), br.com.norvolin.genericos.objetodominio.ClasseAssociacao.class));
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Only types and clicks. Each caller does its own waiting, or none where the answer is
     * immediate.
     */
    private void entrar(String cpf, String senha) {
        ((EditText) login.findViewById(R.id.editTextLogin)).setText(cpf);
        ((EditText) login.findViewById(R.id.editTextSenha)).setText(senha);
        login.findViewById(R.id.botaoLogarAplicativo).performClick();
    }

    @Test
    public void senhaCertaAbreOPainelComOsDadosGuardados() {
        // The CPF is typed formatted, "529.982.247-25", and must still log in.
        // peekNextStartedActivity is used while waiting because it leaves the Intent queued for
        // the getNextStartedActivity call after it. The stored member must be MARIA DA SILVA with
        // 2 vehicles.
        entrar("529.982.247-25", "senha123");
        Espera.ate(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent aberta = shadowOf(login).getNextStartedActivity();
        assertEquals(PrincipalActivity.class.getName(), aberta.getComponent().getClassName());
        Globals globals = new Globals(login);
        assertTrue(globals.isUsuarioLogado());
        assertEquals("MARIA DA SILVA", globals.consultarDadosUsuario().getNome());
        assertEquals(2, globals.consultarDadosUsuario().getListaVeiculos().size());
    }

    @Test
    public void senhaErradaMostraAMensagemDoServidor() {
        // The message shown comes from the server's reply, so the test waits for it. Afterwards no
        // activity may have started and the member must not be logged in.
        entrar("52998224725", "errada");
        Espera.ate(() -> Tela.mostra(login, "CPF/CNPJ ou senha inválidos."));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(new Globals(login).isUsuarioLogado());
    }

    @Test
    public void campoVazioMostraAMensagemDoCodigo() {
        // The empty field gets its error set at once, without waiting for anything, and no
        // activity may start.
        entrar("", "senha123");
        assertEquals("Informe seu CPF ou CNPJ.", String.valueOf(((EditText) login.findViewById(R.id.editTextLogin)).getError()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
