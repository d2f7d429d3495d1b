package br.com.norvolin.modulowebassist.objetodominio;

import java.io.Serializable;

public class ClassePrestadorWebAssist implements Serializable {

    private String posicao;

    public String getPosicao() {
        return posicao;
    }

    public void setPosicao(String posicao) {
        this.posicao = posicao;
    }
}
