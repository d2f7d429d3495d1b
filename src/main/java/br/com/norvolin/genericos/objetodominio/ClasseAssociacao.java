/*
 * Plain holder of one association's contact channels, links, feature switches and lists, which the
 * screens read through the instance Globals returns. It has no logic: each field is read and
 * written by its own accessor pair. The web view screens read two of its fields: the online
 * joining link, and the document list from which the terms screen picks the regulation.
 */
package br.com.norvolin.genericos.objetodominio;

import java.util.List;

/**
 * The association's settings, as the server's "Associacao" object gives them and Globals keeps them.
 */
public class ClasseAssociacao {

    /**
     * Primitive int, so a code that was never set reads as 0.
     */
    private int codigo;
    /**
     * Display name, null until set.
     */
    private String nome;
    /**
     * Separate e-mail addresses for each subject, any of which may be null. No field falls back to
     * emailPrincipal.
     */
    private String emailPrincipal;
    private String emailAuditoria;
    private String emailFurtoRoubo;
    private String emailOuvidoria;
    private String emailSegundaViaFatura;
    /**
     * Social profile values are stored as given, with no format check.
     */
    private String facebook;
    private String instagram;
    /**
     * AdesaoOnlineActivity loads this as its page. A null or empty value shows the no-link notice
     * instead.
     */
    private String linkAdesaoOnline;
    /**
     * Message text stored as given. Nothing here formats it.
     */
    private String mensagemIndicado;
    /**
     * A single String, not a list. This class does not split or parse it.
     */
    private String situacoesVeiculoRevistoria;
    /**
     * Up to three assistance numbers in separate fields, kept apart from the theft numbers below.
     * None of them is required.
     */
    private String telefoneAssistencia;
    private String telefoneAssistencia2;
    private String telefoneAssistencia3;
    /**
     * The only association phone field in this class.
     */
    private String telefoneAssociacao2;
    /**
     * Same three-slot pattern as the assistance numbers.
     */
    private String telefoneFurtoRoubo;
    private String telefoneFurtoRoubo2;
    private String telefoneFurtoRoubo3;
    /**
     * Descriptive text kept as one String, with no length limit in this class.
     */
    private String textoAssociacao;
    /**
     * Logo address as text. This class does not load it or check it.
     */
    private String urlLogomarca;
    /**
     * WhatsApp contacts are kept apart from the phone fields above.
     */
    private String whatsAppAssistencia;
    private String whatsAppFurtoRoubo;
    /**
     * Feature switches are primitive booleans, so each reads false when never set.
     */
    private boolean exibirProdutoVeiculo;
    private boolean utilizaEditarDadosAssociado;
    private boolean utilizaPayments;
    private boolean utilizaQrCodeBeneficio;
    /**
     * Nothing here ties this switch to the revistoria text and photo guide fields. Each one is set
     * on its own.
     */
    private boolean utilizaRevistoria;
    private boolean utilizaTelaDadosAssociado;
    /**
     * Defaults to false, like the other switches.
     */
    private boolean validarSenhaAppAssociado;
    /**
     * May be null as well as empty, so callers must check for both, as the terms screen does for
     * the document list.
     */
    private List<ClasseAssociacaoBanner> listaBanners;
    /**
     * WebViewTermoRegulamento searches this list for a description that contains the regulation
     * word in any case, and falls back to index 0.
     */
    private List<ClasseDocumento> listaLinkDocumento;
    /**
     * A single nested object, null unless set.
     */
    private ClasseFotoGuiaRevistoria retornoFotoGuiaRevistoria;

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getEmailPrincipal() {
        return emailPrincipal;
    }

    public void setEmailPrincipal(String emailPrincipal) {
        this.emailPrincipal = emailPrincipal;
    }

    public String getEmailAuditoria() {
        return emailAuditoria;
    }

    public void setEmailAuditoria(String emailAuditoria) {
        this.emailAuditoria = emailAuditoria;
    }

    public String getEmailFurtoRoubo() {
        return emailFurtoRoubo;
    }

    public void setEmailFurtoRoubo(String emailFurtoRoubo) {
        this.emailFurtoRoubo = emailFurtoRoubo;
    }

    public String getEmailOuvidoria() {
        return emailOuvidoria;
    }

    public void setEmailOuvidoria(String emailOuvidoria) {
        this.emailOuvidoria = emailOuvidoria;
    }

    public String getEmailSegundaViaFatura() {
        return emailSegundaViaFatura;
    }

