package br.com.norvolin.moduloclubecerto.util;

/**
 * The screen that lists establishments page by page, kept by the establishments adapter.
 */
public interface CarregamentoListner {
}
