package br.com.norvolin.modulowebassist.dto;

public class ClasseRespostaCheckListRetornoWebAssistDTO {

    private String descricao;
    private String id;
    private String instrucao;
    private String perguntas;
    private boolean impedeAcionamento;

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

    public String getInstrucao() {
        return instrucao;
    }

    public void setInstrucao(String instrucao) {
        this.instrucao = instrucao;
    }

    public String getPerguntas() {
        return perguntas;
    }

    public void setPerguntas(String perguntas) {
        this.perguntas = perguntas;
    }

    public boolean isImpedeAcionamento() {
        return impedeAcionamento;
    }

    public void setImpedeAcionamento(boolean impedeAcionamento) {
        this.impedeAcionamento = impedeAcionamento;
    }
}
