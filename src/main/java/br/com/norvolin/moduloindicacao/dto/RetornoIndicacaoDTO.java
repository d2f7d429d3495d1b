/*
 * Answer to a referral, holding a voucher link and two message texts, one for the member and one
 * for the person referred. Serializable lets it travel in an Intent or Bundle to the screen that
 * shows or shares them.
 */
package br.com.norvolin.moduloindicacao.dto;

public class RetornoIndicacaoDTO implements java.io.Serializable {

    private String linkIndicacaoVoucher;
    private String mensagemAssociado;
    private String mensagemIndicado;

    public String getLinkIndicacaoVoucher() {
        return linkIndicacaoVoucher;
    }

    public void setLinkIndicacaoVoucher(String linkIndicacaoVoucher) {
        this.linkIndicacaoVoucher = linkIndicacaoVoucher;
    }

    public String getMensagemAssociado() {
        return mensagemAssociado;
    }

    public void setMensagemAssociado(String mensagemAssociado) {
        this.mensagemAssociado = mensagemAssociado;
    }

    public String getMensagemIndicado() {
        return mensagemIndicado;
    }

    public void setMensagemIndicado(String mensagemIndicado) {
        this.mensagemIndicado = mensagemIndicado;
    }
}
