/*
 * One Clube Certo establishment: its benefit text, category name, brand and name.
 * ControleLoginClubeCerto builds these with Gson from the reply's "destaques" and
 * "estabelecimentos" arrays, so each field is filled only from a JSON key of the same name.
 */
package br.com.norvolin.moduloclubecerto.dominio;

public class ClasseEstabelecimentoClubeCerto {

    private String beneficio;
    private String categoriaNome;
    private String marca;
    private String nome;

    public String getBeneficio() {
        return beneficio;
    }

    public void setBeneficio(String beneficio) {
        this.beneficio = beneficio;
    }

    public String getCategoriaNome() {
        return categoriaNome;
    }

    public void setCategoriaNome(String categoriaNome) {
        this.categoriaNome = categoriaNome;
    }

    public String getMarca() {
        return marca;
    }

    public void setMarca(String marca) {
        this.marca = marca;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }
}
