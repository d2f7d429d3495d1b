/*
 * Carries one MCK call across screens as an Intent extra: what identifies the request (association
 * CNPJ, chassis, tokens, link), what the member fills in (name, phone, pickup and destination
 * addresses) and what the service returns (causes, protocol, history). Each screen reads the
 * object, sets its own fields and passes it on, so a field may be null until its screen has run.
 * Its nested types ClasseEnderecoMCK, ClasseCausaAtendimentoMCK and ClasseHistoricoMCKDTO are
 * Serializable too.
 */
package br.com.norvolin.moduloassistenciamck.dto;

import java.io.Serializable;
import br.com.norvolin.moduloassistenciamck.objetodominio.ClasseCausaAtendimentoMCK;
import br.com.norvolin.moduloassistenciamck.objetodominio.ClasseEnderecoMCK;
import java.util.List;

public class DadosAtendimentoMCK implements Serializable {

    private String chassiVeiculo;
    private String cnpjAssociacao;
    private ClasseEnderecoMCK enderecoLocal;
    private String linkAssistencia24Horas;
    /**
     * Rows shown by DetalhesHistoricoMCKActivity, handed as is to its adapter.
     */
    private List<ClasseHistoricoMCKDTO> listaHistorico;
    /**
     * Trimmed and non-empty once DadosUsuarioMCKActivity stores it.
     */
    private String nomeResponsavel;
    /**
     * Digits only, at least 10 of them, when set by DadosUsuarioMCKActivity.
     */
    private String telefoneAssistencia;
    private String tokenAssistencia;
    private ClasseEnderecoMCK enderecoDestino;
    /**
     * Fills CheckListMCKActivity's spinner; when null, the spinner is empty.
     */
    private List<ClasseCausaAtendimentoMCK> listaCausas;
    private String modelo;
    private String placa;
    /**
     * Shown in the toast CheckListMCKActivity displays before closing with result 1.
     */
    private String protocolo;
    private String tokenDevice;

    public String getChassiVeiculo() {
        return chassiVeiculo;
    }

    public void setChassiVeiculo(String chassiVeiculo) {
        this.chassiVeiculo = chassiVeiculo;
    }

    public String getCnpjAssociacao() {
        return cnpjAssociacao;
    }

    public void setCnpjAssociacao(String cnpjAssociacao) {
        this.cnpjAssociacao = cnpjAssociacao;
    }

    public ClasseEnderecoMCK getEnderecoLocal() {
        return enderecoLocal;
    }

    public void setEnderecoLocal(ClasseEnderecoMCK enderecoLocal) {
        this.enderecoLocal = enderecoLocal;
    }

    public String getLinkAssistencia24Horas() {
        return linkAssistencia24Horas;
    }

    public void setLinkAssistencia24Horas(String linkAssistencia24Horas) {
        this.linkAssistencia24Horas = linkAssistencia24Horas;
    }

    public List<ClasseHistoricoMCKDTO> getListaHistorico() {
        return listaHistorico;
    }

    public void setListaHistorico(List<ClasseHistoricoMCKDTO> listaHistorico) {
        this.listaHistorico = listaHistorico;
    }

    public String getNomeResponsavel() {
        return nomeResponsavel;
    }

    public void setNomeResponsavel(String nomeResponsavel) {
        this.nomeResponsavel = nomeResponsavel;
    }

    public String getTelefoneAssistencia() {
        return telefoneAssistencia;
    }

    public void setTelefoneAssistencia(String telefoneAssistencia) {
        this.telefoneAssistencia = telefoneAssistencia;
    }

    public String getTokenAssistencia() {
        return tokenAssistencia;
    }

    public void setTokenAssistencia(String tokenAssistencia) {
        this.tokenAssistencia = tokenAssistencia;
    }

    public ClasseEnderecoMCK getEnderecoDestino() {
        return enderecoDestino;
    }

    public void setEnderecoDestino(ClasseEnderecoMCK enderecoDestino) {
        this.enderecoDestino = enderecoDestino;
    }

    public List<ClasseCausaAtendimentoMCK> getListaCausas() {
        return listaCausas;
    }

    public void setListaCausas(List<ClasseCausaAtendimentoMCK> listaCausas) {
        this.listaCausas = listaCausas;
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

    public String getProtocolo() {
        return protocolo;
    }

    public void setProtocolo(String protocolo) {
        this.protocolo = protocolo;
    }

    public String getTokenDevice() {
        return tokenDevice;
    }

    public void setTokenDevice(String tokenDevice) {
        this.tokenDevice = tokenDevice;
    }
}
