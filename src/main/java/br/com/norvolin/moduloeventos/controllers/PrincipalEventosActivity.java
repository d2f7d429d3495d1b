/*
 * First step of the event flow, which lists the user's active vehicles and starts a new event from
 * the chosen one. onCreate reads the vehicle list from Globals and creates an empty
 * EstruturaNovoEvento. configurarLayout shows only the vehicles whose situacao is "ATIVO", or a
 * toast when the user has no vehicles. The public veiculoSelecionado records a vehicle on the
 * structure and then opens InformacoesGeraisEventoActivity. That call passes the structure under
 * the "estruturaNovoEvento" extra, the same key LocalizacaoEventoActivity reads.
 */
package br.com.norvolin.moduloeventos.controllers;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.moduloeventos.R;
import br.com.norvolin.moduloeventos.adapters.AdapterVeiculosEventos;
import br.com.norvolin.moduloeventos.databinding.ActivityPrincipalEventosBinding;
import br.com.norvolin.moduloeventos.objetodominio.EstruturaNovoEvento;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class PrincipalEventosActivity extends BaseActivity {

    private Globals _globals;
    private Gson _gson;
    private ActivityPrincipalEventosBinding binding;
    private LinearLayoutManager linearLayoutManager;
    private AppCompatTextView textoTituloActivity;
    private Toolbar toolbar;
    private List<ClasseVeiculo> _listaDeVeiculo;
    /**
     * Created once per activity instance, so every vehicle chosen on this screen is set on the
     * same structure.
     */
    private EstruturaNovoEvento estruturaNovoEvento;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            binding = ActivityPrincipalEventosBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));
            _globals = new Globals(this);
            _gson = new Gson();
            // Read once at creation; vehicles added or changed later appear only when the activity
            // is recreated.
            _listaDeVeiculo = _globals.consultarDadosUsuario().getListaVeiculos();
            estruturaNovoEvento = new EstruturaNovoEvento();
            configurarLayout();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void configurarLayout() {

        try {
            toolbar = findViewById(R.id.toolbar_modal);
            textoTituloActivity = findViewById(R.id.text_title_activity_modal);

            setSupportActionBar(toolbar);
            textoTituloActivity.setText("Evento");

            toolbar.setNavigationIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.icone_voltar, null));
            toolbar.setNavigationOnClickListener(view -> onBackPressed());

            //lista de veículos cadastrados do usuário
            if (_listaDeVeiculo.size() > 0) {
                List<ClasseVeiculo> listaVeiculosAtivos = new ArrayList<>();
                for (ClasseVeiculo veiculo : _listaDeVeiculo) {
                    // Only the exact, case-sensitive string "ATIVO" counts as active.
                    if (veiculo.getSituacao().equals("ATIVO"))
                        listaVeiculosAtivos.add(veiculo);
                }
                linearLayoutManager = new LinearLayoutManager(this);
                // The adapter receives this activity along with the filtered list.
                AdapterVeiculosEventos adapterVeiculosEventos = new AdapterVeiculosEventos(this, listaVeiculosAtivos);
                binding.recyclerVeiculosEvento.setLayoutManager(linearLayoutManager);
                binding.recyclerVeiculosEvento.setAdapter(adapterVeiculosEventos);
            } else {
                Toast.makeText(this, "Usuário sem veículo cadastrado.", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void abrirTelaInformacoesGerais() {
        try {
            Intent _informacoesGeraisEventoActivity = new Intent(this, InformacoesGeraisEventoActivity.class);
            // The extra key must match the one the receiving screens read with
            // getSerializableExtra.
            _informacoesGeraisEventoActivity.putExtra("estruturaNovoEvento", estruturaNovoEvento);
            startActivity(_informacoesGeraisEventoActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void veiculoSelecionado(ClasseVeiculo veiculo) {
        try {
            // The vehicle is set before the next screen opens, so the structure carries it in the
            // extra.
            estruturaNovoEvento.setVeiculo(veiculo);
            abrirTelaInformacoesGerais();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
