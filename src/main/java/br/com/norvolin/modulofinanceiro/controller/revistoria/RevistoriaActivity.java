package br.com.norvolin.modulofinanceiro.controller.revistoria;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.modulofinanceiro.R;
import br.com.norvolin.modulofinanceiro.objetodominio.ClasseImagemPopUp;
import br.com.norvolin.modulofinanceiro.popup.PopUpActivityLib;

/**
 * The re-inspection of a vehicle ("Veiculo", ClasseVeiculo) the server allowed: the vehicle and the
 * association's photo guide for its type, shown in PopUpActivityLib.
 */
public class RevistoriaActivity extends BaseActivity implements View.OnClickListener {

    private ClasseVeiculo _veiculo;
    private AppCompatButton _botaoGuia;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_revistoria);
        _veiculo = (ClasseVeiculo) getIntent().getSerializableExtra("Veiculo");

        ((AppCompatTextView) findViewById(R.id.txtPlacaRevistoria)).setText(_veiculo == null ? "" : _veiculo.getPlaca());
        ((AppCompatTextView) findViewById(R.id.txtModeloRevistoria)).setText(_veiculo == null ? "" : _veiculo.getModelo());
        _botaoGuia = findViewById(R.id.botaoGuiaFotosRevistoria);
        boolean temGuia = _veiculo != null && _veiculo.getImagem_Veiculo() != null && !_veiculo.getImagem_Veiculo().isEmpty();
        _botaoGuia.setVisibility(temGuia ? View.VISIBLE : View.GONE);
        _botaoGuia.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == _botaoGuia.getId()) {
            ClasseImagemPopUp imagem = new ClasseImagemPopUp();
            imagem.setImagemBase64(_veiculo.getImagem_Veiculo());
            startActivity(new Intent(this, PopUpActivityLib.class).putExtra("imagem", imagem));
        }
    }
}
