package br.com.norvolin.modulobeneficios.adapters;

/**
 * Told of the category the member picked in the benefits filter.
 */
public interface InterfaceSelecaoCategoria<T> {
    void categoriaSelecionada(T categoria);
}
