/*
 * Checks the association lookup in RepositorioAssociacao. consultar serializes an AssociacaoDTO
 * with Gson and passes it to consultarDadosAssociacao, then waits until the Receptor, registered
 * on BusProvider beforehand, holds the posted AssociacaoEvento. A known code yields Sucesso and an
 * Associacao that Globals stores and reads back. An unknown code yields Sucesso false with a
 * RetornoErro text. An unreachable address yields mensagemErro and no payload. ServidorStandIn
 * starts once for the class, and the bus is cleared after each test.
 */
package br.com.norvolin.moduloassociacao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import org.robolectric.RuntimeEnvironment;

import br.com.norvolin.Espera;
import br.com.norvolin.genericos.objetodominio.ClasseAssociacao;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.moduloassociacao.dto.AssociacaoDTO;
import br.com.norvolin.moduloassociacao.repositorio.RepositorioAssociacao;
import br.com.norvolin.moduloassociacao.repositorio.evento.AssociacaoEvento;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import servidor.ServidorStandIn;

/** The association's settings load the way SplashActivity asks for them. */
@RunWith(RobolectricTestRunner.class)
public class RepositorioAssociacaoTest {

    /** Receives the event as a screen does, through a @Retorno method. */
    public static class Receptor {
        /**
         * Null until the bus delivers an event; consultar polls this field. JUnit creates a new
         * test instance for each test, so every test starts with a null value.
         */
        AssociacaoEvento evento;

        @Retorno
        public void retornoDadosAssociacao(AssociacaoEvento evento) {
            this.evento = evento;
        }
    }

    /**
     * Always the Robolectric application. consultar reads the session through this context even
     * when a test passes a different one for the request.
     */
    private final Context contexto = RuntimeEnvironment.getApplication();
    private final Receptor receptor = new Receptor();

    @BeforeClass
    public static void iniciarServidor() throws Exception {
        ServidorStandIn.iniciar();
    }

    /**
     * Runs after each test and calls Dados.limparBus, the counterpart of the BusProvider.registrar
     * call in consultar.
     */
    @After
    public void desRegistrar() {
        br.com.norvolin.Dados.limparBus();
    }

    /**
     * Builds the request from the given code, a fixed app version "1.0" and the stored session
     * entry. Only the repository is built on ctx. The method blocks in Espera.ate until the
     * receptor holds an event, then returns that event.
     */
    private AssociacaoEvento consultar(Context ctx, int codigo) {
        AssociacaoDTO dto = new AssociacaoDTO();
        dto.setCodigoAssociacao(codigo);
        dto.setVersaoApp("1.0");
        dto.setSessaoAplicativo(new Globals(contexto).consultarEntradaSessaoAplicativo());
        // Registered before the request is sent, so the receptor is on the bus when the event is
        // posted.
        BusProvider.registrar(receptor);
        new RepositorioAssociacao(ctx).consultarDadosAssociacao(new Gson().toJson(dto));
        Espera.ate(() -> receptor.evento != null);
        return receptor.evento;
    }

    @Test
    public void carregaEGuardaOsDadosDaAssociacao() {
        Globals globals = new Globals(contexto);
        // The code comes from consultarCodigoAssociacaoPadrao, so the request uses the app's
        // default association.
        AssociacaoEvento evento = consultar(contexto, globals.consultarCodigoAssociacaoPadrao());

        assertNull(evento.mensagemErro);
        assertTrue(evento.retornoAssociacao.get("Sucesso").getAsBoolean());
        ClasseAssociacao associacao = new Gson().fromJson(evento.retornoAssociacao.get("Associacao"), ClasseAssociacao.class);
        // Checked before gravarDadosAssociacao, so the true value asserted at the end can only
        // come from this write.
        assertFalse(globals.isDadosAssociacaoAtualizados());
        globals.gravarDadosAssociacao(associacao);

        // A separate Globals instance reads the data back, so the check does not rely on the
        // instance that wrote it.
        ClasseAssociacao guardada = new Globals(contexto).consultarDadosAssociacao();
        assertEquals(1001, guardada.getCodigo());
        assertEquals("Regulamento", guardada.getListaLinkDocumento().get(0).getDescricao());
        assertTrue(globals.isDadosAssociacaoAtualizados());
    }

    @Test
    public void codigoDesconhecidoVoltaComRetornoErro() {
        // 4242 is a code the server does not know. The server still answers, so mensagemErro stays
        // null and the failure is carried in the payload as Sucesso false.
        AssociacaoEvento evento = consultar(contexto, 4242);

        assertNull(evento.mensagemErro);
        assertFalse(evento.retornoAssociacao.get("Sucesso").getAsBoolean());
        assertEquals("Associação não encontrada.", evento.retornoAssociacao.get("RetornoErro").getAsString());
    }

    @Test
    public void servidorForaDoArTrazMensagemErro() {
        // Overrides only R.string.ENDERECOCONEXAO, pointing it at localhost port 1; every other
        // string resolves as usual. The repository built on this context cannot reach
        // ServidorStandIn. The event then carries mensagemErro and a null retornoAssociacao.
        Context semServidor = new ContextWrapper(contexto) {
            @Override
            public Resources getResources() {
                Resources r = super.getResources();
                // Each getResources call builds a new Resources from the wrapped context's assets,
                // display metrics and configuration, so only the string lookup differs.
                return new Resources(r.getAssets(), r.getDisplayMetrics(), r.getConfiguration()) {
                    @Override
                    public String getString(int id) {
                        return id == R.string.ENDERECOCONEXAO ? "http://localhost:1/sga/" : super.getString(id);
                    }
                };
            }
        };
        AssociacaoEvento evento = consultar(semServidor, 1001);

        assertNull(evento.retornoAssociacao);
        assertNotNull(evento.mensagemErro);
    }
}
