/*
 * Shared assistance state passed between the WebAssist screens as the Serializable extra
 * "assistenciaDTO". It holds the service credentials and base link, the vehicle data, the origin
 * and destination both as objects and as display text, the checklist questions and answers, the
 * call history and the call selected from it. AnexarImagemAtendimentoWebAssistActivity reads the
 * link, the login, the password and the selected call to upload pictures. Java serialization
 * requires every object stored here to be Serializable when the extra is written, otherwise
 * writing fails with NotSerializableException.
 */
package br.com.norvolin.modulowebassist.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import br.com.norvolin.modulowebassist.objetodominio.ClasseHistoricoWebAssist;
import java.util.List;

public class ClasseAssistenciaWebAssistDTO implements Serializable {

    /**
     * AnexarImagemAtendimentoWebAssistActivity reads protocolo for its header and codAssistencia
     * for the upload. When it is null, the header shows an empty protocol.
     */
    private ClasseHistoricoWebAssist atendimentoSelecionado;
    private String chassi;
    private List<ClasseRespostaCheckListEntradaWebAssistDTO> checklists;
    private ClasseEnderecoWebAssistDTO enderecoDestino;
    /**
     * Display text kept beside enderecoDestino. Nothing in this class keeps the two in step.
     */
    private String enderecoDestinoFormatado;
    private ClasseEnderecoWebAssistDTO enderecoOrigem;
    /**
     * Display text kept beside enderecoOrigem. Setting one does not update the other.
     */
    private String enderecoOrigemFormatado;
    private ClasseEventoWebAssistDTO evento;
    /**
     * An int, while ClassePerguntaWebAssistDTO.tiposVeiculo holds strings, so comparing the two
     * needs a conversion.
     */
    private int id_Tipo_Veiculo;
    /**
     * Base address handed to RepositorioWebAssist when images are uploaded.
     */
    private String linkAssistencia24Horas;
    /**
     * Declared as ArrayList, a Serializable type, while the full question list below is typed only
     * as List.
     */
    private ArrayList<ClassePerguntaWebAssistDTO> listaCheckListPerguntasFiltradas;
    private List<ClassePerguntaWebAssistDTO> listaCheckListTodasPerguntas;
    /**
     * Must hold Serializable objects for the extra to be written.
     */
    private List<ClasseHistoricoWebAssist> listaHistoricoAtendimento;
    private List<ClasseSituacaoAtendimentoWebAssistDTO> listaSituacoesAtendimento;
    /**
     * Sent with the password on each upload from AnexarImagemAtendimentoWebAssistActivity.
     */
    private String loginWebAssist;
    private String modelo;
    private String placa;
    /**
     * Kept in this DTO, so it travels in the Intent extra with the rest of the state.
     */
    private String senhaWebAssist;
    private ClasseServicoWebAssistDTO servico;
    private String solicitante;
    private List<String> telefones;
    /**
     * HashMap is Serializable. This class does not define the key strings.
     */
    private HashMap<String, ClasseEnderecoWebAssistDTO> enderecos;

    public ClasseHistoricoWebAssist getAtendimentoSelecionado() {
        return atendimentoSelecionado;
    }

    public void setAtendimentoSelecionado(ClasseHistoricoWebAssist atendimentoSelecionado) {
        this.atendimentoSelecionado = atendimentoSelecionado;
    }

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

    public ClasseEnderecoWebAssistDTO getEnderecoDestino() {
        return enderecoDestino;
    }

    public void setEnderecoDestino(ClasseEnderecoWebAssistDTO enderecoDestino) {
        this.enderecoDestino = enderecoDestino;
    }

    public String getEnderecoDestinoFormatado() {
        return enderecoDestinoFormatado;
    }

    public void setEnderecoDestinoFormatado(String enderecoDestinoFormatado) {
        this.enderecoDestinoFormatado = enderecoDestinoFormatado;
    }

