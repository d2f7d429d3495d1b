/*
 * Static helpers shared by the screens, plus two instance methods for camera pictures. Every text
 * helper first strips the input to its digits with somenteDigitos; the masks then go through
 * aplicarMascara, and the validators recompute the check digits. The alerts are built on
 * mostrarAlertaComBotao and mostrarAlertaComDoisBotoes. The phone lists read the association's
 * numbers through Globals and lead to a call confirmation and then the dialler.
 * validarErroRequisicao turns a failed request into the text that RepositorioGenerico hands to
 * each Entrega.
 */
package br.com.norvolin.genericos.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.FileProvider;

import br.com.norvolin.genericos.R;
import br.com.norvolin.genericos.objetodominio.ClasseAssociacao;
import br.com.nortemobile.networkhelper.error.NetworkException;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.math.BigInteger;
import java.net.SocketTimeoutException;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeoutException;

/**
 * Helpers shared by the screens: masks and validation of documents, dates, alerts, calls and
 * WhatsApp, bitmaps, and the message of a failed request.
 */
public class UtilsMobile {

    /**
     * One locale for all dates, lower-casing and geocoding here, so results do not depend on the
     * device's language.
     */
    private static final Locale LOCALE_BR = new Locale("pt", "BR");

    /**
     * Groups the digits of a card number in fours ("1234 5678 ..."). The screens give the
     * before/on callbacks; the grouping is done after each change.
     */
    public abstract static class MascaraQuatroDigitosWatcher implements TextWatcher {
        /**
         * The replace call below fires afterTextChanged again; this flag makes that nested call
         * return at once.
         */
        private boolean formatando;

