/*
 * Pairs a service id with its descricao through getters and setters; both stay null until set, and
 * nothing checks them.
 */
package br.com.norvolin.modulowebassist.dto;

import java.io.Serializable;

public class ClasseServicoWebAssistDTO implements Serializable {

    private String id;

    private String descricao;

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
