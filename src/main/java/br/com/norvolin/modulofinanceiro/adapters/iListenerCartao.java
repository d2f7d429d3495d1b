package br.com.norvolin.modulofinanceiro.adapters;

/**
 * Told of the card the member tapped.
 */
public interface iListenerCartao<T> {
    void itemClickedCartao(T item);
}
