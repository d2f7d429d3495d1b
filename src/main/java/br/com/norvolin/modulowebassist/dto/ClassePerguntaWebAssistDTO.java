package br.com.norvolin.modulowebassist.dto;

import java.util.List;

public class ClassePerguntaWebAssistDTO {

    private String descricao;
    private String id;
    private List<ClasseRespostaCheckListRetornoWebAssistDTO> respostas;
    private String servicos;
    private String tiposVeiculo;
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

    public String getServicos() {
        return servicos;
    }

    public void setServicos(String servicos) {
        this.servicos = servicos;
    }

    public String getTiposVeiculo() {
        return tiposVeiculo;
    }

    public void setTiposVeiculo(String tiposVeiculo) {
        this.tiposVeiculo = tiposVeiculo;
    }

    public boolean isRespostaDescritiva() {
        return respostaDescritiva;
    }

    public void setRespostaDescritiva(boolean respostaDescritiva) {
        this.respostaDescritiva = respostaDescritiva;
    }
}
