/*
 * One checklist question: an id, its text, its possible answers, the string lists servicos and
 * tiposVeiculo, and the flag respostaDescritiva. ClasseAssistenciaWebAssistDTO keeps both a full
 * and a filtered list of these.
 */
package br.com.norvolin.modulowebassist.dto;

import java.io.Serializable;

import java.util.List;

public class ClassePerguntaWebAssistDTO implements Serializable {

    private String descricao;
    private String id;
    /**
     * Each entry is a ClasseRespostaCheckListRetornoWebAssistDTO, a different type from the
     * ...EntradaWebAssistDTO answers stored in the DTOs' checklists.
     */
    private List<ClasseRespostaCheckListRetornoWebAssistDTO> respostas;
    private List<String> servicos;
    /**
     * Strings, while ClasseAssistenciaWebAssistDTO.id_Tipo_Veiculo is an int, so matching them
     * needs a conversion.
     */
    private List<String> tiposVeiculo;
    /**
     * A primitive, so it is false unless set and never null.
     */
    private boolean respostaDescritiva;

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

    public List<ClasseRespostaCheckListRetornoWebAssistDTO> getRespostas() {
        return respostas;
    }

    public void setRespostas(List<ClasseRespostaCheckListRetornoWebAssistDTO> respostas) {
        this.respostas = respostas;
    }

    public List<String> getServicos() {
        return servicos;
    }

    public void setServicos(List<String> servicos) {
        this.servicos = servicos;
    }

    public List<String> getTiposVeiculo() {
        return tiposVeiculo;
    }

    public void setTiposVeiculo(List<String> tiposVeiculo) {
        this.tiposVeiculo = tiposVeiculo;
    }

    public boolean isRespostaDescritiva() {
        return respostaDescritiva;
    }

    public void setRespostaDescritiva(boolean respostaDescritiva) {
        this.respostaDescritiva = respostaDescritiva;
    }
}
