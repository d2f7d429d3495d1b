/*
 * Each public method sends one request through the inherited enviar, with a fixed endpoint path
 * and a JSON body, and posts a new event on BusProvider when the callback returns. Methods that
 * take a DTO serialize it with the shared Gson. Those that take postData send the string as given,
 * so the caller must already have built the JSON. buscarEnderecoPeloCEP instead calls requisitar
 * with a GET to a full URL and no body. Apart from the Gson and the inherited _contexto nothing is
 * kept between calls, so requests may overlap and each answer arrives on its own event object.
 */
package br.com.norvolin.moduloassociado.repositorio;

import android.content.Context;

import br.com.norvolin.genericos.dto.AutenticacaoDTO;
import br.com.norvolin.genericos.repositorio.RepositorioGenerico;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.moduloassociado.R;
import br.com.norvolin.moduloassociado.dto.ClasseLembrarSenhaDTO;
import br.com.norvolin.moduloassociado.dto.ClasseNovaSenhaDTO;
import br.com.norvolin.moduloassociado.dto.DadosUsuarioDTO;
import br.com.norvolin.moduloassociado.dto.ImagemAvatarDTO;
import br.com.norvolin.moduloassociado.repositorio.evento.AlterarAvatarEvento;
import br.com.norvolin.moduloassociado.repositorio.evento.AlterarDadosEvento;
import br.com.norvolin.moduloassociado.repositorio.evento.AssociadoEvento;
import br.com.norvolin.moduloassociado.repositorio.evento.BuscarEnderecoEvento;
import br.com.norvolin.moduloassociado.repositorio.evento.LembrarSenhaEvento;
import br.com.norvolin.moduloassociado.repositorio.evento.NovaSenhaEvento;
import br.com.norvolin.moduloassociado.repositorio.evento.ProdutosVeiculoEvento;
import br.com.norvolin.moduloassociado.repositorio.evento.RefazerLoginEvento;
import br.com.norvolin.moduloassociado.repositorio.evento.SituacaoFinanceiraEvento;
import br.com.norvolin.modulofinanceiro.repositorio.eventos.PermissaoRevistoriaEvento;

import com.google.gson.Gson;

/**
 * The member's requests: data, password, avatar, vehicle products, re-inspection permission,
 * financial status and the renewed session. Results arrive as events on BusProvider.
 */
public class RepositorioAssociado extends RepositorioGenerico {

    /**
     * Shared by every DTO method. Gson leaves null fields out of the JSON by default, so unset DTO
     * fields are not sent at all.
     */
    private Gson _gson = new Gson();

    public RepositorioAssociado(Context contexto) {
        super(contexto);
    }

    /** postData is the AutenticacaoDTO (dadosCompletos true) as JSON; answers like the login. */
    public void consultarAssociado(String postData) {
        // A new event per call, filled inside the callback. Both fields are copied as received and
        // nothing here looks at a Sucesso flag, so a subscriber has to read mensagemErro and the
        // reply itself to tell a failure from a refusal.
        final AssociadoEvento evento = new AssociadoEvento();
        enviar("Login/autenticarAssociadoSga", postData, (retorno, erro) -> {
            evento.retornoLogin = retorno;
            evento.mensagemErro = erro;
            BusProvider.post(evento);
        });
    }

    public void refazerLogin(AutenticacaoDTO autenticacaoDTO) {
        final RefazerLoginEvento evento = new RefazerLoginEvento();
        // Same endpoint as consultarAssociado, but the answer goes out as RefazerLoginEvento.
        // Screens waiting for a first login therefore do not receive the renewed session, and the
        // other way round.
        enviar("Login/autenticarAssociadoSga", _gson.toJson(autenticacaoDTO), (retorno, erro) -> {
            evento.retornoRefazerLogin = retorno;
            evento.mensagemErro = erro;
            BusProvider.post(evento);
        });
    }

