package br.com.norvolin.modulowebassist.dto;

public class ClasseRespostaCheckListEntradaWebAssistDTO {

    public String pergunta;
    public String resposta;
    public String respostaDescritiva;
}
