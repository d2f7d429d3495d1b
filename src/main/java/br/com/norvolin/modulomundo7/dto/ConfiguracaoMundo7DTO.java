/*
 * Carries the tracker's base url and, after login, the member's vehicles between screens as the
 * Serializable "configuracoes" extra.
 */
package br.com.norvolin.modulomundo7.dto;

import java.io.Serializable;
import br.com.norvolin.modulomundo7.objetodominio.ClasseVeiculoMundo7;
import java.util.List;

public class ConfiguracaoMundo7DTO implements Serializable {

    private List<ClasseVeiculoMundo7> listaVeiculos;
    /**
     * Base that RepositorioMundo7 joins "login" and "posicao" to directly.
     */
    private String url;

    public List<ClasseVeiculoMundo7> getListaVeiculos() {
        return listaVeiculos;
    }

    public void setListaVeiculos(List<ClasseVeiculoMundo7> listaVeiculos) {
        this.listaVeiculos = listaVeiculos;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
