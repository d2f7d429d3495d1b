package br.com.norvolin.moduloclubecerto.util;

/**
 * Told of the establishment the member tapped.
 */
public interface ItemClickLister<T> {
    void onClick(T item);
}
