package br.com.norvolin.modulofinanceiro.util;

import br.com.norvolin.genericos.util.UtilsMobile;

/**
 * Card helpers of the financial module: the Luhn check, the brand of a card number and the date
 * shown on invoices.
 */
public class UtilsLib {

    private UtilsLib() {
    }

    /** A card number is valid with 13 to 19 digits and a right Luhn check digit. */
    public static boolean validarCartaoCredito(String numero) {
        if (numero == null || !numero.matches("\\d{13,19}")) {
            return false;
        }
        int soma = 0;
        boolean dobrar = false;
        for (int i = numero.length() - 1; i >= 0; i--) {
            int d = numero.charAt(i) - '0';
            if (dobrar) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            soma += d;
            dobrar = !dobrar;
        }
        return soma % 10 == 0;
    }

    /** The first number of the array, as the payment screen passes it. */
    public static boolean validarCartaoCredito(String[] numeros) {
        return numeros != null && numeros.length > 0 && validarCartaoCredito(numeros[0]);
    }

    /** The brand's id from the number's prefix; "0" when no brand matches. */
    public static String getIdCartao(String numero) {
        if (numero == null) {
            return "0";
        }
        if (numero.matches("^(4011(78|79)|43(1274|8935)|45(1416|7393|763(1|2))|50(4175|6699|67[0-7][0-9]|9000)|627780|63(6297|6368)|650(03([^4])|04([0-9])|05(0|1)|4(0[5-9]|3[0-9]|8[5-9]|9[0-9])|5([0-2][0-9]|3[0-8])|9([2-6][0-9]|7[0-8])|541|700|720|901)|651652|655000|655021)\\d*")) {
            return "7";
        }
        if (numero.matches("^(606282|3841)\\d*")) {
            return "5";
        }
        if (numero.startsWith("50")) {
            return "9";
        }
        if (numero.matches("^4\\d*")) {
            return "1";
        }
        if (numero.matches("^(5[1-5]|2[2-7])\\d*")) {
            return "2";
        }
        if (numero.matches("^3[47]\\d*")) {
            return "3";
        }
        if (numero.matches("^(30[0-5]|36|38)\\d*")) {
            return "4";
        }
        if (numero.matches("^(2014|2149)\\d*")) {
            return "6";
        }
        if (numero.matches("^35\\d*")) {
            return "8";
        }
        if (numero.matches("^(6011|65)\\d*")) {
            return "10";
        }
        return "0";
    }

    /** The brand's name for getIdCartao's id, as the card screens show its icon. */
    public static String getBandeiraCartao(String idCartao) {
        switch (idCartao) {
            case "1":
                return "Visa";
            case "2":
                return "Mastercard";
            case "3":
                return "American Express";
            case "4":
                return "Diner's CLub/Carte Blanche";
            case "5":
                return "Hipercard";
            case "6":
                return "En Route";
            case "7":
                return "Elo";
            case "8":
                return "JCB";
            case "9":
                return "Aura";
            case "10":
                return "Discover";
            default:
                return "";
        }
    }

    /** "yyyy-MM-dd..." as dd/MM/yyyy; any other text as given. */
    public static String formatarData(String data) {
        return UtilsMobile.formataData(data);
    }
}
