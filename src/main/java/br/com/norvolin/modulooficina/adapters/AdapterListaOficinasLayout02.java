/*
 * Same as AdapterListaOficinas but inflating item_lista_card_oficinas, the layout
 * AdapterListaCardOficinas also uses, so both adapters show identical cards.
 */
package br.com.norvolin.modulooficina.adapters;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import br.com.norvolin.modulooficina.R;
import br.com.norvolin.modulooficina.objetodominio.ClasseOficina;

import java.util.List;

/**
 * The workshops of the dashboard (second layout), as cards.
 */
public class AdapterListaOficinasLayout02 extends AdapterListaOficinas {

    public AdapterListaOficinasLayout02(Context context, List<ClasseOficina> listaOficinas, AppCompatActivity activity) {
        super(context, listaOficinas, activity, R.layout.item_lista_card_oficinas);
    }
}
