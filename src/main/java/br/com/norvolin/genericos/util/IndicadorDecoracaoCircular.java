/*
 * Reserves a strip under each item of a RecyclerView and draws one dot per adapter item there,
 * centred across the parent's width. The dot in the active colour is the first item a
 * LinearLayoutManager shows completely. Sizes come from dp values scaled by the screen density,
 * and the dots are recomputed on every draw pass.
 */
package br.com.norvolin.genericos.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.genericos.R;

/**
 * Draws one dot per item under a horizontal carousel, the dot of the item in view filled.
 */
public class IndicadorDecoracaoCircular extends RecyclerView.ItemDecoration {

    private final float raio;
    private final float espaco;
    private final float alturaArea;
    private final Paint pincelAtivo = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pincelInativo = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndicadorDecoracaoCircular(Context contexto) {
        float densidade = contexto.getResources().getDisplayMetrics().density;
        // At density 2, raio is 8 px, espaco 16 px and alturaArea 48 px.
        raio = 4 * densidade;
        espaco = 8 * densidade;
        alturaArea = 24 * densidade;
        pincelAtivo.setColor(ContextCompat.getColor(contexto, R.color.cor_primaria));
        pincelInativo.setColor(Color.LTGRAY);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every child gets this bottom offset, so the items leave room at the bottom where
        // onDrawOver paints the dots.
        outRect.bottom = (int) alturaArea;
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // With no adapter or no items there is nothing to draw.
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        int total = adapter.getItemCount();
        int ativo = 0;
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            // findFirstCompletelyVisibleItemPosition gives -1 when no item is fully visible, and
            // the max turns that into the first dot. Any other layout manager also leaves ativo at
            // 0.
            ativo = Math.max(0, ((LinearLayoutManager) parent.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
        }
        // Example at density 1 with 3 items: 3*8 + 2*8 = 40 px. In a 360 px parent the first
        // centre is at (360-40)/2 + 4 = 164, then 180 and 196.
        float largura = total * 2 * raio + (total - 1) * espaco;
        float x = (parent.getWidth() - largura) / 2f + raio;
        // Centres the row vertically inside the reserved strip at the bottom of the parent.
        float y = parent.getHeight() - alturaArea / 2f;
        for (int i = 0; i < total; i++) {
            canvas.drawCircle(x, y, raio, i == ativo ? pincelAtivo : pincelInativo);
            x += 2 * raio + espaco;
        }
    }
}
