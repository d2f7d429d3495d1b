/*
 * One cause offered for an MCK call, with getters only; CheckListMCKActivity lists these in its
 * spinner.
 */
package br.com.norvolin.moduloassistenciamck.objetodominio;

import java.io.Serializable;

public class ClasseCausaAtendimentoMCK implements Serializable {

    private String id;
    private String descricao;

    public String getId() {
        return id;
    }

    public String getDescricao() {
        return descricao;
    }

    /** The spinner shows the cause's description. */
    @Override
    public String toString() {
        return descricao;
    }

}
