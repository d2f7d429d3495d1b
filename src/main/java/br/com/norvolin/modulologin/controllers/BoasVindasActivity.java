/*
 * Runs a welcome carousel of six slides, each built from three parallel resource arrays of titles,
 * messages and images. The slides appear in a horizontal RecyclerView with a snap helper and a
 * circular indicator decoration. A scroll listener tracks the first visible slide and switches the
 * button between "Próximo" and "Continuar" styles. On the last slide, the button clears the
 * first-access flag and opens the login screen named by the LAYOUT_LOGIN string resource; on
 * earlier slides it scrolls forward one slide.
 */
package br.com.norvolin.modulologin.controllers;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.IndicadorDecoracaoCircular;
import br.com.norvolin.modulologin.R;
import br.com.norvolin.modulologin.adapter.AdapterBoasVindas;
import br.com.norvolin.modulologin.databinding.ActivityBoasVindasBinding;
import br.com.norvolin.modulologin.dominio.ClasseDominioBoasVindas;
import br.com.norvolin.modulobeneficios.controllers.SnapHelperOneByOne;

import java.util.ArrayList;
import java.util.List;

public class BoasVindasActivity extends BaseActivity implements View.OnClickListener {


    private ActivityBoasVindasBinding binding;
    private Globals globals;
    private LinearLayoutManager linearLayoutManager;
    private LinearSnapHelper linearSnapHelper;
    private AdapterBoasVindas adapterBoasVindas;
    private RecyclerView.ItemDecoration itemDecoration;
    private List<ClasseDominioBoasVindas> listaClasseBoasVindas;

    /**
     * Index of the first visible slide. onScrolled refreshes it and onClick reads it to decide
     * between advancing and leaving.
     */
    private int posicaoAtual = 0;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityBoasVindasBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        globals = new Globals(this);

        listaClasseBoasVindas = new ArrayList<>();
        configurarListaClasseBoasVindas();
    }

    private void configurarListaClasseBoasVindas() {
        // Declared outside the try so the finally block can recycle it even when building the list
        // fails.
        TypedArray imagemBoasVindasIds = null;
        try {

            String[] arrayTextoTituloBoasVindas = getResources().getStringArray(R.array.texto_titulos_boas_vindas);
            String[] arrayTextoMensagemBoasVindas = getResources().getStringArray(R.array.texto_mensagens_boas_vindas);
            imagemBoasVindasIds = getResources().obtainTypedArray(R.array.imagens_boas_vindas);
            ClasseDominioBoasVindas classeDominioBoasVindas;
            // The count is fixed at 6, so each of the three arrays needs at least six entries.
            // With fewer, the index exception is caught here and configurarLayout never runs.
            for (int i = 0; i < 6; i++) {
                classeDominioBoasVindas = new ClasseDominioBoasVindas();
                // Falls back to -1 when an entry is not a resource reference.
                classeDominioBoasVindas.setImagemBoasVindasID(imagemBoasVindasIds.getResourceId(i,-1));
                classeDominioBoasVindas.setTextoTituloBoasVindas(arrayTextoTituloBoasVindas[i]);
                classeDominioBoasVindas.setTextoMensagemBoasVindas(arrayTextoMensagemBoasVindas[i]);
                listaClasseBoasVindas.add(classeDominioBoasVindas);

            }
            // The layout is set up only after the list is filled, because the adapter receives
            // this same list.
            configurarLayout();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (imagemBoasVindasIds != null) {
                // A TypedArray must be recycled after use, and this happens on both success and
                // failure.
                imagemBoasVindasIds.recycle();
            }
        }
    }

    private void configurarLayout() {
        try {
            binding.botaoProximo.setOnClickListener(this);
            linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            binding.recyclerBoasVindas.setLayoutManager(linearLayoutManager);

            itemDecoration = new IndicadorDecoracaoCircular(this);
            linearSnapHelper = new SnapHelperOneByOne();
            linearSnapHelper.attachToRecyclerView(binding.recyclerBoasVindas);

            binding.recyclerBoasVindas.addItemDecoration(itemDecoration);

            adapterBoasVindas = new AdapterBoasVindas(this, listaClasseBoasVindas);
            binding.recyclerBoasVindas.setAdapter(adapterBoasVindas);

            binding.recyclerBoasVindas.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView,int newState) {
                    super.onScrollStateChanged(recyclerView,newState);

                }

                @Override
                public void onScrolled(RecyclerView recyclerView,int dx,int dy) {
                    super.onScrolled(recyclerView,dx,dy);
                    posicaoAtual = linearLayoutManager.findFirstVisibleItemPosition();
                    // With six slides the last index is 5, so reaching it shows the "Continuar"
                    // style; scrolling back restores "Próximo".
                    atualizarBotao(listaClasseBoasVindas.size() - 1 == posicaoAtual);

                }
            });


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void atualizarBotao(boolean pIsUltimaPosicao) {
        try {
            if (pIsUltimaPosicao) {
                binding.botaoProximo.setText("Continuar");
                binding.botaoProximo.setTextColor(getResources().getColor(R.color.cor_branca, null));
                binding.botaoProximo.setBackground(AppCompatResources.getDrawable(this,R.drawable.botao_arredondado_primario));
            } else {
                binding.botaoProximo.setText("Próximo");
                binding.botaoProximo.setTextColor(getResources().getColor(R.color.cor_primaria, null));
                binding.botaoProximo.setBackground(AppCompatResources.getDrawable(this,R.drawable.borda_arredondada_padrao_primario));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void abrirTelaLogin() {
        Intent intent;
        try {
            // Unknown values fall back to LoginActivity, the same screen as LAYOUT_LOGIN_1.
            String layout = getResources().getString(R.string.LAYOUT_LOGIN);

            switch (layout) {
                case "LAYOUT_LOGIN_1":
                    intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                    break;
                case "LAYOUT_LOGIN_2":
                    intent = new Intent(this, SplashLoginActivity.class);
                    startActivity(intent);
                    break;
                default:
                    intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void onClick(View pView) {
        try {
            int viewId = pView.getId();
            if (viewId == binding.botaoProximo.getId()) {
                // 5 is the last index of the six slides. The flag is stored before leaving, and
                // finish removes this screen so that back from login does not return to it.
                if (posicaoAtual == 5) {
                    globals.gravarPrimeiroAcesso(false);
                    abrirTelaLogin();
                    finish();
                } else if (posicaoAtual < 5) {
                    // posicaoAtual is not changed here; the onScrolled callback updates it as the
                    // scroll moves.
                    binding.recyclerBoasVindas.smoothScrollToPosition(posicaoAtual + 1);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


}
