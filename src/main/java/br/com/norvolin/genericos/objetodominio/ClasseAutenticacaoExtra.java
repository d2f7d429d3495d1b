package br.com.norvolin.genericos.objetodominio;

/**
 * The extra check the association asks for on password change (its id says which field).
 */
public class ClasseAutenticacaoExtra {

    private String extra_id;

    public String getExtra_id() {
        return extra_id;
    }

    public void setExtra_id(String extra_id) {
        this.extra_id = extra_id;
    }
}
