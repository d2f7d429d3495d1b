package br.com.norvolin.modulolecuponbeneficios.controller;

import br.com.norvolin.modulolecuponbeneficios.eventos.EventoAutenticarUsuarioLeCupon;

/**
 * Told of the end of the member's sign-in to the Le Cupon discount club.
 */
public interface AutenticacaoLeCuponListener {
    void onAutenticacaoLeCuponSucesso(EventoAutenticarUsuarioLeCupon evento);

    void onAutenticacaoErro(String mensagemErro);
}
