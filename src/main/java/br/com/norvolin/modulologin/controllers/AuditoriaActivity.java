/*
 * Walks the user through accepting a queue of audit documents passed in as JSON, one at a time,
 * and returns the ones not yet accepted. The head of listaAuditorias is always the current audit.
 * For it, two background tasks fetch its PDF: one streams it into the viewer and one caches a copy
 * for sharing. Accepting requires three things in order: the switch checked, a non-zero location,
 * and an IP address, which is fetched through RepositorioGenerico if missing. The send then goes
 * through LoginRepositorio, and replies come back as bus events to the @Retorno methods, which
 * only reach this screen between onStart and onStop. On success the head is dropped and the next
 * audit is loaded; otherwise fecharAuditoria returns what remains.
 */
package br.com.norvolin.modulologin.controllers;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.FileProvider;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.controllers.webview.WebViewTermoRegulamento;
import br.com.norvolin.genericos.dto.ClasseEntradaAuditoriaDTO;
import br.com.norvolin.genericos.objetodominio.ClasseAuditoria;
import br.com.norvolin.genericos.repositorio.RepositorioGenerico;
import br.com.norvolin.genericos.repositorio.evento.EventoRetornoEnderecoIP;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.Localizacao;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulologin.R;
import br.com.norvolin.modulologin.databinding.ActivityAuditoriaBinding;
import br.com.norvolin.modulologin.repositorio.LoginRepositorio;
import br.com.norvolin.modulologin.repositorio.evento.AuditoriaEvento;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.gson.Gson;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import org.apache.commons.io.FileUtils;

