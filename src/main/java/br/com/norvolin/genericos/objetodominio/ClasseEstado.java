/*
 * Builds a map from each state name to its two-letter abbreviation out of two parallel arrays, and
 * hands that map to the address filters.
 */
package br.com.norvolin.genericos.objetodominio;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The Brazilian states, by abbreviation, for the address filters.
 */
public class ClasseEstado {

    /**
     * A LinkedHashMap, so iteration follows insertion order, which is the order of the ufs array.
     * Each instance builds its own map.
     */
    private final Map<String, String> LISTA_ESTADOS = new LinkedHashMap<>();

    public ClasseEstado() {
        String[] ufs = {"AC", "AL", "AP", "AM", "BA", "CE", "DF", "ES", "GO", "MA", "MT", "MS", "MG", "PA",
                "PB", "PR", "PE", "PI", "RJ", "RN", "RS", "RO", "RR", "SC", "SP", "SE", "TO"};
        String[] nomes = {"Acre", "Alagoas", "Amapá", "Amazonas", "Bahia", "Ceará", "Distrito Federal",
                "Espírito Santo", "Goiás", "Maranhão", "Mato Grosso", "Mato Grosso do Sul", "Minas Gerais", "Pará",
                "Paraíba", "Paraná", "Pernambuco", "Piauí", "Rio de Janeiro", "Rio Grande do Norte",
                "Rio Grande do Sul", "Rondônia", "Roraima", "Santa Catarina", "São Paulo", "Sergipe", "Tocantins"};
        // The arrays are paired by index, so nomes[i] must name the state whose code is ufs[i]. A
        // state added to one array must go into the other at the same position, and a shorter
        // nomes would throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < ufs.length; i++) {
            LISTA_ESTADOS.put(nomes[i], ufs[i]);
        }
    }

    /** State name to abbreviation; values() gives the abbreviations. */
    public Map<String, String> getLISTA_ESTADOS() {
        // Returns the live map, so a caller that changes it changes this instance's list.
        return LISTA_ESTADOS;
    }
}
