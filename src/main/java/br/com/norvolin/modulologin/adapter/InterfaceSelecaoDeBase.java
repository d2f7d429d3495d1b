package br.com.norvolin.modulologin.adapter;

/**
 * Told of the association base the member picked: its description and code.
 */
public interface InterfaceSelecaoDeBase {
    void selecionarBase(String baseSelecionada, int codigoBaseSelecionada);
}
