/*
 * Request body for RepositorioSIGA.consultarProtocolosPorPlacaSGA, carrying codigoAssociacao,
 * cpfAssociado and placa plus the app session. Gson names the JSON keys after the fields, so
 * renaming one changes what the server receives.
 */
package com.example.modulosiga.dto;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;

public class EntradaConsultarProtocoloDTO {

    private String codigoAssociacao;
    private String cpfAssociado;
    private String placa;
    /**
     * Serialized as a nested JSON object under sessaoAplicativo; when null, Gson's default leaves
     * the key out.
     */
    private ClasseEntradaSessaoAplicativo sessaoAplicativo;

    public String getCodigoAssociacao() {
        return codigoAssociacao;
    }

    public void setCodigoAssociacao(String codigoAssociacao) {
        this.codigoAssociacao = codigoAssociacao;
    }

    public String getCpfAssociado() {
        return cpfAssociado;
    }

    public void setCpfAssociado(String cpfAssociado) {
        this.cpfAssociado = cpfAssociado;
    }

    public String getPlaca() {
        return placa;
    }

    public void setPlaca(String placa) {
        this.placa = placa;
    }

    public ClasseEntradaSessaoAplicativo getSessaoAplicativo() {
        return sessaoAplicativo;
    }

    public void setSessaoAplicativo(ClasseEntradaSessaoAplicativo sessaoAplicativo) {
        this.sessaoAplicativo = sessaoAplicativo;
    }
}
