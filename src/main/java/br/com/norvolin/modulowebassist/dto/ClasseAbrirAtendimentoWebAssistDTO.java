/*
 * Request body for opening an assistance call. It holds the vehicle's chassi, the checklist
 * answers, an origin and destination pair, the service and event type as ints, the requester,
 * phones, a document and an observation. It implements Serializable, so every object placed in it
 * must be Serializable too.
 */
package br.com.norvolin.modulowebassist.dto;

import java.util.List;
import java.io.Serializable;

public class ClasseAbrirAtendimentoWebAssistDTO implements Serializable {

    private String chassi;
    /**
     * Same answer type as ClasseAssistenciaWebAssistDTO.checklists.
     */
    private List<ClasseRespostaCheckListEntradaWebAssistDTO> checklists;
    private String documento;
    /**
     * Origin and destination travel together in one object here, while
     * ClasseAssistenciaWebAssistDTO keeps them in two fields.
     */
    private ClasseEnderecoAuxDTO enderecos;
    private String observacao;
    /**
     * An int, while ClasseAssistenciaWebAssistDTO holds the service as a
     * ClasseServicoWebAssistDTO. It is 0 until set.
     */
    private int servico;
    private String solicitante;
    private List<String> telefones;
    /**
     * An int, while ClasseEventoWebAssistDTO keeps its id as a String, so filling this from that
     * class needs a conversion. It is 0 until set.
     */
    private int tipoEvento;

    public String getChassi() {
        return chassi;
    }

    public void setChassi(String chassi) {
        this.chassi = chassi;
    }

    public List<ClasseRespostaCheckListEntradaWebAssistDTO> getChecklists() {
        return checklists;
    }

    public void setChecklists(List<ClasseRespostaCheckListEntradaWebAssistDTO> checklists) {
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

    public List<String> getTelefones() {
        return telefones;
    }

    public void setTelefones(List<String> telefones) {
        this.telefones = telefones;
    }

    public int getTipoEvento() {
        return tipoEvento;
    }

    public void setTipoEvento(int tipoEvento) {
        this.tipoEvento = tipoEvento;
    }
}
