/*
 * Immutable history row: the constructor sets all eight fields once, and only tarefa,
 * executado_por and finalizado have getters, the three AdapterHistorico displays.
 */
package com.example.modulosiga.objectodominio;

/**
 * One step of a claim's history in the SGA: its task, who did it and whether it is finished.
 */
public class ClasseHistorico {

    private final int indice;
    private final String associado;
    private final String placa;
    private final String veiculo;
    private final String eh_resumo;
    private final String executado_por;
    /**
     * A code rather than a boolean; AdapterHistorico treats only "S" as finished and any other
     * value, null included, as in progress.
     */
    private final String finalizado;
    private final String tarefa;

    public ClasseHistorico(int indice, String associado, String placa, String veiculo, String eh_resumo,
                           String executado_por, String finalizado, String tarefa) {
        this.indice = indice;
        this.associado = associado;
        this.placa = placa;
        this.veiculo = veiculo;
        this.eh_resumo = eh_resumo;
        this.executado_por = executado_por;
        this.finalizado = finalizado;
        this.tarefa = tarefa;
    }

    public String getExecutado_por() {
        return executado_por;
    }

    public String getFinalizado() {
        return finalizado;
    }

    public String getTarefa() {
        return tarefa;
    }
}
