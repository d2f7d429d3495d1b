/*
 * Shows the list of branches for the user's default association. onCreate builds the helpers,
 * binds the views and sets up the toolbar and list, then sends the branch query through
 * FilialRepositorio. The reply does not come back from that call. It arrives later as a
 * FilialAssociacaoEvento, delivered through BusProvider to the @Retorno method while the activity
 * is registered between onResume and onPause. That method either hands the parsed branches to the
 * adapter or shows the error as a toast.
 */
package br.com.norvolin.modulofaleconosco.controller;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.modulofaleconosco.R;
import br.com.norvolin.modulofaleconosco.adapter.AdapterFiliais;
import br.com.norvolin.modulofaleconosco.objetodominio.ClasseEntradaFiliais;
import br.com.norvolin.modulofaleconosco.objetodominio.ClasseFilial;
import br.com.norvolin.modulofaleconosco.repositorio.FilialRepositorio;
import br.com.norvolin.modulofaleconosco.repositorio.eventos.FilialAssociacaoEvento;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.Arrays;
import java.util.List;

public class OndeEstamosActivity extends AppCompatActivity implements View.OnClickListener {


    private AppCompatActivity thisActivity = this;
    private AppCompatTextView txtTituloActivity;
    private Toolbar toolbar;

    private Gson _gson;
    private Globals _globals;
    private FilialRepositorio _repositorio;
    private RecyclerView _recyclerViewFiliais;
    private AdapterFiliais _adapterFiliais;

    /**
     * Stays null until the first successful reply. The adapter is built with this field while it
     * is still null, so the branches reach it only through atualizarItens in the reply handler.
     */
    private List<ClasseFilial> _listaFiliais;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The try also covers super.onCreate and setContentView. Any failure here is only printed,
        // which can leave the screen partly set up.
        try {
            super.onCreate(savedInstanceState);
            getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));
            setContentView(R.layout.activity_onde_estamos);

            _globals = new Globals(this);
            _gson = new Gson();
            _repositorio = new FilialRepositorio(this);

            // Must run before configurarComponentesTela, which dereferences the toolbar, title and
            // RecyclerView fields found here.
            capturarComponentesTela();
            configurarComponentesTela();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {

    }

    public void capturarComponentesTela()
    {
        try {
            toolbar = findViewById(R.id.toolbar_modal);
            txtTituloActivity = findViewById(R.id.text_title_activity_modal);

            _recyclerViewFiliais = findViewById(R.id.recyclerViewFiliais);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void configurarComponentesTela()
    {
        setSupportActionBar(toolbar);
        txtTituloActivity.setText(getResources().getString(R.string.titulo_activity_onde_estamos));
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.icone_minimizar));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        _recyclerViewFiliais.setHasFixedSize(true);
        _recyclerViewFiliais.setLayoutManager(new LinearLayoutManager(this.getBaseContext(), LinearLayoutManager.VERTICAL, false));
        _adapterFiliais = new AdapterFiliais(this, _listaFiliais, thisActivity);
        _recyclerViewFiliais.setAdapter(_adapterFiliais);

        // Sends the query as soon as the list is wired. The result is applied asynchronously in
        // retornoRepositorio, not returned here.
        consultarFiliais();
    }

    public void consultarFiliais() {
        try {
            ClasseEntradaFiliais classeEntradaFiliais = new ClasseEntradaFiliais();
            classeEntradaFiliais.setCodigoAssociacao(_globals.consultarCodigoAssociacaoPadrao());
            classeEntradaFiliais.setEntradaSessaoAplicativo(_globals.consultarEntradaSessaoAplicativo());
            // The JSON body carries the default association code and the app session entry read
            // from Globals.
            String json = _gson.toJson(classeEntradaFiliais);
            _repositorio.consultarFiliaisAssociacao(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Retorno
    public void retornoRepositorio(FilialAssociacaoEvento filialAssociacaoEvento) {
        try {
            // A non-null mensagemErro means no usable reply object. Otherwise the reply's
            // "Sucesso" flag chooses between loading "ListaFiliais" and showing the server's
            // "RetornoErro" text.
            if (filialAssociacaoEvento.mensagemErro == null) {
                if (filialAssociacaoEvento.retornoFilial.get("Sucesso").getAsBoolean()) {
                    JsonElement jsonElement = filialAssociacaoEvento.retornoFilial.get("ListaFiliais");
                    ClasseFilial[] filiais = _gson.fromJson(jsonElement, ClasseFilial[].class);
                    // Arrays.asList returns a fixed-size list backed by the parsed array, so
                    // callers cannot add or remove items.
                    _listaFiliais = Arrays.asList(filiais);
                    _adapterFiliais.atualizarItens(_listaFiliais);
                } else {
                    Toast.makeText(getBaseContext(), filialAssociacaoEvento.retornoFilial.get("RetornoErro").getAsString(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, filialAssociacaoEvento.mensagemErro, Toast.LENGTH_SHORT).show();
            }
        }
        catch (Exception ex) {
            // Any exception during handling ends here with a generic long toast. This includes a
            // missing key in the reply, since get() then yields null.
            Toast.makeText(this, "Não foi possivel recuperar a lista de filiais, favor tentar novamente!", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //Registramos a classe para que os metodos com a anotacao @Retorno possam receber eventos
        BusProvider.registrar(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        //Removemos o registro da classe para que o Bus trabalhe corretamente
        BusProvider.desRegistrar();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish() is called explicitly so the slide_down exit animation is applied as the
        // activity closes.
        finish();
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
    }
}
