/*
 * Shows the association's current promotion and sends the member's entry to it. onCreate fills a
 * ClassePromocao from the member and association data kept by Globals, shows that data and leaves
 * "Participar" disabled. onStart fetches the promotion through RepositorioPromocao;
 * retornoPromocao stores its title, description and question and enables the button. onClick
 * checks the answer, adds it and the session entry, and sends the whole object;
 * retornoParticipacao closes the screen on success. Both replies come back as BusProvider events,
 * so the activity is registered between onStart and onStop.
 */
package br.com.norvolin.modulopromocao.controller;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseAssociado;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulopromocao.R;
import br.com.norvolin.modulopromocao.controller.objetodominio.ClassePromocao;
import br.com.norvolin.modulopromocao.databinding.ActivityPromocaoBinding;
import br.com.norvolin.modulopromocao.repositorio.RepositorioPromocao;
import br.com.norvolin.modulopromocao.repositorio.evento.ParticipacaoPromocaoEvento;
import br.com.norvolin.modulopromocao.repositorio.evento.PromocaoEvento;

import com.google.gson.JsonObject;

/**
 * The association's promotion: its title and question from the server, the member's data as the
 * login stored it, and the answer the member types. "Participar" sends it all (ClassePromocao) to
 * the association.
 */
public class PromocaoActivity extends BaseActivity implements View.OnClickListener {

    private ActivityPromocaoBinding binding;
    private Globals _globals;
    private RepositorioPromocao _repositorio;
    /**
     * The single entry object sent by participarPromocao. Each stage adds to it, so the order
     * onCreate, retornoPromocao, onClick decides what it holds when sent.
     */
    private ClassePromocao _promocao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPromocaoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));
        _globals = new Globals(this);
        _repositorio = new RepositorioPromocao(this);

        ClasseAssociado associado = _globals.consultarDadosUsuario();
        _promocao = new ClassePromocao();
        _promocao.setCodigoAssociacao(_globals.consultarCodigoAssociacaoLoginUsuario());
        _promocao.setNomeAssociado(associado.getNome());
        _promocao.setEmailAssociado(associado.getEmail());
        _promocao.setTelefoneAssociado(associado.getDdd_celular() + associado.getTelefone_celular());
        _promocao.setLogradouro(associado.getLogradouro());
        _promocao.setNumero(associado.getNumero());
        _promocao.setComplemento(associado.getComplemento());
        _promocao.setBairro(associado.getBairro());
        _promocao.setCidade(associado.getCidade());
        _promocao.setEstado(associado.getEstado());
        _promocao.setCep(associado.getCep());
        // Only the first vehicle's plate is used. With no vehicles the plate stays unset, and Gson
        // then leaves it out of the JSON it sends.
        if (associado.getListaVeiculos() != null && !associado.getListaVeiculos().isEmpty()) {
            _promocao.setPlaca(associado.getListaVeiculos().get(0).getPlaca());
        }
        // The association's main email goes in as the sender of the entry.
        _promocao.setRemetente(_globals.consultarDadosAssociacao().getEmailPrincipal());

        binding.textViewNomePromocao.setText(associado.getNome());
        binding.textViewCPFPromocao.setText(UtilsMobile.cpfCNPJMask(associado.getCpf()));
        binding.textViewEmailPromocao.setText(associado.getEmail());
        binding.textViewTelefonePromocao.setText(UtilsMobile.mascaraTelefoneBR(_promocao.getTelefoneAssociado()));
        binding.textViewLogradouroPromocao.setText(associado.getLogradouro());
        binding.textViewNumeroLogradouroPromocao.setText(associado.getNumero());
        binding.textViewComplementoLogradouroPromocao.setText(associado.getComplemento());
        binding.textViewBairroPromocao.setText(associado.getBairro());
        binding.textViewCidadePromocao.setText(associado.getCidade());
        binding.textViewEstadoPromocao.setText(associado.getEstado());
        binding.textViewCepPromocao.setText(UtilsMobile.fomataCep(associado.getCep()));
        binding.botaoParticiparDaPromocao.setOnClickListener(this);
        // Stays disabled until retornoPromocao gets a successful reply, so an entry can't be sent
        // without the promotion's texts.
        binding.botaoParticiparDaPromocao.setEnabled(false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        BusProvider.registrar(this);
        mostrarProgress(binding.progressPromocao.getId());
        // Runs on every start, so the promotion is fetched again each time the screen returns.
        _repositorio.consultarPromocao(_promocao.getCodigoAssociacao());
    }

    @Override
    protected void onStop() {
        super.onStop();
        BusProvider.desRegistrar();
    }

    @Retorno
    public void retornoPromocao(PromocaoEvento evento) {
        esconderProgress(binding.progressPromocao.getId());
        if (evento.mensagemErro != null) {
            Toast.makeText(this, evento.mensagemErro, Toast.LENGTH_LONG).show();
        } else if (!evento.retornoPromocao.get("Sucesso").getAsBoolean()) {
            Toast.makeText(this, evento.retornoPromocao.get("RetornoErro").getAsString(), Toast.LENGTH_LONG).show();
        } else {
            JsonObject promocao = evento.retornoPromocao.getAsJsonObject("Promocao");
            // Stored in _promocao as well as shown, so the title, description and question travel
            // with the entry. The description is stored but not displayed.
            _promocao.setTituloPromocao(promocao.get("TituloPromocao").getAsString());
            _promocao.setDescricaoPromocao(promocao.get("DescricaoPromocao").getAsString());
            _promocao.setPergunta(promocao.get("Pergunta").getAsString());
            binding.textViewTituloPromocao.setText(_promocao.getTituloPromocao());
            binding.textViewPerguntaPromocao.setText(_promocao.getPergunta());
            binding.botaoParticiparDaPromocao.setEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {
        // The button is the only view given this listener; the check keeps other views from
        // sending.
        if (v.getId() == binding.botaoParticiparDaPromocao.getId()) {
            // Trimmed first, so an answer of only spaces counts as empty and is refused.
            String resposta = String.valueOf(binding.textViewRespostaPromocao.getText()).trim();
            if (TextUtils.isEmpty(resposta)) {
                UtilsMobile.mostrarAlertaTemporario(1, "Favor responder à pergunta da promoção.", this);
                return;
            }
            _promocao.setResposta(resposta);
            // The session entry is read at send time, not in onCreate, so it is current when the
            // entry goes out.
            _promocao.setClasseEntradaSessaoAplicativo(_globals.consultarEntradaSessaoAplicativo());
            mostrarProgress(binding.progressPromocao.getId());
            _repositorio.participarPromocao(_promocao);
        }
    }

    @Retorno
    public void retornoParticipacao(ParticipacaoPromocaoEvento evento) {
        esconderProgress(binding.progressPromocao.getId());
        if (evento.mensagemErro != null) {
            UtilsMobile.mostrarAlertaTemporario(1, evento.mensagemErro, this);
        } else if (evento.retornoParticipacao.get("Sucesso").getAsBoolean()) {
            Toast.makeText(this, "Participação registrada!", Toast.LENGTH_LONG).show();
            // The screen closes only on success; on an error it stays open with the answer kept,
            // so the member can try again.
            finish();
        } else {
            UtilsMobile.mostrarAlertaTemporario(1, evento.retornoParticipacao.get("RetornoErro").getAsString(), this);
        }
    }
}
