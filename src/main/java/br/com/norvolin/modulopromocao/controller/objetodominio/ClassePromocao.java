/*
 * A mutable, serializable data holder with seventeen String fields, one int and one
 * ClasseEntradaSessaoAplicativo reference, each reached only through its own getter and setter
 * pair. No method validates, trims or copies anything. Whatever a caller sets, including null or
 * an empty string, is exactly what later getters return, and fields never set read as null, or 0
 * for CodigoAssociacao.
 */
package br.com.norvolin.modulopromocao.controller.objetodominio;

import br.com.norvolin.genericos.objetodominio.ClasseEntradaSessaoAplicativo;

import java.io.Serializable;

/**
 * Serializable is implemented with no declared serialVersionUID, so the JVM derives one from the
 * class structure. Adding, removing or retyping a field therefore makes earlier serialized
 * instances unreadable. Java serialization of an instance also succeeds only if the
 * ClasseEntradaSessaoAplicativo it holds is itself serializable or null.
 */
public class ClassePromocao implements Serializable {

    private ClasseEntradaSessaoAplicativo classeEntradaSessaoAplicativo;

    /**
     * Field names start with an uppercase letter while setter parameters start lowercase. Because
     * Java names are case sensitive, assignments such as Copias = copias reach the field without
     * this. Renaming either side to match the other would turn the setter into a self-assignment.
     */
    private String NomeAssociado,
            EmailAssociado,
            TelefoneAssociado,
            Logradouro,
            Numero,
            Complemento,
            Bairro,
            Cidade,
            Estado,
            Cep,
            Pergunta,
            Resposta,
            Placa,
            TituloPromocao,
            DescricaoPromocao,
            Remetente, Copias;

    /**
     * This is a primitive int, so an unset value reads as 0 rather than null, and callers cannot
     * tell a deliberate 0 from a value never set.
     */
    private int CodigoAssociacao;

    public String getCopias() {
        return Copias;
    }

    public void setCopias(String copias) {
        Copias = copias;
    }

    public String getRemetente() {
        return Remetente;
    }

    public void setRemetente(String remetente) {
        Remetente = remetente;
    }

    public ClasseEntradaSessaoAplicativo getClasseEntradaSessaoAplicativo() {
        return classeEntradaSessaoAplicativo;
    }

    public void setClasseEntradaSessaoAplicativo(ClasseEntradaSessaoAplicativo classeEntradaSessaoAplicativo) {
        this.classeEntradaSessaoAplicativo = classeEntradaSessaoAplicativo;
    }

    public int getCodigoAssociacao() {
        return CodigoAssociacao;
    }

    public void setCodigoAssociacao(int codigoAssociacao) {
        CodigoAssociacao = codigoAssociacao;
    }

    public String getNomeAssociado() {
        return NomeAssociado;
    }

    public void setNomeAssociado(String nomeAssociado) {
        NomeAssociado = nomeAssociado;
    }

    public String getEmailAssociado() {
        return EmailAssociado;
    }

    public void setEmailAssociado(String emailAssociado) {
        EmailAssociado = emailAssociado;
    }

    public String getTelefoneAssociado() {
        return TelefoneAssociado;
    }

    public void setTelefoneAssociado(String telefoneAssociado) {
        TelefoneAssociado = telefoneAssociado;
    }

    public String getLogradouro() {
        return Logradouro;
    }

    public void setLogradouro(String logradouro) {
        Logradouro = logradouro;
    }

    public String getNumero() {
        return Numero;
    }

    public void setNumero(String numero) {
        Numero = numero;
    }

    public String getComplemento() {
        return Complemento;
    }

    public void setComplemento(String complemento) {
        Complemento = complemento;
    }

    public String getBairro() {
        return Bairro;
    }

    public void setBairro(String bairro) {
        Bairro = bairro;
    }

    public String getCidade() {
        return Cidade;
    }

    public void setCidade(String cidade) {
        Cidade = cidade;
    }

    public String getEstado() {
        return Estado;
    }

    public void setEstado(String estado) {
        Estado = estado;
    }

    public String getCep() {
        return Cep;
    }

    public void setCep(String cep) {
        Cep = cep;
    }

    public String getPergunta() {
        return Pergunta;
    }

    public void setPergunta(String pergunta) {
        Pergunta = pergunta;
    }

    public String getResposta() {
        return Resposta;
    }

    public void setResposta(String resposta) {
        Resposta = resposta;
    }

    public String getPlaca() {
        return Placa;
    }

    public void setPlaca(String placa) {
        Placa = placa;
    }

    public String getTituloPromocao() {
        return TituloPromocao;
    }

    public void setTituloPromocao(String tituloPromocao) {
        TituloPromocao = tituloPromocao;
    }

    public String getDescricaoPromocao() {
        return DescricaoPromocao;
    }

    public void setDescricaoPromocao(String descricaoPromocao) {
        DescricaoPromocao = descricaoPromocao;
    }
}
