/*
 * Binds assistance history records into RecyclerView rows showing protocol, registration date,
 * situation, event and service, and hands the tapped record to a listener. The situation list
 * passed in alongside acts as a lookup table: each row's situation id is replaced by the matching
 * description. Every missing or empty text is shown as "...". Any exception while binding resets
 * the row to that placeholder state.
 */
package br.com.norvolin.modulowebassist.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulowebassist.R;
import br.com.norvolin.modulowebassist.dto.ClasseSituacaoAtendimentoWebAssistDTO;
import br.com.norvolin.modulowebassist.objetodominio.ClasseHistoricoWebAssist;

import java.util.List;

public class AdapterListaHistoricoWebAssist extends
        RecyclerView.Adapter<AdapterListaHistoricoWebAssist.ViewHolder> {

    private final List<ClasseHistoricoWebAssist> _listaAtendimentos;
    /**
     * Lookup from situation ids to descriptions; it may be null or empty, in which case rows show
     * the raw situation value.
     */
    private final List<ClasseSituacaoAtendimentoWebAssistDTO> _listaSituacaoAtendimento;
    private final Context _context;
    /**
     * Receives taps on a row; it must be non-null, since the click handler calls it without a
     * check.
     */
    private final AdapterListaHistoricoWebAssist.ListaAdapterEventoListener _mListener;

    public interface ListaAdapterEventoListener {

        void onClickAtOKButton(ClasseHistoricoWebAssist classeAtendimento);

    }

    public AdapterListaHistoricoWebAssist(Context context,
                                          List<ClasseHistoricoWebAssist> listaAtendimentos,
                                          List<ClasseSituacaoAtendimentoWebAssistDTO> listaSituacaoAtendimentoWebAssistDTO,
                                          ListaAdapterEventoListener listener) {
        this._context = context;
        this._listaAtendimentos = listaAtendimentos;
        this._listaSituacaoAtendimento = listaSituacaoAtendimentoWebAssistDTO;
        _mListener = listener;
    }

    @Override
    public AdapterListaHistoricoWebAssist.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(_context).inflate(R.layout.item_adapter_historico_webassist, parent, false);
        return new AdapterListaHistoricoWebAssist.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(AdapterListaHistoricoWebAssist.ViewHolder holder, int position) {

        try {

            final ClasseHistoricoWebAssist atendimento = _listaAtendimentos.get(position);

            String dataHora;
            String protocoloAtendimento;

            // Troca o id da situação pela descrição correspondente, quando encontrada
            String situacaoAtendimento = atendimento.getSituacao();
            // Example: a record with situacao "3" and a lookup entry with id "3" and descricao "Em
            // andamento" shows "Em andamento". An entry with id "3" and an empty descricao shows
            // "...", and no matching entry leaves "3" unchanged.
            if (_listaSituacaoAtendimento != null && _listaSituacaoAtendimento.size() > 0) {
                for (ClasseSituacaoAtendimentoWebAssistDTO item : _listaSituacaoAtendimento) {
                    // The first matching entry wins; a null situation never matches, stays null,
                    // and is turned into "..." when the text is set below.
                    if (situacaoAtendimento != null && situacaoAtendimento.equals(item.getId())) {
                        if (!TextUtils.isEmpty(item.getDescricao()))
                            situacaoAtendimento = item.getDescricao();
                        else
                            situacaoAtendimento = "...";
                        break;
                    }
                }
            }

            // formataData is called again for the value actually shown; a date that formats to an
            // empty string shows "...".
            if (!TextUtils.isEmpty(UtilsMobile.formataData(atendimento.getDataHoraCadastro())))
                dataHora = UtilsMobile.formataData(atendimento.getDataHoraCadastro());
            else
                dataHora = "...";

            if (!TextUtils.isEmpty(atendimento.getProtocolo()))
                protocoloAtendimento = atendimento.getProtocolo();
            else
                protocoloAtendimento = "...";

            final String descricaoEvento;
            final String descricaoServico;
            if (!TextUtils.isEmpty(atendimento.getMotivo()))
                descricaoEvento = atendimento.getMotivo();
            else
                descricaoEvento = "...";

            if (!TextUtils.isEmpty(atendimento.getServico()))
                descricaoServico = atendimento.getServico();
            else
                descricaoServico = "...";

            holder.itemView.setSelected(position == -1);

            holder.txtProtocoloAtendimentoTitulo.setText(String.format("Protocolo: %s", protocoloAtendimento));
            holder.txtDataAtendimento.setText(dataHora);
            holder.txtSituacao.setText(!TextUtils.isEmpty(situacaoAtendimento) ? situacaoAtendimento : "...");
            holder.txtEvento.setText(descricaoEvento);
            holder.txtServico.setText(descricaoServico);

            // The listener is rebound on every bind and captures this row's record, so a recycled
            // view always reports the item it currently shows.
            holder.constraintItemAtendimento.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    _mListener.onClickAtOKButton(atendimento);
                }
            });

        } catch (Exception e) {
            // A failure here is logged and the row is reset to "..." with no click action, so a
            // recycled view shows nothing from the item it held before.
            e.printStackTrace();
            holder.constraintItemAtendimento.setOnClickListener(null);
            holder.itemView.setSelected(false);
            holder.txtProtocoloAtendimentoTitulo.setText("Protocolo: ...");
            holder.txtDataAtendimento.setText("...");
            holder.txtSituacao.setText("...");
            holder.txtEvento.setText("...");
            holder.txtServico.setText("...");
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the adapter can be built before data arrives.
        if (_listaAtendimentos != null)
            return _listaAtendimentos.size();
        else
            return 0;
    }

    /**
     * Holds the five text views and the clickable container of one history row, found once when
     * the row view is inflated.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView txtProtocoloAtendimentoTitulo,
                txtDataAtendimento,
                txtSituacao,
                txtEvento,
                txtServico;

        private ConstraintLayout constraintItemAtendimento;

        private ViewHolder(View view) {
            super(view);

            // A lookup failure is only logged, and any view not found stays null.
            try {

                txtProtocoloAtendimentoTitulo = view.findViewById(R.id.txtProtocoloTitulo);
                txtDataAtendimento = view.findViewById(R.id.txtDataAtendimento);
                txtSituacao = view.findViewById(R.id.txtSituacao);
                txtEvento = view.findViewById(R.id.txtEvento);
                txtServico = view.findViewById(R.id.txtServico);

                constraintItemAtendimento = view.findViewById(R.id.constraintItemAtendimento);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
