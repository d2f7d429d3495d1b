/*
 * Request body that obterPortfoliosOficinas fills and serializes with Gson. It has setters only,
 * because Gson reads the fields directly to write the CodigoAssociacao, IdOficina and
 * SessaoAplicativo keys.
 */
package br.com.norvolin.modulooficina.objetodominio;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;

public class ClasseEntradaOficinasPortfolioDTO {
    private int CodigoAssociacao;
    private int IdOficina;
    private ClasseEntradaSessaoAplicativo SessaoAplicativo;

    public void setCodigoAssociacao(int codigoAssociacao) {
        CodigoAssociacao = codigoAssociacao;
    }

    public void setIdOficina(int idOficina) {
        IdOficina = idOficina;
    }

    public void setSessaoAplicativo(ClasseEntradaSessaoAplicativo sessaoAplicativo) {
        SessaoAplicativo = sessaoAplicativo;
    }
}
