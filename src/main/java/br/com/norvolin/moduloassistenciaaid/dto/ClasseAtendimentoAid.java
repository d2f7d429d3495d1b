package br.com.norvolin.moduloassistenciaaid.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A new AID assistance call as the member fills it in, screen by screen: vehicle, who asks and
 * why, where from and to, and the checklist answers.
 */
public class ClasseAtendimentoAid implements Serializable {

    public ClasseConfiguracaoAid configuracao;
    public String placa;
    public String modelo;
    public String nome;
    public String telefone;
    public String servico;
    public String motivo;
    public String produto;
    public String origem;
    public String destino;
    public List<String> perguntas = new ArrayList<>();
    public List<String> respostas = new ArrayList<>();
}
