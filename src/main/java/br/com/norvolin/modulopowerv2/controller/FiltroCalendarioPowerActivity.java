/*
 * An Android screen that lets the user pick a start and end date and time for a history filter and
 * hands them back to the calling screen. onCreate finds the views, wires the listeners, and seeds
 * defaults of today from 00:01 to 23:59. Tapping one of the four rows sets tipoFiltro to the end
 * being edited, shows the calendar or time picker, and disables the other rows. The picker
 * listeners then write both the visible text and the matching DadosFiltro field for that end. The
 * select button restores the rows, and the search button returns the DadosFiltro in the result
 * Intent and finishes.
 */
package br.com.norvolin.modulopowerv2.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ScrollView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.modulopowerv2.R;
import br.com.norvolin.modulopowerv2.dto.DadosFiltro;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The activity is its own click listener, so every row and button click is routed through onClick
 * below.
 */
public class FiltroCalendarioPowerActivity extends BaseActivity implements View.OnClickListener {

    private AppCompatTextView textViewDataInicialFiltroPower, textViewHoraInicialFiltroPower,
                              textViewDataFinalFiltroPower, textViewHoraFinalFiltroPower;
    private ScrollView scrollViewFiltroPower;
    private LinearLayoutCompat linearDataInicialPower, linearHoraInicialPower,
            linearDataFinalPower, linearHoraFinalPower;
    private CalendarView calendarioFiltroPower;
    private TimePicker timePicker;
    private AppCompatButton botaoSelecionarFiltro, botaoBuscarHistorico;

    private Toolbar toolbar;
    private AppCompatTextView txtTituloActivity;

    /**
     * Which end of the range the open picker edits. It is null until a row is tapped, and onClick
     * sets it before any picker is shown, which the picker listeners rely on.
     */
    private TipoFiltro tipoFiltro;

    /**
     * Filter returned to the caller, holding dates as yyyy-MM-dd and times as HH:mm:ss. It is
     * created in configurarComponentesTela, so it exists before configurarDadosPower fills it.
     */
    private DadosFiltro dadosFiltro;
    public enum TipoFiltro{
        INICIAL,
        FINAL
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filtro_calendario_power);

        getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));

        // Order matters: the views must be bound before they are configured, and dadosFiltro must
        // be created before the defaults are written into it.
        capturarComponentesTela();
        configurarComponentesTela();
        configurarDadosPower();
    }

    /**
     * Each lookup that fails is only printed, which leaves that field null for the later steps.
     */
    private void capturarComponentesTela() {
        try {
            toolbar = findViewById(R.id.toolbar_modal);
            txtTituloActivity = findViewById(R.id.text_title_activity_modal);
            textViewDataInicialFiltroPower = findViewById(R.id.textViewDataInicialFiltroPower);
            textViewHoraInicialFiltroPower = findViewById(R.id.textViewHoraInicialFiltroPower);
            textViewDataFinalFiltroPower = findViewById(R.id.textViewDataFinalFiltroPower);
            textViewHoraFinalFiltroPower = findViewById(R.id.textViewHoraFinalFiltroPower);
            scrollViewFiltroPower = findViewById(R.id.scrollViewFiltroPower);
            linearDataInicialPower = findViewById(R.id.linearFiltroDataInicialPower);
            linearHoraInicialPower = findViewById(R.id.linearHoraInicialPower);
            linearDataFinalPower = findViewById(R.id.linearDataFinalPower);
            linearHoraFinalPower = findViewById(R.id.linearHoraFinalPower);
            calendarioFiltroPower = findViewById(R.id.calendarioFiltroPower);
            timePicker = findViewById(R.id.timePickerFiltroPower);
            botaoSelecionarFiltro = findViewById(R.id.botaoSelecionarFiltro);
            botaoBuscarHistorico = findViewById(R.id.botaoBuscarHistorico);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void configurarComponentesTela() {
        try {
            this.txtTituloActivity.setText("Filtros");

            setSupportActionBar(toolbar);

            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.icone_minimizar));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            // The calendar is GONE, so it takes no space until opened, while the time picker and
            // select button are INVISIBLE and keep their layout space.
            dadosFiltro = new DadosFiltro();
            calendarioFiltroPower.setVisibility(View.GONE);
            // Capping the calendar at the current instant stops the user from picking any day
            // after today.
            calendarioFiltroPower.setMaxDate(new Date().getTime());
            timePicker.setVisibility(View.INVISIBLE);
            botaoSelecionarFiltro.setVisibility(View.INVISIBLE);

            linearDataInicialPower.setOnClickListener(this);
            linearHoraInicialPower.setOnClickListener(this);
            linearDataFinalPower.setOnClickListener(this);
            linearHoraFinalPower.setOnClickListener(this);
            botaoSelecionarFiltro.setOnClickListener(this);
            botaoBuscarHistorico.setOnClickListener(this);

            // The year, zero-based month and day are shown as dd/MM/yyyy and stored as yyyy-MM-dd.
            // For example, 2024, month index 2 and day 5 display "05/03/2024" and store
            // "2024-03-05".
            this.calendarioFiltroPower.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
                @Override
                public void onSelectedDayChange(@NonNull CalendarView view, int ano, int mes, int dia) {
                    String dataDia = String.valueOf(dia);
                    String dataMes = String.valueOf(mes + 1);
                    String dataAno = String.valueOf(ano);

                    if (dia < 10)
                        dataDia = String.format("0%d", dia);
                    // CalendarView months start at 0, so 1 is added before padding; padding the
                    // year only changes years below 10.
                    if (mes + 1 < 10)
                        dataMes = String.format("0%d", mes + 1);
                    if (ano < 10)
                        dataAno = String.format("0%d", ano);

                    // The same calendar serves both ends of the range, and tipoFiltro decides
                    // which text view and field receive the date.
                    switch (tipoFiltro){
                        case INICIAL:
                            textViewDataInicialFiltroPower.setText(String.format("%s/%s/%s", dataDia, dataMes, dataAno));
                            dadosFiltro.dataInicial = String.format("%s-%s-%s", dataAno, dataMes, dataDia);
                            break;
                        case FINAL:
                            textViewDataFinalFiltroPower.setText(String.format("%s/%s/%s", dataDia, dataMes, dataAno));
                            dadosFiltro.dataFinal = String.format("%s-%s-%s", dataAno, dataMes, dataDia);
                            break;
                    }
                }
            });

            // Hour and minute are zero-padded for display and stored with ":00" seconds. For
            // example, 9 and 7 show "09:07" and store "09:07:00".
            this.timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
                @Override
                public void onTimeChanged(TimePicker timePicker, int hora, int minuto) {
                    String horaTimePicker = String.valueOf(hora);
                    String minutoTimePicker = String.valueOf(minuto);

                    if (hora < 10)
                        horaTimePicker = String.format("0%d", hora);
                    if (minuto < 10)
                        minutoTimePicker = String.format("0%d", minuto);

                    switch (tipoFiltro){
                        case INICIAL:
                            textViewHoraInicialFiltroPower.setText(String.format("%s:%s", horaTimePicker, minutoTimePicker));
                            // The stored time is built from the text just set, so the label and
                            // dadosFiltro always match.
                            dadosFiltro.horaInicial = textViewHoraInicialFiltroPower.getText().toString() + ":00";
                            break;
                        case FINAL:
                            textViewHoraFinalFiltroPower.setText(String.format("%s:%s", horaTimePicker, minutoTimePicker));
                            dadosFiltro.horaFinal = textViewHoraFinalFiltroPower.getText().toString() + ":00";
                            break;
                    }

                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Seeds today's date for both ends, plus times of 00:01 and 23:59.
     */
    private void configurarDadosPower() {
        try {

            Date dataAtual = new Date();
            Locale locale = new Locale("pt", "BR");
            // Formats the current instant in the shape that UtilsMobile.formataData takes as
            // input.
            SimpleDateFormat formatData = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);
            String dataAtualTratada = formatData.format(dataAtual);

            // The code reads the formatted result as day/month/year split on "/", with index 2 as
            // the year, 1 as the month and 0 as the day.
            String dataAno = UtilsMobile.formataData(dataAtualTratada).split("/")[2];
            String dataMes = UtilsMobile.formataData(dataAtualTratada).split("/")[1];
            String dataDia = UtilsMobile.formataData(dataAtualTratada).split("/")[0];

            textViewDataInicialFiltroPower.setText(String.format("%s", UtilsMobile.formataData(dataAtualTratada)));
            textViewDataFinalFiltroPower.setText(String.format("%s", UtilsMobile.formataData(dataAtualTratada)));
            dadosFiltro.dataInicial = String.format("%s-%s-%s", dataAno, dataMes, dataDia);
            dadosFiltro.dataFinal = String.format("%s-%s-%s", dataAno, dataMes, dataDia);

            // Default times are shown without seconds and stored with ":00" appended, matching the
            // picker listener's format.
            textViewHoraInicialFiltroPower.setText(String.format("%s", "00:01"));
            textViewHoraFinalFiltroPower.setText(String.format("%s", "23:59"));
            dadosFiltro.horaInicial = "00:01:00";
            dadosFiltro.horaFinal = "23:59:00";
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sets the enabled state on the view and, recursively, on every descendant, so the labels
     * inside a row also stop responding. Each call also queues a scroll to the bottom; a row tap
     * makes three calls, so three scrolls are posted.
     */
    public void configurarLayoutSelecao(View view, boolean state) {
        try {
            view.setEnabled(state);

            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup)view;

                for (int idx = 0; idx < group.getChildCount(); idx++) {
                    configurarLayoutSelecao(group.getChildAt(idx), state);
                }
            }

            // Posting defers the scroll until after pending layout, so fullScroll measures the
            // picker that was just made visible.
            this.scrollViewFiltroPower.post(new Runnable() {
                @Override
                public void run() {
                    scrollViewFiltroPower.fullScroll(View.FOCUS_DOWN);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Two states: a search click returns the filter. Any other click swaps in the select button
     * and hides search, so search is only offered again after a selection is confirmed.
     */
    @Override
    public void onClick(View view) {
        try {
            if (view.getId() == botaoBuscarHistorico.getId()){
                Intent intent = new Intent();
                // The caller reads the filter from this extra under the key "DadosFiltro" after a
                // RESULT_OK.
                intent.putExtra("DadosFiltro", dadosFiltro);
                setResult(RESULT_OK, intent);
                finish();
            }else {
                botaoSelecionarFiltro.setVisibility(View.VISIBLE);
                botaoBuscarHistorico.setVisibility(View.INVISIBLE);

                // Each row tap highlights its own field and disables the other three rows. Only
                // the chosen picker can then be used, and the tapped row stays enabled.
                if (view.getId() == linearDataInicialPower.getId()){
                    tipoFiltro = TipoFiltro.INICIAL;
                    calendarioFiltroPower.setVisibility(View.VISIBLE);
                    textViewDataInicialFiltroPower.setBackgroundResource(R.drawable.borda_arredondada_selecionada);
                    configurarLayoutSelecao(linearHoraInicialPower, false);
                    configurarLayoutSelecao(linearDataFinalPower, false);
                    configurarLayoutSelecao(linearHoraFinalPower, false);
                }else if (view.getId() == linearHoraInicialPower.getId()){
                    tipoFiltro = TipoFiltro.INICIAL;
                    timePicker.setVisibility(View.VISIBLE);
                    textViewHoraInicialFiltroPower.setBackgroundResource(R.drawable.borda_arredondada_selecionada);
                    configurarLayoutSelecao(linearDataInicialPower, false);
                    configurarLayoutSelecao(linearDataFinalPower, false);
                    configurarLayoutSelecao(linearHoraFinalPower, false);
                }else if (view.getId() == linearDataFinalPower.getId()){
                    tipoFiltro = TipoFiltro.FINAL;
                    calendarioFiltroPower.setVisibility(View.VISIBLE);
                    textViewDataFinalFiltroPower.setBackgroundResource(R.drawable.borda_arredondada_selecionada);
                    configurarLayoutSelecao(linearDataInicialPower, false);
                    configurarLayoutSelecao(linearHoraInicialPower, false);
                    configurarLayoutSelecao(linearHoraFinalPower, false);
                }else if (view.getId() == linearHoraFinalPower.getId()){
                    tipoFiltro = TipoFiltro.FINAL;
                    timePicker.setVisibility(View.VISIBLE);
                    textViewHoraFinalFiltroPower.setBackgroundResource(R.drawable.borda_arredondada_selecionada);
                    configurarLayoutSelecao(linearDataInicialPower, false);
                    configurarLayoutSelecao(linearHoraInicialPower, false);
                    configurarLayoutSelecao(linearDataFinalPower, false);
                }else if (view.getId() == botaoSelecionarFiltro.getId()){
                    configurarLayoutSelecao(linearDataInicialPower, true);
                    configurarLayoutSelecao(linearHoraInicialPower, true);
                    configurarLayoutSelecao(linearDataFinalPower, true);
                    configurarLayoutSelecao(linearHoraFinalPower, true);

                    this.scrollViewFiltroPower.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollViewFiltroPower.fullScroll(View.FOCUS_UP);
                        }
                    });

                    // All four fields get the grey default border back, whichever one was
                    // highlighted.
                    textViewDataInicialFiltroPower.setBackgroundResource(R.drawable.borda_arredondada_padrao_cinza);
                    textViewDataFinalFiltroPower.setBackgroundResource(R.drawable.borda_arredondada_padrao_cinza);
                    textViewHoraInicialFiltroPower.setBackgroundResource(R.drawable.borda_arredondada_padrao_cinza);
                    textViewHoraFinalFiltroPower.setBackgroundResource(R.drawable.borda_arredondada_padrao_cinza);

                    // The other rows are disabled while a picker is open, so at most one picker is
                    // visible, and hiding the first one that is visible is enough.
                    if (calendarioFiltroPower.getVisibility() == View.VISIBLE){
                        calendarioFiltroPower.setVisibility(View.GONE);
                    }else if (timePicker.getVisibility() == View.VISIBLE){
                        timePicker.setVisibility(View.INVISIBLE);
                    }

                    // The buttons are swapped back, so the search button is available again for
                    // returning the filter.
                    if (botaoSelecionarFiltro.getVisibility() == View.VISIBLE){
                        botaoSelecionarFiltro.setVisibility(View.INVISIBLE);
                        botaoBuscarHistorico.setVisibility(View.VISIBLE);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
