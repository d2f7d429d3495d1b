package br.com.norvolin.modulooficina.adapters;

/**
 * Told of the city the member picked in a filter.
 */
public interface InterfaceSelecaoCidade<T> {
    void cidadeSelecionada(T cidade);
}
