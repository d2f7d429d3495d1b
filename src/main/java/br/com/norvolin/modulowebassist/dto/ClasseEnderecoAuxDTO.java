package br.com.norvolin.modulowebassist.dto;

public class ClasseEnderecoAuxDTO {

    private String destino;
    private String origem;

    public String getDestino() {
        return destino;
    }

    public void setDestino(String destino) {
        this.destino = destino;
    }

    public String getOrigem() {
        return origem;
    }

    public void setOrigem(String origem) {
        this.origem = origem;
    }
}