    public void alterarDadosAssociado(DadosUsuarioDTO dadosUsuarioDTO) {
        final AlterarDadosEvento evento = new AlterarDadosEvento();
        enviar("Associado/alterarDadosAssociado", _gson.toJson(dadosUsuarioDTO), (retorno, erro) -> {
            evento.retornoAlterarDados = retorno;
            evento.mensagemErro = erro;
            BusProvider.post(evento);
        });
    }

    public void gravarImagemAvatarAssociado(ImagemAvatarDTO imagemAvatarDTO) {
        final AlterarAvatarEvento evento = new AlterarAvatarEvento();
        enviar("Associado/gravarImagemAvatarAssociado", _gson.toJson(imagemAvatarDTO), (retorno, erro) -> {
            evento.retornoAlterarAvatar = retorno;
            evento.mensagemErro = erro;
            BusProvider.post(evento);
        });
    }

    public void lembrarSenha(ClasseLembrarSenhaDTO lembrarSenhaDTO) {
        final LembrarSenhaEvento evento = new LembrarSenhaEvento();
        enviar("Associado/lembrarSenha", _gson.toJson(lembrarSenhaDTO), (retorno, erro) -> {
            evento.retornoLembrarSenha = retorno;
            evento.mensagemErro = erro;
            BusProvider.post(evento);
        });
    }

    public void trocarSenhaAssociado(ClasseNovaSenhaDTO novaSenhaDTO) {
        final NovaSenhaEvento evento = new NovaSenhaEvento();
        enviar("Associado/trocarSenhaAssociado", _gson.toJson(novaSenhaDTO), (retorno, erro) -> {
            evento.retornoNovaSenha = retorno;
            evento.mensagemErro = erro;
            BusProvider.post(evento);
        });
    }

    /** postData: codigoAssociacao, chassi, login, senha and sessaoAplicativo as JSON. */
    public void consultarProdutosVeiculo(String postData) {
        final ProdutosVeiculoEvento evento = new ProdutosVeiculoEvento();
        enviar("Veiculo/consultarProdutosVeiculo", postData, (retorno, erro) -> {
            evento.retornoProdutosVeiculo = retorno;
            evento.mensagemErro = erro;
            BusProvider.post(evento);
        });
    }

    public void consultarPermissaoRevistoria(String postData) {
        // The event type belongs to the financial module's package, so subscribers for this answer
        // listen on that type rather than on one of this module's events.
        final PermissaoRevistoriaEvento evento = new PermissaoRevistoriaEvento();
        enviar("Revistoria/consultarPermissaoRevistoria", postData, (retorno, erro) -> {
            evento.retornoPermissaoRevistoria = retorno;
            evento.mensagemErro = erro;
            BusProvider.post(evento);
        });
    }

    /** postData is the ClasseEntradaSegundaVia as JSON. */
    public void consultarSituacaoFinanceiraAssociado(String postData) {
        final SituacaoFinanceiraEvento evento = new SituacaoFinanceiraEvento();
        enviar("Financeiro/consultarSituacaoFinanceiraAssociado", postData, (retorno, erro) -> {
            evento.retornoSituacaoFinanceira = retorno;
            evento.mensagemErro = erro;
            BusProvider.post(evento);
        });
    }

    /** Asks the postcode service (R.string.BUSCA_CEP_LINK) for the address of the CEP. */
    public void buscarEnderecoPeloCEP(String cep) {
        final BuscarEnderecoEvento evento = new BuscarEnderecoEvento();
        // The CEP is appended as given between the configured link and "/json/": for cep
        // "01001000" the URL is the link followed by "01001000/json/". Nothing strips dashes or
        // spaces, and a GET carries no body, hence null.
        requisitar("GET", _contexto.getString(R.string.BUSCA_CEP_LINK) + cep + "/json/", null, (retorno, erro) -> {
            // The event field is a String, so the reply is kept as its JSON text. A null reply
            // stays null instead of becoming the text "null", and subscribers must check for it.
            evento.retornoEndereco = retorno == null ? null : retorno.toString();
            evento.mensagemErro = erro;
            BusProvider.post(evento);
        });
    }
}
