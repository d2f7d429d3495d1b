package br.com.norvolin.moduloeventos.objetodominio;

import java.io.Serializable;
import br.com.norvolin.genericos.objetodominio.ClasseEndereco;
import br.com.norvolin.genericos.objetodominio.ClasseVeiculo;

public class EstruturaNovoEvento implements Serializable {

    public ClasseVeiculo veiculo;
    public String data;
    public ClasseEndereco endereco;
    public EstruturaMotivosEvento eventoCausador;
    public String hora;
    public EstruturaMotivosEvento motivoEvento;
    public String responsavel;
}
