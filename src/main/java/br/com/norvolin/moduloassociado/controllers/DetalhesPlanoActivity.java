/*
 * Shows a read-only summary of one vehicle and the names of its active products, both received as
 * JSON strings in the launching Intent. onCreate parses the two extras and then runs the view
 * lookup, the view setup and the list fill in that order, since each step reads fields set by the
 * one before it. Each of those steps catches and prints its own exceptions, so a failure leaves
 * the screen partly filled instead of closing the activity. The activity is registered with
 * BusProvider only between onResume and onPause.
 */
package br.com.norvolin.moduloassociado.controllers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseAssociado;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.moduloassociado.R;
import br.com.norvolin.moduloassociado.repositorio.RepositorioAssociado;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class DetalhesPlanoActivity extends BaseActivity implements View.OnClickListener {


    private Gson gson;
    private ClasseAssociado dadosAssociado;
    private Globals globals;
    private ClasseVeiculo veiculoSelecionado;
    private RepositorioAssociado repositorioAssociado;
    private Toolbar toolbar;
    private AppCompatTextView text_title_activity;
    private AppCompatImageView imageViewVeiculoDetalhesPlano;
    private AppCompatTextView textViewModeloVeiculoDetalhesPlano;
    private AppCompatTextView textViewMarcaVeiculoDetalhesPlano;
    private AppCompatTextView textViewPlacaVeiculoDetalhesPlano;
    private AppCompatTextView textViewAnoModeloVeiculoDetalhesPlano;
    private AppCompatTextView textViewAnoFabricacaoVeiculoDetalhesPlano;
    private ListView listaProdutosVeiculo;
    private JsonObject jsonObjectProdutos;
    private JsonArray jsonArrayProdutos;
    private JsonArray arrayProdutos;
    boolean refazRequisicao;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalhe_plano);
        getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));
        try {
            /* Instânciando Objetos*/
            globals = new Globals(this);
            dadosAssociado = globals.consultarDadosUsuario();
            gson = new Gson();
            /* Atribuindo o Repositório*/
            repositorioAssociado = new RepositorioAssociado(DetalhesPlanoActivity.this);

            /* Carregando veiculo selecionado do intent*/
            String veiculoDeserialize = getIntent().getStringExtra("veiculo");
            // The "veiculo" extra holds a ClasseVeiculo serialized by Gson. If it is absent, Gson
            // returns null for the null string, and configurarComponentesTela then throws at its
            // first vehicle read, after the toolbar is already set up.
            veiculoSelecionado = gson.fromJson(veiculoDeserialize, ClasseVeiculo.class);

            /* Carregando Lista de produtos Ativos do intent*/
            String arrayListaProdutos = getIntent().getStringExtra("listaProdutosAtivos");
            // This extra must be a JSON array of objects that each carry a string "produto"
            // member. If it is absent, arrayProdutos is null, and carregarListaProdutos then shows
            // an empty list.
            arrayProdutos = gson.fromJson(arrayListaProdutos, JsonArray.class);

            /* Faz captura dos componentes de tela do activity*/
            capturarComponentesTela();

            /*Realiza as configurações necessárias da tela*/
            configurarComponentesTela();

            /*Realiza o carregamento da lista de produtos ativos*/
            carregarListaProdutos();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering on resume and releasing on pause keeps the pair balanced across every pause
        // and resume cycle.
        BusProvider.registrar(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.desRegistrar();
    }

    /**
     * Método que realiza a captura dos componentes de tela do activity
     */
    public void capturarComponentesTela() {
        try {
            // These lookups depend on setContentView having run in onCreate. An id missing from
            // activity_detalhe_plano yields null, and the later setup call on that view throws
            // inside configurarComponentesTela.
            toolbar = findViewById(R.id.toolbar_detalhes_plano);
            text_title_activity = findViewById(R.id.text_title_activity);
            imageViewVeiculoDetalhesPlano = findViewById(R.id.imagemVeiculoDetalhesPlano);
            textViewModeloVeiculoDetalhesPlano = findViewById(R.id.txtModeloVeiculoDetalhesPlano);
            textViewPlacaVeiculoDetalhesPlano = findViewById(R.id.txtPlacaVeiculoDetalhesPlano);
            textViewAnoModeloVeiculoDetalhesPlano = findViewById(R.id.txtAnoModeloVeiculoDetalhesPlano);
            textViewAnoFabricacaoVeiculoDetalhesPlano = findViewById(R.id.txtAnoFabricacaoVeiculoDetalhesPlano);
            textViewMarcaVeiculoDetalhesPlano = findViewById(R.id.txtMarcaVeiculoDetalhesPlano);
            listaProdutosVeiculo = findViewById(R.id.listaProdutosVeiculo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Método que realiza as configurações necessárias dos componentes da tela
     */
    private void configurarComponentesTela() {
        try {
            setSupportActionBar(toolbar);
            text_title_activity.setText(getResources().getText(R.string.titulo_activity_detalhes_plano));
            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.icone_minimizar));
            // The toolbar arrow is routed through onBackPressed, so it closes the screen the same
            // way as the back key.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            /*Verifica se a string de imagem do veículo não é nula e não esteja vazia
             * Transforma a string base 64 de retorno da API em um bitmap e carrega me uma imageView
             * do Layout do Aplicativo*/
            if (veiculoSelecionado.getImagem_Veiculo() != null && !veiculoSelecionado.getImagem_Veiculo().isEmpty()) {
                // Base64.decode throws IllegalArgumentException on malformed input, and the catch
                // then also skips all five text fields, because they are set after the image.
                // Bytes that decode but are not an image make BitmapFactory return null, which
                // leaves the view blank instead of showing the logo.
                byte[] decodedString = Base64.decode(veiculoSelecionado.getImagem_Veiculo(), Base64.DEFAULT);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                imageViewVeiculoDetalhesPlano.setImageBitmap(decodedByte);
            } else {
                imageViewVeiculoDetalhesPlano.setImageDrawable(getResources().getDrawable(R.drawable.icone_logo));
            }
            textViewModeloVeiculoDetalhesPlano.setText(veiculoSelecionado.getModelo());
            textViewMarcaVeiculoDetalhesPlano.setText(veiculoSelecionado.getMarca());

            textViewPlacaVeiculoDetalhesPlano.setText(veiculoSelecionado.getPlaca());
            textViewAnoModeloVeiculoDetalhesPlano.setText(veiculoSelecionado.getAno_modelo());
            textViewAnoFabricacaoVeiculoDetalhesPlano.setText(veiculoSelecionado.getAno_fabricacao());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Método que realiza o carregamento da lista de produtos ativos
     */
    private void carregarListaProdutos() {
        try {
            // The adapter starts empty and is attached even when arrayProdutos is null, so the
            // list still gets zero rows.
            ArrayAdapter<String> adapter = new ArrayAdapter<>(DetalhesPlanoActivity.this, R.layout.simple_list_item);
            if (arrayProdutos != null) {
                for (int i = 0; i < arrayProdutos.size(); i++) {
                    // For example, [{"produto":"Guincho"},{"produto":"Vidros"}] gives two rows in
                    // that order. An element without "produto" makes get return null and
                    // getAsString throw, and the catch then skips setAdapter, so no row at all is
                    // shown.
                    adapter.add(arrayProdutos.get(i).getAsJsonObject().get("produto").getAsString());
                }
            }
            listaProdutosVeiculo.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ação para quando o botão físico "Pressionar Voltar" for pressionado
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish runs after super.onBackPressed, so the activity closes whatever the superclass
        // does with the back event.
        finish();
    }

    /**
     * Sobrescrita do método que recebe eventos de click
     * @param v componente que disparou o evento
     */
    @Override
    public void onClick(View v) {
        v.getId();
    }


}