    public ClasseEnderecoWebAssistDTO getEnderecoOrigem() {
        return enderecoOrigem;
    }

    public void setEnderecoOrigem(ClasseEnderecoWebAssistDTO enderecoOrigem) {
        this.enderecoOrigem = enderecoOrigem;
    }

    public String getEnderecoOrigemFormatado() {
        return enderecoOrigemFormatado;
    }

    public void setEnderecoOrigemFormatado(String enderecoOrigemFormatado) {
        this.enderecoOrigemFormatado = enderecoOrigemFormatado;
    }

    public ClasseEventoWebAssistDTO getEvento() {
        return evento;
    }

    public void setEvento(ClasseEventoWebAssistDTO evento) {
        this.evento = evento;
    }

    public int getId_Tipo_Veiculo() {
        return id_Tipo_Veiculo;
    }

    public void setId_Tipo_Veiculo(int id_Tipo_Veiculo) {
        this.id_Tipo_Veiculo = id_Tipo_Veiculo;
    }

    public String getLinkAssistencia24Horas() {
        return linkAssistencia24Horas;
    }

    public void setLinkAssistencia24Horas(String linkAssistencia24Horas) {
        this.linkAssistencia24Horas = linkAssistencia24Horas;
    }

    public ArrayList<ClassePerguntaWebAssistDTO> getListaCheckListPerguntasFiltradas() {
        return listaCheckListPerguntasFiltradas;
    }

    public void setListaCheckListPerguntasFiltradas(ArrayList<ClassePerguntaWebAssistDTO> listaCheckListPerguntasFiltradas) {
        this.listaCheckListPerguntasFiltradas = listaCheckListPerguntasFiltradas;
    }

    public List<ClassePerguntaWebAssistDTO> getListaCheckListTodasPerguntas() {
        return listaCheckListTodasPerguntas;
    }

    public void setListaCheckListTodasPerguntas(List<ClassePerguntaWebAssistDTO> listaCheckListTodasPerguntas) {
        this.listaCheckListTodasPerguntas = listaCheckListTodasPerguntas;
    }

    public List<ClasseHistoricoWebAssist> getListaHistoricoAtendimento() {
        return listaHistoricoAtendimento;
    }

    public void setListaHistoricoAtendimento(List<ClasseHistoricoWebAssist> listaHistoricoAtendimento) {
        this.listaHistoricoAtendimento = listaHistoricoAtendimento;
    }

    public List<ClasseSituacaoAtendimentoWebAssistDTO> getListaSituacoesAtendimento() {
        return listaSituacoesAtendimento;
    }

    public void setListaSituacoesAtendimento(List<ClasseSituacaoAtendimentoWebAssistDTO> listaSituacoesAtendimento) {
        this.listaSituacoesAtendimento = listaSituacoesAtendimento;
    }

    public String getLoginWebAssist() {
        return loginWebAssist;
    }

    public void setLoginWebAssist(String loginWebAssist) {
        this.loginWebAssist = loginWebAssist;
    }

    public String getModelo() {
        return modelo;
    }

    public void setModelo(String modelo) {
        this.modelo = modelo;
    }

    public String getPlaca() {
        return placa;
    }

    public void setPlaca(String placa) {
        this.placa = placa;
    }

    public String getSenhaWebAssist() {
        return senhaWebAssist;
    }

    public void setSenhaWebAssist(String senhaWebAssist) {
        this.senhaWebAssist = senhaWebAssist;
    }

    public ClasseServicoWebAssistDTO getServico() {
        return servico;
    }

    public void setServico(ClasseServicoWebAssistDTO servico) {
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

    public HashMap<String, ClasseEnderecoWebAssistDTO> getEnderecos() {
        return enderecos;
    }

    public void setEnderecos(HashMap<String, ClasseEnderecoWebAssistDTO> enderecos) {
        this.enderecos = enderecos;
    }
}
