package br.com.norvolin.moduloeventos.objetodominio;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;

public class EstruturaDadosRequisicaoSincronismoEventos {

    public int codigo_Mobile;
    public ClasseEntradaSessaoAplicativo sessaoAplicativo;
}