public class AuditoriaActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Passed to setResult as the result code, not used as a request code.
     */
    private static final int REQUEST_CODE_AUDITORIA = 45;
    private ActivityAuditoriaBinding binding;
    /**
     * Shown as "N de total" and incremented by atualizarTela each time a PDF download task
     * finishes.
     */
    private int auditoriaCorrente = 0;
    /**
     * Set once from the initial list size and not reduced as accepted audits are removed.
     */
    private int totalAuditorias = 0;
    private String loginTemporario;
    private String emailTemporario;
    private Localizacao localizacao;
    /**
     * Holds the audit that was at the head when the screen opened. validarDadosAuditoria reads its
     * IP, while enviarAceiteAuditoria writes to whatever is currently at the head of
     * listaAuditorias.
     */
    private ClasseAuditoria classeAuditoria;
    /**
     * The list is only replaced, never changed in place: by a subList without the head after each
     * acceptance, or by an empty list. This matters because Arrays.asList returns a fixed-size
     * list.
     */
    private List<ClasseAuditoria> listaAuditorias;
    /**
     * Cached copy of the current PDF, written by DownloadFilesTask and read only when sharing.
     */
    private File arquivoPDF;
    private RepositorioGenerico repositorioGenerico;
    private LoginRepositorio loginRepositorio;
    private Gson gson;
    private AppCompatImageView botaoCompartilharToolbar;
    private PDFView pdfView;
    private Globals globals;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            binding = ActivityAuditoriaBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));

            repositorioGenerico = new RepositorioGenerico(this);
            loginRepositorio = new LoginRepositorio(this);
            globals = new Globals(this);

            gson = new Gson();

            loginTemporario = getIntent().getStringExtra("loginTemporario");
            emailTemporario = getIntent().getStringExtra("emailAssociado");
            String strListaAuditoria = getIntent().getStringExtra("listaAuditoria");


            listaAuditorias = Arrays.asList(
                    gson.fromJson(strListaAuditoria, ClasseAuditoria[].class));

            // configurarLayout must run first because it creates localizacao, which
            // configurarDadosAuditoria reads.
            configurarLayout();
            configurarDadosAuditoria();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        try {
            super.onResume();
            // Location is requested only when permission is granted and GPS is on; otherwise the
            // check itself asks for permission.
            if (isPermissoesValidasEGpsAtivo()) {
                localizacao.solicitarLocalizacao();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        BusProvider.registrar(this);
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
            // Stops location updates and unregisters from the bus, mirroring the registration in
            // onStart and the request in onResume.
            localizacao.pararSolicitacaoLocalizacao();
            BusProvider.desRegistrar();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //region -----------> FUNÇÕES DO LAYOUT
    private void configurarLayout() {
        try {

            // The spinner stays visible until ObterPDFpelaURL's onPostExecute hides it.
            mostrarProgress(binding.progressAuditoria.getId());
            botaoCompartilharToolbar = findViewById(R.id.botaoCompartilharToolbar);
            localizacao = new Localizacao(this);
            // Placeholder until the first download task finishes and atualizarTela sets the real
            // count.
            binding.textoTotalAuditorias.setText("0 de 0");
            binding.botaoAceitarAuditoria.setOnClickListener(this);
            binding.botaoSairDaAuditoria.setOnClickListener(this);
            botaoCompartilharToolbar.setVisibility(View.VISIBLE);
            botaoCompartilharToolbar.setOnClickListener(this);
            binding.textoRegulamentoInternoAuditoria.setOnClickListener(this);
            carregarAuditoria();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void configurarDadosAuditoria() {
        try {
            totalAuditorias = listaAuditorias.size();
            classeAuditoria = listaAuditorias.get(0);
            // Fills the opening audit with the current position and device name.
            // enviarAceiteAuditoria stamps these fields again on the current head right before
            // sending.
            classeAuditoria.setLatitudeAceite(String.valueOf(localizacao.getLocalizacao().getLatitude()));
            classeAuditoria.setLongitudeAceite(String.valueOf(localizacao.getLocalizacao().getLongitude()));
            classeAuditoria.setPlataformaAceite(globals.consultarNomeDispositivo());
            classeAuditoria.setEmail(emailTemporario);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void carregarAuditoria() {
        try {
            // The switch is reset for every loaded audit, so each one needs its own explicit
            // acceptance.
            binding.switchAceiteTermoAuditoria.setChecked(false);
            // The two tasks fetch the same head URL independently and may finish in either order:
            // this one feeds the viewer, and DownloadFilesTask saves the file for sharing.
            new ObterPDFpelaURL().execute(listaAuditorias.get(0).getUrlDocumentoSGA());

            new DownloadFilesTask().execute();
        } catch (Exception ex) {

            mostrarAlertaTemporario(binding.getRoot(), "Não foi possível abrir o documento.");
            ex.printStackTrace();
        }
    }

    /**
     * Returns true only when permission is granted and GPS is active. Otherwise it requests
     * permission and returns false, and it also returns false on any exception.
     */
    private boolean isPermissoesValidasEGpsAtivo() {
        try {

            boolean permissaoLiberada = localizacao.verificarPermissaoDeLocalizacaoFinal(this);

            if (permissaoLiberada && localizacao.verificarGpsAtivo()) {

                return true;
            } else {

                localizacao.obterPermissaoDeLocalizacaoFinal(this);
            }
        } catch (
                Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void atualizarTela() {
        try {

            // Increments before displaying. With 3 audits, the first finished download shows "1 de
            // 3", and after one acceptance the next download shows "2 de 3".
            auditoriaCorrente++;
            binding.textoTotalAuditorias.setText(String.format(
                    "%d de %d", auditoriaCorrente, totalAuditorias));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    //endregion

    //region -----------> FUNÇÕES DE CALLBACKS
    @Retorno
    public void retornoAceiteAuditoria(AuditoriaEvento evento) {
        esconderProgress(binding.progressAuditoria.getId());
        try {
            // The reply is a JSON object whose boolean "Sucesso" chooses between advancing the
            // queue and reporting an error.
            if (evento.retornoAuditoriaEvento.get("Sucesso").getAsBoolean()) {
                mostrarAlertaTemporario(binding.getRoot(), "Auditoria enviada com sucesso!");
                mostrarProgress(R.id.progress_auditoria);
                // With one audit left, the list becomes empty and the screen closes, returning
                // "[]". With 3 audits, subList keeps the last 2 and the new head is loaded.
                if (listaAuditorias.size() < 2) {
                    listaAuditorias = new ArrayList<>();
                    fecharAuditoria();
                } else {
                    listaAuditorias = listaAuditorias.subList(1, listaAuditorias.size());
                    // The next audit is loaded only if its URL starts with "http", which also
                    // covers https. Otherwise a dialog closes the screen and returns the remaining
                    // list, including that audit.
                    if (listaAuditorias.get(0).getUrlDocumentoSGA().startsWith("http")) {
                        carregarAuditoria();
                    } else {

                        UtilsMobile.mostrarAlertaComBotao(null, "Não foi possível obter o documento de auditoria. Favor entrar em contato com a associação.", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                fecharAuditoria();
                            }
                        }, this);
                    }
                }
            } else {
                // "RetornoErro" is used only when it is present and not JSON null. It is shown in
                // a dialog that cannot be cancelled and whose single button closes the screen;
                // without it, a brief alert appears and the screen closes at once.
                String mensagemErro = evento.retornoAuditoriaEvento.has("RetornoErro")
                        && !evento.retornoAuditoriaEvento.get("RetornoErro").isJsonNull()
                        ? evento.retornoAuditoriaEvento.get("RetornoErro").getAsString() : null;
                if (mensagemErro != null) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                    alertDialog.setMessage(mensagemErro);
                    alertDialog.setCancelable(false);
                    alertDialog.setPositiveButton("Entendi", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            fecharAuditoria();
                        }
                    });
                    alertDialog.show();
                } else {
                    mostrarAlertaTemporario(binding.getRoot(), "Não foi possível enviar aceite de Auditoria.");
                    fecharAuditoria();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    //endregion

    //region -----------> FUNÇÕES DE IP
    private void obterEnderecoIP() {
        // The address arrives asynchronously in retornoObterEnderecoIP, which continues the send.
        try {
            mostrarProgress(binding.progressAuditoria.getId());
            repositorioGenerico.obterEnderecoIP();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Retorno
    public void retornoObterEnderecoIP(EventoRetornoEnderecoIP evento) {
        try {
            // With no error and a non-empty IP, the acceptance is sent. An error message hides the
            // spinner and asks the user to check the connection.
            if (evento.mensagemErro == null) {

                if (evento.retornoIP != null && !evento.retornoIP.isEmpty()) {

                    enviarAceiteAuditoria(evento.retornoIP);
                }
            } else {

                esconderProgress(binding.progressAuditoria.getId());
                mostrarAlertaTemporario(binding.getRoot(), "Favor verificar sua conexão com a internet.");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    //endregion

    //region -----------> FUNÇÕES DE COMPONTAMENTO
    private void validarDadosAuditoria() {
        try {

            if (binding.switchAceiteTermoAuditoria.isChecked()) {

                // A coordinate of exactly 0 is treated as having no fix yet, so permission is
                // requested again instead of sending.
                if (localizacao.getLatitude() != 0 && localizacao.getLongitude() != 0) {

                    // An IP already stored on the opening audit is reused; only an empty one
                    // triggers a network lookup.
                    if (classeAuditoria.getIPOrigem().isEmpty()) {
                        obterEnderecoIP();
                    } else {
                        enviarAceiteAuditoria(classeAuditoria.getIPOrigem());
                    }
                } else {
                    localizacao.obterPermissaoDeLocalizacaoFinal(this);
                }
            } else {
                mostrarAlertaTemporario(binding.getRoot(), "Para continuar, favor aceitar os termos!");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Stamps the current head with the IP, operating system, coordinates, device name and email.
     * It then wraps the audit with the app session, whose login is replaced by loginTemporario,
     * and a sender address.
     */
    private void enviarAceiteAuditoria(String pIP) {
        try {
            mostrarProgress(binding.progressAuditoria.getId());
            listaAuditorias.get(0).setIPOrigem(pIP);
            listaAuditorias.get(0).setPlataformaOrigem(globals.consultarSistemaOperacional());
            listaAuditorias.get(0).setLatitudeAceite(String.valueOf(localizacao.getLatitude()));
            listaAuditorias.get(0).setLongitudeAceite(String.valueOf(localizacao.getLongitude()));
            listaAuditorias.get(0).setPlataformaAceite(globals.consultarNomeDispositivo());
            listaAuditorias.get(0).setEmail(emailTemporario);

            String emailAuditoria;
            // The sender is the association's audit email, falling back to its main email when
            // that is null or empty.
            if (!TextUtils.isEmpty(globals.consultarDadosAssociacao().getEmailAuditoria()))
                emailAuditoria = globals.consultarDadosAssociacao().getEmailAuditoria();
            else
                emailAuditoria = globals.consultarDadosAssociacao().getEmailPrincipal();


            ClasseEntradaAuditoriaDTO entradaClasseAuditoriaDTO = new ClasseEntradaAuditoriaDTO();
            entradaClasseAuditoriaDTO.setAuditoria(listaAuditorias.get(0));
            entradaClasseAuditoriaDTO.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());
            entradaClasseAuditoriaDTO.getSessaoAplicativo().setLogin(loginTemporario);
            entradaClasseAuditoriaDTO.setRemetente(emailAuditoria);
            entradaClasseAuditoriaDTO.setCopias(new String[0]);

            // The reply comes back as an AuditoriaEvento to retornoAceiteAuditoria, which also
            // hides the spinner.
            loginRepositorio.enviarAceiteAuditoria(entradaClasseAuditoriaDTO);
        } catch (Exception ex) {
            ex.printStackTrace();
            // The spinner is hidden here only when the send fails locally.
            esconderProgress(binding.progressAuditoria.getId());
        }
    }

    /**
     * Returns the pending audits as JSON under the same key that onCreate reads. The exit button
     * also ends here, so the current unaccepted audit is included.
     */
    private void fecharAuditoria() {
        try {
            Intent intent = new Intent();
            intent.putExtra("listaAuditoria", gson.toJson(listaAuditorias));
            setResult(REQUEST_CODE_AUDITORIA, intent);
            finish();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void abrirRegulamentoTermosDeUso() {
        try {
            startActivity(new Intent(this, WebViewTermoRegulamento.class));
        } catch (Exception ex) {
            ex.printStackTrace();
            mostrarAlertaTemporario(binding.getRoot(), "Não foi possível acessar o Termo de Uso e Regulamentos.");
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // The share button comes from findViewById, not from the binding, so its id is
            // compared separately.
            int viewId = view.getId();
            if (viewId == binding.botaoAceitarAuditoria.getId()) {

                validarDadosAuditoria();
            } else if (viewId == binding.botaoSairDaAuditoria.getId()) {

                fecharAuditoria();
            } else if (viewId == binding.textoRegulamentoInternoAuditoria.getId()) {

                abrirRegulamentoTermosDeUso();
            } else if (viewId == botaoCompartilharToolbar.getId()) {

                abrirAcaoCompartilhar();
            }
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }
    //endregion

    //region -----------> FUNÇÕES DE COMPARTILHAR EMAIL
    private File realizarDownloadArquivoPelaUrl(String urlDocumento, String nomeArquivo) throws Exception {
        URL url = new URL(urlDocumento);
        String rootDir = this.getApplicationContext().getCacheDir().toString();
        File parentDir = new File(rootDir);
        parentDir.mkdir();
        File dest = new File(parentDir, nomeArquivo);
        FileUtils.copyURLToFile(url, dest, 120000, 120000);

        return dest;
    }

    /**
     * The share needs a FileProvider whose authority equals the package name and that covers the
     * cache directory. If the download has not finished, arquivoPDF is null and the catch shows
     * the toast.
     */
    private void abrirAcaoCompartilhar() {
        try {
            Intent compartilharIntent = new Intent(Intent.ACTION_SEND);
            compartilharIntent.setType("application/pdf");
            compartilharIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getApplicationContext().getPackageName(), new File(arquivoPDF.getAbsolutePath())));
            startActivity(compartilharIntent);
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(this, "Erro ao chamar o aplicativo GMAIL", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The download runs off the UI thread. onPostExecute runs on the UI thread and advances the
     * counter even when the download failed.
     */
    private class DownloadFilesTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... parametros) {
            try {
                // Reads the head at run time, so it fetches whichever audit is current when the
                // task starts.
                arquivoPDF = realizarDownloadArquivoPelaUrl(listaAuditorias.get(0).getUrlDocumentoSGA(), "auditoriaAplicativoAssociado.pdf");
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Void parametros) {
            super.onPostExecute(parametros);
            atualizarTela();
        }

        /**
         * Posts the alert to the UI thread, because doInBackground cannot touch views.
         */
        private void exibirMensagemThreadInterface(final String pMensagem) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        mostrarAlertaTemporario(binding.getRoot(), pMensagem);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        }
    }

    class ObterPDFpelaURL extends AsyncTask<String, Void, InputStream> {

        public ObterPDFpelaURL() {
        }

        protected InputStream doInBackground(String... parama) {
            InputStream input = null;
            try {
                URL url = new URL(parama[0]);
                HttpURLConnection urlConnection;
                // Both branches yield an HttpURLConnection, so the status check below is shared by
                // http and https.
                if (url.toString().startsWith("https")) {
                    urlConnection = (HttpsURLConnection) url.openConnection();
                } else {
                    urlConnection = (HttpURLConnection) url.openConnection();
                }

                // Only status 200 returns a stream. Any other status disconnects and yields null,
                // and so does any exception.
                if (urlConnection.getResponseCode() == 200) {
                    input = new BufferedInputStream(urlConnection.getInputStream());
                } else {
                    urlConnection.disconnect();
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            return input;
        }

        /**
         * Runs on the UI thread: hides the spinner and hands the stream, which may be null, to the
         * PDF view.
         */
        protected void onPostExecute(InputStream result) {
            esconderProgress(binding.progressAuditoria.getId());
            binding.PDFViewAuditoria.fromStream(result).load();
        }
    }
    //endregion
}
