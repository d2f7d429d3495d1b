/*
 * Carries one image as a Base64 String; nothing here decodes or validates it.
 */
package br.com.norvolin.modulowebassist.objetodominio;

import java.io.Serializable;

public class ClasseImagemPopUpWebAssist implements Serializable {

    private String imagemBase64;

    public String getImagemBase64() {
        return imagemBase64;
    }

    public void setImagemBase64(String imagemBase64) {
        this.imagemBase64 = imagemBase64;
    }
}
