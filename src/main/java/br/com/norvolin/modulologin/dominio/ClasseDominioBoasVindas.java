/*
 * One welcome card's data as AdapterBoasVindas binds it: a picture given as a resource id, a title
 * and a message.
 */
package br.com.norvolin.modulologin.dominio;

public class ClasseDominioBoasVindas {

    /**
     * A drawable resource id, handed to setImageResource when the card is bound.
     */
    private int imagemBoasVindasID;
    private String textoMensagemBoasVindas;
    private String textoTituloBoasVindas;

    public int getImagemBoasVindasID() {
        return imagemBoasVindasID;
    }

    public void setImagemBoasVindasID(int imagemBoasVindasID) {
        this.imagemBoasVindasID = imagemBoasVindasID;
    }

    public String getTextoMensagemBoasVindas() {
        return textoMensagemBoasVindas;
    }

    public void setTextoMensagemBoasVindas(String textoMensagemBoasVindas) {
        this.textoMensagemBoasVindas = textoMensagemBoasVindas;
    }

    public String getTextoTituloBoasVindas() {
        return textoTituloBoasVindas;
    }

    public void setTextoTituloBoasVindas(String textoTituloBoasVindas) {
        this.textoTituloBoasVindas = textoTituloBoasVindas;
    }
}
