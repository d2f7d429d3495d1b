package br.com.norvolin.modulowebassist.dto;

public class ClasseEventoWebAssistDTO {

    private String descricao;

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }
}
