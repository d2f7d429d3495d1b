/*
 * Groups an origin and a destination address. ClasseAbrirAtendimentoWebAssistDTO carries it as its
 * enderecos field.
 */
package br.com.norvolin.modulowebassist.dto;

import java.io.Serializable;

public class ClasseEnderecoAuxDTO implements Serializable {

    private ClasseEnderecoWebAssistDTO destino;
    private ClasseEnderecoWebAssistDTO origem;

    public ClasseEnderecoWebAssistDTO getDestino() {
        return destino;
    }

    public void setDestino(ClasseEnderecoWebAssistDTO destino) {
        this.destino = destino;
    }

    public ClasseEnderecoWebAssistDTO getOrigem() {
        return origem;
    }

    public void setOrigem(ClasseEnderecoWebAssistDTO origem) {
        this.origem = origem;
    }
}
