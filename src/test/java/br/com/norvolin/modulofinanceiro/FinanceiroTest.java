/*
 * Exercises the finance module reached from the dashboard, each test starting from a fresh login.
 * financeiro opens the module through the side menu, runs Entrada.dispor on the window and waits
 * for the invoice adapter, and the tests call dispor again after each change of what is shown.
 * Results between screens are passed by hand: the child's result code and intent are read through
 * Robolectric shadows and given to the parent's receiveResult, then Entrada.voltar resumes the
 * parent. cartao types a card and fires the number field's focus-loss listener, and aceitarTermos
 * checks that the terms dialog refuses until its switch is on. Outcomes are read from toasts and
 * from the newest dialog.
 */
package br.com.norvolin.modulofinanceiro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.norvolin.Entrada;
import br.com.norvolin.Espera;
import br.com.norvolin.Tela;
import br.com.norvolin.modulofinanceiro.controller.FinanceiroActivity;
import br.com.norvolin.modulofinanceiro.controller.cartao.CadastrarCartaoActivity;
import br.com.norvolin.modulofinanceiro.controller.cartao.SelecionarVeiculosActivity;
import br.com.norvolin.modulofinanceiro.controller.fatura.DetalhesFaturaActivity;
import br.com.norvolin.modulofinanceiro.controller.filtro.FiltroFaturaActivity;
import br.com.norvolin.modulofinanceiro.controller.pagamentoavulso.PagamentoCartaoActivity;
import br.com.norvolin.modulofinanceiro.controller.revistoria.RevistoriaActivity;
import br.com.norvolin.moduloprincipal.controllers.PrincipalActivity;
import devlight.io.library.ntb.NavigationTabBar;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import servidor.ServidorStandIn;

