/*
 * Shows the photo portfolio of one workshop whose data arrives as JSON in the "Oficina" intent
 * extra. onCreate builds the helpers, capturarElementosTela parses the extra into _oficina and
 * sets up the toolbar, and obterPortfoliosOficinas serializes a request with the association code,
 * the workshop Id and the session, then hands it to OficinaRepositorio. The reply comes back as an
 * OficinaFotosPortfolioEvento in retornoRepositorio, which fills _listaOficinaFotos and builds the
 * list, opens a blocking dialog for an empty array, or shows a toast. capturarElementosTela must
 * run before obterPortfoliosOficinas, because the request reads _oficina.getId().
 */
package br.com.norvolin.modulooficina.controllers;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.modulooficina.R;
import br.com.norvolin.modulooficina.adapters.AdapterPortfolioOficinas;
import br.com.norvolin.modulooficina.objetodominio.ClasseEntradaOficinasPortfolioDTO;
import br.com.norvolin.modulooficina.objetodominio.ClasseOficina;
import br.com.norvolin.modulooficina.objetodominio.ClasseOficinasFotosPortfolio;
import br.com.norvolin.modulooficina.repositorio.OficinaRepositorio;
import br.com.norvolin.modulooficina.repositorio.eventos.OficinaFotosPortfolioEvento;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.Arrays;
import java.util.List;

public class PortfolioOficinasActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private AppCompatTextView txtTituloActivity;
    private Gson gson;
    private Globals globals;
    private ClasseOficina _oficina;
    private OficinaRepositorio oficinaRepositorio;
    /**
     * Set only in retornoRepositorio; Arrays.asList makes it fixed-size, so add or remove on it
     * throws UnsupportedOperationException.
     */
    List<ClasseOficinasFotosPortfolio> _listaOficinaFotos;
    private RecyclerView recyclerPortfolios;
    private AdapterPortfolioOficinas adapterPortfolioOficinas;
    private AlertDialog alerta;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_portfolio_oficinas);

        getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));

        globals = new Globals(this);
        _oficina = new ClasseOficina();
        gson = new Gson();
        oficinaRepositorio = new OficinaRepositorio(this);

        // This order matters: the request built next needs the Id parsed here.
        capturarElementosTela();
        obterPortfoliosOficinas();

    }

    public void capturarElementosTela() {
        try {
            String jsonOficina = getIntent().getStringExtra("Oficina");
            // A missing extra makes Gson return null, so getId later throws, the catch prints the
            // stack trace and no request is sent. If parsing throws instead, the empty
            // ClasseOficina from onCreate stays and Id 0 is sent.
            _oficina = gson.fromJson(jsonOficina, ClasseOficina.class);

            toolbar = findViewById(R.id.toolbar_modal);
            txtTituloActivity = findViewById(R.id.text_title_activity_modal);

            setSupportActionBar(toolbar);

            txtTituloActivity.setText(getResources().getString(R.string.titulo_activity_portfolio_oficina));
            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.icone_voltar));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        } catch (Exception error) {
            // A failure here only prints the trace; the screen stays as far as setup got.
            error.printStackTrace();
        }
    }

    public void montarLista(){
        try {
            recyclerPortfolios = findViewById(R.id.PortfolioDasOficinas);
            // Tells the RecyclerView that adapter changes do not alter its own size.
            recyclerPortfolios.setHasFixedSize(true);

            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerPortfolios.setLayoutManager(layoutManager);

            // Only reached after retornoRepositorio has set _listaOficinaFotos, so the adapter
            // never gets a null list from this path.
            adapterPortfolioOficinas = new AdapterPortfolioOficinas(this, recyclerPortfolios, _listaOficinaFotos);
            recyclerPortfolios.setAdapter(adapterPortfolioOficinas);
        }catch (Exception error){
            error.printStackTrace();
        }
    }

    public void obterPortfoliosOficinas() {
        try {
            ClasseEntradaOficinasPortfolioDTO classeEntradaOficinasPortfolioDTO = new ClasseEntradaOficinasPortfolioDTO();
            classeEntradaOficinasPortfolioDTO.setCodigoAssociacao(globals.consultarCodigoAssociacaoPadrao());
            classeEntradaOficinasPortfolioDTO.setIdOficina(_oficina.getId());
            classeEntradaOficinasPortfolioDTO.setSessaoAplicativo(globals.consultarEntradaSessaoAplicativo());
            // Registration happens before the repository call.
            BusProvider.registrar(this);
            oficinaRepositorio.consultarPortfolioOficinas(gson.toJson(classeEntradaOficinasPortfolioDTO));
        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    /**
     * Picks one of four outcomes. Example: mensagemErro null, Sucesso true and a two-item array
     * give a two-row list; an empty array gives the dialog; Sucesso false toasts RetornoErro; a
     * non-null mensagemErro toasts it.
     */
    @Retorno
    public void retornoRepositorio(OficinaFotosPortfolioEvento _oficinaFotosPortfolioEvento) {
        try {
            if(_oficinaFotosPortfolioEvento.mensagemErro == null){
                // A reply without "Sucesso" makes get return null, the call throws, and the
                // generic toast below is shown.
                if (_oficinaFotosPortfolioEvento.retornoOficina.get("Sucesso").getAsBoolean()) {
                    JsonElement oficinaSinistros = _oficinaFotosPortfolioEvento.retornoOficina.get("ListaOficinaSinistros");
                    // Emptiness is judged on the array itself: an empty array leads to the
                    // no-portfolio dialog instead of the list.
                    if(!(oficinaSinistros.isJsonArray() && oficinaSinistros.getAsJsonArray().size() == 0)){
                        // A value that is not an array also reaches this branch.
                        _listaOficinaFotos = Arrays.asList(gson.fromJson(oficinaSinistros, ClasseOficinasFotosPortfolio[].class));
                        montarLista();
                    }else{
                        alertaSemPortfólio();
                    }
                }else{
                    Toast.makeText(this, _oficinaFotosPortfolioEvento.retornoOficina.get("RetornoErro").getAsString(), Toast.LENGTH_SHORT).show();
                }
            }else{
                Toast.makeText(this, _oficinaFotosPortfolioEvento.mensagemErro, Toast.LENGTH_LONG).show();
            }
        } catch (Exception error) {
            // Any parsing failure, including a missing key, ends here with a generic message.
            Toast.makeText(this, "Uma falha foi detectada no aplicativo. Favor notificar a nossa equipe de desenvolvimento!", Toast.LENGTH_LONG).show();
        }
    }

    public void alertaSemPortfólio(){
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Oops..");
            builder.setMessage("Não foram encontrados portfólios para esta oficina!");
            // Back and outside taps cannot dismiss the dialog, so only Ok closes it, and Ok leaves
            // the screen.
            builder.setCancelable(false);
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    onBackPressed();
                }
            });
            alerta = builder.create();
            alerta.show();
        }catch (Exception error){
            error.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pairs with desRegistrar in onStop, so registration is restored each time the screen
        // comes back.
        BusProvider.registrar(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        BusProvider.desRegistrar();
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
