package br.com.norvolin.modulofinanceiro.adapters;

import java.util.List;

/**
 * The invoice filter's situations (paid, open, overdue...), checked the way the plates are.
 */
public class AdapterFiltroSituacao extends AdapterFiltroPlacas {

    public AdapterFiltroSituacao(List<String> situacoes) {
        super(situacoes);
    }
}
