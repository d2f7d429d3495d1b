/*
 * One vehicle from the tracker's login answer; Gson fills both fields by name, and Serializable
 * lets lists of them travel inside ConfiguracaoMundo7DTO.
 */
package br.com.norvolin.modulomundo7.objetodominio;

public class ClasseVeiculoMundo7 implements java.io.Serializable {

    private String identificador;
    private String modelo;

    public String getIdentificador() {
        return identificador;
    }

    public void setIdentificador(String identificador) {
        this.identificador = identificador;
    }

    public String getModelo() {
        return modelo;
    }

    public void setModelo(String modelo) {
        this.modelo = modelo;
    }
}
