/*
 * Lists the logged-in member's vehicles and, on a tapped row, opens either that vehicle's call
 * history or the new-call form. onCreate keeps the ClasseConfiguracaoAid from the intent, copies
 * plate and model of each stored vehicle into a ClasseVeiculoDTO and gives the list to
 * AdapterVeiculosAid. veiculoSelecionado then wraps that configuration and the chosen vehicle in a
 * ClasseAtendimentoAid for the next screen.
 */
package br.com.norvolin.moduloassistenciaaid.controller;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseAssociado;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.moduloassistenciaaid.adapter.AdapterVeiculosAid;
import br.com.norvolin.moduloassistenciaaid.controller.databinding.ActivityPrincipalAidBinding;
import br.com.norvolin.moduloassistenciaaid.dto.ClasseAtendimentoAid;
import br.com.norvolin.moduloassistenciaaid.dto.ClasseConfiguracaoAid;
import br.com.norvolin.moduloassistenciaaid.dto.ClasseVeiculoDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * AID 24h assistance ("ConfiguracaoAssistencia"): the member's vehicles, each with a new call
 * (DadosAssociadoAidActivity) and its calls so far (DetalhesHistoricoAidActivity).
 */
public class PrincipalAidActivity extends BaseActivity {

    /** The codes AdapterVeiculosAid hands with the vehicle. */
    private static final int NOVA_ASSISTENCIA = 271;
    /**
     * Only HISTORICO is compared in veiculoSelecionado; any other code leads to the new-call form.
     */
    private static final int HISTORICO = 571;

    /**
     * Set once in onCreate and placed in every call that veiculoSelecionado builds.
     */
    private ClasseConfiguracaoAid _configuracao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPrincipalAidBinding binding = ActivityPrincipalAidBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        _configuracao = (ClasseConfiguracaoAid) getIntent().getSerializableExtra("ConfiguracaoAssistencia");
        binding.toolbarPrincipalAID.textTitleActivityModal.setText("Assistência 24h");
        binding.imagemTelefoneAID.setOnClickListener(v -> UtilsMobile.apresentarModalTelefonesAssistenciaPadrao(this));

        List<ClasseVeiculoDTO> veiculos = new ArrayList<>();
        ClasseAssociado associado = new Globals(this).consultarDadosUsuario();
        // A missing member or a null vehicle list leaves the list empty, so the adapter shows zero
        // rows.
        if (associado != null && associado.getListaVeiculos() != null) {
            for (ClasseVeiculo veiculo : associado.getListaVeiculos()) {
                // Only plate and model travel on from here.
                veiculos.add(new ClasseVeiculoDTO(veiculo.getPlaca(), veiculo.getModelo()));
            }
        }
        binding.recyclerVeiculosHistoricoWebAssist.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerVeiculosHistoricoWebAssist.setAdapter(new AdapterVeiculosAid(this, veiculos));
    }

    public void veiculoSelecionado(ClasseVeiculoDTO veiculo, int acao) {
        ClasseAtendimentoAid atendimento = new ClasseAtendimentoAid();
        atendimento.configuracao = _configuracao;
        atendimento.placa = veiculo.getPlaca();
        atendimento.modelo = veiculo.getModelo();
        // An acao of HISTORICO (571) opens DetalhesHistoricoAidActivity; NOVA_ASSISTENCIA (271),
        // or any other value, opens DadosAssociadoAidActivity.
        Class<?> tela = acao == HISTORICO ? DetalhesHistoricoAidActivity.class : DadosAssociadoAidActivity.class;
        startActivity(new Intent(this, tela).putExtra("atendimentoAid", atendimento));
    }
}
