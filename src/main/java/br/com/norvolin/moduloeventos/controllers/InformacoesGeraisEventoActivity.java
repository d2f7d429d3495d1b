/*
 * Collects the general details of a vehicle event (reason, who was involved, date, time and
 * responsible person) into an EstruturaNovoEvento and passes it on to DescricaoEventoActivity.
 * onCreate takes the structure from the launching intent, fills the plate and model labels, and
 * asks RepositorioEventos for the event parameters. retornoSincronismoDeDados, the @Retorno
 * method, turns that reply into the reason and involvement option lists. Field clicks open a
 * bottom-sheet list or a date or time picker, each choice is written both to the screen and to the
 * structure, and validarCamposFormulario re-checks the form after each change to enable or disable
 * the Next button.
 */
package br.com.norvolin.moduloeventos.controllers;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.moduloeventos.R;
import br.com.norvolin.moduloeventos.adapters.AdapterListaOpcoesModal;
import br.com.norvolin.moduloeventos.databinding.ActivityInformacoesGeraisEventoBinding;
import br.com.norvolin.moduloeventos.objetodominio.EstruturaDadosRequisicaoSincronismoEventos;
import br.com.norvolin.moduloeventos.objetodominio.EstruturaMotivosEvento;
import br.com.norvolin.moduloeventos.objetodominio.EstruturaNovoEvento;
import br.com.norvolin.moduloeventos.repositorio.RepositorioEventos;
import br.com.norvolin.moduloeventos.repositorio.eventos.SincronizacaoEvento;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class InformacoesGeraisEventoActivity extends BaseActivity implements View.OnClickListener, Serializable {

  /**
   * Created again each time an option list is opened; it is kept only so that list's RecyclerView
   * has a layout manager.
   */
  private LinearLayoutManager linearLayoutManager;
  /**
   * Points to the confirm button of the most recently built bottom sheet, so
   * motivoEventoSelecionado always enables the one in the dialog opened last.
   */
  private AppCompatButton botaoConfirmarModal;
  private Toolbar toolbar;
  private AppCompatTextView txtTituloActivity;
  private AdapterListaOpcoesModal adapterListaOpcoesModal;
  /**
   * Start as empty ArrayLists and are replaced by fixed-size Arrays.asList views when the
   * parameter reply arrives, so a list opened before then shows no options.
   */
  private List<EstruturaMotivosEvento> _listaMotivoEventos;
  private List<EstruturaMotivosEvento> _listaCausadorEventos;
  private EstruturaNovoEvento estruturaNovoEvento;
  private ActivityInformacoesGeraisEventoBinding binding;
  private Globals _globals;
  private Gson _gson;
  private RepositorioEventos _repositorioEventos;
  /**
   * Set by abrirModalDadosEvento: the first flag decides whether the sheet is shown, and the
   * second decides whether a picked option becomes the reason or the involvement.
   */
  private boolean isMostrarModalOpcoes;
  private boolean isModalMotivoSelecionado;
  private String motivoSelecionado;
  private String envolvimentoSelecionado;
  private Calendar date;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    try {
      binding = ActivityInformacoesGeraisEventoBinding.inflate(getLayoutInflater());
      setContentView(binding.getRoot());
      Window window = getWindow();
      window.setStatusBarColor(getResources().getColor(R.color.cor_primaria));
      estruturaNovoEvento = new EstruturaNovoEvento();
      _gson = new Gson();
      _globals = new Globals(this);
      _listaMotivoEventos = new ArrayList<>();
      _listaCausadorEventos = new ArrayList<>();
      _repositorioEventos = new RepositorioEventos(this);
      // This must run before configurarLayout, which reads the vehicle plate and model from
      // whichever structure is in place at that point.
      if (getIntent().hasExtra("estruturaNovoEvento")) {
        estruturaNovoEvento = ((EstruturaNovoEvento) getIntent().getSerializableExtra("estruturaNovoEvento"));
      }
      configurarLayout();
      // The request goes out after the layout is built, and the progress indicator it shows stays
      // visible until the reply handler or a failure hides it.
      sincronizarDadosEvento();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    // The activity is registered with BusProvider only while it is started, between onStart and
    // onStop.
    BusProvider.registrar(this);
  }

  @Override
  protected void onStop() {
    super.onStop();
    // desRegistrar takes no argument, so it does not name which subscriber to drop.
    BusProvider.desRegistrar();
  }

  public void configurarLayout() {
    try {
      toolbar = findViewById(R.id.toolbar_modal);
      txtTituloActivity = findViewById(R.id.text_title_activity_modal);
      setSupportActionBar(toolbar);
      txtTituloActivity.setText("Evento");
      toolbar.setNavigationIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.icone_voltar, null));
      // The toolbar's back arrow behaves the same way as the system back action.
      toolbar.setNavigationOnClickListener(view -> onBackPressed());
      binding.textoPlacaEvento.setText(String.format("Placa: %s", estruturaNovoEvento.getVeiculo().getPlaca()));
      binding.textoModeloEvento.setText(String.format("Modelo: %s", estruturaNovoEvento.getVeiculo().getModelo()));
      binding.textoSelecioneMotivo.setOnClickListener(this);
      binding.textoDataOcorrido.setOnClickListener(this);
      binding.textoHora.setOnClickListener(this);
      binding.textoEnvolvimentoEvento.setOnClickListener(this);
      binding.botaoProximoDadosEvento.setOnClickListener(this);
      // The watcher has to be attached here so that typing a name updates the structure and
      // re-runs validation.
      reponsavelInformado();
      // Sets the Next button's initial tint and enabled state from whatever the four checked
      // fields hold when the screen opens.
      validarCamposFormulario();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  private void reponsavelInformado() {
    binding.textoResponsavelEvento.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // The icons turn green only from the fourth character on, so "Ana" keeps them grey;
        // validation needs only non-empty text, so one letter is already enough to enable Next.
        if (charSequence.length() > 3) {
          binding.iconeCheckResponsavel.setColorFilter(getResources().getColor(R.color.cor_sucesso_baixo));
          binding.iconeResponsavelEvento.setColorFilter(getResources().getColor(R.color.cor_primaria));
        } else {
          binding.iconeCheckResponsavel.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo));
          binding.iconeResponsavelEvento.setColorFilter(getResources().getColor(R.color.cor_cinza_baixo));
        }

      }

      @Override
      public void afterTextChanged(Editable editable) {
        // The structure is overwritten with the full text after every edit, including deletions,
        // so it always matches what the field shows.
        estruturaNovoEvento.setResponsavel(binding.textoResponsavelEvento.getText().toString());
        validarCamposFormulario();
      }
    });
  }

  public void sincronizarDadosEvento() {
    try {
      mostrarProgress(R.id.progressInformacoesGeraisEvento);
      EstruturaDadosRequisicaoSincronismoEventos estruturaDadosRequisicaoSincronismoEventos = new EstruturaDadosRequisicaoSincronismoEventos();
      // The request carries the user's association code and the app session entry from Globals,
      // serialized to a JSON string with Gson.
      estruturaDadosRequisicaoSincronismoEventos.setCodigo_Mobile(_globals.consultarCodigoAssociacaoLoginUsuario());
      estruturaDadosRequisicaoSincronismoEventos.setSessaoAplicativo(_globals.consultarEntradaSessaoAplicativo());
      _repositorioEventos.sincronizarParametrosEvento(_gson.toJson(estruturaDadosRequisicaoSincronismoEventos));
    } catch (Exception e) {
      esconderProgress(R.id.progressInformacoesGeraisEvento);
      e.printStackTrace();
    }
  }

  @Retorno
  public void retornoSincronismoDeDados(SincronizacaoEvento sincronizacaoEvento) {
    try {
      // The indicator is hidden first, so it disappears whichever branch below runs.
      esconderProgress(R.id.progressInformacoesGeraisEvento);
      if (sincronizacaoEvento.mensagemErro == null) {
        // The reply holds a "Sucesso" flag; when it is false, only the "RetornoErro" text is shown
        // and the option lists keep their earlier contents.
        if (sincronizacaoEvento.retornoMotivoEvento.get("Sucesso").getAsBoolean()) {
          JsonElement jsonMotivoEvento = sincronizacaoEvento.retornoMotivoEvento.get("MotivosEvento");
          EstruturaMotivosEvento[] arrayMotivoEvento = new Gson().fromJson(jsonMotivoEvento, EstruturaMotivosEvento[].class);
          _listaMotivoEventos = Arrays.asList(arrayMotivoEvento);

          // The involvement options share the EstruturaMotivosEvento type with the reasons but
          // come from the separate "Eventocausador" element.
          JsonElement jsonCausadorEvento = sincronizacaoEvento.retornoMotivoEvento.get("Eventocausador");
          EstruturaMotivosEvento[] arrayCausadorEvento = new Gson().fromJson(jsonCausadorEvento, EstruturaMotivosEvento[].class);
          _listaCausadorEventos = Arrays.asList(arrayCausadorEvento);

        } else {
          Toast.makeText(InformacoesGeraisEventoActivity.this, sincronizacaoEvento.retornoMotivoEvento.get("RetornoErro").getAsString(), Toast.LENGTH_SHORT).show();
        }
      } else {
        // A transport-level message in mensagemErro takes priority over the reply body and is
        // shown in a long toast.
        Toast.makeText(InformacoesGeraisEventoActivity.this, sincronizacaoEvento.mensagemErro, Toast.LENGTH_LONG).show();
      }
    } catch (Exception e) {
      esconderProgress(R.id.progressInformacoesGeraisEvento);
      e.printStackTrace();
    }
  }

  private void abrirModalDadosEvento(String tipo) {
    try {
      // A new dialog and view are built on every call, so no selection state from an earlier sheet
      // carries over.
      final BottomSheetDialog dialogOpcoes = new BottomSheetDialog(InformacoesGeraisEventoActivity.this, R.style.BottomSheetDialogTheme);
      LayoutInflater layoutInflaterOpcoes = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      View inflatedViewOpcoes = layoutInflaterOpcoes.inflate(R.layout.modal_itens_bullet, null);
      AppCompatTextView txtTituloPergunta = inflatedViewOpcoes.findViewById(R.id.textoTituloPerguntaModalEvento);
      AppCompatButton btnFecharModal = inflatedViewOpcoes.findViewById(R.id.botaoFecharModal);
      botaoConfirmarModal = inflatedViewOpcoes.findViewById(R.id.botaoConfirmarModal);
      RecyclerView listaItensModal = inflatedViewOpcoes.findViewById(R.id.listaItensModal);
      // Confirm stays disabled until motivoEventoSelecionado records a choice, so the confirm
      // handler never runs without a pick in this sheet.
      botaoConfirmarModal.setEnabled(false);

      // The tipo string must match a case exactly; any other value leaves both flags as they were
      // before the call.
      switch (tipo) {
        case "Motivo":
          txtTituloPergunta.setText("Selecione um motivo: ");
          adapterListaOpcoesModal = new AdapterListaOpcoesModal(InformacoesGeraisEventoActivity.this, _listaMotivoEventos);
          linearLayoutManager = new LinearLayoutManager(InformacoesGeraisEventoActivity.this);
          listaItensModal.setLayoutManager(linearLayoutManager);
          listaItensModal.setAdapter(adapterListaOpcoesModal);
          isMostrarModalOpcoes = true;
          isModalMotivoSelecionado = true;
          break;
        case "Data":
          txtTituloPergunta.setText("Escolha a data do ocorrido: ");
          // For date and time, the sheet's view and listeners are still built but never shown,
          // because isMostrarModalOpcoes is false; only the system picker appears.
          abrirCalendario();
          isMostrarModalOpcoes = false;
          break;

        case "Hora":
          txtTituloPergunta.setText("Escolha a hora do ocorrido: ");
          abrirRelogio();
          isMostrarModalOpcoes = false;
          break;

        case "Envolvimento":
          txtTituloPergunta.setText("Escolha o envolvido no ocorrido : ");
          adapterListaOpcoesModal = new AdapterListaOpcoesModal(InformacoesGeraisEventoActivity.this, _listaCausadorEventos);
          linearLayoutManager = new LinearLayoutManager(InformacoesGeraisEventoActivity.this);
          listaItensModal.setLayoutManager(linearLayoutManager);
          listaItensModal.setAdapter(adapterListaOpcoesModal);
          isMostrarModalOpcoes = true;
          // This flag is cleared only here and set only in the "Motivo" case, so the date and time
          // cases leave it unchanged.
          isModalMotivoSelecionado = false;
          break;
      }


      btnFecharModal.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          dialogOpcoes.dismiss();
        }
      });

      botaoConfirmarModal.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (isModalMotivoSelecionado) {
            // Here the chosen text goes onto the screen; the structure was already updated in
            // motivoEventoSelecionado when the item was picked.
            binding.textoSelecioneMotivo.setText(motivoSelecionado);
            binding.textoSelecioneMotivo.setTextColor(getColor(R.color.cor_escuro_forte));
            binding.iconeMotivoEvento.setColorFilter(getResources().getColor(R.color.cor_primaria));
            binding.iconeCheckMotivo.setColorFilter(getResources().getColor(R.color.cor_sucesso_baixo));
          } else {
            binding.textoEnvolvimentoEvento.setText(envolvimentoSelecionado);
            binding.textoEnvolvimentoEvento.setTextColor(getColor(R.color.cor_escuro_forte));
            binding.iconeEnvolvimentoEvento.setColorFilter(getResources().getColor(R.color.cor_primaria));
            binding.iconeCheckEnvolvimento.setColorFilter(getResources().getColor(R.color.cor_sucesso_baixo));
          }
          validarCamposFormulario();
          dialogOpcoes.dismiss();
        }
      });

      // Data and time use their own pickers; only the option lists show the bottom sheet
      if (isMostrarModalOpcoes) {
        dialogOpcoes.setContentView(inflatedViewOpcoes);
        dialogOpcoes.show();
      }

      // This runs for all four kinds of sheet, including date and time, before the user has picked
      // anything.
      validarCamposFormulario();

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void abrirRelogio() {
    try {
      Calendar c = Calendar.getInstance();
      // The field is reset to the current moment on each opening, and only its hour and minute are
      // then replaced by the picked values.
      date = Calendar.getInstance();
      // The picker opens at the current hour and minute, and the false argument selects 12-hour
      // display mode.
      TimePickerDialog timePickerDialog = new TimePickerDialog(
              this, new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
          date.set(Calendar.HOUR_OF_DAY, hourOfDay);
          date.set(Calendar.MINUTE, minute);
          // The stored text is always in 24-hour, zero-padded form: 9 and 5 give "09:05", 21 and
          // 30 give "21:30". The English locale keeps the digits ASCII.
          String formattedTime = String.format(Locale.ENGLISH, "%02d:%02d", hourOfDay, minute);
          binding.textoHora.setText(formattedTime);
          binding.textoHora.setTextColor(getColor(R.color.cor_escuro_forte));
          binding.iconeHoraEvento.setColorFilter(getResources().getColor(R.color.cor_primaria));
          binding.iconeCheckHora.setColorFilter(getResources().getColor(R.color.cor_sucesso_baixo));
          estruturaNovoEvento.setHora(formattedTime);
          validarCamposFormulario();

        }
      }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), false);
      timePickerDialog.show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void abrirCalendario() {
    try {
      // The picker opens on today's date; the month from Calendar is zero-based, like the value
      // the picker returns.
      final Calendar calendar = Calendar.getInstance();
      int _ano = calendar.get(Calendar.YEAR);
      int _mes = calendar.get(Calendar.MONTH);
      int _dia = calendar.get(Calendar.DATE);
      DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
          // The picker's month index goes straight into Calendar.set with no adjustment: day 5
          // with month index 2 later becomes "05/03" followed by the four-digit year.
          calendar.set(i, i1, i2);
          SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
          try {
            // Formatting to dd/MM/yyyy and parsing back yields a Date at midnight of the chosen
            // day, which is then split into its day, month and year parts.
            Date dates = format.parse(format.format(calendar.getTime()));
            SimpleDateFormat sdfDia = new SimpleDateFormat("dd", Locale.ENGLISH);
            SimpleDateFormat sdfMes = new SimpleDateFormat("MM", Locale.ENGLISH);
            SimpleDateFormat sdfAno = new SimpleDateFormat("yyyy", Locale.ENGLISH);
            String dia = sdfDia.format(dates);
            String mes = sdfMes.format(dates);
            String ano = sdfAno.format(dates);
            String data = dia + "/" + mes + "/" + ano;
            binding.textoDataOcorrido.setText(data);
            // The structure gets the same dd/MM/yyyy text that the label shows.
            estruturaNovoEvento.setData(data);
            if (!binding.textoDataOcorrido.getText().equals("")) {
              binding.textoDataOcorrido.setTextColor(getColor(R.color.cor_escuro_forte));
              binding.iconeDataEvento.setColorFilter(getResources().getColor(R.color.cor_primaria));
              binding.iconeCheckData.setColorFilter(getResources().getColor(R.color.cor_sucesso_baixo));
            }

          } catch (ParseException e) {
          }
        }
      }, _ano, _mes, _dia);
      datePickerDialog.show();
      datePickerDialog.getDatePicker();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void motivoEventoSelecionado(EstruturaMotivosEvento estruturaMotivoEvento) {
    try {
      if (isModalMotivoSelecionado) {
        // isModalMotivoSelecionado still holds the kind of the last opened list, which determines
        // whether this pick sets the reason or the causer in the structure.
        motivoSelecionado = estruturaMotivoEvento.getDescricao();
        estruturaNovoEvento.setMotivoEvento(estruturaMotivoEvento);
      } else {
        envolvimentoSelecionado = estruturaMotivoEvento.getDescricao();
        estruturaNovoEvento.setEventoCausador(estruturaMotivoEvento);
      }
      // This uses the button stored by the last abrirModalDadosEvento call; if no option sheet has
      // been opened yet, the field is null and the resulting exception is caught and printed.
      botaoConfirmarModal.setEnabled(true);
      botaoConfirmarModal.setTextColor(getResources().getColor(R.color.cor_primaria));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Tints the next button grey or primary depending on whether any of these four fields is empty.
   * The date field is not checked.
   */
  public void validarCamposFormulario() {
    try {
      boolean isDesabilitado = false;
      if (TextUtils.isEmpty(binding.textoSelecioneMotivo.getText()) ||
              TextUtils.isEmpty(binding.textoHora.getText()) ||
              TextUtils.isEmpty(binding.textoEnvolvimentoEvento.getText()) ||
              TextUtils.isEmpty(binding.textoResponsavelEvento.getText())) {
        isDesabilitado = true;
      }
      if (isDesabilitado) {
        binding.botaoProximoDadosEvento.setBackgroundTintList(AppCompatResources.getColorStateList(InformacoesGeraisEventoActivity.this, R.color.cor_cinza_baixo));
      } else {
        binding.botaoProximoDadosEvento.setBackgroundTintList(AppCompatResources.getColorStateList(InformacoesGeraisEventoActivity.this, R.color.cor_primaria));
      }
      // Because the button is disabled whenever the tint is grey, onClick can only reach
      // abrirTelaDescricaoEvento once all four fields hold text.
      binding.botaoProximoDadosEvento.setEnabled(!isDesabilitado);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void abrirTelaDescricaoEvento() {
    try {
      // The structure passed on carries the vehicle from the incoming intent plus the responsible
      // person, time, date, reason and causer set on this screen.
      Intent intentDescricaoEvento = new Intent(this, DescricaoEventoActivity.class);
      // The structure is handed on under the key this screen and the next read in onCreate.
      intentDescricaoEvento.putExtra("estruturaNovoEvento", estruturaNovoEvento);
      startActivity(intentDescricaoEvento);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onClick(View view) {
    try {
      // Clicks are matched by view id against the five views that registered this listener in
      // configurarLayout; any other view is ignored.
      if (view.getId() == binding.textoSelecioneMotivo.getId()) {
        abrirModalDadosEvento("Motivo");
      } else if (view.getId() == binding.textoDataOcorrido.getId()) {
        abrirModalDadosEvento("Data");
      } else if (view.getId() == binding.textoHora.getId()) {
        abrirModalDadosEvento("Hora");
      } else if (view.getId() == binding.textoEnvolvimentoEvento.getId()) {
        abrirModalDadosEvento("Envolvimento");
      } else if (view.getId() == binding.botaoProximoDadosEvento.getId()) {
        abrirTelaDescricaoEvento();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
