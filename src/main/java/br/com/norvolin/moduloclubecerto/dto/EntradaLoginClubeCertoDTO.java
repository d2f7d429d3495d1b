/*
 * The member's sign-in data for the discount club: CPF, device, operating system and versions.
 * requisitarLogin converts it to a JSON tree and then adds codigoAssociacao itself, so the
 * association code has no field here. Gson leaves out any null field.
 */
package br.com.norvolin.moduloclubecerto.dto;

public class EntradaLoginClubeCertoDTO {

    private String cpf;
    private String dispositivo;
    private String sistemaOperacional;
    private String versaoApp;
    private String versaoSo;

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public String getDispositivo() {
        return dispositivo;
    }

    public void setDispositivo(String dispositivo) {
        this.dispositivo = dispositivo;
    }

    public String getSistemaOperacional() {
        return sistemaOperacional;
    }

    public void setSistemaOperacional(String sistemaOperacional) {
        this.sistemaOperacional = sistemaOperacional;
    }

    public String getVersaoApp() {
        return versaoApp;
    }

    public void setVersaoApp(String versaoApp) {
        this.versaoApp = versaoApp;
    }

    public String getVersaoSo() {
        return versaoSo;
    }

    public void setVersaoSo(String versaoSo) {
        this.versaoSo = versaoSo;
    }
}
