/*
 * Shows the association's banners as a full-screen horizontal list, opened at the index given in
 * the "posicao" extra (default 0). Its public methods move to the next or previous story, open a
 * URL in WebViewStoriesActivity, or finish with result code 20 and a Uri as data: the given module
 * string, or "INATIVO" when the user goes back. A Timer posts an empty runnable to the UI thread
 * every second, and onDestroy cancels it.
 */
package br.com.norvolin.moduloprincipal.controllers;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.modulobeneficios.controllers.SnapHelperOneByOne;
import br.com.norvolin.genericos.controllers.BaseActivity;
import br.com.norvolin.genericos.objetodominio.ClasseAssociacaoBanner;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.moduloprincipal.R;
import br.com.norvolin.moduloprincipal.adapters.AdapterStoriesAberto;

import java.util.Timer;
import java.util.TimerTask;

public class StoriesActivity extends BaseActivity{
    private AdapterStoriesAberto adapterStoriesAberto;
    private LinearSnapHelper _linearSnapHelper;
    private Globals _globals;
    private int posicao;
    private ClasseAssociacaoBanner _banner;
    /**
     * Every finishing path here (abrirModulo and onBackPressed) reports this result code, so
     * callers tell the outcomes apart by the Uri data.
     */
    private final int RESULT_STORIES = 20;

    private RecyclerView recyclerStories;

    private CoordinatorLayout coordinatorLayout;
    private Timer myTimer;
    private RelativeLayout relativeLayout;
    private LinearLayoutCompat linearAcao;
    private ConstraintLayout linearFechar;
    private AppCompatImageButton botaoFecharStories;
    private AppCompatImageView imgAcao;
    private AppCompatImageView imgStories;
    private AppCompatTextView txtStories;
    private AppCompatImageView btnCurtirStories;
    private AppCompatTextView txtProgress;
    private AppCompatImageView imgStoriesGrande;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalhes_stories);
        getWindow().setStatusBarColor(getResources().getColor(R.color.cor_transparente));
        // A setup failure shows a long toast and leaves the screen open without a working list or
        // timer.
        try{
            _globals = new Globals(StoriesActivity.this);
            posicao = getIntent().getIntExtra("posicao", 0);
            _linearSnapHelper = new SnapHelperOneByOne();

            capturarComponentesTela();
            configurarComponentesTela();
            myTimer = new Timer();
            // Runs right away and then every 1000 ms on the Timer's own background thread, which
            // is why metodoTimer switches to the UI thread.
            myTimer.schedule(new TimerTask(){
                @Override
                public void run(){
                    metodoTimer();
                }
            }, 0, 1000);
        } catch (Exception e){
            Toast.makeText(getBaseContext(), "Falha ao configurar dados do aplicativo", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }
    private void metodoTimer(){
        this.runOnUiThread(Timer_Tick);
    }

    // Runs on the UI thread every timer tick; currently does nothing
    private final Runnable Timer_Tick = new Runnable(){
        public void run(){
        }
    };
    /**
     * canScrollHorizontally only uses the sign of its argument, so for any position of 0 or more
     * this asks whether the list can scroll right. For example, at position 2 it jumps to 3 if it
     * can, and at the last story it closes the screen instead.
     */
    public void passarParaProximoStories(int position) {
        try {
            if (recyclerStories.canScrollHorizontally(position + 1)) {
                recyclerStories.getLayoutManager().scrollToPosition(position + 1);
            } else {
                fecharStories(recyclerStories);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * A negative direction checks scrolling to the left. Nothing happens when the list cannot
     * scroll that way.
     */
    public void passarParaStoriesAnterior(int position){
        try{
            if (recyclerStories.canScrollHorizontally(-1)) {
                recyclerStories.getLayoutManager().scrollToPosition(position - 1);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void capturarComponentesTela(){
        try{
            recyclerStories = findViewById(R.id.recyclerStories);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void configurarComponentesTela(){
        try{
            // The banner list comes from the stored association data, and the adapter gets this
            // activity as its context.
            adapterStoriesAberto = new AdapterStoriesAberto(this, _globals.consultarDadosAssociacao().getListaBanners());
            recyclerStories.setLayoutManager(new LinearLayoutManager(StoriesActivity.this.getBaseContext(), LinearLayoutManager.HORIZONTAL, false));
            recyclerStories.setAdapter(adapterStoriesAberto);
            recyclerStories.requestLayout();
            // The jump to the starting story comes after the layout manager and adapter are set,
            // since it uses both.
            recyclerStories.getLayoutManager().scrollToPosition(posicao);
            adapterStoriesAberto.notifyDataSetChanged();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void abrirAcaoStories(String acao){
        try{
            abrirModulo(acao);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void abrirModulo(String modulo){
        try{
            Intent resultado = new Intent();
            // The module string is parsed as a Uri and returned as the result data; the slide-down
            // animation is applied after finish.
            Uri acao = Uri.parse(modulo);
            resultado.setData(acao);
            setResult(RESULT_STORIES, resultado);
            finish();
            overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void abrirWebView(String acao){
        try{
            // The URL goes in the "url" extra, and this activity stays open underneath the web
            // view.
            Intent it = new Intent(StoriesActivity.this, WebViewStoriesActivity.class);
            it.putExtra("url", acao);
            startActivity(it);
            overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void fecharStories(View v){
        try{
            onBackPressed();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public void abrirDetalhesStories(View v){
        try{
            abrirAcaoStories("");
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            Intent resultado = new Intent();
            // Going back reports "INATIVO" as the data, using the same result code as a chosen
            // module, before the superclass closes the screen.
            Uri acao = Uri.parse("INATIVO");
            resultado.setData(acao);
            setResult(RESULT_STORIES, resultado);
            super.onBackPressed();
            finish();
            overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is null when onCreate failed before creating it, so the check avoids a
        // NullPointerException on destroy.
        if (myTimer != null) {
            myTimer.cancel();
        }
        super.onDestroy();
    }
}
