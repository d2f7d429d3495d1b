/*
 * Lists the user's vehicles and, for a chosen plate, fetches the tracking vehicle list, matches
 * the plate, then opens either the location screen or the position history screen. onCreate builds
 * the layout, the repository and the plate list, and reads the shared ClasseRastreamentoBinSatDTO
 * from the launching intent. A public request method starts each lookup. Replies come back on the
 * @Retorno methods, and the activity registers with BusProvider in onResume and unregisters in
 * onPause. The DTO holds the token, the selected plate, the matched vehicle and the reports, and
 * it is handed whole to whichever activity opens next.
 */
package br.com.norvolin.modulorastreamentobinsat.controllers;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulorastreamentobinsat.R;
import br.com.norvolin.modulorastreamentobinsat.adapter.AdapterVeiculoBinSat;
import br.com.norvolin.modulorastreamentobinsat.databinding.ActivityPrincipalBinsatBinding;
import br.com.norvolin.modulorastreamentobinsat.dto.ClasseRastreamentoBinSatDTO;
import br.com.norvolin.modulorastreamentobinsat.dto.ClasseRelatorioBinSat;
import br.com.norvolin.modulorastreamentobinsat.dto.ClasseVeiculoBinSat;
import br.com.norvolin.modulorastreamentobinsat.eventos.EventoTrajeto;
import br.com.norvolin.modulorastreamentobinsat.eventos.EventoVeiculos;
import br.com.norvolin.modulorastreamentobinsat.repositorio.RepositorioBinSat;
import br.com.norvolin.modulorastreamentobinsat.utils.GlobalsBinsat;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class PrincipalBinSatActivity extends BaseActivity {

    private ActivityPrincipalBinsatBinding binding;

    /**
     * Copy of the logged-in user's vehicles read from Globals; it feeds the list adapter, and when
     * it is empty a toast is shown instead of a list.
     */
    private List<ClasseVeiculo> listaPlacasSGA;

    private RepositorioBinSat repositorioBinSat;

    /**
     * Target screen kept between the request and its reply; "LOCALIZACAO" opens the location
     * screen, and any other value fetches the route history instead.
     */
    private String telaDestino;

    /**
     * Read from the "classeRastreamentoBinSatDTO" intent extra; it stays null when the intent
     * carries no extras.
     */
    private ClasseRastreamentoBinSatDTO classeRastreamentoBinSatDTO;

    private GlobalsBinsat globalsBinsat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every step sits in one try, so an exception is only printed and the rest of the setup
        // after the failing step is skipped.
        try {
            super.onCreate(savedInstanceState);

            binding = ActivityPrincipalBinsatBinding.inflate(getLayoutInflater());

            setContentView(binding.getRoot());

            getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));

            globalsBinsat = new GlobalsBinsat(this);

            // The repository receives the service base link from a string resource; every request
            // below goes through it.
            repositorioBinSat = new RepositorioBinSat(this, getResources().getString(R.string.RASTREAMENTO_BINSAT_LINK));

            Globals globals = new Globals(this);
            // Wrapping in a new ArrayList gives the activity its own list object, separate from
            // the one Globals returned.
            listaPlacasSGA = new ArrayList<>(globals.consultarDadosUsuario().getListaVeiculos());

            if (getIntent().getExtras() != null) {
                classeRastreamentoBinSatDTO = (ClasseRastreamentoBinSatDTO) getIntent().getSerializableExtra("classeRastreamentoBinSatDTO");
            }

            // The toolbar is configured before the list is filled, so the navigation button works
            // even when the list shows the error toast.
            configurarLayout();

            carregarAdapterVeiculos();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Drops any vehicle matched on an earlier visit, so returning from a child screen never
        // reuses a stale match; validarPlaca sets it again.
        classeRastreamentoBinSatDTO.setVeiculoBinSatSelecionado(null);
        // Pairs with desRegistrar in onPause; the @Retorno reply methods are tied to this
        // registration.
        BusProvider.registrar(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.desRegistrar();
    }

    @Override
    public void onBackPressed() {
        try {
            // Result code 1 is set only when the stored login and password are both non-null and
            // non-empty; otherwise the activity finishes without setting a result.
            if(globalsBinsat.consultarLoginBinSat() != null && ! globalsBinsat.consultarLoginBinSat().isEmpty() && globalsBinsat.consultarSenhaBinSat() != null && ! globalsBinsat.consultarSenhaBinSat().isEmpty()){
                setResult(1, new Intent());
            }
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarLayout() {
        try {
            Toolbar toolbarModal = findViewById(R.id.toolbar_modal);
            AppCompatTextView appCompatTextViewTitleActivity = findViewById(R.id.text_title_activity_modal);

            appCompatTextViewTitleActivity.setText("Rastreamento");

            setSupportActionBar(toolbarModal);

            toolbarModal.setNavigationIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.icone_minimizar, null));
            // The toolbar navigation button goes through onBackPressed, so it applies the same
            // result-code rule as the system back key.
            toolbarModal.setNavigationOnClickListener(v -> onBackPressed());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records the target screen and plate, clears any earlier match, shows the progress view and
     * requests the vehicle list with the DTO token; the answer arrives later in
     * retornoLocalizacao.
     */
    public void obterListaVeiculosBinsat(String placa, String tela) {
        try {
            telaDestino = tela;

            classeRastreamentoBinSatDTO.setPlacaSelecionada(placa);
            classeRastreamentoBinSatDTO.setVeiculoBinSatSelecionado(null);

            mostrarProgress(binding.progressPrincipalBinSat.getId());

            HashMap<String, String> parameters = new HashMap<>();
            parameters.put("token", classeRastreamentoBinSatDTO.getToken());
            // The row limit is sent as the string "500", like every other parameter in this map.
            parameters.put("limite", "500");

            repositorioBinSat.listaVeiculosBinSat(parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the progress view before anything else, so it is hidden on every path. A non-null
     * mensagem ends the call with no alert. If quantidadeTotal is above zero and logado is true,
     * the "lista" array is parsed and the plate is matched. If quantidadeTotal is 0, an alert is
     * shown. If logado is false, nothing happens. Example: quantidadeTotal 3 and logado true give
     * a three-item list, which validarPlaca then scans.
     */
    @Retorno
    public void retornoLocalizacao(EventoVeiculos eventoVeiculos) {
        esconderProgress(binding.progressPrincipalBinSat.getId());

        try {
            if (eventoVeiculos.mensagem == null) {
                if (eventoVeiculos.retornoVeiculos.get("quantidadeTotal").getAsInt() > 0) {
                    if (eventoVeiculos.retornoVeiculos.get("logado").getAsBoolean()) {
                        classeRastreamentoBinSatDTO.setListaVeiculosBinSat(Arrays.asList(new Gson().fromJson(eventoVeiculos.retornoVeiculos.get("lista"), ClasseVeiculoBinSat[].class)));
                        validarPlaca();
                    }
                } else {
                    UtilsMobile.mostrarAlertaComBotao("Atenção", "Não há informações de rastreamento para o veículo", null, this);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Linear scan where the first vehicle whose plate equals the selected plate wins, and break
     * stops the scan. A match whose last position has latitude 0 or longitude 0 counts as having
     * no tracking. Example: latitude -23.5 with longitude 0 shows the alert and opens nothing.
     */
    private void validarPlaca() {
        try {
            for (ClasseVeiculoBinSat classeVeiculoBinSat : classeRastreamentoBinSatDTO.getListaVeiculosBinSat()) {
                if (classeRastreamentoBinSatDTO.getPlacaSelecionada().equals(classeVeiculoBinSat.getPlaca())) {
                    classeRastreamentoBinSatDTO.setVeiculoBinSatSelecionado(classeVeiculoBinSat);
                    break;
                }
            }

            if (classeRastreamentoBinSatDTO.getVeiculoBinSatSelecionado() != null
                    && classeRastreamentoBinSatDTO.getVeiculoBinSatSelecionado().getUltimaPosicao().getLatitude() != 0
                    && classeRastreamentoBinSatDTO.getVeiculoBinSatSelecionado().getUltimaPosicao().getLongitude() != 0) {
                // The string literal is the receiver, so a null telaDestino would raise an
                // exception that the catch below prints.
                if (telaDestino.equals("LOCALIZACAO")) {
                    abrirEtapaLocalizacao();
                } else {
                    obterTrajetoVeiculo();
                }
            } else {
                UtilsMobile.mostrarAlertaComBotao("Atenção", "Não há informações de rastreamento para o veículo", null, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void abrirEtapaLocalizacao() {
        try {
            Intent intent = new Intent(PrincipalBinSatActivity.this, LocalizacaoBinSatActivity.class);
            intent.putExtra("classeRastreamentoBinSatDTO", classeRastreamentoBinSatDTO);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Attaches a vertical list adapter over listaPlacasSGA; a size of zero shows a short toast and
     * leaves the list without an adapter.
     */
    private void carregarAdapterVeiculos() {
        try {
            if (listaPlacasSGA.size() > 0) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.recyclerListaVeiculos.setLayoutManager(layoutManager);
                AdapterVeiculoBinSat adapter = new AdapterVeiculoBinSat(this, listaPlacasSGA);
                binding.recyclerListaVeiculos.setAdapter(adapter);
            } else {
                UtilsMobile.mostrarAlertaTemporario(Toast.LENGTH_SHORT, "Erro ao carregar a lista de veículo", this);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires a matched vehicle, since its id is sent with the token; validarPlaca only calls
     * this after a match. The reply arrives in retornoDadosVeiculo.
     */
    private void obterTrajetoVeiculo() {
        try {
            mostrarProgress(binding.progressPrincipalBinSat.getId());

            HashMap<String, String> parameters = new HashMap<>();
            parameters.put("veiculoId", classeRastreamentoBinSatDTO.getVeiculoBinSatSelecionado().getId());
            parameters.put("token", classeRastreamentoBinSatDTO.getToken());

            repositorioBinSat.obterTrajetoVeiculo(parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * "relatorio" is parsed as a single ClasseRelatorioBinSat and wrapped in a one-element list,
     * so get(0) is that report. The history screen opens only when the report has at least one
     * position; with zero positions the alert is shown. A non-null mensagem ends the call silently
     * after the progress view is hidden.
     */
    @Retorno
    public void retornoDadosVeiculo(EventoTrajeto eventoTrajetos) {
        esconderProgress(binding.progressPrincipalBinSat.getId());

        try {
            if (eventoTrajetos.mensagem == null) {
                classeRastreamentoBinSatDTO.setListaRelatorios(Arrays.asList(new Gson().fromJson(eventoTrajetos.retornoTrajetos.get("relatorio"), ClasseRelatorioBinSat.class)));

                if (classeRastreamentoBinSatDTO.getListaRelatorios().get(0).getPosicoes().size() > 0) {
                    abrirEtapaHistoricoPosicoes();
                } else {
                    UtilsMobile.mostrarAlertaComBotao("Atenção", "Não há informações de rastreamento para o veículo", null, this);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the DTO, now holding the reports, to the history screen through the same extra key
     * this activity reads in onCreate.
     */
    private void abrirEtapaHistoricoPosicoes() {
        try {
            Intent intent = new Intent(PrincipalBinSatActivity.this, HistoricoPosicoesBinSatActivity.class);
            intent.putExtra("classeRastreamentoBinSatDTO", classeRastreamentoBinSatDTO);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
