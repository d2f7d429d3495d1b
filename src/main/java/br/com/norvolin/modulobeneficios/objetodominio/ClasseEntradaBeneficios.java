/*
 * The body of the benefits list request: the member, the association, the member's position, the
 * categories to filter by and the app session. RepositorioBeneficio.consultarBeneficios turns it
 * into JSON with its own Gson.
 */
package br.com.norvolin.modulobeneficios.objetodominio;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;
import java.util.List;

public class ClasseEntradaBeneficios {

    private int codigoAssociacao;
    private String cpfAssociado;
    /**
     * Position as text, sent as given. An unset coordinate is null and is omitted from the JSON.
     */
    private String latitudeUsuario;
    /**
     * The getter hands back this same list, so changing it after the set changes what is sent. By
     * Gson's default a null list is left out of the JSON.
     */
    private List<Integer> listaCategorias;
    private String longitudeUsuario;
    private ClasseEntradaSessaoAplicativo sessaoAplicativo;

    public int getCodigoAssociacao() {
        return codigoAssociacao;
    }

    public void setCodigoAssociacao(int codigoAssociacao) {
        this.codigoAssociacao = codigoAssociacao;
    }

    public String getCpfAssociado() {
        return cpfAssociado;
    }

    public void setCpfAssociado(String cpfAssociado) {
        this.cpfAssociado = cpfAssociado;
    }

    public String getLatitudeUsuario() {
        return latitudeUsuario;
    }

    public void setLatitudeUsuario(String latitudeUsuario) {
        this.latitudeUsuario = latitudeUsuario;
    }

    public List<Integer> getListaCategorias() {
        return listaCategorias;
    }

    public void setListaCategorias(List<Integer> listaCategorias) {
        this.listaCategorias = listaCategorias;
    }

    public String getLongitudeUsuario() {
        return longitudeUsuario;
    }

    public void setLongitudeUsuario(String longitudeUsuario) {
        this.longitudeUsuario = longitudeUsuario;
    }

    public ClasseEntradaSessaoAplicativo getSessaoAplicativo() {
        return sessaoAplicativo;
    }

    public void setSessaoAplicativo(ClasseEntradaSessaoAplicativo sessaoAplicativo) {
        this.sessaoAplicativo = sessaoAplicativo;
    }
}
