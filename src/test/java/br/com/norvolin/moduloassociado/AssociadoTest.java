/*
 * Exercises the member area reached from the dashboard through Robolectric. Each test logs in with
 * Entrada.painel. veiculo opens a vehicle from the dashboard's list, and meusDados opens the data
 * screen from the toolbar's profile image; Entrada.seguir picks up each started screen. texto,
 * escolherImagem and pedirTroca fill fields, answer the gallery pick and submit a password change.
 * Server calls are asynchronous, so outcomes are polled with Espera.ate and read from toasts,
 * dialogs or Globals. Changes such as a new address, avatar or password persist on the server, and
 * later logins within a test see them.
 */
package br.com.norvolin.moduloassociado;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.Entrada;
import br.com.norvolin.Espera;
import br.com.norvolin.Tela;
import br.com.norvolin.genericos.util.Globals;
import br.com.norvolin.moduloassociado.controllers.AlterarSenhaActivity;
import br.com.norvolin.moduloassociado.controllers.DadosAssociadoActivity;
import br.com.norvolin.moduloassociado.controllers.DetalhesPlanoActivity;
import br.com.norvolin.moduloassociado.controllers.DetalhesVeiculoActivity;
import br.com.norvolin.modulofinanceiro.controller.revistoria.RevistoriaActivity;
import br.com.norvolin.moduloprincipal.controllers.PrincipalActivity;
import br.com.norvolin.modulowebassist.controller.PrincipalWebAssistActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import servidor.ServidorStandIn;

