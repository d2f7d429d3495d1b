/*
 * Plain holder for one service module: a module code, a description and an icon id, set and read
 * through its accessors.
 */
package br.com.norvolin.genericos.objetodominio;

/**
 * A service module of the association (its code, title and icon).
 */
public class ClasseServico {

    private String modulo;
    private String descricao;
    /**
     * Reads 0 until set, while modulo and descricao read null.
     */
    private int idIcone;

    public String getModulo() {
        return modulo;
    }

    public void setModulo(String modulo) {
        this.modulo = modulo;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public int getIdIcone() {
        return idIcone;
    }

    public void setIdIcone(int idIcone) {
        this.idIcone = idIcone;
    }
}
