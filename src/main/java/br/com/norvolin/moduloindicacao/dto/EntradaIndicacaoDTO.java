/*
 * Request body for a referral, pairing the ClasseIndicacao with the app session; enviarIndicacao
 * receives it as JSON, and nothing here checks either part.
 */
package br.com.norvolin.moduloindicacao.dto;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;
import br.com.norvolin.moduloindicacao.objetodominio.ClasseIndicacao;

public class EntradaIndicacaoDTO {

    private ClasseIndicacao indicacao;
    private ClasseEntradaSessaoAplicativo sessaoAplicativo;

    public ClasseIndicacao getIndicacao() {
        return indicacao;
    }

    public void setIndicacao(ClasseIndicacao indicacao) {
        this.indicacao = indicacao;
    }

    public ClasseEntradaSessaoAplicativo getSessaoAplicativo() {
        return sessaoAplicativo;
    }

    public void setSessaoAplicativo(ClasseEntradaSessaoAplicativo sessaoAplicativo) {
        this.sessaoAplicativo = sessaoAplicativo;
    }
}