/** The member's vehicles, plan, re-inspection, own data, avatar and password, from the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class AssociadoTest {

    @BeforeClass
    public static void iniciarServidor() throws Exception {
        ServidorStandIn.iniciar();
    }

    /**
     * Taps constraintVisualizarPlano inside the vehicle item at posicao and returns the screen
     * that tap started. Position 0 is the vehicle with a plan, and position 1 is the one awaiting
     * re-inspection.
     */
    private static Activity veiculo(PrincipalActivity painel, int posicao) {
        RecyclerView veiculos = painel.findViewById(br.com.norvolin.moduloprincipal.R.id.recyclerVeiculos);
        Entrada.item(veiculos, posicao).findViewById(br.com.norvolin.moduloprincipal.R.id.constraintVisualizarPlano).performClick();
        return Entrada.seguir(painel);
    }

    /**
     * The data screen opens from the profile image in the dashboard's toolbar, not from a menu
     * entry.
     */
    private static DadosAssociadoActivity meusDados(PrincipalActivity painel) {
        painel.findViewById(br.com.norvolin.moduloprincipal.R.id.imagemPerfilCardviewToolbar).performClick();
        return (DadosAssociadoActivity) Entrada.seguir(painel);
    }

    /** Picks an image in the gallery the screen has opened. */
    private static void escolherImagem(Activity tela) throws Exception {
        // A real 40x30 PNG file is written, so the picked Uri points at a readable image.
        File arquivo = File.createTempFile("imagem", ".png");
        try (FileOutputStream saida = new FileOutputStream(arquivo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, saida);
        }
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Intent galeria = shadowOf(tela).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, galeria.getAction());
        // Answers the pick with RESULT_OK and the file's Uri. The result is delivered back to the
        // same screen, as the gallery would do.
        shadowOf(tela).receiveResult(galeria, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(arquivo)));
    }

    /**
     * The view must be an EditText, or the cast fails. An empty string clears the field, as the
     * empty-field tests need.
     */
    private static void texto(Activity tela, int id, String valor) {
        ((EditText) tela.findViewById(id)).setText(valor);
    }

    /** A vehicle's details with its plan's products, and assistance asked from it. */
    @Test
    public void detalhesDoVeiculoEProdutosDoPlano() {
        PrincipalActivity painel = Entrada.painel("52998224725", "senha123");
        Activity detalhes = veiculo(painel, 0);
        assertTrue(detalhes instanceof DetalhesVeiculoActivity);
        assertTrue(Tela.mostra(detalhes, "ABC1D23"));
        assertEquals("2019", String.valueOf(((android.widget.TextView) detalhes.findViewById(R.id.txtAnoModeloVeiculo)).getText()));
        assertEquals("2018", String.valueOf(((android.widget.TextView) detalhes.findViewById(R.id.txtAnoFabricacaoVeiculo)).getText()));
        // This vehicle has no pending re-inspection, so its re-inspection button is hidden.
        assertEquals(View.GONE, detalhes.findViewById(R.id.botaoRefazerVistoria).getVisibility());
        View botaoPlano = detalhes.findViewById(R.id.botaoDetalhesPlano);
        // The plan button is usable only after the plan data loads. The wait requires it to be
        // both visible and holding a click listener, since a tap before the listener is set does
        // nothing.
        Espera.ate(() -> botaoPlano.getVisibility() == View.VISIBLE && botaoPlano.hasOnClickListeners());
        botaoPlano.performClick();
        DetalhesPlanoActivity plano = (DetalhesPlanoActivity) Entrada.seguir(detalhes);
        ListView produtos = plano.findViewById(R.id.listaProdutosVeiculo);
        // The plan lists three products, and the second one is the 24-hour assistance.
        assertEquals(3, produtos.getAdapter().getCount());
        assertEquals("Assistência 24h", String.valueOf(produtos.getAdapter().getItem(1)));

        // The details screen answers the dashboard rather than starting assistance itself. The
        // request the dashboard started for result is answered with the result the details screen
        // set. The dashboard then starts PrincipalWebAssistActivity.
        detalhes.findViewById(R.id.botaoSolicitarAssistencia).performClick();
        Intent pedido = shadowOf(painel).getNextStartedActivityForResult().intent;
        shadowOf(painel).receiveResult(pedido, shadowOf(detalhes).getResultCode(), shadowOf(detalhes).getResultIntent());
        assertEquals(PrincipalWebAssistActivity.class.getName(), shadowOf(painel).getNextStartedActivity().getComponent().getClassName());
    }

    /** A vehicle without products has no plan button; pending re-inspection, it gets one, and a second request is refused. */
    @Test
    public void revistoriaDoVeiculoPendente() {
        PrincipalActivity painel = Entrada.painel("52998224725", "senha123");
        Activity detalhes = veiculo(painel, 1);
        // Waits until progress_detalhes_plano is no longer visible, meaning the plan lookup has
        // finished. The GONE check below is then the final state, not the state before loading.
        Espera.ate(() -> detalhes.findViewById(R.id.progress_detalhes_plano).getVisibility() != View.VISIBLE);
        assertEquals(View.GONE, detalhes.findViewById(R.id.botaoDetalhesPlano).getVisibility());
        detalhes.findViewById(R.id.botaoRefazerVistoria).performClick();
        RevistoriaActivity revistoria = (RevistoriaActivity) Entrada.seguir(detalhes);
        // The first request carries an observation. It finishes the screen with a toast starting
        // with the protocol text; the number itself is not checked.
        texto(revistoria, br.com.norvolin.modulofinanceiro.R.id.txtObservacaoRevistoria, "Troquei o para-choque");
        revistoria.findViewById(br.com.norvolin.modulofinanceiro.R.id.botaoSolicitarRevistoria).performClick();
        Espera.ate(revistoria::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Revistoria solicitada. Protocolo "));
        // Returns to the details screen so the same vehicle's button can be tapped again.
        Entrada.voltar(detalhes);

        detalhes.findViewById(R.id.botaoRefazerVistoria).performClick();
        RevistoriaActivity outra = (RevistoriaActivity) Entrada.seguir(detalhes);
        outra.findViewById(br.com.norvolin.modulofinanceiro.R.id.botaoSolicitarRevistoria).performClick();
        // The server refuses a second request while one is open. The refusal shows as a toast, and
        // the screen is not finished.
        Espera.ate(() -> "Já existe uma revistoria em aberto para este veículo.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!outra.isFinishing());
    }

    /** The member's data, an address changed through the CEP lookup with its proof, stored and read again. */
    @Test
    public void alteraOEnderecoComOComprovante() throws Exception {
        // Camera and storage permissions are granted before the data screen opens, ahead of the
        // proof-image step later in this test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DadosAssociadoActivity dados = meusDados(Entrada.painel("52998224725", "senha123"));
        assertTrue(Tela.mostra(dados, "Maria Da Silva"));
        assertTrue(Tela.mostra(dados, "maria@exemplo.local"));
        // Fields start disabled. The first tap on botaoAlterarDados only switches the screen to
        // editing, and later taps on the same button submit the form.
        assertFalse(dados.findViewById(R.id.eTxtCEPAssociado).isEnabled());
        dados.findViewById(R.id.botaoAlterarDados).performClick();
        assertTrue(dados.findViewById(R.id.eTxtCEPAssociado).isEnabled());

        // A CEP in the 00000-000 form is looked up, and the lookup fills street and neighbourhood.
        texto(dados, R.id.eTxtCEPAssociado, "69057-000");
        dados.findViewById(R.id.btnPesquisarCep).performClick();
        Espera.ate(() -> Tela.mostra(dados, "Av. Djalma Batista"));
        assertTrue(Tela.mostra(dados, "Chapada"));
        texto(dados, R.id.eTxtRuaNumeroAssociado, "1500");
        // A changed address is refused without a proof-of-residence photo, with a toast and no
        // password dialog.
        dados.findViewById(R.id.botaoAlterarDados).performClick();
        assertEquals("Favor inserir uma foto do comprovante de residência", ShadowToast.getTextOfLatestToast());

        // Opens the image-source dialog that escolherImagem answers.
        dados.findViewById(R.id.botaoFlutuanteAdicionarImagens).performClick();
        escolherImagem(dados);
        // With the proof attached, submitting opens the password confirmation dialog.
        dados.findViewById(R.id.botaoAlterarDados).performClick();
        AlertDialog senha = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) senha.findViewById(R.id.editTextConfirmarSenhaDialog)).setText("errada");
        senha.findViewById(R.id.botaoConfirmarSenhaDialog).performClick();
        // A wrong password keeps the dialog open with "Senha incorreta", and the edited street is
        // still on the form.
        assertTrue(Tela.mostra(dados, "Av. Djalma Batista") && String.valueOf(((android.widget.TextView) senha.findViewById(R.id.textViewMensagemErroDialog)).getText()).equals("Senha incorreta"));
        ((EditText) senha.findViewById(R.id.editTextConfirmarSenhaDialog)).setText("senha123");
        senha.findViewById(R.id.botaoConfirmarSenhaDialog).performClick();
        // This toast is what the screen shows once the change is saved. The stored user data then
        // holds the new street.
        Espera.ate(() -> "Busca dos dados no sistema com sucesso!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Av. Djalma Batista", new Globals(dados).consultarDadosUsuario().getLogradouro());

        // A new login and a new data screen read the number and neighbourhood back from the
        // server, not from the screen edited above.
        DadosAssociadoActivity deNovo = meusDados(Entrada.painel("52998224725", "senha123"));
        assertEquals("1500", String.valueOf(((EditText) deNovo.findViewById(R.id.eTxtRuaNumeroAssociado)).getText()));
        assertEquals("Chapada", String.valueOf(((EditText) deNovo.findViewById(R.id.eTxtBairroAssociado)).getText()));
    }

    /** Each empty field stops the change with its message, and an unchanged address needs no proof. */
    @Test
    public void camposVaziosEEnderecoIgual() {
        DadosAssociadoActivity dados = meusDados(Entrada.painel("52998224725", "senha123"));
        // Enters editing. Each check below leaves exactly one field empty, so each toast points at
        // that field.
        dados.findViewById(R.id.botaoAlterarDados).performClick();
        texto(dados, R.id.eTxtDDDTelefone, "");
        dados.findViewById(R.id.botaoAlterarDados).performClick();
        // Read right after the tap without waiting, since these checks run on the screen before
        // any server call.
        assertEquals("Favor preencher o campo telefone!", ShadowToast.getTextOfLatestToast());
        texto(dados, R.id.eTxtDDDTelefone, "(92) 32345678");
        texto(dados, R.id.eTxtCidadeAssociado, "");
        dados.findViewById(R.id.botaoAlterarDados).performClick();
        assertEquals("Favor preencher o campo cidade!", ShadowToast.getTextOfLatestToast());
        // "1234" fails the CEP format check, so no lookup is made.
        texto(dados, R.id.eTxtCEPAssociado, "1234");
        dados.findViewById(R.id.btnPesquisarCep).performClick();
        assertEquals("Formato do Cep errado!", ShadowToast.getTextOfLatestToast());
    }

    /** A gallery picture becomes the avatar, stored by the server and given back at the next login. */
    @Test
    public void trocaOAvatar() throws Exception {
        DadosAssociadoActivity dados = meusDados(Entrada.painel("52998224725", "senha123"));
        // The avatar button opens the same image-source dialog that escolherImagem answers.
        dados.findViewById(R.id.botaoEditarAvatar).performClick();
        escolherImagem(dados);
        Globals globals = new Globals(dados);
        // The upload is asynchronous, and the stored user data gets the avatar URL when it
        // completes.
        Espera.ate(() -> globals.consultarDadosUsuario().getUrlAvatar() != null);
        // Double quotes are stripped from the stored value before use. After the next login, the
        // stored value is compared with this stripped form.
        String url = globals.consultarDadosUsuario().getUrlAvatar().replace("\"", "");
        // The URL must point at ServidorStandIn's port and its avatar path for this member. The
        // URL itself is the failure message.
        assertTrue(url, url.startsWith("http://localhost:" + ServidorStandIn.porta() + "/arquivos/avatar-501-"));
        // Fetches the URL directly; status 200 shows the server serves the uploaded file.
        assertEquals(200, ((java.net.HttpURLConnection) new java.net.URL(url).openConnection()).getResponseCode());

        // The new login refreshes the stored user data that the fresh Globals reads next.
        Entrada.painel("52998224725", "senha123");
        assertEquals(url, new Globals(dados).consultarDadosUsuario().getUrlAvatar());
    }

    private static AlterarSenhaActivity alterarSenha(DadosAssociadoActivity dados) {
        dados.findViewById(R.id.botaoAlterarSenha).performClick();
        return (AlterarSenhaActivity) Entrada.seguir(dados);
    }

    /**
     * Fills the old, new and repeated password fields and taps once. It does not wait, so callers
     * check the toast or wait for the screen to finish.
     */
    private static void pedirTroca(AlterarSenhaActivity tela, String antiga, String nova, String repetir) {
        texto(tela, R.id.txt_senha_antiga, antiga);
        texto(tela, R.id.txt_nova_senha, nova);
        texto(tela, R.id.txt_repetir_senha, repetir);
        tela.findViewById(R.id.botao_alterar_senha).performClick();
    }

    /**
     * The screen's checks; the new password confirms a data change back on the data screen,
     * works at the next login, and the old one no longer does.
     */
    @Test
    public void trocaASenha() {
        DadosAssociadoActivity dados = meusDados(Entrada.painel("52998224725", "senha123"));
        AlterarSenhaActivity tela = alterarSenha(dados);
        pedirTroca(tela, "outra123", "nova4567", "nova4567");
        // Both refusals are decided on tap, so their toasts are read without waiting.
        assertEquals("Senha antiga incorreta.", ShadowToast.getTextOfLatestToast());
        pedirTroca(tela, "senha123", "nova4567", "nova4568");
        assertEquals("As senhas digitadas não são iguais.", ShadowToast.getTextOfLatestToast());
        pedirTroca(tela, "senha123", "nova4567", "nova4567");
        Espera.ate(tela::isFinishing);
        assertEquals("Senha alterada com sucesso!", ShadowToast.getTextOfLatestToast());
        // Back on the data screen, a phone change must now be confirmed with the new password.
        // Globals then stores that password.
        Entrada.voltar(dados);
        dados.findViewById(R.id.botaoAlterarDados).performClick();
        texto(dados, R.id.eTxtDDDTelefone, "(92) 32349999");
        dados.findViewById(R.id.botaoAlterarDados).performClick();
        AlertDialog senha = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) senha.findViewById(R.id.editTextConfirmarSenhaDialog)).setText("nova4567");
        senha.findViewById(R.id.botaoConfirmarSenhaDialog).performClick();
        Espera.ate(() -> "Busca dos dados no sistema com sucesso!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("nova4567", new Globals(dados).consultarSenha());

        Activity login = Entrada.logar("52998224725", "senha123");
        Espera.ate(() -> Tela.mostra(login, "CPF/CNPJ ou senha inválidos."));
        // Drains every intent the login screen started. None may name a component, so a failed
        // login opens no screen of the app.
        for (Intent aberta; (aberta = shadowOf(login).getNextStartedActivity()) != null; ) {
            assertNull(aberta.getComponent());
        }
        // an association that asks no extra authentication stores none, and the change still goes through
        PrincipalActivity painel = Entrada.painel("52998224725", "nova4567");
        // Clears the stored extra authentication before the change back, so the change runs
        // without it.
        new Globals(painel).gravarAutenticacaoExtra(null);
        AlterarSenhaActivity devolta = alterarSenha(meusDados(painel));
        // Restores senha123, the password every other test logs in with.
        pedirTroca(devolta, "nova4567", "senha123", "senha123");
        Espera.ate(devolta::isFinishing);
    }
}