        @Override
        public void afterTextChanged(Editable s) {
            if (formatando) {
                return;
            }
            formatando = true;
            String digitos = s.toString().replaceAll("\\D", "");
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < digitos.length(); i++) {
                // A space goes before every fourth digit except the first, so "12345678" becomes
                // "1234 5678". Any non-digit the member types is dropped.
                if (i > 0 && i % 4 == 0) {
                    sb.append(' ');
                }
                sb.append(digitos.charAt(i));
            }
            // Writes only when the text changes, which avoids another edit event for text that is
            // already grouped.
            if (!sb.toString().equals(s.toString())) {
                s.replace(0, s.length(), sb.toString());
            }
            formatando = false;
        }
    }

    /** Maps a failed request to the message shown to the member. */
    public static String validarErroRequisicao(Exception e, NetworkInfo networkInfo, boolean mobileConnected, boolean connectedFast) {
        // An HTTP status is checked first; 500 and every other status give the same "Erro
        // <status>" form.
        if (e instanceof NetworkException) {
            int status = ((NetworkException) e).getStatusCode();
            if (status == 500) {
                return "Falha no Servidor. Erro 500";
            }
            return "Falha no Servidor. Erro " + status;
        }
        // A timeout is reported as such even while the device shows a connection.
        if (e instanceof TimeoutException || e instanceof SocketTimeoutException) {
            return "Tempo limite esgotado";
        }
        // Checked only when the failure was neither an HTTP status nor a timeout: a missing or
        // disconnected network gives the connection message.
        if (networkInfo == null || !networkInfo.isConnected()) {
            return "Favor verificar sua conexão de internet.";
        }
        return "Ocorreu uma falha ao comunicar com servidor.";
    }

    // ---------------------------------------------------------------- documents and masks

    public static boolean cpfValido(String cpf) {
        String d = somenteDigitos(cpf);
        // Eleven equal digits, such as 111.111.111-11, pass the check-digit test, so they are
        // rejected here first.
        if (d.length() != 11 || d.chars().distinct().count() == 1) {
            return false;
        }
        // Example: for 111.444.777-35 the first nine digits give 3 and the first ten give 5, so
        // the CPF is valid.
        return d.charAt(9) - '0' == digitoVerificador(d, 9, 10) && d.charAt(10) - '0' == digitoVerificador(d, 10, 11);
    }

    private static int digitoVerificador(String d, int n, int pesoInicial) {
        int soma = 0;
        for (int i = 0; i < n; i++) {
            soma += (d.charAt(i) - '0') * (pesoInicial - i);
        }
        // Example: the nine digits 111444777 weighted 10 down to 2 sum to 162; 1620 % 11 = 3,
        // which is the first check digit. A remainder of 10 becomes 0.
        int resto = (soma * 10) % 11;
        return resto == 10 ? 0 : resto;
    }

    public static boolean cnpjValido(String cnpj) {
        String d = somenteDigitos(cnpj);
        // Same rule as the CPF: fourteen equal digits are rejected before the check.
        if (d.length() != 14 || d.chars().distinct().count() == 1) {
            return false;
        }
        int[] pesos1 = {5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2};
        int[] pesos2 = {6, 5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2};
        return d.charAt(12) - '0' == digitoCnpj(d, pesos1) && d.charAt(13) - '0' == digitoCnpj(d, pesos2);
    }

    private static int digitoCnpj(String d, int[] pesos) {
        int soma = 0;
        for (int i = 0; i < pesos.length; i++) {
            soma += (d.charAt(i) - '0') * pesos[i];
        }
        int resto = soma % 11;
        // Remainders 0 and 1 give 0; otherwise the digit is 11 minus the remainder, so a sum of
        // 101 (remainder 2) gives 9.
        return resto < 2 ? 0 : 11 - resto;
    }

    /** 11 digits as a CPF (000.000.000-00), 14 as a CNPJ (00.000.000/0000-00); else as given. */
    public static String cpfCNPJMask(String documento) {
        String d = somenteDigitos(documento);
        if (d.length() == 11) {
            return aplicarMascara(d, "###.###.###-##");
        }
        if (d.length() == 14) {
            return aplicarMascara(d, "##.###.###/####-##");
        }
        return documento;
    }

    public static String fomataCep(String cep) {
        String d = somenteDigitos(cep);
        // Only exactly 8 digits are masked; any other count returns the input untouched.
        return d.length() == 8 ? aplicarMascara(d, "#####-###") : cep;
    }

    /** (00) 00000-0000 for mobile numbers, (00) 0000-0000 for land lines. */
    public static String mascaraTelefoneBR(String telefone) {
        String d = somenteDigitos(telefone);
        if (d.length() == 11) {
            return aplicarMascara(d, "(##) #####-####");
        }
        if (d.length() == 10) {
            return aplicarMascara(d, "(##) ####-####");
        }
        // Any other digit count returns the input as typed, not stripped.
        return telefone;
    }

    /** Applies a '#' mask (e.g. "(##)#####-####") to the field's digits while the member types. */
    public static TextWatcher formatarMascara(final EditText campo, final String mascara) {
        return new TextWatcher() {
            private boolean atualizando;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (atualizando) {
                    return;
                }
                // setText fires this watcher again; the flag stops that nested call from
                // formatting a second time.
                atualizando = true;
                // Digits beyond the mask's '#' count are dropped, so the field cannot grow past
                // the mask.
                String formatado = aplicarMascara(somenteDigitos(s.toString()), mascara);
                campo.setText(formatado);
                // The cursor always goes to the end, since the masked text no longer matches what
                // was typed.
                campo.setSelection(formatado.length());
                atualizando = false;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }

    /**
     * Walks the mask and stops as soon as the digits run out. Literal characters are copied only
     * while digits remain, so "12345" with "(##) #####-####" gives "(12) 345", and extra digits
     * are dropped.
     */
    private static String aplicarMascara(String digitos, String mascara) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        for (char m : mascara.toCharArray()) {
            if (i >= digitos.length()) {
                break;
            }
            if (m == '#') {
                sb.append(digitos.charAt(i++));
            } else {
                sb.append(m);
            }
        }
        return sb.toString();
    }

    private static String somenteDigitos(String texto) {
        // Null becomes an empty string, so the callers get no digits instead of an exception.
        return texto == null ? "" : texto.replaceAll("\\D", "");
    }

    // ---------------------------------------------------------------- text and dates

    /** "yyyy-MM-dd..." (the server's and the app's date format) as dd/MM/yyyy; else as given. */
    public static String formataData(String data) {
        // Anything shorter than ten characters, null included, comes back unchanged.
        if (data == null || data.length() < 10) {
            return data;
        }
        try {
            // Only the first ten characters are parsed, so a time part after the date is ignored.
            // A value that fails to parse comes back as given.
            Date d = new SimpleDateFormat("yyyy-MM-dd", LOCALE_BR).parse(data.substring(0, 10));
            return new SimpleDateFormat("dd/MM/yyyy", LOCALE_BR).format(d);
        } catch (Exception e) {
            return data;
        }
    }

    public static String getDataHoraAtualFormatoArquivo() {
        // Year first down to the second, so names built from it sort in time order.
        return new SimpleDateFormat("yyyyMMdd_HHmmss", LOCALE_BR).format(new Date());
    }

    /** prefixo_tipo_nome + extensão, leaving out the empty parts. */
    public static String montarNomeArquivoFormatoEscrita(String prefixo, String tipo, String nome, String extensao) {
        StringBuilder sb = new StringBuilder(prefixo == null ? "" : prefixo);
        for (String parte : new String[]{tipo, nome}) {
            if (parte != null && !parte.isEmpty()) {
                // Characters other than ASCII letters and digits are stripped from tipo and nome,
                // but not from prefixo or extensao, so the extension must carry its own dot.
                sb.append('_').append(parte.replaceAll("[^A-Za-z0-9]", ""));
            }
        }
        // With neither tipo nor nome, a timestamp is added instead: prefix "IMG" and ".jpg" give
        // "IMG_" plus yyyyMMdd_HHmmss plus ".jpg". A tipo made only of symbols still counts as
        // given and adds just "_".
        if (sb.length() == 0 || (tipo == null || tipo.isEmpty()) && (nome == null || nome.isEmpty())) {
            sb.append('_').append(getDataHoraAtualFormatoArquivo());
        }
        return sb.append(extensao).toString();
    }

    /** Each word with its first letter in upper case and the rest in lower case. */
    public static String refatorarPrimeiraLetraMaiuscula(String texto) {
        if (texto == null || texto.isEmpty()) {
            return texto;
        }
        StringBuilder sb = new StringBuilder();
        // Splits on single spaces. Inner double spaces are kept as empty words, but leading and
        // trailing spaces are lost.
        for (String palavra : texto.toLowerCase(LOCALE_BR).split(" ")) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            if (!palavra.isEmpty()) {
                sb.append(Character.toUpperCase(palavra.charAt(0))).append(palavra.substring(1));
            }
        }
        return sb.toString();
    }

    /** HTML as styled text with its links (the Linkify mask) clickable. */
    public static Spannable linkifyHtml(String html, int mascaraLinkify) {
        // Null HTML is treated as empty. The links are added on top of the spans that
        // Html.fromHtml produced.
        Spannable texto = new SpannableString(Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY));
        Linkify.addLinks(texto, mascaraLinkify);
        return texto;
    }

    public static String md5(String texto) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(texto.getBytes("UTF-8"));
            // BigInteger(1, ...) reads the hash as positive, and %032x pads leading zeros, so the
            // result is always 32 lower-case hex characters.
            return String.format("%032x", new BigInteger(1, hash));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static int converterDpParaPixel(int dp, Context contexto) {
        // The cast truncates: 10 dp at density 2.625 is 26.25 and gives 26 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, contexto.getResources().getDisplayMetrics());
    }

    // ---------------------------------------------------------------- alerts

    /** A short message at the bottom of the screen: tipo 0 for information, any other for an error. */
    public static void mostrarAlertaTemporario(int tipo, String mensagem, Activity activity) {
        View raiz = activity.findViewById(android.R.id.content);
        if (raiz == null) {
            // Without the content view there is nowhere to anchor a Snackbar, so a Toast shows the
            // message instead.
            Toast.makeText(activity, mensagem, Toast.LENGTH_LONG).show();
            return;
        }
        Snackbar snackbar = Snackbar.make(raiz, mensagem == null ? "" : mensagem, Snackbar.LENGTH_LONG);
        // tipo 0 gets one background colour and every other value gets the second one.
        snackbar.getView().setBackgroundColor(tipo == 0 ? Color.rgb(0x1B, 0x5E, 0x20) : Color.rgb(0xB7, 0x1C, 0x1C));
        snackbar.show();
    }

    public static void mostrarAlertaComBotao(String titulo, String mensagem, DialogInterface.OnClickListener listener, Activity activity) {
        // Not cancelable, so only OK closes it. A null listener just closes it.
        new AlertDialog.Builder(activity, R.style.CustomAlertDialog)
                .setTitle(titulo)
                .setMessage(mensagem)
                .setCancelable(false)
                .setPositiveButton("OK", listener)
                .show();
    }

    public static void mostrarAlertaComDoisBotoes(String titulo, String mensagem, String textoNegativo, String textoPositivo,
                                                  DialogInterface.OnClickListener listenerNegativo,
                                                  DialogInterface.OnClickListener listenerPositivo, Activity activity) {
        new AlertDialog.Builder(activity, R.style.CustomAlertDialog)
                .setTitle(titulo)
                .setMessage(mensagem)
                .setNegativeButton(textoNegativo, listenerNegativo)
                .setPositiveButton(textoPositivo, listenerPositivo)
                .show();
    }

    /** Tells the member the service is not offered by the association. */
    public static void apresentarAlertaNaoPossuiModulo(Activity activity, String modulo) {
        mostrarAlertaComBotao(modulo, "A associação não possui este serviço disponível.", null, activity);
    }

    /** Asks before opening the dialler with the number. */
    public static void mostrarAlertaFazerLigacao(final String telefone, final Activity activity) {
        // The "Não" button has no listener and only closes the dialog.
        mostrarAlertaComDoisBotoes("Ligação", "Deseja ligar para " + telefone + "?", "Não", "Ligar", null,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // ACTION_DIAL only opens the dialler with the digits filled in; the member
                        // still places the call there.
                        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + somenteDigitos(telefone))));
                    }
                }, activity);
    }

    public static void apresentarModalTelefonesAssistenciaPadrao(Activity activity) {
        ClasseAssociacao a = new Globals(activity).consultarDadosAssociacao();
        // Offers up to three assistance numbers; blank ones are dropped by
        // apresentarModalTelefones.
        apresentarModalTelefones("Assistência 24h", activity, a.getTelefoneAssistencia(), a.getTelefoneAssistencia2(), a.getTelefoneAssistencia3());
    }

    public static void apresentarModalTelefonesFurtoRouboPadrao(Activity activity) {
        ClasseAssociacao a = new Globals(activity).consultarDadosAssociacao();
        apresentarModalTelefones("Furto e Roubo", activity, a.getTelefoneFurtoRoubo(), a.getTelefoneFurtoRoubo2(), a.getTelefoneFurtoRoubo3());
    }

    /** The association's numbers of a service; a tap asks before calling one. */
    private static void apresentarModalTelefones(String titulo, final Activity activity, String... telefones) {
        final List<String> lista = new ArrayList<>();
        for (String t : telefones) {
            // Null and blank entries are skipped and the rest trimmed, so the list positions match
            // the items shown.
            if (t != null && !t.trim().isEmpty()) {
                lista.add(t.trim());
            }
        }
        if (lista.isEmpty()) {
            // When no number is left, the "service not available" alert is shown with the same
            // title.
            apresentarAlertaNaoPossuiModulo(activity, titulo);
            return;
        }
        new AlertDialog.Builder(activity, R.style.CustomAlertDialog)
                .setTitle(titulo)
                .setItems(lista.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which indexes the filtered list, so it picks the number the member
                        // tapped.
                        mostrarAlertaFazerLigacao(lista.get(which), activity);
                    }
                })
                .setNegativeButton("Fechar", null)
                .show();
    }

    // ---------------------------------------------------------------- other apps

    public static void abrirWhatsApp(String numero, Activity activity) {
        try {
            // Puts +55 before the digits, so the number is expected without a country code.
            // Without an app to open the link, the catch below shows a Toast.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://api.whatsapp.com/send?phone=+55" + somenteDigitos(numero))));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "WhatsApp não encontrado.", Toast.LENGTH_SHORT).show();
        }
    }

    public static boolean isPacoteInstalado(String pacote, PackageManager packageManager) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed.
            packageManager.getPackageInfo(pacote, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // ---------------------------------------------------------------- images and files

    public static Bitmap obterBitmap(int idDrawable, Activity activity) {
        Drawable drawable = AppCompatResources.getDrawable(activity, idDrawable);
        // A drawable with no intrinsic size reports -1; the max gives it a 1x1 bitmap instead of a
        // failed createBitmap.
        int largura = Math.max(1, drawable.getIntrinsicWidth());
        int altura = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(largura, altura, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, largura, altura);
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap rotacionarBitmap(Bitmap bitmap, int graus) {
        Matrix matriz = new Matrix();
        matriz.postRotate(graus);
        // Returns a new bitmap with filtering on. At 90 or 270 degrees the width and height swap.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matriz, true);
    }

    /**
     * Writes the date and time (and the text, when given) in the lower corner of a copy of the
     * image: the file's record of when the picture was taken.
     */
    public static Bitmap imprimirInformacoesNaImagem(Bitmap imagem, File arquivo, String texto) {
        // Draws on a mutable copy, so the bitmap passed in is left as it was.
        Bitmap copia = imagem.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(copia);
        Paint pincel = new Paint(Paint.ANTI_ALIAS_FLAG);
        pincel.setColor(Color.YELLOW);
        // Text height is one thirtieth of the image height, but at least 12 px: 3000 px gives 100,
        // and 240 px gives 12 instead of 8.
        pincel.setTextSize(Math.max(12, copia.getHeight() / 30f));
        // Uses the file's last-modified time when the file exists, and the current time otherwise.
        String linha = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", LOCALE_BR).format(new Date(arquivo != null && arquivo.exists() ? arquivo.lastModified() : System.currentTimeMillis()));
        if (texto != null && !texto.isEmpty()) {
            linha = texto + " " + linha;
        }
        // The baseline sits 10 px above the bottom edge and the text starts 10 px from the left.
        canvas.drawText(linha, 10, copia.getHeight() - 10, pincel);
        return copia;
    }

    public File getDiretorioArmazenamentoArquivos() {
        // Only builds the path; the folder is not created here.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "SGA");
    }

    /** Opens the camera to write the picture to the file; the result comes to onActivityResult. */
    public void requisitarAberturaDaCamera(Activity activity, int codigoRequisicao, File arquivo) {
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The FileProvider authority is the package name, so the provider declared in the manifest
        // must use that authority.
        Uri uri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName(), arquivo);
        camera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the camera app write the picture through the content URI.
        camera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(camera, codigoRequisicao);
    }
}
