/*
 * Every public method follows one pattern. It creates its event, calls the inherited enviar with a
 * path and a JSON body, and in the callback fills the event's result and error and posts it on
 * BusProvider. The methods return nothing, so callers get the outcome only by subscribing to that
 * event type. Two methods take a DTO and turn it into JSON with the shared Gson; the rest take the
 * JSON already built.
 */
package br.com.norvolin.modulofinanceiro.repositorio;

import android.content.Context;

import br.com.norvolin.genericos.dto.ClasseLoginDTO;
import br.com.norvolin.genericos.repositorio.RepositorioGenerico;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.modulofinanceiro.dto.ClasseSolicitarRevistoriaDTO;
import br.com.norvolin.modulofinanceiro.repositorio.eventos.MeusCartoesEvento;
import br.com.norvolin.modulofinanceiro.repositorio.eventos.PermissaoRevistoriaEvento;
import br.com.norvolin.modulofinanceiro.repositorio.eventos.RefazerLoginEvento;
import br.com.norvolin.modulofinanceiro.repositorio.eventos.RemoverCartaoEvento;
import br.com.norvolin.modulofinanceiro.repositorio.eventos.SalvarCartaoSgaEvento;
import br.com.norvolin.modulofinanceiro.repositorio.eventos.SegundaViaEvento;
import br.com.norvolin.modulofinanceiro.repositorio.eventos.SolicitarRevistoriaEvento;
import br.com.norvolin.modulofinanceiro.repositorio.eventos.TransacaoAvulsaEvento;

import com.google.gson.Gson;

/**
 * The financial requests: invoices, saved cards, card payment of an invoice, re-inspection
 * permission and request, and the renewed session. Each posts its event on BusProvider.
 */
public class RepositorioFinanceiro extends RepositorioGenerico {

    /**
     * One Gson instance serves both solicitarRevistoria and refazerLogin to turn their DTOs into
     * the request body.
     */
    private Gson _gson = new Gson();

    public RepositorioFinanceiro(Context contexto) {
        super(contexto);
    }

    /** postData is the ClasseEntradaSegundaVia as JSON. */
    public void consultarSegundaBoletos(String postData) {
        // Created before the request so the callback lambda can capture it; a captured local must
        // be effectively final.
        final SegundaViaEvento evento = new SegundaViaEvento();
        // The callback copies both retorno and erro as it receives them, so a subscriber reads the
        // result and mensagemErro from the same event.
        enviar("Financeiro/consultarSegundaViaBoletos", postData, (retorno, erro) -> {
            evento.retornoFatura = retorno;
            evento.mensagemErro = erro;
            // Posted only from inside the callback, so subscribers hear of the invoice answer
            // after enviar has responded, never before.
            BusProvider.post(evento);
        });
    }

    /** postData is the ClasseEntradaMeusCartoes as JSON. */
    public void consultarMeusCartoes(String postData) {
        final MeusCartoesEvento evento = new MeusCartoesEvento();
        enviar("Cartao/consultarMeusCartoes", postData, (retorno, erro) -> {
            evento.retornoMeusCartoes = retorno;
            evento.mensagemErro = erro;
            BusProvider.post(evento);
        });
    }

    /** postData is the ClasseEntradaCartaoCreditoDTO as JSON. */
    public void salvarDadosCartao(String postData) {
        final SalvarCartaoSgaEvento evento = new SalvarCartaoSgaEvento();
        enviar("Cartao/salvarDadosCartao", postData, (retorno, erro) -> {
            evento.retornoSalvarCartaoSga = retorno;
            evento.mensagemErro = erro;
            BusProvider.post(evento);
        });
    }

    /** postData is the ClasseEntradaRemoverCartaoDTO as JSON. */
    public void removerCartaoSGA(String postData) {
        final RemoverCartaoEvento evento = new RemoverCartaoEvento();
        enviar("Cartao/removerCartao", postData, (retorno, erro) -> {
            evento.retornoRemoverCartao = retorno;
            evento.mensagemErro = erro;
            BusProvider.post(evento);
        });
    }

    /** postData is the ClasseEntradaPagamentoAvulso as JSON. */
    public void criarTransacaoAvulsaPayments(String postData) {
        final TransacaoAvulsaEvento evento = new TransacaoAvulsaEvento();
        enviar("Payments/criarTransacaoAvulsa", postData, (retorno, erro) -> {
            evento.retornoTransacao = retorno;
            evento.mensagemErro = erro;
            BusProvider.post(evento);
        });
    }

    /**
     * postData goes out as given; this method neither builds nor checks it.
     */
    public void consultarPermissaoRevistoria(String postData) {
        final PermissaoRevistoriaEvento evento = new PermissaoRevistoriaEvento();
        enviar("Revistoria/consultarPermissaoRevistoria", postData, (retorno, erro) -> {
            evento.retornoPermissaoRevistoria = retorno;
            evento.mensagemErro = erro;
            BusProvider.post(evento);
        });
    }

    /**
     * Unlike the methods that take postData, this one takes the DTO and serializes it here with
     * _gson.
     */
    public void solicitarRevistoria(ClasseSolicitarRevistoriaDTO revistoriaDTO) {
        final SolicitarRevistoriaEvento evento = new SolicitarRevistoriaEvento();
        enviar("Revistoria/solicitarRevistoria", _gson.toJson(revistoriaDTO), (retorno, erro) -> {
            evento.retornoSolicitarRevistoria = retorno;
            evento.mensagemErro = erro;
            BusProvider.post(evento);
        });
    }

    /**
     * Sends the login DTO to the authentication path; the answer is posted as RefazerLoginEvento,
     * which only this method posts in the repository.
     */
    public void refazerLogin(ClasseLoginDTO loginDTO) {
        final RefazerLoginEvento evento = new RefazerLoginEvento();
        enviar("Login/autenticarAssociadoSga", _gson.toJson(loginDTO), (retorno, erro) -> {
            evento.retornoRefazerLogin = retorno;
            evento.mensagemErro = erro;
            BusProvider.post(evento);
        });
    }
}
