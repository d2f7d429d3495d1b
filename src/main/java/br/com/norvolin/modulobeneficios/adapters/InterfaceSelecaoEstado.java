package br.com.norvolin.modulobeneficios.adapters;

/**
 * Told of the state the member picked in a filter.
 */
public interface InterfaceSelecaoEstado<T> {
    void estadoSelecionado(T estado);
}
