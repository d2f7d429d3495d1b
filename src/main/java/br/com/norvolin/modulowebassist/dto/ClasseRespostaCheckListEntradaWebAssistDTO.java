/*
 * Holds pergunta, resposta and the respostaDescritiva flag as public fields, with no accessors or
 * checks.
 */
package br.com.norvolin.modulowebassist.dto;

import java.io.Serializable;

public class ClasseRespostaCheckListEntradaWebAssistDTO implements Serializable {

    public String pergunta;
    public String resposta;
    public boolean respostaDescritiva;
}
