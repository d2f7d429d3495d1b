/*
 * Lists the association's documents and opens the chosen one in WebViewDocumentos. onCreate sets
 * the layout and creates Globals and the layout manager. It then calls capturarComponentesTela to
 * look up the views, and configurarComponentesTela, which depends on both, to set up the toolbar,
 * copy the document list from the association data and attach an AdapterDocumentos. A row click
 * starts WebViewDocumentos with the document as the "documento" extra, and back closes this screen
 * with a slide-down animation.
 */
package br.com.norvolin.moduloassociacao.controllers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.objetodominio.ClasseDocumento;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.moduloassociacao.R;
import br.com.norvolin.moduloassociacao.adapter.AdapterDocumentos;

import java.util.ArrayList;
import java.util.List;

public class DocumentosActivity extends AppCompatActivity implements View.OnClickListener {

    private Toolbar toolbar;
    private RecyclerView _recycler_documentos;
    private Globals _globals;
    private LinearLayoutManager _linearLayoutManager;
    private AppCompatImageView imgDoc;
    private AppCompatTextView txtTituloActivity;

    private List<ClasseDocumento> _listaDocumentos;


    private RecyclerView.LayoutManager _layoutManager;
    private RecyclerView.Adapter _adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every setup step runs in one try block, so a failure leaves a partly built screen and
        // only logs the stack trace.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_documentos);
            getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));
            // This must exist before configurarComponentesTela runs, because that method reads the
            // document list through it.
            _globals = new Globals(this);
            _layoutManager = new LinearLayoutManager(this);
            // The views have to be looked up before configurarComponentesTela uses toolbar,
            // txtTituloActivity and _recycler_documentos.
            capturarComponentesTela();
            configurarComponentesTela();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void capturarComponentesTela() {
        try {
            toolbar = findViewById(R.id.toolbar_modal);
            imgDoc = findViewById(R.id.imagemIconeDocumentos);
            txtTituloActivity = findViewById(R.id.text_title_activity_modal);
            _recycler_documentos = findViewById(R.id.recycler_documentos);
            _linearLayoutManager = new LinearLayoutManager(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void configurarComponentesTela() {
        try {
            setSupportActionBar(toolbar);
            txtTituloActivity.setText(getResources().getString(R.string.titulo_activity_documentos));
            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.icone_minimizar));

            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            // The adapter gets its own ArrayList copy of the stored list. If getListaLinkDocumento
            // returned null, the copy constructor would throw, and the catch would leave the
            // RecyclerView with no adapter.
            _listaDocumentos = new ArrayList<>(_globals.consultarDadosAssociacao().getListaLinkDocumento());
            _adapter = new AdapterDocumentos(this, _listaDocumentos, new AdapterDocumentos.ListaAdapterDocumentoListener() {
                @Override
                public void onClickAtOKButton(ClasseDocumento documento) {
                    Intent intent = new Intent(DocumentosActivity.this, WebViewDocumentos.class);
                    // WebViewDocumentos.verificarIntent checks for this same "documento" key and
                    // reads the value back with getSerializableExtra.
                    intent.putExtra("documento", documento);
                    startActivity(intent);
                    // The slide-up entry pairs with the slide-down exit that WebViewDocumentos
                    // plays when it closes.
                    overridePendingTransition(R.anim.slide_up, R.anim.no_animation);
                }
            });

            // A fixed size lets RecyclerView skip re-measuring itself when item contents change.
            _recycler_documentos.setHasFixedSize(true);
            _recycler_documentos.setNestedScrollingEnabled(true);
            _recycler_documentos.setLayoutManager(_layoutManager);
            _recycler_documentos.setAdapter(_adapter);

            _recycler_documentos.requestLayout();
            _recycler_documentos.invalidate();

            _adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // overridePendingTransition has to follow finish directly for the slide-down exit to apply
        // to this closing.
        finish();
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down);

    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
