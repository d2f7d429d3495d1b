/*
 * Tests the benefits module through Robolectric. beneficios sets the device position, logs in,
 * opens MODULO_BENEFICIO and waits until the partner list holds two entries; lista and empresa
 * read that list. The tests cover the sort buttons, the state and city filter, and a partner's
 * page with directions and rating. They also cover use by QR code, where camera renders the code
 * into a PNG and points the scanner at it through a system property. The filter's result is
 * delivered back by hand, and the recorded use is read from the server's data through
 * Dados.servidor.
 */
package br.com.norvolin.modulobeneficios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.Entrada;
import br.com.norvolin.Espera;
import br.com.norvolin.GeocoderDoAparelho;
import br.com.norvolin.Tela;
import br.com.norvolin.modulobeneficios.controllers.BeneficiosActivity;
import br.com.norvolin.modulobeneficios.controllers.DetalhesBeneficioActivity;
import br.com.norvolin.modulobeneficios.controllers.FiltroBeneficiosActivity;
import br.com.norvolin.modulobeneficios.controllers.LeituraQRCodeBeneficioActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import servidor.ServidorStandIn;

/** The association's benefits from the dashboard's side menu, their filter, a partner, its rating and its QR code. */
@RunWith(RobolectricTestRunner.class)
public class BeneficiosTest {

    @BeforeClass
    public static void iniciarServidor() throws Exception {
        ServidorStandIn.iniciar();
    }

    private static BeneficiosActivity beneficios() {
        // The position is set before the screen opens. It becomes the start of the directions
        // link, where -3.1190 appears as -3.119.
        Entrada.posicao(-3.1190, -60.0217);
        BeneficiosActivity beneficios = (BeneficiosActivity) Entrada.servico(Entrada.painel("52998224725", "senha123"), "MODULO_BENEFICIO");
        // Every caller gets a list already loaded with both partners, so item lookups do not race
        // the server.
        Espera.ate(() -> lista(beneficios).getAdapter().getItemCount() == 2);
        return beneficios;
    }

    private static RecyclerView lista(Activity tela) {
        return tela.findViewById(R.id.recyclerViewBeneficios);
    }

    private static String empresa(Activity tela, int posicao) {
        // Reads the company label of the item at posicao in the partner list.
        return String.valueOf(((TextView) Entrada.item(lista(tela), posicao).findViewById(R.id.labelEmpresaLista)).getText());
    }

    /** The highlighted partner in the cards, the others in the list, sorted by rating and by name. */
    @Test
    public void listaEOrdena() {
        BeneficiosActivity beneficios = beneficios();
        // One partner is highlighted in the cards above the list.
        assertEquals(1, ((RecyclerView) beneficios.findViewById(R.id.recyclerCardBeneficios)).getAdapter().getItemCount());
        // Sorting by rating puts Lava Jato Brilho first, and sorting by name puts Borracharia Rio
        // first.
        beneficios.findViewById(R.id.botaoFiltroAvaliacao).performClick();
        assertEquals("Lava Jato Brilho", empresa(beneficios, 0));
        beneficios.findViewById(R.id.botaoFiltroAlfabetico).performClick();
        assertEquals("Borracharia Rio", empresa(beneficios, 0));
    }

    /** A state and its city keep that city's partners only. */
    @Test
    public void filtraPorEstadoECidade() {
        BeneficiosActivity beneficios = beneficios();
        beneficios.findViewById(R.id.botaoFiltroMaisOpcoesBeneficios).performClick();
        // Advances the main looper's clock by 200 ms, so delayed work posted by the tap runs
        // before the filter screen is picked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        FiltroBeneficiosActivity filtro = (FiltroBeneficiosActivity) Entrada.seguir(beneficios);
        RecyclerView estados = filtro.findViewById(R.id.recyclerEstadosFiltroBeneficios);
        assertEquals(2, estados.getAdapter().getItemCount());
        // The test does not fix the order of the two states. It picks whichever item shows PA, at
        // position 0 or 1.
        int para = "PA".contentEquals(((TextView) Entrada.item(estados, 0).findViewById(R.id.txtEstadoItemFiltro)).getText()) ? 0 : 1;
        Entrada.item(estados, para).findViewById(R.id.cardViewFiltroEstado).performClick();
        Entrada.item(filtro.findViewById(R.id.recyclerCidadesFiltroBeneficios), 0).findViewById(R.id.botaoSelecionarCidade).performClick();
        filtro.findViewById(R.id.botaoFiltrarBeneficios).performClick();
        // The filter screen's result code and intent are handed to the list screen by hand, with
        // the filter's own intent as the request.
        shadowOf(beneficios).receiveResult(filtro.getIntent(), shadowOf(filtro).getResultCode(), shadowOf(filtro).getResultIntent());
        assertEquals(1, lista(beneficios).getAdapter().getItemCount());
        assertEquals("Borracharia Rio", empresa(beneficios, 0));
    }

