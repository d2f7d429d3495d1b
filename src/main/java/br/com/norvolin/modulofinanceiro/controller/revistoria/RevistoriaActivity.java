/*
 * Shows either the chosen vehicle or the member's vehicle list, switching through mostrarVeiculo,
 * which both the intent extra and a tap on the list feed. Once a vehicle is chosen, the guide
 * button opens its image in PopUpActivityLib. The request button builds the DTO from Globals and
 * that vehicle and sends it through RepositorioFinanceiro. The reply comes back on the bus to
 * retornoSolicitarRevistoria.
 */
package br.com.norvolin.modulofinanceiro.controller.revistoria;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseAssociado;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.modulofinanceiro.R;
import br.com.norvolin.modulofinanceiro.adapters.AdapterListaRevistoria;
import br.com.norvolin.modulofinanceiro.adapters.iListenerVistoria;
import br.com.norvolin.modulofinanceiro.dto.ClasseSolicitarRevistoriaDTO;
import br.com.norvolin.modulofinanceiro.objetodominio.ClasseImagemPopUp;
import br.com.norvolin.modulofinanceiro.popup.PopUpActivityLib;
import br.com.norvolin.modulofinanceiro.repositorio.RepositorioFinanceiro;
import br.com.norvolin.modulofinanceiro.repositorio.eventos.SolicitarRevistoriaEvento;

/**
 * The re-inspection of a vehicle ("Veiculo", ClasseVeiculo) the server allowed: the vehicle and the
 * association's photo guide for its type, shown in PopUpActivityLib; without one, the member's
 * vehicles to pick from. The request goes with the
 * member's data, the vehicle and an observation (ClasseSolicitarRevistoriaDTO).
 */
public class RevistoriaActivity extends BaseActivity implements View.OnClickListener, iListenerVistoria<ClasseVeiculo> {

    /**
     * Null until a vehicle is shown; the guide and request buttons read it and are visible only
     * while it is set.
     */
    private ClasseVeiculo _veiculo;
    private AppCompatButton _botaoGuia;
    private AppCompatButton _botaoSolicitar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_revistoria);
        _botaoGuia = findViewById(R.id.botaoGuiaFotosRevistoria);
        _botaoGuia.setOnClickListener(this);
        _botaoSolicitar = findViewById(R.id.botaoSolicitarRevistoria);
        _botaoSolicitar.setOnClickListener(this);
        // Opened from the services without a vehicle, the member first picks one of the list.
        RecyclerView veiculos = findViewById(R.id.recyclerVeiculosRevistoria);
        veiculos.setLayoutManager(new LinearLayoutManager(this));
        // This activity is passed as the listener, so a tapped row calls itemClickedPlacas with
        // its vehicle.
        veiculos.setAdapter(new AdapterListaRevistoria(this, new Globals(this).consultarDadosUsuario().getListaVeiculos(), this));
        // A missing "Veiculo" extra gives null here, which keeps the list showing and both buttons
        // hidden.
        mostrarVeiculo((ClasseVeiculo) getIntent().getSerializableExtra("Veiculo"));
    }

    private void mostrarVeiculo(ClasseVeiculo veiculo) {
        _veiculo = veiculo;
        ((AppCompatTextView) findViewById(R.id.txtPlacaRevistoria)).setText(_veiculo == null ? "" : _veiculo.getPlaca());
        ((AppCompatTextView) findViewById(R.id.txtModeloRevistoria)).setText(_veiculo == null ? "" : _veiculo.getModelo());
        // The guide shows only for a vehicle with a non-null, non-empty image string.
        boolean temGuia = _veiculo != null && _veiculo.getImagem_Veiculo() != null && !_veiculo.getImagem_Veiculo().isEmpty();
        _botaoGuia.setVisibility(temGuia ? View.VISIBLE : View.GONE);
        _botaoSolicitar.setVisibility(_veiculo == null ? View.GONE : View.VISIBLE);
        // The list and the request button are never shown together: a null vehicle shows the list,
        // and any vehicle hides it.
        findViewById(R.id.recyclerVeiculosRevistoria).setVisibility(_veiculo == null ? View.VISIBLE : View.GONE);
    }

    @Override
    public void itemClickedPlacas(ClasseVeiculo veiculo) {
        mostrarVeiculo(veiculo);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on resume and dropped on stop, so @Retorno methods get events only in
        // between.
        BusProvider.registrar(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        BusProvider.desRegistrar();
    }

    private void solicitarRevistoria() {
        Globals globals = new Globals(this);
        ClasseAssociado associado = globals.consultarDadosUsuario();
        ClasseSolicitarRevistoriaDTO dto = new ClasseSolicitarRevistoriaDTO();
        // The int association code is sent as its decimal text.
        dto.setCodigoAssociacao(String.valueOf(globals.consultarCodigoAssociacaoLoginUsuario()));
        dto.setCpfAssociado(associado.getCpf());
        dto.setNomeAssociado(associado.getNome());
        dto.setEmailAssociado(associado.getEmail());
        // DDD and number are joined with no separator; for example, "11" and "987654321" give
        // "11987654321".
        dto.setTelefoneAssociado(associado.getDdd_celular() + associado.getTelefone_celular());
        dto.setPlacaVeiculoAssociado(_veiculo.getPlaca());
        dto.setMarcaVeiculo(_veiculo.getMarca());
        dto.setChassi(_veiculo.getChassi());
        dto.setModeloVeiculo(_veiculo.getModelo());
        dto.setAnoVeiculo(_veiculo.getAno_modelo());
        // The photo count always goes as the fixed text "0".
        dto.setQuantidadeFotos("0");
        dto.setToken(globals.consultarChavePrivada());
        // The observation is sent as typed, and is empty when nothing was typed.
        dto.setObservacao(String.valueOf(((AppCompatEditText) findViewById(R.id.txtObservacaoRevistoria)).getText()));
        // The progress view shown here is hidden first thing in retornoSolicitarRevistoria,
        // whatever the reply.
        mostrarProgress(R.id.progress_revistoria);
        new RepositorioFinanceiro(this).solicitarRevistoria(dto);
    }

    @Retorno
    public void retornoSolicitarRevistoria(SolicitarRevistoriaEvento evento) {
        esconderProgress(R.id.progress_revistoria);
        // A transport error is shown as is. Otherwise the reply's "Sucesso" flag picks between
        // showing its "Msg" and its "RetornoErro" text.
        if (evento.mensagemErro != null) {
            Toast.makeText(this, evento.mensagemErro, Toast.LENGTH_LONG).show();
        } else if (evento.retornoSolicitarRevistoria.get("Sucesso").getAsBoolean()) {
            Toast.makeText(this, evento.retornoSolicitarRevistoria.get("Msg").getAsString(), Toast.LENGTH_LONG).show();
            // The screen closes only after a successful request; on any error the member stays
            // here and can send again.
            finish();
        } else {
            Toast.makeText(this, evento.retornoSolicitarRevistoria.get("RetornoErro").getAsString(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == _botaoGuia.getId()) {
            ClasseImagemPopUp imagem = new ClasseImagemPopUp();
            // The vehicle's image string goes to the popup as base64 inside a ClasseImagemPopUp
            // under the "imagem" extra.
            imagem.setImagemBase64(_veiculo.getImagem_Veiculo());
            startActivity(new Intent(this, PopUpActivityLib.class).putExtra("imagem", imagem));
        } else if (v.getId() == _botaoSolicitar.getId()) {
            solicitarRevistoria();
        }
    }
}
