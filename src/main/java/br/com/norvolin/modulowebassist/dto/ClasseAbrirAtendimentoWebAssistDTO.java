package br.com.norvolin.modulowebassist.dto;

public class ClasseAbrirAtendimentoWebAssistDTO {

    private String chassi;
    private String checklists;
    private String documento;
    private ClasseEnderecoAuxDTO enderecos;
    private String observacao;
    private int servico;
    private String solicitante;
    private String telefones;
    private int tipoEvento;

    public String getChassi() {
        return chassi;
    }

    public void setChassi(String chassi) {
        this.chassi = chassi;
    }

    public String getChecklists() {
        return checklists;
    }

    public void setChecklists(String checklists) {
        this.checklists = checklists;
    }

    public String getDocumento() {
        return documento;
    }

    public void setDocumento(String documento) {
        this.documento = documento;
    }

    public ClasseEnderecoAuxDTO getEnderecos() {
        return enderecos;
    }

    public void setEnderecos(ClasseEnderecoAuxDTO enderecos) {
        this.enderecos = enderecos;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public int getServico() {
        return servico;
    }

    public void setServico(int servico) {
        this.servico = servico;
    }

    public String getSolicitante() {
        return solicitante;
    }

    public void setSolicitante(String solicitante) {
        this.solicitante = solicitante;
    }

    public String getTelefones() {
        return telefones;
    }

    public void setTelefones(String telefones) {
        this.telefones = telefones;
    }

    public int getTipoEvento() {
        return tipoEvento;
    }

    public void setTipoEvento(int tipoEvento) {
        this.tipoEvento = tipoEvento;
    }
}
