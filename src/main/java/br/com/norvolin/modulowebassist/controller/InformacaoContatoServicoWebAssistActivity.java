/*
 * Collects a requester name and phone, then lets the user pick an event type and a service for it.
 * These values fill the assistance DTO that arrived in the intent, and the DTO is then handed to
 * the location screen. onCreate finds the views, wires them, builds the repository from the DTO's
 * link and requests event types. The @Retorno handler fills the event spinner with the answer.
 * Picking an event resets the service state and requests services for that event, the user's CPF
 * and the vehicle chassi, and that answer enables and fills the service spinner. The DTO, both
 * result lists and the service adapter's backing list are shared by these callbacks, and result
 * code 1 is used both to leave and to pass a close upward.
 */
package br.com.norvolin.modulowebassist.controller;

import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulowebassist.R;
import br.com.norvolin.modulowebassist.dto.ClasseAssistenciaWebAssistDTO;
import br.com.norvolin.modulowebassist.dto.ClasseEventoWebAssistDTO;
import br.com.norvolin.modulowebassist.dto.ClasseServicoWebAssistDTO;
import br.com.norvolin.modulowebassist.repositorio.RepositorioWebAssist;
import br.com.norvolin.modulowebassist.repositorio.eventos.ServicosDesejadosEventoWebAssist;
import br.com.norvolin.modulowebassist.repositorio.eventos.TipoEventoEventoWebAssist;
import br.com.norvolin.modulowebassist.utils.GlobalsWebAssist;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Tela de captação de informação de contato e serviço. Através do evento é retornado os serviços podendo assim
 * montar uma assistência corretamente.
 *
 */
