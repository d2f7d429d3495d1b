package br.com.norvolin.moduloassociado.adapter;

/**
 * Told of the item the member tapped in a list.
 */
public interface AdapterListener<T> {
    void itemClicked(T item);
}
