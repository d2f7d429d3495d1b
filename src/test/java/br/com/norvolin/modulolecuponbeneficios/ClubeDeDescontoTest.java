package br.com.norvolin.modulolecuponbeneficios;

import static org.junit.Assert.assertTrue;

import br.com.norvolin.Entrada;
import br.com.norvolin.modulolecuponbeneficios.Utils.GlobalsLeCupon;
import br.com.norvolin.modulolecuponbeneficios.controller.PrincipalLeCuponActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import servidor.ServidorStandIn;

/** C2: the discount club (this build's Le Cupon) from the dashboard's side menu. */
@RunWith(RobolectricTestRunner.class)
public class ClubeDeDescontoTest {

    @BeforeClass
    public static void iniciarServidor() throws Exception {
        ServidorStandIn.iniciar();
    }

    /** The club signs the member in with the association's keys and opens its home with the session. */
    @Test
    public void entraNoClube() {
        PrincipalLeCuponActivity clube = (PrincipalLeCuponActivity) Entrada.servico(Entrada.painel("52998224725", "senha123"), "MODULO_CLUBE_DESCONTO");
        assertTrue(new GlobalsLeCupon(clube).consultarDadosAssociadoLeCupon().contains("\"token\":\"LC-52998224725-"));
    }
}
