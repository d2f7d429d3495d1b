/*
 * Attaches pictures to the assistance call selected in the "assistenciaDTO" extra. Each image
 * picked through the system chooser is decoded, re-encoded as JPEG and kept as a Base64 string in
 * _imagensBase64. That list drives the grid, the state of the send button and the upload. Sending
 * passes the WebAssist login, the password, the call's codAssistencia and every string to
 * RepositorioWebAssist. retornoAnexarImagem closes the screen only when the reply reports success.
 * The activity is registered with BusProvider from onStart to onStop.
 */
package br.com.norvolin.modulowebassist.controller;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulowebassist.databinding.ActivityAssistencia24hWebassistAnexarImagemBinding;
import br.com.norvolin.modulowebassist.databinding.ItemGridPictureWebassistBinding;
import br.com.norvolin.modulowebassist.dto.ClasseAssistenciaWebAssistDTO;
import br.com.norvolin.modulowebassist.repositorio.RepositorioWebAssist;
import br.com.norvolin.modulowebassist.repositorio.eventos.AnexarImagemEventoWebAssist;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Attaches pictures to an open assistance call ("assistenciaDTO", with the call selected): the
 * member picks images, sees them in a grid (a tap on the bin removes one) and sends them.
 */
public class AnexarImagemAtendimentoWebAssistActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code checked in onActivityResult to tell the image pick from other results.
     */
    private static final int SELECIONAR_IMAGEM = 1;

    private ActivityAssistencia24hWebassistAnexarImagemBinding binding;
    private ClasseAssistenciaWebAssistDTO _assistencia;
    /**
     * Base64 JPEG strings, one per picture, in grid order. The adapter, atualizarEnvio and the
     * upload all read this list, so every change must be followed by a notify and by
     * atualizarEnvio.
     */
    private final List<String> _imagensBase64 = new ArrayList<>();
    /**
     * Reads _imagensBase64 directly instead of keeping its own copy, so the grid shows whatever
     * that list holds at the last notify.
     */
    private final RecyclerView.Adapter<FotoViewHolder> _adapterFotos = new RecyclerView.Adapter<FotoViewHolder>() {
        @NonNull
        @Override
        public FotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FotoViewHolder(ItemGridPictureWebassistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final FotoViewHolder holder, int position) {
            // Each bind decodes the stored string back to bytes and then to a bitmap, so nothing
            // decoded is cached between binds.
            byte[] bytes = Base64.decode(_imagensBase64.get(position), Base64.DEFAULT);
            holder.binding.imagemViewFoto.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
            // The image is already local, so the row's progress bar is hidden at once.
            holder.binding.progressBar.setVisibility(View.GONE);
            holder.binding.botaoDeletarFoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time because deletions shift the rows.
                    // NO_POSITION means the row is no longer in the adapter, so nothing is
                    // removed.
                    int posicao = holder.getAdapterPosition();
                    if (posicao == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // For example, deleting the middle of three images leaves two, and the third
                    // moves to index 1. atualizarEnvio then disables sending once the last image
                    // is gone.
                    _imagensBase64.remove(posicao);
                    notifyDataSetChanged();
                    atualizarEnvio();
                }
            });
        }

        @Override
        public int getItemCount() {
            return _imagensBase64.size();
        }
    };

    static class FotoViewHolder extends RecyclerView.ViewHolder {
        final ItemGridPictureWebassistBinding binding;

        FotoViewHolder(ItemGridPictureWebassistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAssistencia24hWebassistAnexarImagemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // May be null when the extra is missing. Only the protocol text below checks for that.
        _assistencia = (ClasseAssistenciaWebAssistDTO) getIntent().getSerializableExtra("assistenciaDTO");
        // With no DTO or no selected call, the header reads "Protocolo: " followed by nothing.
        String protocolo = _assistencia != null && _assistencia.getAtendimentoSelecionado() != null
                ? _assistencia.getAtendimentoSelecionado().getProtocolo() : "";
        binding.textViewProtocolo.setText(String.format("Protocolo: %s", protocolo));
        // Three thumbnails per row.
        binding.recyclerViewAnexarImagem.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerViewAnexarImagem.setAdapter(_adapterFotos);
        binding.botaoAnexarImagens.setOnClickListener(this);
        binding.botaoEnviarImagens.setOnClickListener(this);
        // Starts with no images, so sending is off and the check icon is hidden.
        atualizarEnvio();
    }

    @Override
    protected void onStart() {
        super.onStart();
        BusProvider.registrar(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        BusProvider.desRegistrar();
    }

    private void atualizarEnvio() {
        // Both depend only on whether any image is held. INVISIBLE keeps the icon's space in the
        // layout.
        binding.botaoEnviarImagens.setEnabled(!_imagensBase64.isEmpty());
        binding.iconeCheckAnexarImagem.setVisibility(_imagensBase64.isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.botaoAnexarImagens.getId()) {
            // Each pick returns a single image, so the member repeats this to add several.
            Intent escolher = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            startActivityForResult(Intent.createChooser(escolher, "Selecione uma imagem"), SELECIONAR_IMAGEM);
        } else if (v.getId() == binding.botaoEnviarImagens.getId()) {
            // The progress stays until retornoAnexarImagem hides it. All images go in one request,
            // together with the selected call's codAssistencia.
            mostrarProgress(binding.progressAnexarImagemWebAssist.getId());
            new RepositorioWebAssist(this, _assistencia.getLinkAssistencia24Horas()).anexarImagens(_assistencia.getLoginWebAssist(),
                    _assistencia.getSenhaWebAssist(), _assistencia.getAtendimentoSelecionado().getCodAssistencia(), _imagensBase64);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without a Uri adds nothing.
        if (requestCode == SELECIONAR_IMAGEM && resultCode == RESULT_OK && data != null && data.getData() != null) {
            adicionarImagem(data.getData());
        }
    }

    private void adicionarImagem(Uri uri) {
        // The stream is closed by try-with-resources. Any failure, including decodeStream
        // returning null, lands in the catch: a toast appears and the list is unchanged.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap imagem = BitmapFactory.decodeStream(in);
            ByteArrayOutputStream saida = new ByteArrayOutputStream();
            // Re-encoding at JPEG quality 80 stores every picture in one format. NO_WRAP leaves
            // the Base64 text without line breaks.
            imagem.compress(Bitmap.CompressFormat.JPEG, 80, saida);
            _imagensBase64.add(Base64.encodeToString(saida.toByteArray(), Base64.NO_WRAP));
            _adapterFotos.notifyDataSetChanged();
            atualizarEnvio();
        } catch (Exception e) {
            Toast.makeText(this, "Não foi possível ler a imagem.", Toast.LENGTH_SHORT).show();
        }
    }

    @Retorno
    public void retornoAnexarImagem(AnexarImagemEventoWebAssist evento) {
        esconderProgress(binding.progressAnexarImagemWebAssist.getId());
        // A transport error is checked first. Success needs both codRetorno 1 and an empty
        // mensagemErro. For example, codRetorno 1 with mensagemErro "x" shows "x" and keeps the
        // screen open.
        if (evento.mensagemErro != null) {
            UtilsMobile.mostrarAlertaTemporario(1, evento.mensagemErro, this);
        } else if (evento.retornoAnexarImagem.get("codRetorno").getAsInt() == 1 && evento.retornoAnexarImagem.get("mensagemErro").getAsString().isEmpty()) {
            Toast.makeText(this, "Imagens enviadas!", Toast.LENGTH_LONG).show();
            finish();
        } else {
            UtilsMobile.mostrarAlertaTemporario(1, evento.retornoAnexarImagem.get("mensagemErro").getAsString(), this);
        }
    }
}
