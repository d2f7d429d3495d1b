package br.com.norvolin.moduloclubecerto.util;

/**
 * Told of the end of the member's sign-in to the Clube Certo discount club.
 */
public interface AutenticacaoClubeCertoListner {
    void onAutenticacaoClubeCertoConcluidaComSucesso();

    void onAutenticacaoClubeCertoConcluidaComErro(String erro);
}
