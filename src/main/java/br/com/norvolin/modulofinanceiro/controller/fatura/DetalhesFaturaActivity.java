/*
 * Parses the intent's JSON once to fill four text views and to decide whether the payment button
 * shows. A tap sends the unchanged JSON string on for a result. That result is mirrored back to
 * this screen's own caller only on success.
 */
package br.com.norvolin.modulofinanceiro.controller.fatura;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseBoleto;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.modulofinanceiro.R;
import br.com.norvolin.modulofinanceiro.controller.pagamentoavulso.PagamentoCartaoActivity;
import br.com.norvolin.modulofinanceiro.util.UtilsLib;

import com.google.gson.Gson;

/**
 * One invoice ("fatura", ClasseBoleto as JSON): due date, situation, plates and value. Where the
 * association takes card payments, an unpaid invoice can be paid by card (PagamentoCartaoActivity
 * with the same "fatura"); a payment made returns RESULT_OK, so FinanceiroActivity reloads.
 */
public class DetalhesFaturaActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code matched in onActivityResult; results arriving with any other code are ignored
     * there.
     */
    private static final int PAGAMENTO_CARTAO = 1;

    /**
     * Kept exactly as received, so the payment screen gets the same JSON rather than a
     * re-serialized copy.
     */
    private String _faturaJson;
    private AppCompatButton _botaoPagar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalhes_fatura);
        _faturaJson = getIntent().getStringExtra("fatura");
        ClasseBoleto fatura = new Gson().fromJson(_faturaJson, ClasseBoleto.class);

        ((AppCompatTextView) findViewById(R.id.txtVencimentoFatura)).setText(UtilsLib.formatarData(fatura.getData_vencimento()));
        ((AppCompatTextView) findViewById(R.id.txtSituacaoFatura)).setText(fatura.getDescricao_situacao());
        ((AppCompatTextView) findViewById(R.id.txtPlacasFatura)).setText(fatura.getPlacas());
        ((AppCompatTextView) findViewById(R.id.txtValorFatura)).setText(fatura.getValor());

        _botaoPagar = findViewById(R.id.botaoPagarFaturaCartao);
        // An invoice counts as paid when its situation, upper-cased, contains "BAIXADO". For
        // example, "Baixado" and "BAIXADO PARCIAL" both match, while a null situation counts as
        // unpaid.
        boolean paga = fatura.getDescricao_situacao() != null && fatura.getDescricao_situacao().toUpperCase().contains("BAIXADO");
        // The button shows only when the association's data has isUtilizaPayments true and the
        // invoice is not paid.
        _botaoPagar.setVisibility(new Globals(this).consultarDadosAssociacao().isUtilizaPayments() && !paga ? View.VISIBLE : View.GONE);
        _botaoPagar.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == _botaoPagar.getId()) {
            Intent pagamento = new Intent(this, PagamentoCartaoActivity.class);
            pagamento.putExtra("fatura", _faturaJson);
            startActivityForResult(pagamento, PAGAMENTO_CARTAO);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful payment closes this screen with RESULT_OK; a cancel or any other
        // result leaves it open.
        if (requestCode == PAGAMENTO_CARTAO && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
