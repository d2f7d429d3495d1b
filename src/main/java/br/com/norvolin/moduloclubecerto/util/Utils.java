package br.com.norvolin.moduloclubecerto.util;

/**
 * Text helpers of the Clube Certo screens.
 */
public class Utils {

    private Utils() {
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