/** The member's invoices, their payment by card, the saved cards and re-inspection, from the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class FinanceiroTest {

    @BeforeClass
    public static void iniciarServidor() throws Exception {
        ServidorStandIn.iniciar();
    }

    /** The finance screen from the dashboard's side menu, its invoices loaded. */
    private static FinanceiroActivity financeiro(PrincipalActivity painel) {
        // Entrada.servico takes only the module key, unlike Entrada.rota, which also takes a
        // variant.
        FinanceiroActivity financeiro = (FinanceiroActivity) Entrada.servico(painel, "MODULO_FINANCEIRO");
        // Run before the lists are looked up; the tests repeat it after each tab, filter or back
        // press.
        Entrada.dispor(financeiro.getWindow().getDecorView());
        // A set adapter on the all-invoices list marks the invoices as loaded.
        Espera.ate(() -> lista(financeiro, R.id.recyclerTodasFaturas).getAdapter() != null);
        return financeiro;
    }

    private static RecyclerView lista(Activity tela, int id) {
        return tela.findViewById(id);
    }

    /**
     * Yields 0 for a missing list or a missing adapter, so it can be polled before a list is
     * filled or while its tab is not shown.
     */
    private static int itens(Activity tela, int id) {
        RecyclerView lista = lista(tela, id);
        return lista == null || lista.getAdapter() == null ? 0 : lista.getAdapter().getItemCount();
    }

    private static void texto(Activity tela, int id, String valor) {
        ((EditText) tela.findViewById(id)).setText(valor);
    }

    /** Types the card as the member does, leaving each field. */
    private static void cartao(Activity tela, String numero, String nome, String validade, String cvv) {
        // setText does not move focus, so the focus-loss listener is called by hand to run the
        // number check a member triggers by leaving the field.
        texto(tela, R.id.txtNumeroCartao, numero);
        View campo = tela.findViewById(R.id.txtNumeroCartao);
        // The listener is assumed to be set; the number's toast appears right after this call.
        campo.getOnFocusChangeListener().onFocusChange(campo, false);
        // Name, validity and CVV are only set; an expired validity is rejected later, after the
        // terms.
        texto(tela, R.id.txtNomeCartao, nome);
        texto(tela, R.id.txtValidadeCartao, validade);
        texto(tela, R.id.txtCvvCartao, cvv);
    }

    /** Accepts the terms dialog the screen shows. */
    private static void aceitarTermos() {
        // The newest dialog must be the terms dialog at this point.
        Dialog termos = ShadowDialog.getLatestDialog();
        termos.findViewById(R.id.botaoAceitarTermos).performClick();
        // The first press, with the switch off, is refused with a toast.
        assertEquals("Para continuar é necessário concordar com os termos de uso.", ShadowToast.getTextOfLatestToast());
        termos.findViewById(R.id.switchAceite).performClick();
        assertTrue(((SwitchCompat) termos.findViewById(R.id.switchAceite)).isChecked());
        // Second press, with the switch now checked.
        termos.findViewById(R.id.botaoAceitarTermos).performClick();
    }

    /** The dashboard's status, and the invoices of this month, the overdue ones and all of them. */
    @Test
    public void faturasDoAssociado() {
        PrincipalActivity painel = Entrada.painel("52998224725", "senha123");
        // The dashboard's status is awaited before opening finance, so its request has finished
        // first.
        Espera.ate(() -> Tela.mostra(painel, "Você está em dia"));
        FinanceiroActivity financeiro = financeiro(painel);
        // Of the five invoices, two are in this month's list and one is overdue, and the overdue
        // "see all" link stays hidden at this count.
        assertEquals(5, itens(financeiro, R.id.recyclerTodasFaturas));
        assertEquals(2, itens(financeiro, R.id.recyclerFaturaAtual));
        assertEquals(1, itens(financeiro, R.id.recyclerFaturaAtrasada));
        assertEquals(View.GONE, financeiro.findViewById(R.id.textoVerTodasBoletosAtraso).getVisibility());
        // The first invoice in the full list is already settled: it shows "BAIXADO" and has no
        // card payment button.
        Entrada.item(lista(financeiro, R.id.recyclerTodasFaturas), 0).findViewById(R.id.linearListaFatura).performClick();
        Activity paga = Entrada.seguir(financeiro);
        assertTrue(Tela.mostra(paga, "BAIXADO"));
        assertEquals(View.GONE, paga.findViewById(R.id.botaoPagarFaturaCartao).getVisibility());
    }

    /** All the invoices, filtered by plate and situation, in descending order. */
    @Test
    public void filtraAsFaturas() {
        FinanceiroActivity financeiro = financeiro(Entrada.painel("52998224725", "senha123"));
        // The full list replaces the summary inside the same activity, so it is laid out again
        // before counting.
        financeiro.findViewById(R.id.textoVerTodasFaturas).performClick();
        Entrada.dispor(financeiro.getWindow().getDecorView());
        assertEquals(5, itens(financeiro, R.id.recyclerViewFaturas));
        // botaoCustom leads to the filter screen.
        financeiro.findViewById(R.id.botaoCustom).performClick();
        FiltroFaturaActivity filtro = (FiltroFaturaActivity) Entrada.seguir(financeiro);
        // Second plate, first situation and descending order together leave one invoice of R$
        // 80,00 out of five.
        Entrada.item(lista(filtro, R.id.recyclerFiltroPlacas), 1).performClick();
        Entrada.item(lista(filtro, R.id.recyclerFiltroSituacao), 0).performClick();
        filtro.findViewById(R.id.radioOrdemDecrescente).performClick();
        filtro.findViewById(R.id.botaoAplicarFiltro).performClick();
        // Robolectric does not return the filter's result by itself, so its code and intent are
        // passed to the finance screen here.
        shadowOf(financeiro).receiveResult(filtro.getIntent(), shadowOf(filtro).getResultCode(), shadowOf(filtro).getResultIntent());
        Entrada.dispor(financeiro.getWindow().getDecorView());
        assertEquals(1, itens(financeiro, R.id.recyclerViewFaturas));
        assertTrue(Tela.mostra(financeiro, "R$ 80,00"));

        // the tab and back leave the list for the summary
        ((NavigationTabBar) financeiro.findViewById(R.id.ntb_horizontal)).setModelIndex(0);
        Entrada.dispor(financeiro.getWindow().getDecorView());
        // After moving to tab 0 the full list is gone from the view tree, so findViewById returns
        // null.
        assertNull(financeiro.findViewById(R.id.recyclerViewFaturas));
        financeiro.findViewById(R.id.textoVerTodasFaturas).performClick();
        Entrada.dispor(financeiro.getWindow().getDecorView());
        // Back from the full list returns to the summary instead of closing the activity.
        financeiro.onBackPressed();
        Entrada.dispor(financeiro.getWindow().getDecorView());
        assertFalse(financeiro.isFinishing());
        assertNull(financeiro.findViewById(R.id.recyclerViewFaturas));
    }

    /** An open invoice paid by card: the card checks, the terms, and the invoice shown as paid; a paid one is refused. */
    @Test
    public void pagaUmaFaturaComCartao() {
        FinanceiroActivity financeiro = financeiro(Entrada.painel("52998224725", "senha123"));
        // The only overdue invoice, shown below as R$ 120,00.
        Entrada.item(lista(financeiro, R.id.recyclerFaturaAtrasada), 0).findViewById(R.id.linearListaFatura).performClick();
        DetalhesFaturaActivity fatura = (DetalhesFaturaActivity) Entrada.seguir(financeiro);
        assertTrue(Tela.mostra(fatura, "R$ 120,00"));
        fatura.findViewById(R.id.botaoPagarFaturaCartao).performClick();
        PagamentoCartaoActivity pagamento = (PagamentoCartaoActivity) Entrada.seguir(fatura);

        // The number check rejects this card as soon as the field loses focus.
        cartao(pagamento, "4111 1111 1111 1112", "Maria da Silva", "12/30", "123");
        assertEquals("Cartão inválido ou não aceito.", ShadowToast.getTextOfLatestToast());
        // Pressing pay at this point yields the terms prompt toast.
        pagamento.findViewById(R.id.botaoEfetuarPagamento).performClick();
        assertEquals("Por favor leia os termos de aceite para pagamento.", ShadowToast.getTextOfLatestToast());
        // A number that passes the local check, with a validity that is rejected only once the
        // terms are accepted and the payment is sent.
        cartao(pagamento, "4111 1111 1111 1111", "Maria da Silva", "12/20", "123");
        pagamento.findViewById(R.id.botaoEfetuarPagamento).performClick();
        aceitarTermos();
        Espera.ate(() -> Tela.mostra(ShadowDialog.getLatestDialog(), "Transação negada: cartão vencido."));
        // Only the validity changes; the other fields keep what was typed.
        texto(pagamento, R.id.txtValidadeCartao, "12/30");
        pagamento.findViewById(R.id.botaoEfetuarPagamento).performClick();
        aceitarTermos();
        // The member leaves the app while the payment is on its way, and comes back once it is answered.
        Entrada.sair(pagamento);
        // The wait counts 1000 ms of wall-clock time rather than looper time, so the payment's
        // answer can arrive while the screen is away.
        long respondido = System.currentTimeMillis() + 1000;
        Espera.ate(() -> System.currentTimeMillis() > respondido);
        Entrada.voltar(pagamento);
        // A dismiss button with no error title tells the success dialog apart from the error one,
        // which also has a dismiss button.
        Espera.ate(() -> ShadowDialog.getLatestDialog().findViewById(R.id.botao_dismiss_alert) != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.error_title) == null);
        ShadowDialog.getLatestDialog().findViewById(R.id.botao_dismiss_alert).performClick();
        // Dismissing the success dialog sets RESULT_OK on the payment screen.
        assertEquals(Activity.RESULT_OK, shadowOf(pagamento).getResultCode());

        // The result goes up two levels by hand, payment to invoice and invoice to finance, before
        // the finance screen resumes.
        shadowOf(fatura).receiveResult(pagamento.getIntent(), Activity.RESULT_OK, null);
        shadowOf(financeiro).receiveResult(fatura.getIntent(), shadowOf(fatura).getResultCode(), null);
        Entrada.voltar(financeiro);
        // With the overdue invoice paid, the overdue card is hidden.
        Espera.ate(() -> financeiro.findViewById(R.id.cardComponenteFaturasAtrasadas).getVisibility() == View.GONE);
        // The same payment screen is used again for the invoice now paid, and the refusal comes in
        // a dialog after the terms.
        cartao(pagamento, "4111 1111 1111 1111", "Maria da Silva", "12/30", "123");
        pagamento.findViewById(R.id.botaoEfetuarPagamento).performClick();
        aceitarTermos();
        Espera.ate(() -> Tela.mostra(ShadowDialog.getLatestDialog(), "Esta fatura já está paga."));
    }

    /** The saved card is listed; a new one is registered for a vehicle, then removed. */
    @Test
    public void cartoesSalvos() {
        FinanceiroActivity financeiro = financeiro(Entrada.painel("52998224725", "senha123"));
        ((NavigationTabBar) financeiro.findViewById(R.id.ntb_horizontal)).setModelIndex(2);
        Entrada.dispor(financeiro.getWindow().getDecorView());
        Espera.ate(() -> itens(financeiro, R.id.recyclerViewCartoes) == 1);
        // The new card below also ends in 4444, so the counts, not this text, tell the cards
        // apart.
        assertTrue(Tela.mostra(financeiro, "4444"));
        financeiro.findViewById(R.id.botaoAdicionarCartao).performClick();
        CadastrarCartaoActivity cadastro = (CadastrarCartaoActivity) Entrada.seguir(financeiro);
        cartao(cadastro, "5555 5555 5555 4444", "Maria da Silva", "10/31", "321");
        vincularVeiculo(cadastro);
        // The vehicle just linked is removed again, so saving is refused with a toast.
        Entrada.item(lista(cadastro, R.id.recyclerViewVeiculosVinculados), 0).findViewById(R.id.botaoRemoverVeiculo).performClick();
        cadastro.findViewById(R.id.botaoSalvarCartao).performClick();
        assertEquals("Nenhum veículo vinculado a este cartão.", ShadowToast.getTextOfLatestToast());

        vincularVeiculo(cadastro);
        cadastro.findViewById(R.id.botaoSalvarCartao).performClick();
        // The regulation link inside the terms dialog opens its web view, and after going back the
        // same dialog is accepted.
        ShadowDialog.getLatestDialog().findViewById(R.id.txtRegulamentoInterno).performClick();
        Activity regulamento = Entrada.seguir(cadastro);
        assertTrue(regulamento instanceof br.com.norvolin.genericos.controllers.webview.WebViewTermoRegulamento);
        Entrada.voltar(cadastro);
        aceitarTermos();
        Espera.ate(() -> Tela.mostra(ShadowDialog.getLatestDialog(), "Cartão cadastrado com sucesso!"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The success dialog's positive button closes the register screen.
        Espera.ate(cadastro::isFinishing);
        // The register screen's result is given to finance, and its list grows to two cards.
        shadowOf(financeiro).receiveResult(cadastro.getIntent(), shadowOf(cadastro).getResultCode(), shadowOf(cadastro).getResultIntent());
        Entrada.voltar(financeiro);
        Espera.ate(() -> itens(financeiro, R.id.recyclerViewCartoes) == 2);

        // Tapping the second card asks for confirmation; the negative button cancels, and idling
        // the looper runs any pending work before the check.
        Entrada.item(lista(financeiro, R.id.recyclerViewCartoes), 1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(financeiro.isFinishing());
        Entrada.item(lista(financeiro, R.id.recyclerViewCartoes), 1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Espera.ate(() -> "Cartão removido.".equals(ShadowToast.getTextOfLatestToast()));
        Espera.ate(() -> itens(financeiro, R.id.recyclerViewCartoes) == 1);
    }

    /** Links the first vehicle to the new card, in the vehicles' screen. */
    private static void vincularVeiculo(CadastrarCartaoActivity cadastro) {
        // Links the first vehicle offered, then passes the selection screen's result back to the
        // register screen and resumes it.
        cadastro.findViewById(R.id.botaoAdicionarVinculado).performClick();
        SelecionarVeiculosActivity veiculos = (SelecionarVeiculosActivity) Entrada.seguir(cadastro);
        Entrada.item(lista(veiculos, R.id.recyclerViewSelecionarVeiculos), 0).findViewById(R.id.botaoVincular).performClick();
        veiculos.findViewById(R.id.botaoConfirmar).performClick();
        shadowOf(cadastro).receiveResult(veiculos.getIntent(), shadowOf(veiculos).getResultCode(), shadowOf(veiculos).getResultIntent());
        Entrada.voltar(cadastro);
    }

    /** Re-inspection from the finance tab for a vehicle that allows it, and from the services for a chosen vehicle. */
    @Test
    public void revistoria() {
        PrincipalActivity painel = Entrada.painel("52998224725", "senha123");
        FinanceiroActivity financeiro = financeiro(painel);
        // Two vehicles are listed: the first is refused with a dialog, the second opens
        // re-inspection for XYZ9K87.
        Espera.ate(() -> itens(financeiro, R.id.recyclerViewVistoria) == 2);
        Entrada.item(lista(financeiro, R.id.recyclerViewVistoria), 0).findViewById(R.id.linearPlacas).performClick();
        assertTrue(Tela.mostra(ShadowDialog.getLatestDialog(), "A situação do veículo não permite realizar a vistoria."));
        Entrada.item(lista(financeiro, R.id.recyclerViewVistoria), 1).findViewById(R.id.linearPlacas).performClick();
        RevistoriaActivity revistoria = (RevistoriaActivity) Entrada.seguir(financeiro);
        assertTrue(Tela.mostra(revistoria, "XYZ9K87"));

        // This build's service lists offer no MODULO_FINANCEIRO_REVISTORIA row; an association's may.
        RevistoriaActivity pelosServicos = (RevistoriaActivity) Entrada.rota(painel, "MODULO_FINANCEIRO_REVISTORIA", "MODULO_FINANCEIRO_REVISTORIA");
        // Choosing the first vehicle and sending the request is refused with a toast.
        Entrada.item(lista(pelosServicos, R.id.recyclerVeiculosRevistoria), 0).findViewById(R.id.linearPlacas).performClick();
        pelosServicos.findViewById(R.id.botaoSolicitarRevistoria).performClick();
        Espera.ate(() -> "A situação do veículo não permite realizar a revistoria.".equals(ShadowToast.getTextOfLatestToast()));
    }
}
