/*
 * Loads the invoice list from Globals once and collects the distinct plates and situations in it
 * as check-box options. It also offers a count spinner and an ascending-order radio. Apply runs
 * the static filtrar over that same list with the two adapters' checked sets. It then saves the
 * result to Globals and returns the chosen count and order.
 */
package br.com.norvolin.modulofinanceiro.controller.filtro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.widget.ArrayAdapter;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseBoleto;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.modulofinanceiro.R;
import br.com.norvolin.modulofinanceiro.adapters.AdapterFiltroPlacas;
import br.com.norvolin.modulofinanceiro.adapters.AdapterFiltroSituacao;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Filters the member's invoices by plate and situation, and chooses how many to show and in
 * which order. The filtered list goes to Globals; the result carries "TotalBoletos" (int) and
 * "TipoDeFiltro" (true for ascending due date), as FinanceiroActivity reads them.
 */
public class FiltroFaturaActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Spinner items in display order; the selected position indexes back into this array. For
     * example, position 2 gives 10, and with no change the first item, 100, is returned.
     */
    private static final Integer[] QUANTIDADES = {100, 5, 10, 20, 50};

    private Globals _globals;
    private List<ClasseBoleto> _listaFaturas;
    private AdapterFiltroPlacas _adapterPlacas;
    private AdapterFiltroSituacao _adapterSituacao;
    private AppCompatSpinner _spinnerQuantidade;
    private AppCompatRadioButton _radioCrescente;
    private AppCompatButton _botaoAplicar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filtro_fatura);
        _globals = new Globals(this);
        _listaFaturas = _globals.consultarListaFaturas();

        // LinkedHashSet drops duplicates while keeping the order in which each value was first
        // seen across the invoices.
        Set<String> placas = new LinkedHashSet<>();
        Set<String> situacoes = new LinkedHashSet<>();
        for (ClasseBoleto boleto : _listaFaturas) {
            if (boleto.getPlacas() != null) {
                // Plates share one comma-separated string; for example, "AAA1111, BBB2222" gives
                // two trimmed entries. An invoice with null plates adds none.
                for (String placa : boleto.getPlacas().split(",")) {
                    placas.add(placa.trim());
                }
            }
            if (boleto.getDescricao_situacao() != null) {
                situacoes.add(boleto.getDescricao_situacao());
            }
        }
        _adapterPlacas = new AdapterFiltroPlacas(new ArrayList<>(placas));
        _adapterSituacao = new AdapterFiltroSituacao(new ArrayList<>(situacoes));
        configurarLista(R.id.recyclerFiltroPlacas, _adapterPlacas);
        configurarLista(R.id.recyclerFiltroSituacao, _adapterSituacao);

        _spinnerQuantidade = findViewById(R.id.spinnerQuantidadeFaturas);
        _spinnerQuantidade.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, QUANTIDADES));
        _radioCrescente = findViewById(R.id.radioOrdemCrescente);
        _botaoAplicar = findViewById(R.id.botaoAplicarFiltro);
        _botaoAplicar.setOnClickListener(this);
    }

    private void configurarLista(int id, RecyclerView.Adapter<?> adapter) {
        RecyclerView lista = findViewById(id);
        lista.setLayoutManager(new LinearLayoutManager(this));
        lista.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == _botaoAplicar.getId()) {
            // The filtered list is written to Globals before finishing, so the caller reads it
            // there while the intent carries only the count and the order.
            _globals.gravarListaFaturasFiltradas(filtrar(_listaFaturas, _adapterPlacas.getSelecionados(), _adapterSituacao.getSelecionados()));
            Intent resultado = new Intent();
            resultado.putExtra("TotalBoletos", QUANTIDADES[_spinnerQuantidade.getSelectedItemPosition()]);
            resultado.putExtra("TipoDeFiltro", _radioCrescente.isChecked());
            setResult(RESULT_OK, resultado);
            finish();
            // Runs after finish so this screen slides down on its way out.
            overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
        }
    }

    /** The invoices of any checked plate and any checked situation; nothing checked keeps all. */
    static List<ClasseBoleto> filtrar(List<ClasseBoleto> faturas, Set<String> placas, Set<String> situacoes) {
        List<ClasseBoleto> filtradas = new ArrayList<>();
        for (ClasseBoleto boleto : faturas) {
            // An empty plate set lets every invoice pass this test, including one with null
            // plates; otherwise at least one of its trimmed plates must be checked.
            boolean placaOk = placas.isEmpty();
            if (!placaOk && boleto.getPlacas() != null) {
                for (String placa : boleto.getPlacas().split(",")) {
                    placaOk |= placas.contains(placa.trim());
                }
            }
            // Situations match the whole string exactly, with no trimming or splitting, unlike
            // plates.
            boolean situacaoOk = situacoes.isEmpty() || situacoes.contains(boleto.getDescricao_situacao());
            // Example: with only "AAA1111" checked and no situation, an invoice for "AAA1111,
            // BBB2222" is kept. One for "BBB2222" alone is dropped, and one with null plates is
            // dropped too.
            if (placaOk && situacaoOk) {
                filtradas.add(boleto);
            }
        }
        return filtradas;
    }
}