    public void setEmailSegundaViaFatura(String emailSegundaViaFatura) {
        this.emailSegundaViaFatura = emailSegundaViaFatura;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getInstagram() {
        return instagram;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    public String getLinkAdesaoOnline() {
        return linkAdesaoOnline;
    }

    /**
     * Stores the link as is. Whether it is empty is judged by the web view screen, not here.
     */
    public void setLinkAdesaoOnline(String linkAdesaoOnline) {
        this.linkAdesaoOnline = linkAdesaoOnline;
    }

    public String getMensagemIndicado() {
        return mensagemIndicado;
    }

    public void setMensagemIndicado(String mensagemIndicado) {
        this.mensagemIndicado = mensagemIndicado;
    }

    public String getSituacoesVeiculoRevistoria() {
        return situacoesVeiculoRevistoria;
    }

    public void setSituacoesVeiculoRevistoria(String situacoesVeiculoRevistoria) {
        this.situacoesVeiculoRevistoria = situacoesVeiculoRevistoria;
    }

    public String getTelefoneAssistencia() {
        return telefoneAssistencia;
    }

    public void setTelefoneAssistencia(String telefoneAssistencia) {
        this.telefoneAssistencia = telefoneAssistencia;
    }

    public String getTelefoneAssistencia2() {
        return telefoneAssistencia2;
    }

    public void setTelefoneAssistencia2(String telefoneAssistencia2) {
        this.telefoneAssistencia2 = telefoneAssistencia2;
    }

    public String getTelefoneAssistencia3() {
        return telefoneAssistencia3;
    }

    public void setTelefoneAssistencia3(String telefoneAssistencia3) {
        this.telefoneAssistencia3 = telefoneAssistencia3;
    }

    public String getTelefoneAssociacao2() {
        return telefoneAssociacao2;
    }

    public void setTelefoneAssociacao2(String telefoneAssociacao2) {
        this.telefoneAssociacao2 = telefoneAssociacao2;
    }

    public String getTelefoneFurtoRoubo() {
        return telefoneFurtoRoubo;
    }

    public void setTelefoneFurtoRoubo(String telefoneFurtoRoubo) {
        this.telefoneFurtoRoubo = telefoneFurtoRoubo;
    }

    public String getTelefoneFurtoRoubo2() {
        return telefoneFurtoRoubo2;
    }

    public void setTelefoneFurtoRoubo2(String telefoneFurtoRoubo2) {
        this.telefoneFurtoRoubo2 = telefoneFurtoRoubo2;
    }

    public String getTelefoneFurtoRoubo3() {
        return telefoneFurtoRoubo3;
    }

    public void setTelefoneFurtoRoubo3(String telefoneFurtoRoubo3) {
        this.telefoneFurtoRoubo3 = telefoneFurtoRoubo3;
    }

    public String getTextoAssociacao() {
        return textoAssociacao;
    }

    public void setTextoAssociacao(String textoAssociacao) {
        this.textoAssociacao = textoAssociacao;
    }

    public String getUrlLogomarca() {
        return urlLogomarca;
    }

    public void setUrlLogomarca(String urlLogomarca) {
        this.urlLogomarca = urlLogomarca;
    }

    public String getWhatsAppAssistencia() {
        return whatsAppAssistencia;
    }

    public void setWhatsAppAssistencia(String whatsAppAssistencia) {
        this.whatsAppAssistencia = whatsAppAssistencia;
    }

    public String getWhatsAppFurtoRoubo() {
        return whatsAppFurtoRoubo;
    }

    public void setWhatsAppFurtoRoubo(String whatsAppFurtoRoubo) {
        this.whatsAppFurtoRoubo = whatsAppFurtoRoubo;
    }

    /**
     * Returns false when the switch was never set.
     */
    public boolean isExibirProdutoVeiculo() {
        return exibirProdutoVeiculo;
    }

    public void setExibirProdutoVeiculo(boolean exibirProdutoVeiculo) {
        this.exibirProdutoVeiculo = exibirProdutoVeiculo;
    }

    public boolean isUtilizaEditarDadosAssociado() {
        return utilizaEditarDadosAssociado;
    }

    public void setUtilizaEditarDadosAssociado(boolean utilizaEditarDadosAssociado) {
        this.utilizaEditarDadosAssociado = utilizaEditarDadosAssociado;
    }

    public boolean isUtilizaPayments() {
        return utilizaPayments;
    }

    public void setUtilizaPayments(boolean utilizaPayments) {
        this.utilizaPayments = utilizaPayments;
    }

    public boolean isUtilizaQrCodeBeneficio() {
        return utilizaQrCodeBeneficio;
    }

    public void setUtilizaQrCodeBeneficio(boolean utilizaQrCodeBeneficio) {
        this.utilizaQrCodeBeneficio = utilizaQrCodeBeneficio;
    }

    public boolean isUtilizaRevistoria() {
        return utilizaRevistoria;
    }

    public void setUtilizaRevistoria(boolean utilizaRevistoria) {
        this.utilizaRevistoria = utilizaRevistoria;
    }

    public boolean isUtilizaTelaDadosAssociado() {
        return utilizaTelaDadosAssociado;
    }

    public void setUtilizaTelaDadosAssociado(boolean utilizaTelaDadosAssociado) {
        this.utilizaTelaDadosAssociado = utilizaTelaDadosAssociado;
    }

    public boolean isValidarSenhaAppAssociado() {
        return validarSenhaAppAssociado;
    }

    public void setValidarSenhaAppAssociado(boolean validarSenhaAppAssociado) {
        this.validarSenhaAppAssociado = validarSenhaAppAssociado;
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public List<ClasseAssociacaoBanner> getListaBanners() {
        return listaBanners;
    }

    public void setListaBanners(List<ClasseAssociacaoBanner> listaBanners) {
        this.listaBanners = listaBanners;
    }

    /**
     * Returns the stored list itself, so edits a caller makes change this object's data.
     */
    public List<ClasseDocumento> getListaLinkDocumento() {
        return listaLinkDocumento;
    }

    /**
     * Stores the given list without copying it. Passing null clears it.
     */
    public void setListaLinkDocumento(List<ClasseDocumento> listaLinkDocumento) {
        this.listaLinkDocumento = listaLinkDocumento;
    }

    public ClasseFotoGuiaRevistoria getRetornoFotoGuiaRevistoria() {
        return retornoFotoGuiaRevistoria;
    }

    /**
     * Replaces the nested object reference and leaves the previous object unchanged.
     */
    public void setRetornoFotoGuiaRevistoria(ClasseFotoGuiaRevistoria retornoFotoGuiaRevistoria) {
        this.retornoFotoGuiaRevistoria = retornoFotoGuiaRevistoria;
    }
}
