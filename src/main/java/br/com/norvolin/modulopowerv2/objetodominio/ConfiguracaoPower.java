/*
 * Holds the Power tracker setup: the member's vehicles, the login and password, the device token
 * and the tracker URL. It is a plain Serializable holder with no checks. setListaVeiculos stores
 * the list it is given, not a copy, so later changes to that list show through getListaVeiculos.
 */
package br.com.norvolin.modulopowerv2.objetodominio;

import java.io.Serializable;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import java.util.List;

public class ConfiguracaoPower implements Serializable {

    private List<ClasseVeiculo> listaVeiculos;
    private String senha;
    private String tokenDevice;
    private String urlPower;
    private String usuario;

    public List<ClasseVeiculo> getListaVeiculos() {
        return listaVeiculos;
    }

    public void setListaVeiculos(List<ClasseVeiculo> listaVeiculos) {
        this.listaVeiculos = listaVeiculos;
    }

    public String getSenha() {
        return senha;
    }

    public void setSenha(String senha) {
        this.senha = senha;
    }

    public String getTokenDevice() {
        return tokenDevice;
    }

    public void setTokenDevice(String tokenDevice) {
        this.tokenDevice = tokenDevice;
    }

    public String getUrlPower() {
        return urlPower;
    }

    public void setUrlPower(String urlPower) {
        this.urlPower = urlPower;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }
}
