/*
 * Hosts the discount club module's main screen and loads its settings. onCreate creates the
 * Globals helpers and a Gson instance, then runs carregarConfiguracoes, configurarComponentesTela
 * and carregarTelaHome in that order. carregarConfiguracoes fills a ConfiguracaoLeCuponDTO from
 * string resources plus the user's CPF read through Globals. carregarTelaHome places a
 * HomeFragment in the frame layout. The activity also listens for location updates and keeps the
 * last coordinates in public fields. Each step catches its own exceptions, so a failure in one
 * does not stop the next.
 */
package br.com.norvolin.modulolecuponbeneficios.controller;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import br.com.norvolin.genericos.objetodominio.ClasseEndereco;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.genericos.util.Localizacao;
import br.com.norvolin.modulolecuponbeneficios.R;
import br.com.norvolin.modulolecuponbeneficios.Utils.GlobalsLeCupon;
import br.com.norvolin.modulolecuponbeneficios.dto.ConfiguracaoLeCuponDTO;
import br.com.norvolin.modulolecuponbeneficios.fragmentos.HomeFragment;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

public class PrincipalLeCuponActivity extends AppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener, Localizacao.LocalizacaoListener {

    private Toolbar collapsing_toolbar;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private Gson _gson;
    private ConfiguracaoLeCuponDTO configuracoesDTO;
    private Globals _globals;
    private GlobalsLeCupon _globalsLeCupon;

    /**
     * Default to 0.0 until AtualizarLocalizacao first runs; they are public so other classes can
     * read them.
     */
    public double ultimaLatitude;
    public double ultimaLongitude;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_principal_lecupon);
        getWindow().setStatusBarColor(getResources().getColor(R.color.cor_primaria));

        // Must be created before carregarConfiguracoes, which calls _globals to read the logged-in
        // user's CPF.
        _globals = new Globals(this);
        _globalsLeCupon = new GlobalsLeCupon(this);
        _gson = new Gson();

        carregarConfiguracoes();
        configurarComponentesTela();
        carregarTelaHome();
    }

    private void configurarComponentesTela() {
        try {

            collapsing_toolbar = findViewById(R.id.collapse_toolbar);
            collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);

            collapsingToolbarLayout.setTitle(getString(R.string.titulo_activity_lecupon));
            setSupportActionBar(collapsing_toolbar);
            collapsing_toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.icone_voltar));
            collapsing_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Carregar configurações do clube de desconto
     */
    public void carregarConfiguracoes() {
        try {
            // Each call replaces the DTO with a new one; if a later setter throws, the new DTO
            // stays only partly filled.
            configuracoesDTO = new ConfiguracaoLeCuponDTO();
            configuracoesDTO.setApi_key(getResources().getString(R.string.CLUBE_DE_DESCONTO_LECUPON_API_KEY));
            configuracoesDTO.setApi_secret(getResources().getString(R.string.CLUBE_DE_DESCONTO_LECUPON_API_SECRET));
            configuracoesDTO.setUrlConnection(getResources().getString(R.string.CLUBE_DE_DESCONTO_LECUPON_LINK));
            // If consultarDadosUsuario returns null, the resulting NullPointerException is caught
            // and the CPF is left unset.
            configuracoesDTO.setCpf(_globals.consultarDadosUsuario().getCpf());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    private void carregarTelaHome() {
        try {

            HomeFragment homeFragment = new HomeFragment();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // replace removes any fragment already in frameLayout before adding the new
            // HomeFragment.
            fragmentTransaction.replace(R.id.frameLayout, homeFragment);
            // commit only schedules the transaction; the fragment is attached later on the main
            // thread, not before this method returns.
            fragmentTransaction.commit();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Returning false tells BottomNavigationView not to show the tapped item as selected.
        return false;
    }

    @Override
    public void AtualizarLocalizacao(ClasseEndereco ultimoEnderecoLido) {
        // A null address throws here and is caught, so both coordinates keep their previous
        // values.
        try {
            ultimaLatitude = ultimoEnderecoLido.getLatitude();
            ultimaLongitude = ultimoEnderecoLido.getLongitude();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
