/*
 * Shows one step of the new-event flow. It receives an EstruturaNovoEvento under the
 * "estruturaNovoEvento" extra, sets up a toolbar with a back arrow and the title "Evento", and
 * forwards the same object to LocalizacaoEventoActivity when the next button is pressed. onCreate
 * must inflate the binding and set it as content before configurarLayout looks up the toolbar
 * views.
 */
package br.com.norvolin.moduloeventos.controllers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.moduloeventos.R;
import br.com.norvolin.moduloeventos.databinding.ActivityDescricaoEventoBinding;
import br.com.norvolin.moduloeventos.objetodominio.EstruturaNovoEvento;

import java.io.Serializable;

public class DescricaoEventoActivity extends BaseActivity implements View.OnClickListener, Serializable {

    private ActivityDescricaoEventoBinding binding;

    //ToolBar
    private Toolbar toolbar;
    private AppCompatTextView txtTituloActivity;
    private EstruturaNovoEvento estruturaNovoEvento;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            binding = ActivityDescricaoEventoBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());

            getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));

            // Without this extra, estruturaNovoEvento stays null and is forwarded as null to the
            // next screen.
            if (getIntent().hasExtra("estruturaNovoEvento")){
                estruturaNovoEvento = (EstruturaNovoEvento) getIntent().getSerializableExtra("estruturaNovoEvento");
            }


            // Runs after setContentView because the toolbar and title views are looked up in the
            // inflated layout.
            configurarLayout();

        } catch (Exception e){
            e.printStackTrace();
        }

    }

    public void configurarLayout(){
        try {
            toolbar = findViewById(R.id.toolbar_modal);
            txtTituloActivity = findViewById(R.id.text_title_activity_modal);

            setSupportActionBar(toolbar);
            txtTituloActivity.setText("Evento");

            toolbar.setNavigationIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.icone_voltar, null));
            // The toolbar arrow behaves exactly like the system back press.
            toolbar.setNavigationOnClickListener(v -> {
                onBackPressed();
            });

            // The activity is the single click listener for the screen, and onClick tells the
            // button apart by comparing view ids.
            binding.botaoProximoDescricaoEvento.setOnClickListener(this);

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public void abrirTelaLocalizacaoEvento(){
        try {
            Intent intent = new Intent(this, LocalizacaoEventoActivity.class);
            // Forwarded under the key the next screen reads, the same one read in onCreate.
            intent.putExtra("estruturaNovoEvento", estruturaNovoEvento);
            startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try{

            if (v.getId() == binding.botaoProximoDescricaoEvento.getId()){
                abrirTelaLocalizacaoEvento();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
