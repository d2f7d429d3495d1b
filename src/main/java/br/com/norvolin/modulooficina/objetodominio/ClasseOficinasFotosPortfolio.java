package br.com.norvolin.modulooficina.objetodominio;

/**
 * A photo of a workshop's portfolio (Base64 image) with its caption.
 */
public class ClasseOficinasFotosPortfolio {

    private String foto;
    private String descricao;

    public String getFoto() {
        return foto;
    }

    public String getDescricao() {
        return descricao;
    }
}
