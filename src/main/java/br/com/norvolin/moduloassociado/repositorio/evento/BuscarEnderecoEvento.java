/*
 * Carries buscarEnderecoPeloCEP's address JSON text and error to subscribers.
 */
package br.com.norvolin.moduloassociado.repositorio.evento;


public class BuscarEnderecoEvento {

    public String mensagemErro;
    public String retornoEndereco;
}
