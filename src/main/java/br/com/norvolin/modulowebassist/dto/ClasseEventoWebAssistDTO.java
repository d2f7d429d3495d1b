package br.com.norvolin.modulowebassist.dto;

public class ClasseEventoWebAssistDTO {

    public String descricao;
}
