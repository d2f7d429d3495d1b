/*
 * Same rows, photos and tap behaviour as AdapterListaOficinas, only inflated from
 * item_lista_card_oficinas, which must hold the four ids OficinaViewHolder looks up.
 */
package br.com.norvolin.modulooficina.adapters;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import br.com.norvolin.modulooficina.R;
import br.com.norvolin.modulooficina.objetodominio.ClasseOficina;

import java.util.List;

/**
 * The highlighted workshops as cards in the horizontal carousel.
 */
public class AdapterListaCardOficinas extends AdapterListaOficinas {

    public AdapterListaCardOficinas(Context context, List<ClasseOficina> listaOficinas, AppCompatActivity activity) {
        super(context, listaOficinas, activity, R.layout.item_lista_card_oficinas);
    }
}