public class InformacaoContatoServicoWebAssistActivity extends BaseActivity implements View.OnClickListener,
        View.OnTouchListener, View.OnFocusChangeListener {
    /*VARIÁVEIS DE CONTEXTO*/
    private Globals _globals;
    private GlobalsWebAssist _globalsWebAssist;
    /*JSON UTILS*/
    private Gson _gson;
    /*REPOSITORIO*/
    private RepositorioWebAssist _repositorioWebAssist;
    /*OBJETOS DE DTO*/
    private ClasseAssistenciaWebAssistDTO classeAssistenciaWebAssistDTO;
    /**
     * Services for the currently selected event, in response order. It is replaced by a fresh
     * empty list on every event selection and by the service response. Element i matches spinner
     * position i + 1, because position 0 holds the placeholder.
     */
    private List<ClasseServicoWebAssistDTO> _listaServicoDesejado;
    /**
     * Event types from the first response, where spinner position p maps to element p - 1.
     * Arrays.asList gives a fixed-size list, so entries can be replaced but not added or removed.
     */
    private List<ClasseEventoWebAssistDTO> _listaEventos;
    /*OBJETOS MOBILE*/
    //TOOLBAR
    private Toolbar toolbar;
    private AppCompatTextView txtTituloActivity;
    private AppCompatImageView botaoTelefones;
    //TELA INFORMACAO CONTATO
    private AppCompatImageView iconeNomeWebAssist;
    private AppCompatEditText editTextNome;
    private AppCompatImageView iconeCheckNome;
    private AppCompatImageView iconeTelefoneWebAssist;
    private AppCompatEditText editTextTelefone;
    private AppCompatImageView iconeCheckTelefone;
    private AppCompatImageView iconeEventoWebAssist;
    private AppCompatSpinner spinnerEventoWebAssist;
    private AppCompatImageView iconeCheckEvento;
    private AppCompatImageView iconeServicoWebAssist;
    private AppCompatSpinner spinnerServicoWebAssist;
    /**
     * Created once over listaServicos and refilled in place, so the spinner sees new entries only
     * after notifyDataSetChanged.
     */
    private ArrayAdapter<String> adapterServicos;
    /**
     * Texts shown by the service spinner. Position 0 holds the placeholder whenever services
     * exist, and the rest mirror the descriptions in _listaServicoDesejado in the same order.
     */
    private List<String> listaServicos;
    private AppCompatImageView iconeCheckServico;
    /**
     * Made visible by invalidarCampo and hidden again only when the Next button passes validation.
     */
    private AppCompatTextView txtMensagemErroWebAssist;
    private AppCompatButton botaoProximoInformacaoContatoWebAssist;
    private ConstraintLayout constraintPrecisaDeAjudaWebAssist;
    /*FIM OBJETOS MOBILE*/


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_assistencia24h_webassist_informacao_contato_servico);
            // Tints the system status bar with the app's primary color while this screen is shown.
            getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));
            _globalsWebAssist = new GlobalsWebAssist(this);
            _globals = new Globals(this);
            // The steps depend on this order: views must be found before configurarComponentesTela
            // wires them, and that method reads the DTO and builds the repository that
            // listarTipoEvento uses. An exception stops the rest of the sequence and is only
            // printed, leaving the screen partly set up.
            capturarComponentesTela();
            configurarComponentesTela();
            listarTipoEvento();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        try {
            super.onResume();
            // Registration here and removal in onStop mean the screen is registered with
            // BusProvider only between those two callbacks.
            BusProvider.registrar(this);
        } catch (Exception excecao) {
            excecao.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
            BusProvider.desRegistrar();
        } catch (Exception excecao) {
            excecao.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Result code 1 with an empty intent is the same code this screen reacts to in
            // onActivityResult by closing itself.
            setResult(1, new Intent());
            finish();
        } catch (Exception excecao) {
            excecao.printStackTrace();
        }
    }

    /**
     * Efetua a captura de todos os componentes da tela.
     */
    private void capturarComponentesTela() {
        try {
            // Every field below is used by configurarComponentesTela. An id missing from the
            // layout leaves its field null, so the first later use throws inside that method's
            // catch and skips the rest of the setup.
            toolbar = findViewById(R.id.toolbar_modal);
            txtTituloActivity = findViewById(R.id.text_title_activity_modal);
            botaoTelefones = findViewById(R.id.botaoCustom);
            iconeNomeWebAssist = findViewById(R.id.iconeNomeWebAssist);
            editTextNome = findViewById(R.id.editTextNome);
            iconeCheckNome = findViewById(R.id.iconeCheckNome);
            iconeTelefoneWebAssist = findViewById(R.id.iconeTelefoneWebAssist);
            editTextTelefone = findViewById(R.id.editTextTelefone);
            iconeCheckTelefone = findViewById(R.id.iconeCheckTelefone);
            iconeEventoWebAssist = findViewById(R.id.iconeEventoWebAssist);
            spinnerEventoWebAssist = findViewById(R.id.spinnerEventoWebAssist);
            iconeCheckEvento = findViewById(R.id.iconeCheckEvento);
            iconeServicoWebAssist = findViewById(R.id.iconeServicoWebAssist);
            spinnerServicoWebAssist = findViewById(R.id.spinnerServicoWebAssist);
            iconeCheckServico = findViewById(R.id.iconeCheckServico);
            botaoProximoInformacaoContatoWebAssist = findViewById(R.id.botaoProximoInformacaoContatoWebAssist);
            txtMensagemErroWebAssist = findViewById(R.id.txtMensagemErroWebAssist);
            constraintPrecisaDeAjudaWebAssist = findViewById(R.id.constraintPrecisaDeAjudaWebAssist);
        } catch (Exception excecao) {
            excecao.printStackTrace();
        } //FIM CAPTURAR COMPONENTES TELA
    }

    /**
     * Realiza a configuração de todos os componentes da tela.
     */
    private void configurarComponentesTela() {
        try {
            _gson = new Gson();

            /*--- INICIO CONFIGURACAO LISTENERS COMPONENTES TELA ---*/
            botaoProximoInformacaoContatoWebAssist.setOnClickListener(this);
            constraintPrecisaDeAjudaWebAssist.setOnClickListener(this);
            editTextNome.setOnFocusChangeListener(this);
            editTextTelefone.setOnFocusChangeListener(this);
            spinnerEventoWebAssist.setOnTouchListener(this);
            spinnerServicoWebAssist.setOnTouchListener(this);
            /*--- FIM CONFIGURACAO LISTENERS COMPONENTES TELA ---*/

            /*--- INICIO CONFIGURACAO COMPONENTES TOOLBAR ---*/
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(InformacaoContatoServicoWebAssistActivity.this, R.drawable.icone_voltar));
            txtTituloActivity.setText(R.string.titulo_activity_informacao_contato_servico_webAssist);
            // The toolbar arrow goes through onBackPressed, so toolbar back and system back both
            // end with result 1.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
            /*--- CONFIGURACAO ICONE TOOLBAR ---*/
            botaoTelefones.setVisibility(View.VISIBLE);
            botaoTelefones.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.icone_menu_fale_conosco));
            botaoTelefones.setOnClickListener(this);
            /*--- FIM CONFIGURACAO ICONE TOOLBAR ---*/
            /*--- FIM CONFIGURACAO COMPONENTES TOOLBAR ---*/

            classeAssistenciaWebAssistDTO = (ClasseAssistenciaWebAssistDTO) getIntent().getSerializableExtra("assistenciaDTO");

            /*--- INICIO CONFIGURACAO COMPONENTES TELA INFORMACAO CONTATO ---*/
            configurarCampoNome();
            configurarCampoTelefone();
            //INSTANCIANDO OBJETOS TIPO DTO
            classeAssistenciaWebAssistDTO.setEvento(new ClasseEventoWebAssistDTO());
            classeAssistenciaWebAssistDTO.setServico(new ClasseServicoWebAssistDTO());
            /*--- FIM CONFIGURACAO COMPONENTES TELA INFORMACAO CONTATO ---*/

            _repositorioWebAssist = new RepositorioWebAssist(this, classeAssistenciaWebAssistDTO.getLinkAssistencia24Horas());
            // The service spinner starts disabled and shows only its placeholder until an event is
            // chosen.
            configurarAdapterServicos();
        } catch (Exception excecao) {
            excecao.printStackTrace();
        } //FIM CONFIGURAR COMPONENTES TELA
    }

    /**
     * Realiza a configuração específica do campo nome.
     */
    private void configurarCampoNome() {
        try {
            // Prefills the name from the logged user and marks it valid at once. The watcher below
            // keeps the icons in step afterwards.
            editTextNome.setText(_globals.consultarDadosUsuario().getNome());
            iconeCheckNome.setColorFilter(getResources().getColor(R.color.cor_sucesso_baixo));
            iconeNomeWebAssist.setColorFilter(getResources().getColor(R.color.cor_primaria));
            editTextNome.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // s is the whole field text after this edit, so the icons turn green while any
                    // name remains and grey once the field is empty.
                    if (s.length() > 0) {
                        iconeCheckNome.setColorFilter(getResources().getColor(R.color.cor_sucesso_baixo));
                        iconeNomeWebAssist.setColorFilter(getResources().getColor(R.color.cor_primaria));
                    } else {
                        iconeCheckNome.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo));
                        iconeNomeWebAssist.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo));
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        } catch (Exception excecao) {
            excecao.printStackTrace();
        }
    }

    /**
     * Realiza a configuração específica do campo telefone
     */
    private void configurarCampoTelefone() {
        try {
            // The number and its DDD are read separately from the logged user and joined below.
            String telefone = _globals.consultarDadosUsuario().getTelefone_celular();
            String dddCelular = _globals.consultarDadosUsuario().getDdd_celular();
            // Null or empty parts become empty strings, so the concatenation never produces the
            // text "null".
            if (telefone == null || telefone.isEmpty()) telefone = "";
            if (dddCelular == null || dddCelular.isEmpty()) dddCelular = "";
            // The DDD goes in front and dashes are removed. For example, DDD "11" and number
            // "98765-4321" give "11987654321", which is then masked for display.
            telefone = dddCelular + telefone.replace("-", "");
            telefone = UtilsMobile.mascaraTelefoneBR(telefone);
            // The mask watcher is attached before setText, so the prefilled value below already
            // passes through it. The pattern itself is 14 characters long.
            editTextTelefone.addTextChangedListener(UtilsMobile.formatarMascara(editTextTelefone, "(##)#####-####"));
            // Only a non-empty result is written and marked valid. Otherwise the field and its
            // icons keep their layout state.
            if (!telefone.isEmpty()) {
                editTextTelefone.setText(telefone);
                iconeCheckTelefone.setColorFilter(getResources().getColor(R.color.cor_sucesso_baixo));
                iconeTelefoneWebAssist.setColorFilter(getResources().getColor(R.color.cor_primaria));
            }
            editTextTelefone.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // More than 12 characters means at least 13, the same minimum isCamposValidos
                    // uses. "(11)98765-4321" has 14 and "(11)9876-5432" has 13. Below that only
                    // the check icon turns grey, and the field icon keeps its color.
                    if ((editTextTelefone.getText() != null) && (editTextTelefone.getText().length() > 12)) {
                        iconeCheckTelefone.setColorFilter(getResources().getColor(R.color.cor_sucesso_baixo));
                        iconeTelefoneWebAssist.setColorFilter(getResources().getColor(R.color.cor_primaria));
                    } else iconeCheckTelefone.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo));
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        } catch (Exception excecao) {
            excecao.printStackTrace();
        }
    }

    /**
     * Realiza a lista de tipo de evento com base no login e senha
     */
    public void listarTipoEvento() {
        try {
            // The progress is hidden by the matching @Retorno handler, or right here if starting
            // the request throws.
            mostrarProgress(R.id.progressPrincipalWebAssist);
            _repositorioWebAssist.listarTipoEvento(classeAssistenciaWebAssistDTO.getLoginWebAssist(), classeAssistenciaWebAssistDTO.getSenhaWebAssist());
        } catch (Exception excecao) {
            excecao.printStackTrace();
            esconderProgress(R.id.progressPrincipalWebAssist);
        }
    }

    /**
     * Retorno da lista de tipo de evento
     *
     * @param tipoEventoEventoWebAssist Evento de preenchimento da lista de tipo de evento
     */
    @Retorno
    public void listarTipoEvento(TipoEventoEventoWebAssist tipoEventoEventoWebAssist) {
        // Hidden before anything else, so the progress goes away on every outcome, including the
        // exceptions caught below.
        esconderProgress(R.id.progressPrincipalWebAssist);
        try {
            // Success needs no transport error in the event, codRetorno equal to 1 and an empty
            // mensagemErro in the JSON; only then is result.eventos read. A non-empty JSON message
            // is shown as is. A missing field throws and shows the generic failure text.
            if (tipoEventoEventoWebAssist.mensagemErro == null) {
                String mensagemErro = tipoEventoEventoWebAssist.retornoTipoEvento.get("mensagemErro").getAsString();
                if ((tipoEventoEventoWebAssist.retornoTipoEvento.get("codRetorno").getAsInt() == 1) && (mensagemErro.equals(""))) {
                    JsonObject resultadoJson = tipoEventoEventoWebAssist.retornoTipoEvento.get("result").getAsJsonObject();
                    // Gson turns the eventos array into DTOs. The spinner is built only after the
                    // list is assigned, because its selection listener indexes into it.
                    _listaEventos = Arrays.asList(_gson.fromJson(resultadoJson.get("eventos"), ClasseEventoWebAssistDTO[].class));
                    carregarSpinnerTipoEvento();
                } else
                    Toast.makeText(InformacaoContatoServicoWebAssistActivity.this, mensagemErro, Toast.LENGTH_LONG).show();
            } else
                Toast.makeText(InformacaoContatoServicoWebAssistActivity.this, tipoEventoEventoWebAssist.mensagemErro, Toast.LENGTH_LONG).show();
        } catch (Exception excecao) {
            Toast.makeText(InformacaoContatoServicoWebAssistActivity.this, "Falha no aplicativo. Favor contactar a Associação!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Configuração da lista da spinner de serviços
     */
    private void configurarAdapterServicos() {
        try {
            listaServicos = new ArrayList<>();
            // The placeholder sits at position 0, so the selection handler subtracts 1 to reach
            // _listaServicoDesejado.
            listaServicos.add("Selecione um serviço");
            adapterServicos = new ArrayAdapter<String>(this, R.layout.item_spinner_evento_servico_assistencia24h_webassist, listaServicos) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    try {
                        TextView tv = (TextView) view;
                        // Only real entries get black text in the closed spinner; the placeholder
                        // keeps the layout's default color.
                        if (position > 0) tv.setTextColor(getResources().getColor(R.color.cor_preta));
                    } catch (Exception excecao) {
                        excecao.printStackTrace();
                    }
                    return view;
                }

                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View view = super.getDropDownView(position, convertView, parent);
                    try {
                        TextView tv = (TextView) view;
                        // In the open list the placeholder is drawn grey and every real entry
                        // black.
                        if (position == 0) {
                            tv.setTextColor(getResources().getColor(R.color.cor_cinza_baixo));
                        } else tv.setTextColor(getResources().getColor(R.color.cor_preta));
                    } catch (Exception excecao) {
                        excecao.printStackTrace();
                    }
                    return view;
                }

                @Override
                public boolean isEnabled(int position) {
                    // Disabling position 0 stops the placeholder from being picked in the open
                    // list, though setSelection(0) can still show it.
                    return position != 0;
                }
            };
            adapterServicos.setDropDownViewResource(R.layout.item_spinner_evento_servico_assistencia24h_webassist);
            spinnerServicoWebAssist.setAdapter(adapterServicos);
            // Stays disabled until a service response with at least one entry enables it.
            spinnerServicoWebAssist.setEnabled(false);
            spinnerServicoWebAssist.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        if (position > 0) {
                            if (!spinnerServicoWebAssist.getParent().toString().equals("Selecione um serviço")) {
                                iconeCheckServico.setColorFilter(getResources().getColor(R.color.cor_sucesso_baixo));
                                iconeServicoWebAssist.setColorFilter(getResources().getColor(R.color.cor_primaria));
                            } else iconeCheckServico.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo));
                            if (TextUtils.isEmpty(classeAssistenciaWebAssistDTO.getEvento().getId()) && (classeAssistenciaWebAssistDTO.getEvento().getId().equals("")))
                                Toast.makeText(InformacaoContatoServicoWebAssistActivity.this, "Favor selecionar o campo Evento!", Toast.LENGTH_LONG).show();
                            else
                                classeAssistenciaWebAssistDTO.setServico(_listaServicoDesejado.get(position - 1));
                        } else {
                            // Choosing the placeholder keeps the existing service object but
                            // blanks its id and description, so the DTO holds no earlier choice.
                            classeAssistenciaWebAssistDTO.getServico().setId("");
                            classeAssistenciaWebAssistDTO.getServico().setDescricao("");
                        }
                    } catch (Exception excecao) {
                        excecao.printStackTrace();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        } catch (Exception excecao) {
            excecao.printStackTrace();
        }
    } // FIM CONFIGURAR ADAPTER SERVICOS

    /**
     * Preenchimento da lista de spinner de tipo de evento
     */
    private void carregarSpinnerTipoEvento() {
        try {
            // Focus leaves both text fields, so their focus listener updates the icons before the
            // event list is shown.
            editTextNome.clearFocus();
            editTextTelefone.clearFocus();
            List<String> listaEventosString = new ArrayList<>();
            // This placeholder text is what isCamposValidos, onTouch and onFocusChange compare
            // against to detect that no event is chosen.
            listaEventosString.add("Evento ocorrido");
            // Descriptions are added in list order, so spinner position p shows
            // _listaEventos.get(p - 1).
            for (int i = 0; i < _listaEventos.size(); i++) {
                listaEventosString.add(_listaEventos.get(i).getDescricao());
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_spinner_evento_servico_assistencia24h_webassist, listaEventosString) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    try {
                        TextView tv = (TextView) view;
                        if (position > 0) tv.setTextColor(getResources().getColor(R.color.cor_preta));
                    } catch (Exception excecao) {
                        excecao.printStackTrace();
                    }
                    return view;
                }

                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View view = super.getDropDownView(position, convertView, parent);
                    try {
                        TextView tv = (TextView) view;
                        if (position == 0) {
                            tv.setTextColor(getResources().getColor(R.color.cor_cinza_baixo));
                        } else tv.setTextColor(getResources().getColor(R.color.cor_preta));
                    } catch (Exception excecao) {
                        excecao.printStackTrace();
                    }
                    return view;
                }

                @Override
                public boolean isEnabled(int position) {
                    return position != 0;
                }
            };
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    super.onChanged();
                }

                @Override
                public void onInvalidated() {
                    super.onInvalidated();
                }
            });
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerEventoWebAssist.setAdapter(adapter);
            spinnerEventoWebAssist.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        // Every selection, the placeholder included, starts over: the service list
                        // is emptied and the DTO's service is blanked, so a service picked for
                        // another event cannot remain.
                        _listaServicoDesejado = new ArrayList<>();
                        classeAssistenciaWebAssistDTO.getServico().setId("");
                        classeAssistenciaWebAssistDTO.getServico().setDescricao("");
                        if (position > 0) {
                            iconeCheckEvento.setColorFilter(getResources().getColor(R.color.cor_sucesso_baixo));
                            iconeEventoWebAssist.setColorFilter(getResources().getColor(R.color.cor_primaria));
                            // Position p stores _listaEventos.get(p - 1). For example, position 1
                            // stores the first event, whose id is then sent as tipoEvento.
                            classeAssistenciaWebAssistDTO.setEvento(_listaEventos.get(position - 1));
                            // Services are requested only when the user has a CPF and the DTO has
                            // a chassi. Otherwise the spinner goes back to the placeholder and the
                            // event id and description are blanked.
                            if (!_globals.consultarDadosUsuario().getCpf().isEmpty() && !classeAssistenciaWebAssistDTO.getChassi().isEmpty()) {
                                listarServicosDesejados();
                                // _listaServicoDesejado was emptied just above, so this call
                                // clears the service list right away. The response handler refills
                                // it when services arrive.
                                carregarSpinnerServicos();
                            } else {
                                Toast.makeText(InformacaoContatoServicoWebAssistActivity.this, "Favor selecionar a placa do veículo!", Toast.LENGTH_LONG).show();
                                // setSelection(0) fires this listener again with position 0, which
                                // repeats the reset above and makes no request.
                                spinnerEventoWebAssist.setSelection(0);
                                classeAssistenciaWebAssistDTO.getEvento().setId("");
                                classeAssistenciaWebAssistDTO.getEvento().setDescricao("");
                            }
                        }
                    } catch (Exception excecao) {
                        excecao.printStackTrace();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        } catch (Exception excecao) {
            excecao.printStackTrace();
        }
    }

    /**
     * Preenchimento dos dados da lista de serviço com base no tipo de evento selecionado
     */
    public void listarServicosDesejados() {
        try {
            // The progress stays until the response handler runs, or is hidden in the catch if
            // building the request throws.
            mostrarProgress(R.id.progressPrincipalWebAssist);
            HashMap<String, String> params = new HashMap<>();
            params.put("login", classeAssistenciaWebAssistDTO.getLoginWebAssist());
            params.put("senha", classeAssistenciaWebAssistDTO.getSenhaWebAssist());
            params.put("chassi", classeAssistenciaWebAssistDTO.getChassi());
            params.put("documento", _globals.consultarDadosUsuario().getCpf());
            // tipoEvento is the id of the event stored in the DTO just before this method was
            // called.
            params.put("tipoEvento", classeAssistenciaWebAssistDTO.getEvento().getId());
            _repositorioWebAssist.listarServicos(params);
        } catch (Exception excecao) {
            excecao.printStackTrace();
            esconderProgress(R.id.progressPrincipalWebAssist);
        }
    }

    /**
     * Retorno da lista de servicos
     *
     * @param servicosDesejadosEventoWebAssist Evento de preenchimento da lista de servicos
     */
    @Retorno
    public void listarServicosDesejados(ServicosDesejadosEventoWebAssist servicosDesejadosEventoWebAssist) {
        // Like the event response, success needs no transport error, codRetorno 1 and an empty
        // mensagemErro before result.servicos is read.
        esconderProgress(R.id.progressPrincipalWebAssist);
        try {
            if (servicosDesejadosEventoWebAssist.mensagemErro == null) {
                String mensagemErro = servicosDesejadosEventoWebAssist.retornoServicosDesejados.get("mensagemErro").getAsString();
                if ((servicosDesejadosEventoWebAssist.retornoServicosDesejados.get("codRetorno").getAsInt() == 1) && (mensagemErro.equals(""))) {
                    JsonObject resultadoJson = servicosDesejadosEventoWebAssist.retornoServicosDesejados.get("result").getAsJsonObject();
                    _listaServicoDesejado = Arrays.asList(_gson.fromJson(resultadoJson.get("servicos"), ClasseServicoWebAssistDTO[].class));
                    // An empty array keeps the spinner disabled and tells the user no service was
                    // found. Otherwise the spinner is enabled and refilled.
                    if (_listaServicoDesejado.size() > 0) { // Se houver serviços desejados
                        spinnerServicoWebAssist.setEnabled(true);
                        carregarSpinnerServicos();
                    } else {
                        spinnerServicoWebAssist.setEnabled(false);
                        Toast.makeText(InformacaoContatoServicoWebAssistActivity.this, "Nenhum serviço encontrado.", Toast.LENGTH_LONG).show();
                    }
                } else {
                    // A message containing "encontrado" is replaced by a fixed text, and any other
                    // message shows nothing. Either way the event spinner goes back to the
                    // placeholder, whose listener then clears the services.
                    if (servicosDesejadosEventoWebAssist.retornoServicosDesejados.get("mensagemErro").getAsString().contains("encontrado")) {
                        Toast.makeText(InformacaoContatoServicoWebAssistActivity.this, "Veículo não encontrado ou usuário sem serviço disponível.", Toast.LENGTH_LONG).show();
                    }
                    spinnerEventoWebAssist.setSelection(0);
                }
            } else {
                if (servicosDesejadosEventoWebAssist.retornoServicosDesejados.get("mensagemErro").getAsString().contains("encontrado")) {
                    Toast.makeText(InformacaoContatoServicoWebAssistActivity.this, "Veículo não encontrado ou usuário sem serviço disponível.", Toast.LENGTH_LONG).show();
                }
                // The same reset to the event placeholder happens when the event itself carries an
                // error.
                spinnerEventoWebAssist.setSelection(0);
            }
        } catch (Exception excecao) {
            // Any exception while reading the response shows the event's own error text and resets
            // the event selection.
            Toast.makeText(InformacaoContatoServicoWebAssistActivity.this, servicosDesejadosEventoWebAssist.mensagemErro, Toast.LENGTH_LONG).show();
            spinnerEventoWebAssist.setSelection(0);
        }
    }

    /**
     * Preenchimento da lista de spinner de serviço
     */
    private void carregarSpinnerServicos() {
        try {
            // performClick runs before the list is refilled; the adapter notification below
            // updates whatever the spinner shows.
            spinnerServicoWebAssist.performClick();
            iconeServicoWebAssist.setColorFilter(getResources().getColor(R.color.cor_primaria));
            editTextNome.clearFocus();
            editTextTelefone.clearFocus();
            listaServicos.clear();
            // The placeholder is added only when services exist. An empty result therefore leaves
            // the adapter with no entries and the spinner with no selected item.
            if (_listaServicoDesejado.size() > 0)
                listaServicos.add("Selecione um serviço");
            for (int i = 0; i < _listaServicoDesejado.size(); i++)
                listaServicos.add(_listaServicoDesejado.get(i).getDescricao());
            // Needed because listaServicos is changed in place; without it the spinner keeps
            // showing the old entries.
            adapterServicos.notifyDataSetChanged();
        } catch (Exception excecao) {
            excecao.printStackTrace();
        }
    }

    /**
     * Torna inválido o campo passado coloca a cor de icon para vermelho
     *
     * @param tipoCampo Campo a ter o icon alterado para vermelho
     */
    private void invalidarCampo(String tipoCampo) {
        try {
            // Each known key greys the field icon and gives its check icon the error color. Any
            // other key changes no icon but still shows the error text.
            switch (tipoCampo) {
                case "nome":
                    iconeNomeWebAssist.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo));
                    iconeCheckNome.setColorFilter(getResources().getColor(R.color.cor_erro_baixo));
                    break;
                case "telefone":
                    iconeTelefoneWebAssist.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo));
                    iconeCheckTelefone.setColorFilter(getResources().getColor(R.color.cor_erro_baixo));
                    break;
                case "evento":
                    iconeEventoWebAssist.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo));
                    iconeCheckEvento.setColorFilter(getResources().getColor(R.color.cor_erro_baixo));
                    break;
                case "servico":
                    iconeServicoWebAssist.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo));
                    iconeCheckServico.setColorFilter(getResources().getColor(R.color.cor_erro_baixo));
                    break;
            }
            txtMensagemErroWebAssist.setVisibility(View.VISIBLE);
        } catch (Exception excecao) {
            excecao.printStackTrace();
        }
    }

    /**
     * Faz a checagem dos campos estarem válidos ou não
     *
     * @return Campos válidos (true) ou inválidos (false)
     */
    private boolean isCamposValidos() {
        boolean retorno = false;
        try {
            // Every check runs even after one fails, so all invalid fields are marked at once. For
            // example, an empty name and a 12-character phone mark both and return false.
            retorno = true;
            if (TextUtils.isEmpty(editTextNome.getText())) {
                invalidarCampo("nome");
                retorno = false;
            }
            // Fewer than 13 characters fails, matching the phone watcher's greater-than-12 rule.
            if ((TextUtils.isEmpty(editTextTelefone.getText())) || (editTextTelefone.getText().length() < 13)) {
                invalidarCampo("telefone");
                retorno = false;
            }
            // A missing choice is detected by comparing the selected text with the placeholder. If
            // the service spinner has no entries, getSelectedItem returns null, the exception
            // reaches the catch below and the result is false.
            if ((TextUtils.isEmpty(spinnerEventoWebAssist.getSelectedItem().toString())) || (spinnerEventoWebAssist.getSelectedItem().equals("Evento ocorrido"))) {
                invalidarCampo("evento");
                retorno = false;
            }
            if ((TextUtils.isEmpty(spinnerServicoWebAssist.getSelectedItem().toString())) || (spinnerServicoWebAssist.getSelectedItem().equals("Selecione um serviço"))) {
                invalidarCampo("servico");
                retorno = false;
            }
        } catch (Exception excecao) {
            excecao.printStackTrace();
            retorno = false;
        }
        return retorno;
    }

    /**
     * Realiza o envio para a tela de captura da localização do usuário
     */
    private void abrirTelaLocalizacao() {
        try {
            // The DTO filled on this screen travels on under the same key it arrived with.
            Intent localizacaoWebAssistIntent = new Intent(this, LocalizacaoWebAssistActivity.class);
            localizacaoWebAssistIntent.putExtra("assistenciaDTO", classeAssistenciaWebAssistDTO);
            startActivityForResult(localizacaoWebAssistIntent, 1);
        } catch (Exception excecao) {
            excecao.printStackTrace();
        }
    }


    /**
     * Retorno da tela de localização do usuário
     *
     * @param requestCode Código da requisição
     * @param resultCode  Resultado da requisição que se não for diferente de 1 faz com que se saia da activity
     * @param data        Dados trocados entre as activity
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 is acted on, whatever the request code. It is passed up with an empty
        // intent and this screen closes, so a close on the location screen unwinds this one too.
        // Any other code leaves this screen open for editing.
        if (resultCode == 1) {
            setResult(1, new Intent());
            finish();
        }
    }

    /**
     * Estados dos botoes setados para esta classe
     *
     * @param view Informacao sobre os botoes pressionados
     */
    @Override
    public void onClick(View view) {
        try {
            int idComponentclicked = view.getId();
            // Clearing focus first lets the focus listener settle the field icons before
            // validation marks any errors.
            if (idComponentclicked == botaoProximoInformacaoContatoWebAssist.getId()) {
                editTextNome.clearFocus();
                editTextTelefone.clearFocus();
                if (isCamposValidos()) {
                    /*CONFIGURAR DTOS E ABRIR TELA LOCALIZAÇÃO*/
                    classeAssistenciaWebAssistDTO.setSolicitante(editTextNome.getText().toString());
                    List<String> telefones = new ArrayList<>();
                    // Mask characters are removed, so "(11)98765-4321" becomes "11987654321". The
                    // list holds just this one number.
                    telefones.add(editTextTelefone.getText().toString().replace("(", "").replace(")", "").replace("-", ""));
                    classeAssistenciaWebAssistDTO.setTelefones(telefones);
                    // The error text is hidden only here, after a fully valid form.
                    txtMensagemErroWebAssist.setVisibility(View.INVISIBLE);
                    abrirTelaLocalizacao();
                }
            } else if ((idComponentclicked == botaoTelefones.getId()) || (idComponentclicked == constraintPrecisaDeAjudaWebAssist.getId())) {
                // The toolbar contact button and the help area open the same phone modal.
                UtilsMobile.apresentarModalTelefonesAssistenciaPadrao(this);
            }
        } catch (Exception excessao) {
            excessao.printStackTrace();
        }
    }

    /**
     * Verifica quais dados da tela foram clicados
     *
     * @param view       Dado ser mostrado
     * @param motionEvent Atributo quando o dado selecionado foi clicado
     * @return Sempre falso, para que o evento de toque não seja consumido
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        try {
            int idComponentClicked = view.getId();
            if (idComponentClicked == spinnerEventoWebAssist.getId()) {
                editTextNome.clearFocus();
                editTextTelefone.clearFocus();
                // Only the release tints the event field icon.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP)
                    iconeEventoWebAssist.setColorFilter(getResources().getColor(R.color.cor_primaria));
                // While no service is chosen, touching the event spinner greys both service icons.
                if ((spinnerServicoWebAssist.getSelectedItem() == null) || (spinnerServicoWebAssist.getSelectedItem().toString().isEmpty()) || (spinnerServicoWebAssist.getSelectedItem().equals("Selecione um serviço"))) {
                    iconeServicoWebAssist.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo));
                    iconeCheckServico.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo));
                }
                // performClick runs for every motion event that reaches this listener, not only
                // the release.
                view.performClick();
            } else if (idComponentClicked == spinnerServicoWebAssist.getId()) {
                editTextNome.clearFocus();
                editTextTelefone.clearFocus();
                if (motionEvent.getAction() == MotionEvent.ACTION_UP)
                    iconeServicoWebAssist.setColorFilter(getResources().getColor(R.color.cor_primaria));
                // Touching the service spinner while no event is chosen greys the event icon and
                // the service check icon.
                if ((spinnerEventoWebAssist.getSelectedItem() == null) || (spinnerEventoWebAssist.getSelectedItem().toString().isEmpty()) || (spinnerEventoWebAssist.getSelectedItem().equals("Evento ocorrido"))) {
                    iconeEventoWebAssist.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo));
                    iconeCheckServico.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo));
                }
                view.performClick();
            }
        } catch (Exception excecao) {
            excecao.printStackTrace();
        }
        // Returning false leaves the touch unconsumed, so the spinner still handles it itself.
        return false;
    }

    /**
     * Quando um dado do tipo Edit Text é focalizado ou desfocalizado
     *
     * @param view         Dado ser mostrado
     * @param hasFocusedIn Se verdadeiro, dados com foco se não dados removidos do foco
     */
    @Override
    public void onFocusChange(View view, boolean hasFocusedIn) {
        try {
            int idComponentclicked = view.getId();
            if (idComponentclicked == editTextNome.getId()) {
                // Gaining focus tints the name icon. Losing it greys the icon only when the field
                // is empty, so a filled field keeps its color.
                if (hasFocusedIn)
                    iconeNomeWebAssist.setColorFilter(getResources().getColor(R.color.cor_primaria));
                else if ((editTextNome.getText() == null) || (editTextNome.getText().toString().isEmpty())) {
                    iconeNomeWebAssist.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo));
                    editTextNome.clearFocus();
                }
                // Any focus change on a text field also greys the spinner icons whose placeholder
                // is still selected, undoing tints left by touches that chose nothing.
                if ((spinnerServicoWebAssist.getSelectedItem() == null) || (spinnerServicoWebAssist.getSelectedItem().toString().isEmpty()) || (spinnerServicoWebAssist.getSelectedItem().equals("Selecione um serviço"))) {
                    iconeServicoWebAssist.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo));
                    iconeCheckServico.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo));
                }
                if ((spinnerEventoWebAssist.getSelectedItem() == null) || (spinnerEventoWebAssist.getSelectedItem().toString().isEmpty()) || (spinnerEventoWebAssist.getSelectedItem().equals("Evento ocorrido")))
                    iconeEventoWebAssist.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo));
            } else if (idComponentclicked == editTextTelefone.getId()) {
                // The phone field follows the same rules as the name field: tint on focus, grey on
                // leaving it empty.
                if (hasFocusedIn)
                    iconeTelefoneWebAssist.setColorFilter(getResources().getColor(R.color.cor_primaria));
                else if ((editTextTelefone.getText() == null) || (editTextTelefone.getText().toString().isEmpty())) {
                    iconeTelefoneWebAssist.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo));
                    editTextTelefone.clearFocus();
                }
                if ((spinnerServicoWebAssist.getSelectedItem() == null) || (spinnerServicoWebAssist.getSelectedItem().toString().isEmpty()) || (spinnerServicoWebAssist.getSelectedItem().equals("Selecione um serviço"))) {
                    iconeServicoWebAssist.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo));
                    iconeCheckServico.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo));
                }
                if ((spinnerEventoWebAssist.getSelectedItem() == null) || (spinnerEventoWebAssist.getSelectedItem().toString().isEmpty()) || (spinnerEventoWebAssist.getSelectedItem().equals("Evento ocorrido")))
                    iconeEventoWebAssist.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo));
            } else if (idComponentclicked == spinnerEventoWebAssist.getId()) {
                // Only logs whether the event spinner is focusable. This class registers focus
                // listeners only on the two text fields.
                Log.d("FOCUS:", "" + spinnerEventoWebAssist.isFocusable());
            }
        } catch (Exception excecao) {
            excecao.printStackTrace();
        }
    }
}
