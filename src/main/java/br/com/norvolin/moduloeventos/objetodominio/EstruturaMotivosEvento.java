package br.com.norvolin.moduloeventos.objetodominio;

public class EstruturaMotivosEvento {

    public String descricao;
}
