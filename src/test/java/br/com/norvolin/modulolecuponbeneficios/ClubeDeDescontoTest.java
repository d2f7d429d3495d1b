package br.com.norvolin.modulolecuponbeneficios;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.Entrada;
import br.com.norvolin.Espera;
import br.com.norvolin.Tela;
import br.com.norvolin.modulolecuponbeneficios.Utils.GlobalsLeCupon;
import br.com.norvolin.modulolecuponbeneficios.controller.PrincipalLeCuponActivity;
import br.com.norvolin.moduloprincipal.controllers.PrincipalActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import servidor.ServidorStandIn;

/** C1-C4: the discount club from the dashboard's side menu (this build's Le Cupon), Clube Certo and the external variants. */
@RunWith(RobolectricTestRunner.class)
public class ClubeDeDescontoTest {

    @BeforeClass
    public static void iniciarServidor() throws Exception {
        ServidorStandIn.iniciar();
    }

    /**
     * C2-C4: the club signs the member in with the association's keys and opens its home with the
     * session's offers; a tap on one gets its coupon; the bell opens the notifications.
     */
    @Test
    public void entraNoClubeEPegaCupom() {
        PrincipalLeCuponActivity clube = (PrincipalLeCuponActivity) Entrada.servico(Entrada.painel("52998224725", "senha123"), "MODULO_CLUBE_DESCONTO");
        assertTrue(new GlobalsLeCupon(clube).consultarDadosAssociadoLeCupon().contains("\"token\":\"LC-52998224725-"));
        ListView ofertas = clube.findViewById(R.id.listaOfertasLeCupon);
        Espera.ate(() -> ofertas.getAdapter() != null);
        assertEquals("Lava Rápido Ponta Negra - 20% OFF", ofertas.getAdapter().getItem(1));
        shadowOf(ofertas).performItemClick(1);
        Activity cupom = Entrada.seguir(clube);
        assertEquals("Lava Rápido Ponta Negra", String.valueOf(((TextView) cupom.findViewById(R.id.txtNomeEstabelecimento)).getText()));
        assertTrue(Tela.mostra(cupom, "000001"));

        clube.findViewById(R.id.botaoNotificacoesLeCupon).performClick();
        assertTrue(Tela.mostra(Entrada.seguir(clube), "Você ainda não possui notificações."));
    }

    /** C1: an association in Clube Certo signs the member in there and shows the club's establishments. */
    @Test
    public void clubeCerto() {
        PrincipalActivity painel = Entrada.painel("52998224725", "senha123");
        Intent rota = Entrada.intencao(painel, "MODULO_CLUBE_DESCONTO", "MODULO_CLUBE_DESCONTO_CLUBE_CERTO");
        assertEquals(Intent.FLAG_ACTIVITY_NO_USER_ACTION, rota.getFlags());
        Activity clube = Entrada.seguir(painel);
        RecyclerView todos = clube.findViewById(br.com.norvolin.moduloclubecerto.R.id.recyclerEstabelecimentosClubeCerto);
        Espera.ate(() -> todos.getAdapter() != null);
        assertEquals(3, todos.getAdapter().getItemCount());
        RecyclerView destaques = clube.findViewById(br.com.norvolin.moduloclubecerto.R.id.recyclerDestaquesClubeCerto);
        assertEquals(1, destaques.getAdapter().getItemCount());
        Entrada.item(todos, 0);
        assertTrue(Tela.mostra(clube, "15% OFF"));
    }

    /** C1: an association whose club is a web page opens it; one whose club is another app sends the member to that app's store page. */
    @Test
    public void clubeExterno() {
        PrincipalActivity painel = Entrada.painel("52998224725", "senha123");
        Activity pagina = Entrada.rota(painel, "MODULO_CLUBE_DESCONTO", "MODULO_CLUBE_DESCONTO_LINK_EXTERNO");
        assertEquals("http://localhost:8089/paginas/clube.html", pagina.getIntent().getStringExtra("url"));
        assertEquals("Clube de Benefícios", pagina.getIntent().getStringExtra("tituloBarraDeNavegacao"));
        Intent loja = Entrada.intencao(painel, "MODULO_CLUBE_DESCONTO", "MODULO_CLUBE_DESCONTO_APP_EXTERNO");
        assertEquals("https://play.google.com/store/apps/details?id=br.com.parceiro.clube", loja.getDataString());
    }
}
