package br.com.norvolin.modulofinanceiro.adapters;

/**
 * Told of the vehicle (plate) chosen for re-inspection.
 */
public interface iListenerVistoria<T> {
    void itemClickedPlacas(T item);
}
