/*
 * Carries the tracker login state between the tracker screens as Gson JSON. The field names below
 * become the JSON keys. The credentials are filled at login, the vehicle array after a successful
 * reply, and the selected vehicle when the member taps one.
 */
package br.com.norvolin.modulorastreamentosuntech.dto;

import br.com.norvolin.modulorastreamentosuntech.objetodominio.DadosVeiculoSuntech;

public class ConfiguracaoSuntechDTO {

    /**
     * Null until retornoLogin parses the reply's "data". SelecaoPlacaSuntechActivity builds its
     * list from it.
     */
    private DadosVeiculoSuntech[] listaDeVeiculosSuntech;
    /**
     * Holds the password as typed, not the value sent to the tracker.
     */
    private String senha;
    private String usuario;
    /**
     * Null until veiculoSelecionado runs. The history button cannot be used before then.
     */
    private DadosVeiculoSuntech veiculoSuntechSelecionado;

    public DadosVeiculoSuntech[] getListaDeVeiculosSuntech() {
        return listaDeVeiculosSuntech;
    }

    public void setListaDeVeiculosSuntech(DadosVeiculoSuntech[] listaDeVeiculosSuntech) {
        this.listaDeVeiculosSuntech = listaDeVeiculosSuntech;
    }

    public String getSenha() {
        return senha;
    }

    public void setSenha(String senha) {
        this.senha = senha;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public DadosVeiculoSuntech getVeiculoSuntechSelecionado() {
        return veiculoSuntechSelecionado;
    }

    public void setVeiculoSuntechSelecionado(DadosVeiculoSuntech veiculoSuntechSelecionado) {
        this.veiculoSuntechSelecionado = veiculoSuntechSelecionado;
    }
}
