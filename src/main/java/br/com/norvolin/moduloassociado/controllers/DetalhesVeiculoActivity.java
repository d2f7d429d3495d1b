/*
 * Shows the details of one vehicle passed as a Gson JSON string in the "veiculo" extra and offers
 * three actions: asking for assistance, which returns result code 30 to the caller and closes;
 * redoing the inspection; and opening the plan details. Inspection and products use the same
 * two-step flow. A method shows a progress view and hands a JSON request to RepositorioAssociado.
 * The reply then arrives as an event on a @Retorno method, which hides that view and acts on the
 * reply's "Sucesso" flag. Events arrive through BusProvider, which the activity joins in onResume
 * and leaves in onPause. The plan button only becomes clickable after a reply with at least one
 * product, and it forwards those products to DetalhesPlanoActivity.
 */
package br.com.norvolin.moduloassociado.controllers;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseProdutoVeiculo;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;
import br.com.norvolin.genericos.util.BusProvider;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.Localizacao;
import br.com.norvolin.genericos.util.Retorno;
import br.com.norvolin.genericos.util.UtilsMobile;
import br.com.norvolin.moduloassociado.R;
import br.com.norvolin.moduloassociado.repositorio.RepositorioAssociado;
import br.com.norvolin.moduloassociado.repositorio.evento.ProdutosVeiculoEvento;
import br.com.norvolin.modulofinanceiro.controller.revistoria.RevistoriaActivity;
import br.com.norvolin.modulofinanceiro.repositorio.eventos.PermissaoRevistoriaEvento;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DetalhesVeiculoActivity extends BaseActivity implements View.OnClickListener {

    private Gson gson;
    private Globals globals;
    private ClasseVeiculo veiculo;
    private RepositorioAssociado associadoRepositorio;
    private Toolbar toolbar;
    private CardView marcadorSituacao;
    private AppCompatTextView textViewTituloActivity;
    private AppCompatTextView textViewModeloVeiculo;
    private AppCompatTextView textViewMarcaVeiculo;
    private AppCompatTextView textViewPlacaVeiculo;
    private AppCompatTextView textViewAnoModeloVeiculo;
    private AppCompatTextView textViewAnoFabricacaoVeiculo;
    private AppCompatTextView textViewChassiVeiculo;
    private AppCompatTextView textViewPlanoVeiculo;
    private AppCompatTextView textViewSituacaoVeiculo;
    private AppCompatTextView textViewDataContrato;
    private AppCompatButton botaoRefazerVistoria;
    private AppCompatButton botaoSolicitarAssistencia;
    private AppCompatButton botaoDetalhesPlano;
    private AppCompatImageView imagemVeiculoTelaDetalhes;
    private Localizacao localizacao;
    /**
     * This is the result code handed to setResult when the assistance button is pressed, so the
     * caller can tell this exit apart.
     */
    private final int RESULT_ASSISTENCIA = 30;
    private JsonObject jsonObjectProdutos;
    private JsonArray jsonArrayProdutos;
    private JsonArray arrayProdutos;
    /**
     * The list starts empty and is replaced by a fixed-size list from Arrays.asList when products
     * arrive. carregarListaProdutos serializes whatever it holds at click time.
     */
    private List<ClasseProdutoVeiculo> listaProdutosVeiculo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalhe_veiculo);
        getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));
        try {
            localizacao = new Localizacao(DetalhesVeiculoActivity.this);
            globals = new Globals(DetalhesVeiculoActivity.this);

            gson = new Gson();

            /* Carregando detalhes do veículo selecionado do array */
            String veiculoExtra = getIntent().getStringExtra("veiculo");
            // If the extra is missing, veiculo is null and configurarComponentesTela throws right
            // after the title and icon are set. No button listener is attached and no product
            // query runs in that case.
            veiculo = gson.fromJson(veiculoExtra, ClasseVeiculo.class);
            /*Cria objeto array list vazio*/
            listaProdutosVeiculo = new ArrayList<>();

            /* Inicia o repositorio */
            associadoRepositorio = new RepositorioAssociado(DetalhesVeiculoActivity.this);

            /* Faz a captura dos componentes da tela do activity
             * e executa a configuração dos componentes*/
            capturarComponentesTela();
            configurarComponentesTela();

        } catch (Exception e) {
            // Only failures before capturarComponentesTela reach this toast, because both called
            // methods catch their own exceptions.
            Toast.makeText(getBaseContext(), "Falha ao configurar dados do aplicativo", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }


    @Override
    protected void onResume() {
        try {
            super.onResume();
            BusProvider.registrar(this);
            // Localizacao is rebuilt on every resume, in addition to the instance made in
            // onCreate.
            localizacao = new Localizacao(DetalhesVeiculoActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.desRegistrar();
    }

    /**
     * Método que aplica animação ao ser fechado o activity
     */
    @Override
    public void finish() {
        // overridePendingTransition takes the enter animation first and the exit animation second,
        // so every close made through finish(), such as the assistance button, slides this screen
        // out while the next one stays still.
        super.finish();
        overridePendingTransition(R.anim.no_animation, R.anim.slide_left);
    }

    /**
     * Realiza a captura dos componentes na tela
     */
    private void capturarComponentesTela() {
        try {
            toolbar = findViewById(R.id.toolbar_detalhe_veiculo);
            textViewTituloActivity = findViewById(R.id.text_title_activity);
            textViewModeloVeiculo = findViewById(R.id.txtModeloVeiculo);
            textViewMarcaVeiculo = findViewById(R.id.txtMarcaVeiculo);
            textViewPlacaVeiculo = findViewById(R.id.txtPlacaVeiculo);
            textViewAnoModeloVeiculo = findViewById(R.id.txtAnoModeloVeiculo);
            textViewAnoFabricacaoVeiculo = findViewById(R.id.txtAnoFabricacaoVeiculo);
            textViewChassiVeiculo = findViewById(R.id.txtChassiVeiculo);
            textViewPlanoVeiculo = findViewById(R.id.txtPlanoVeiculo);
            textViewSituacaoVeiculo = findViewById(R.id.txtSituacaoVeiculo);
            textViewDataContrato = findViewById(R.id.txtDataContrato);
            botaoRefazerVistoria = findViewById(R.id.botaoRefazerVistoria);
            botaoSolicitarAssistencia = findViewById(R.id.botaoSolicitarAssistencia);
            botaoDetalhesPlano = findViewById(R.id.botaoDetalhesPlano);
            imagemVeiculoTelaDetalhes = findViewById(R.id.imagemVeiculoTelaDetalhes);
            marcadorSituacao = findViewById(R.id.marcador_situacao);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Método que realiza a configuração dos componentes da tela.
     */
    private void configurarComponentesTela() {
        try {
            setSupportActionBar(toolbar);
            textViewTituloActivity.setText(getResources().getText(R.string.titulo_activity_detalhes_veiculo));
            toolbar.setNavigationIcon(AppCompatResources.getDrawable(DetalhesVeiculoActivity.this, R.drawable.icone_voltar));
            textViewModeloVeiculo.setText(veiculo.getModelo());
            textViewMarcaVeiculo.setText(veiculo.getMarca());
            textViewPlacaVeiculo.setText(veiculo.getPlaca());
            textViewAnoModeloVeiculo.setText(veiculo.getAno_modelo());
            textViewAnoFabricacaoVeiculo.setText(veiculo.getAno_fabricacao());
            textViewChassiVeiculo.setText(veiculo.getChassi());
            // This is fixed text; the plan data itself is reached through botaoDetalhesPlano.
            textViewPlanoVeiculo.setText("Acesse os dados do seu plano");
            textViewSituacaoVeiculo.setText(veiculo.getSituacao());
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
            // A null situation is treated as an empty label, so the rest of this method still
            // runs: the contract date, the image, the button listeners and the product query.
            // Labels must match the server text exactly, accents and case included. Any other
            // value, for example "Ativo", gets the neutral dark color.
            switch (veiculo.getSituacao() == null ? "" : veiculo.getSituacao()) {
                case "ATIVO":
                    marcadorSituacao.setBackgroundColor(getResources().getColor(R.color.cor_sucesso_medio));
                    break;
                case "ATIVO COM PROBLEMA":
                    marcadorSituacao.setBackgroundColor(getResources().getColor(R.color.cor_aviso_medio));
                    break;
                case "ANÁLISE E REVISTORIA":
                    marcadorSituacao.setBackgroundColor(getResources().getColor(R.color.cor_aviso_medio));
                    break;
                case "PENDENTE":
                    marcadorSituacao.setBackgroundColor(getResources().getColor(R.color.cor_aviso_medio));
                    break;
                case "INADIMPLENTE":
                    marcadorSituacao.setBackgroundColor(getResources().getColor(R.color.cor_erro_medio));
                    break;
                case "NEGADO":
                    marcadorSituacao.setBackgroundColor(getResources().getColor(R.color.cor_erro_medio));
                    break;
                default:
                    marcadorSituacao.setBackgroundColor(getResources().getColor(R.color.cor_escuro_medio));
            }

            textViewDataContrato.setText(UtilsMobile.formataData(veiculo.getData_cadastro()));
            // Base64.decode throws IllegalArgumentException on malformed input, and the catch then
            // skips the button listeners, the inspection check and the product query. Bytes that
            // decode to no image make BitmapFactory return null, so the view ends up blank.
            if (veiculo.getImagem_Veiculo() != null && !veiculo.getImagem_Veiculo().isEmpty()) {
                byte[] decodedString = Base64.decode(veiculo.getImagem_Veiculo(), Base64.DEFAULT);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                imagemVeiculoTelaDetalhes.setImageBitmap(decodedByte);
            } else {
                imagemVeiculoTelaDetalhes.setImageDrawable(AppCompatResources.getDrawable(DetalhesVeiculoActivity.this, R.drawable.icone_logo));
            }
            botaoSolicitarAssistencia.setOnClickListener(this);
            botaoRefazerVistoria.setOnClickListener(this);

            // Inspection visibility depends only on stored association data and is settled here at
            // once, while the plan button waits for the product reply.
            validarBotaoRevistoria();

            // When the association hides products, no request is sent and the plan button is
            // removed from the layout with GONE.
            if (globals.consultarDadosAssociacao().isExibirProdutoVeiculo())
                consultarProdutos();
            else
                botaoDetalhesPlano.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Método que vereifica as situações do veiculo para a revistoria
     */
    private void verificarSituacoesRevistoria() {
        try {
            mostrarProgress(R.id.progress_detalhes_veiculo);
            // The request is built as text with single-quoted keys and the association code
            // inserted unquoted; for example, code 12 gives {'codigoAssociacao':
            // 12,'sessaoAplicativo': {...}}. The progress view is hidden in the catch only if
            // building or sending fails here. Otherwise retornoVerificarSituacoesRevistoria hides
            // it.
            String entrada = "{'codigoAssociacao': " + globals.consultarCodigoAssociacaoPadrao() + "," +
                    "'sessaoAplicativo': " + gson.toJson(globals.consultarEntradaSessaoAplicativo()) + "}";
            associadoRepositorio.consultarPermissaoRevistoria(entrada);
        } catch (Exception e) {
            esconderProgress(R.id.progress_detalhes_veiculo);
            e.printStackTrace();
        }
    }

    /**
     * Método que recebe o evento do repositório quando concluída
     * a consulta de permissão de revistoria
     *
     * @param permissaoRevistoria evento com o retorno da consulta
     */
    @Retorno
    public void retornoVerificarSituacoesRevistoria(PermissaoRevistoriaEvento permissaoRevistoria) {
        try {
            esconderProgress(R.id.progress_detalhes_veiculo);
            // A non-null mensagemErro means the request itself failed. When it is null, a server
            // body arrived and its "Sucesso" flag decides the outcome. A body without "Sucesso",
            // or a failed one without "RetornoErro", throws and ends in the generic toast below.
            if (permissaoRevistoria.mensagemErro == null) {
                if (permissaoRevistoria.retornoPermissaoRevistoria.get("Sucesso").getAsBoolean()) {
                    Intent vistoriaIntent = new Intent(DetalhesVeiculoActivity.this, RevistoriaActivity.class);
                    // The vehicle is passed here as an object under "Veiculo", not as the Gson
                    // string under "veiculo" that this activity reads, so ClasseVeiculo must be
                    // usable as a Serializable or Parcelable extra.
                    vistoriaIntent.putExtra("Veiculo", veiculo);
                    startActivity(vistoriaIntent);

                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(DetalhesVeiculoActivity.this);
                    builder.setMessage(permissaoRevistoria.retornoPermissaoRevistoria.get("RetornoErro").getAsString())
                            .setTitle("Oops..")
                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                }
                            });
                    builder.show();
                }
            } else {
                new AlertDialog.Builder(DetalhesVeiculoActivity.this)
                        .setMessage(permissaoRevistoria.mensagemErro)
                        .setTitle("Oops..")
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        })
                        .show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Um erro foi encontrado ao processar a requisição!" +
                    " Favor contactar a Associação!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Método que consulta os produtos do veículo no repositório
     */
    private void consultarProdutos() {
        try {
            mostrarProgress(R.id.progress_detalhes_plano);
            JsonObject produtosPayload = new JsonObject();
            // String.valueOf turns each value into a JSON string, so a numeric code 12 is sent as
            // "12" and a null object as the text "null". The session, by contrast, is added as a
            // nested JSON tree.
            produtosPayload.addProperty("codigoAssociacao", String.valueOf(globals.consultarCodigoAssociacaoLoginUsuario()));
            produtosPayload.addProperty("chassi", String.valueOf(veiculo.getChassi()));
            produtosPayload.addProperty("login", String.valueOf(globals.consultarLogin()));
            produtosPayload.addProperty("senha", String.valueOf(globals.consultarSenha()));
            produtosPayload.add("sessaoAplicativo", gson.toJsonTree(globals.consultarEntradaSessaoAplicativo()));
            associadoRepositorio.consultarProdutosVeiculo(produtosPayload.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Recebe o evento do método consultarProdutos()
     * com a resposta da consulta de produtos do veículo
     *
     * @param produtosVeiculo evento com o retorno da consulta
     */
    @Retorno
    public void retornoConsultarProdutos(ProdutosVeiculoEvento produtosVeiculo) {
        try {
            // The progress view is hidden first so that it clears on every outcome, including the
            // exceptions caught below.
            esconderProgress(R.id.progress_detalhes_plano);
            if (produtosVeiculo.mensagemErro == null) {
                if (produtosVeiculo.retornoProdutosVeiculo.get("Sucesso").getAsBoolean()) {

                    /* Obtem o objeto de retroma como array Json no index
                     * quando houver um elemento encontrado([0]) para lista
                     * de produtos do veiculo */
                    jsonArrayProdutos = produtosVeiculo.retornoProdutosVeiculo.getAsJsonArray("ListaProdutosVeiculos");
                    // Only the first entry of "ListaProdutosVeiculos" is used. An empty array
                    // makes get(0) throw, the catch shows the retry toast, and the plan button is
                    // left unchanged.
                    jsonObjectProdutos = jsonArrayProdutos.get(0).getAsJsonObject();
                    arrayProdutos = jsonObjectProdutos.get("produtos").getAsJsonArray();
                    // Gson maps "produtos" to ClasseProdutoVeiculo objects, and Arrays.asList
                    // wraps them in a fixed-size list, so adding or removing items would throw.
                    listaProdutosVeiculo = Arrays.asList(gson.fromJson(arrayProdutos, ClasseProdutoVeiculo[].class));

                    /* Verifica se a quantidade de produtos é maior que 0, no caso True
                     * As views da tela responsavéis por ações com os produtos, ficam visiveis
                     * e sensibilizadas
                     */
                    if (listaProdutosVeiculo.size() > 0) {
                        // The click listener is attached only here, so the plan button does
                        // nothing until a reply with at least one product arrives. With zero
                        // products, neither the plan button nor the assistance button's style
                        // changes.
                        botaoDetalhesPlano.setVisibility(View.VISIBLE);
                        botaoDetalhesPlano.setOnClickListener(this);
                        botaoSolicitarAssistencia.setBackground(AppCompatResources.getDrawable(DetalhesVeiculoActivity.this,
                                R.drawable.botao_arredondado_secundario));
                    }
                } else {
                    //Define acões BotaoDetalhesPlano baseado no retorno do evento de produtos
                    configurarBotaoDetalhesPlano(false);
                    // On a server-side refusal the plan button is hidden and the "RetornoErro"
                    // text is shown. A reply without that member throws after the button is
                    // already hidden, and the retry toast appears instead.
                    Toast.makeText(DetalhesVeiculoActivity.this, produtosVeiculo.retornoProdutosVeiculo.get("RetornoErro").getAsString(), Toast.LENGTH_LONG).show();
                }

            } else {
                //Define ações Botao DetalhesPlano quando mensagem de erro diferente de null
                configurarBotaoDetalhesPlano(false);
                Toast.makeText(DetalhesVeiculoActivity.this, produtosVeiculo.mensagemErro, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Toast.makeText(DetalhesVeiculoActivity.this, "Não foi possivel recuperar os produtos do veículo, favor tentar novamente!", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    /**
     * Define comportamento do botão detalhes plano baseado no retorno ou não da API - Produtos
     * @param validaRequisicao indica se o botão deve ficar visível
     */
    private void configurarBotaoDetalhesPlano(boolean validaRequisicao) {
        try {
            // Se validaRequisição = True, as configurações de comportamento para o botão Detalhes Plano ficam visíveis
            if (validaRequisicao) {
                // This branch restyles the buttons but attaches no click listener;
                // retornoConsultarProdutos attaches the listener on its own success path.
                botaoDetalhesPlano.setVisibility(View.VISIBLE);
                botaoSolicitarAssistencia.setBackground(AppCompatResources.getDrawable(DetalhesVeiculoActivity.this,
                        R.drawable.botao_arredondado_secundario));
            } else {
                botaoDetalhesPlano.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Método que realiza o carregamento da lista de produtos ativos
     */
    private void carregarListaProdutos() {
        try {
            if (!jsonArrayProdutos.isJsonNull()) {
                // jsonArrayProdutos is assigned on the same successful product reply that gives
                // the plan button its listener, so it is already set whenever this runs from a
                // click.
                Intent intentDetalhesPlano = new Intent(DetalhesVeiculoActivity.this, DetalhesPlanoActivity.class);
                // The products are re-serialized from ClasseProdutoVeiculo objects, so the JSON
                // keys come from that class's fields. DetalhesPlanoActivity reads a "produto"
                // member from each element, so the two must agree.
                intentDetalhesPlano.putExtra("listaProdutosAtivos", gson.toJson(listaProdutosVeiculo));
                // The vehicle travels as a Gson string under "veiculo", the same key and format
                // this activity reads in onCreate.
                intentDetalhesPlano.putExtra("veiculo", gson.toJson(veiculo));
                startActivity(intentDetalhesPlano);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Valida se Associação utiliza revistoria e se o botao revistoria ficará visivel ou não
    private void validarBotaoRevistoria() {
        try {
            // The association stores the situations that allow a new inspection as one
            // comma-separated string. Split does not trim and the match below is exact, so "ATIVO,
            // PENDENTE" yields "ATIVO" and " PENDENTE", and the second entry never equals
            // "PENDENTE".
            String listaSituacoesVeiculoRevistoria = globals.consultarDadosAssociacao().getSituacoesVeiculoRevistoria();
            List<String> listaSituacoesVeiculoRevistoriaAux;
            if (listaSituacoesVeiculoRevistoria != null && !listaSituacoesVeiculoRevistoria.isEmpty())
                listaSituacoesVeiculoRevistoriaAux = Arrays.asList(listaSituacoesVeiculoRevistoria.split(","));
            else
                listaSituacoesVeiculoRevistoriaAux = new ArrayList<>();
            // The button shows only when the association uses inspections and the vehicle's
            // situation equals one entry. A null or empty setting, or a null situation, hides it.
            if (globals.consultarDadosAssociacao().isUtilizaRevistoria()) {
                if (listaSituacoesVeiculoRevistoriaAux.contains(veiculo.getSituacao())) {
                    botaoRefazerVistoria.setVisibility(View.VISIBLE);
                } else {
                    botaoRefazerVistoria.setVisibility(View.GONE);
                }
            } else {
                botaoRefazerVistoria.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ação para o evento onBackPressed, quando pressionado no S.O
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Método que recebe os eventos de click da tela
     *
     * @param componente componente que disparou o evento
     */
    @Override
    public void onClick(View componente) {
        try {
            // Ids are checked against the captured buttons in this order. The plan button can only
            // reach this point after retornoConsultarProdutos has attached its listener.
            if (componente.getId() == botaoSolicitarAssistencia.getId()) {
                // setResult has to come before finish so that the caller receives code 30 with an
                // empty Intent.
                setResult(RESULT_ASSISTENCIA, new Intent());
                finish();
            } else if (componente.getId() == botaoRefazerVistoria.getId()) {
                verificarSituacoesRevistoria();
            }else if (componente.getId() == botaoDetalhesPlano.getId()) {
                carregarListaProdutos();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
