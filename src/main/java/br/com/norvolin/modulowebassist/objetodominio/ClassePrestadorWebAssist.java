/*
 * Wraps the provider's position in a nested Posicao object that can be replaced through getPosicao
 * and setPosicao.
 */
package br.com.norvolin.modulowebassist.objetodominio;

import java.io.Serializable;

public class ClassePrestadorWebAssist implements Serializable {

    private Posicao posicao;

    public Posicao getPosicao() {
        return posicao;
    }

    public void setPosicao(Posicao posicao) {
        this.posicao = posicao;
    }

    /** Where the provider is now. */
    public static class Posicao implements Serializable {
        /**
         * Coordinates are kept as unparsed Strings with getters only; convert before numeric use.
         */
        private String lat;
        private String lng;

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }
    }
}
