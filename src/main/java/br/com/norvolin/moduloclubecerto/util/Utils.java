package br.com.norvolin.moduloclubecerto.util;

import android.content.Context;
import android.net.Uri;

import com.squareup.picasso.Picasso;

/**
 * Text and image helpers of the Clube Certo screens.
 */
public class Utils {

    private static Picasso picasso;

    private Utils() {
    }

    /**
     * The one Picasso the Clube Certo lists share, built on first use, so that image load failures
     * are logged instead of failing silently.
     */
    public static Picasso picasso(Context context) {
        if (picasso == null) {
            picasso = new Picasso.Builder(context.getApplicationContext()).listener(new Picasso.Listener() {
                @Override
                public void onImageLoadFailed(Picasso picasso, Uri uri, Exception e) {
                    e.printStackTrace();
                }
            }).build();
        }
        return picasso;
    }

    /** A bare number ("15" or "15.0") as "15% OFF"; any other benefit text as given. */
    public static String tratarDesconto(String beneficio) {
        if (beneficio == null) {
            return "";
        }
        String texto = beneficio.trim();
        if (texto.matches("\\d+([.,]\\d+)?")) {
            return texto.replaceAll("[.,]0+$", "") + "% OFF";
        }
        return texto;
    }
}
