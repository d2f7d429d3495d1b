package br.com.norvolin.genericos.repositorio.evento;

/**
 * Result of RepositorioGenerico.obterEnderecoIP: the device's public IP address, or the error.
 */
public class EventoRetornoEnderecoIP {
    public String retornoIP;
    public String mensagemErro;
}
