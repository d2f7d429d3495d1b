package br.com.norvolin.modulofinanceiro.adapters;

/**
 * Told of the invoice the member tapped.
 */
public interface iListenerBoleto<T> {
    void itemClickedBoleto(T item);
}