    /** A partner's page with its directions, a rating out of bounds refused, and one that its page shows again. */
    @Test
    public void parceiroEAvaliacao() {
        DetalhesBeneficioActivity detalhes = primeiroPorNome(beneficios());
        assertTrue(Tela.mostra(detalhes, "Borracharia Rio"));
        AppCompatRatingBar estrelas = detalhes.findViewById(R.id.avaliacaoBeneficio);
        // The partner first shows 3 stars.
        assertEquals(3f, estrelas.getRating(), 0f);

        detalhes.findViewById(R.id.btnComoChegarBeneficio).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs pending main-looper work after the dialog's confirm, so the maps intent has been
        // started before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // saddr is the device position from beneficios, with -3.1190 printed as -3.119. daddr
        // holds the partner's coordinates.
        assertEquals("http://maps.google.com/maps?saddr=-3.119,-60.0217&daddr=-1.4530,-48.4900", shadowOf(detalhes).getNextStartedActivity().getDataString());

        // Changing the stars brings up a confirmation dialog, which is confirmed through its
        // positive button. A rating of 0 is refused.
        estrelas.setRating(0f);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Espera.ate(() -> "A avaliação deve ser de 1 a 5 estrelas.".equals(ShadowToast.getTextOfLatestToast()));
        estrelas.setRating(5f);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Espera.ate(() -> "Avaliação cadastrada com sucesso.".equals(ShadowToast.getTextOfLatestToast()));
        // The page is opened again from a new login and shows 4 stars after the 5-star rating, not
        // the 3 it showed at first.
        AppCompatRatingBar denovo = primeiroPorNome(beneficios()).findViewById(R.id.avaliacaoBeneficio);
        assertEquals(4f, denovo.getRating(), 0f);
    }

    private static DetalhesBeneficioActivity primeiroPorNome(BeneficiosActivity beneficios) {
        // Sorts by name first, so position 0 is Borracharia Rio.
        beneficios.findViewById(R.id.botaoFiltroAlfabetico).performClick();
        Entrada.item(lista(beneficios), 0).findViewById(R.id.linhaBeneficioLista).performClick();
        return (DetalhesBeneficioActivity) Entrada.seguir(beneficios);
    }

    /** The partner's QR code is used and recorded at the device's position; another association's code is refused. */
    @Test
    @Config(shadows = GeocoderDoAparelho.class)
    public void usaOBeneficioPeloQRCode() throws Exception {
        BeneficiosActivity beneficios = beneficios();
        // Opens position 0 without sorting, so either partner may come first.
        Entrada.item(lista(beneficios), 0).findViewById(R.id.linhaBeneficioLista).performClick();
        DetalhesBeneficioActivity detalhes = (DetalhesBeneficioActivity) Entrada.seguir(beneficios);
        // Pairs the partner shown with the id the test puts in its QR codes: 16 with Lava Jato
        // Brilho, 17 otherwise.
        String id = Tela.mostra(detalhes, "Lava Jato Brilho") ? "16" : "17";

        detalhes.findViewById(R.id.botaoUtilizarCupom).performClick();
        LeituraQRCodeBeneficioActivity leitura = (LeituraQRCodeBeneficioActivity) Entrada.seguir(detalhes);
        // The flag is static and kept between tests, so it is reset before the scan. The check at
        // the end depends on that reset.
        GeocoderDoAparelho.naThreadPrincipal = false;
        // A new position for the use. It is recorded as -3.12 and -60.02, without the trailing
        // zeros.
        Entrada.posicao(-3.1200, -60.0200);
        // The code text is an id and a number separated by a comma. Here the partner's id comes
        // with 1002, which no benefit of the association recognizes.
        camera(leitura, id + ",1002");
        Espera.ate(() -> "QRCode não reconhecido por nenhum benefício da associação.".equals(ShadowToast.getTextOfLatestToast()));
        // Id 99 with 1001 is refused as not belonging to the partner being read. Only the
        // partner's id with 1001, tried next, succeeds.
        camera(leitura, "99,1001");
        Espera.ate(() -> "QRCode não pertence ao estabelecimento lido.".equals(ShadowToast.getTextOfLatestToast()));
        camera(leitura, id + ",1001");
        Activity sucesso = Entrada.seguir(leitura);
        assertTrue(Tela.mostra(sucesso, Tela.mostra(detalhes, "Lava Jato Brilho") ? "Lava Jato Brilho" : "Borracharia Rio"));
        assertTrue(Tela.mostra(sucesso, "MARIA DA SILVA"));
        JsonArray usos = br.com.norvolin.Dados.servidor().getAsJsonArray("usosBeneficio");
        // The last entry of usosBeneficio is the use just made.
        JsonObject uso = usos.get(usos.size() - 1).getAsJsonObject();
        assertEquals("-3.12", uso.get("latitude").getAsString());
        assertEquals("-60.02", uso.get("longitude").getAsString());
        // The position's address was looked up off the main thread.
        assertFalse(GeocoderDoAparelho.naThreadPrincipal);
    }

    /** Points the scanner's camera at a QR code holding the text, and the member taps the preview to read it. */
    private static void camera(Activity leitura, String texto) throws Exception {
        // The image is a temporary file removed when the JVM exits.
        File imagem = File.createTempFile("qrcode", ".png");
        imagem.deleteOnExit();
        // Encodes the text as a 200x200 QR code matrix.
        BitMatrix codigo = new QRCodeWriter().encode(texto, BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage foto = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                // Dark modules become black pixels and light ones white, giving the scanner a
                // plain black-on-white image.
                foto.setRGB(x, y, codigo.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ImageIO.write(foto, "png", imagem);
        // The property is set to the image's path before the preview is tapped, since the tap is
        // what reads the code.
        System.setProperty("codescanner.camera", imagem.getPath());
        leitura.findViewById(R.id.scannerView).performClick();
    }
}
