/*
 * Feeds a list of strings to an Android adapter view. Each position gets a freshly inflated
 * spinner_listas_veiculos row whose spinner_list_veiculos text view shows the string at that
 * position. A null list counts as zero rows, and item ids are simply the positions.
 */
package br.com.norvolin.modulorastreamentogetrak.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.norvolin.modulorastreamentogetrak.R;

import java.util.List;

public class AdapterLista extends BaseAdapter {

    private List<String> minhaLista;
    private Context _context;
    private LayoutInflater layoutInflater;

    public AdapterLista(Context context, List<String> minhaLista) {
        this._context = context;
        this.minhaLista = minhaLista;
    }


    @Override
    public int getCount() {
        // A null list reports zero rows, so the owning view draws nothing and never reaches
        // getView.
        return minhaLista == null ? 0 :
                minhaLista.size();
    }

    @Override
    public Object getItem(int position) {
        try {
            return minhaLista.get(position);
        } catch (Exception e) {
            e.printStackTrace();
            return e;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View convertView1;

        // convertView is ignored: each call fetches the inflater from the stored context and
        // inflates a new row, so nothing carries over between positions.
        layoutInflater = (LayoutInflater)
                _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        convertView1 = layoutInflater.inflate(R.layout.spinner_listas_veiculos, parent, false);

        // Any lookup or text error is printed and the row is still returned, keeping the layout's
        // own text.
        try {
            TextView texto = convertView1.findViewById(R.id.spinner_list_veiculos);

            texto.setText(minhaLista.get(position));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView1;
    }

}
