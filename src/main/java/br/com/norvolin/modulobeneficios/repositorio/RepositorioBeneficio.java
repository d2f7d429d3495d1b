package br.com.norvolin.modulobeneficios.repositorio;

import android.content.Context;

import br.com.norvolin.genericos.repositorio.RepositorioGenerico;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.modulobeneficios.objetodominio.ClasseEntradaBeneficios;
import br.com.norvolin.modulobeneficios.repositorio.eventos.BeneficioAvaliacaoEvento;
import br.com.norvolin.modulobeneficios.repositorio.eventos.BeneficioQRCodeEvento;
import br.com.norvolin.modulobeneficios.repositorio.eventos.BeneficiosEvento;

import com.google.gson.Gson;

/**
 * The association's benefits (partners with discounts): the list near the member, a rating and
 * the use of a benefit by reading its QR code.
 */
public class RepositorioBeneficio extends RepositorioGenerico {

    private Gson _gson = new Gson();

    public RepositorioBeneficio(Context contexto) {
        super(contexto);
    }

    public void consultarBeneficios(ClasseEntradaBeneficios entradaBeneficios) {
        final BeneficiosEvento evento = new BeneficiosEvento();
        enviar("Beneficio/consultarBeneficios", _gson.toJson(entradaBeneficios), (retorno, erro) -> {
            evento.retornoBeneficios = retorno;
            evento.mensagemErro = erro;
            BusProvider.post(evento);
        });
    }

    /** postData is the ClasseEntradaAvaliarBeneficios as JSON. */
    public void enviarAvaliacaoBeneficio(String postData) {
        final BeneficioAvaliacaoEvento evento = new BeneficioAvaliacaoEvento();
        enviar("Beneficio/avaliarBeneficio", postData, (retorno, erro) -> {
            evento.retornoBeneficioAvaliacao = retorno;
            // A refusal is handed on as the error, with its reason: the screen reads only mensagemErro.
            evento.mensagemErro = erro == null && !retorno.get("Sucesso").getAsBoolean() ? retorno.get("RetornoErro").getAsString() : erro;
            BusProvider.post(evento);
        });
    }

    /** postData is the ClasseEntradaConsumirQRCode as JSON. */
    public void realizarLeituraQRCode(String postData) {
        final BeneficioQRCodeEvento evento = new BeneficioQRCodeEvento();
        enviar("Beneficio/consumirQRCode", postData, (retorno, erro) -> {
            evento.retornoOficinaAvaliacao = retorno;
            evento.mensagemErro = erro;
            BusProvider.post(evento);
        });
    }
}
