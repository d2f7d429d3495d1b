/*
 * Carries one checklist entry: id, descricao, instrucao, its list of ClassePerguntaWebAssistDTO
 * questions and the impedeAcionamento flag, through plain getters and setters. Nothing here
 * validates or fills values, so every field stays null, or false for the flag, until set.
 */
package br.com.norvolin.modulowebassist.dto;

import java.util.List;
import java.io.Serializable;

public class ClasseRespostaCheckListRetornoWebAssistDTO implements Serializable {

    private String descricao;
    private String id;
    private String instrucao;
    private List<ClassePerguntaWebAssistDTO> perguntas;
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

    /**
     * The list is stored and returned as given rather than copied, so a change through either
     * reference shows in the other.
     */
    public List<ClassePerguntaWebAssistDTO> getPerguntas() {
        return perguntas;
    }

    public void setPerguntas(List<ClassePerguntaWebAssistDTO> perguntas) {
        this.perguntas = perguntas;
    }

    public boolean isImpedeAcionamento() {
        return impedeAcionamento;
    }

    public void setImpedeAcionamento(boolean impedeAcionamento) {
        this.impedeAcionamento = impedeAcionamento;
    }
}
