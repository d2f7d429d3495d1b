package br.com.norvolin.modulocartaovirtual.objetodominio;

/**
 * One side (front or back) of the virtual card, a page of its pager.
 */
public class LadoCartaoVirtual {

    private final String nome;

    public LadoCartaoVirtual(String nome) {
        this.nome = nome;
    }

    public String getNome() {
        return nome;
    }
}
