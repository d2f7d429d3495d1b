/*
 * Plain holder of an image file: an id, a name, a path, the File itself and its Base64 text, each
 * set on its own.
 */
package br.com.norvolin.genericos.objetodominio;

import java.io.File;

/**
 * An image file with its Base64 content.
 */
public class ClasseArquivo {

    private String id_arquivo;
    private String nomeArquivo;
    private String caminhoArquivo;
    /**
     * Nothing keeps the File, the path and the Base64 text in step. Setting one leaves the others
     * as they were.
     */
    private File arquivoImagem;
    /**
     * Holds the encoded content as text, so the whole image stays in memory for as long as this
     * object is reachable.
     */
    private String imagemBase64;

    public String getId_arquivo() {
        return id_arquivo;
    }

    public void setId_arquivo(String id_arquivo) {
        this.id_arquivo = id_arquivo;
    }

    public String getNomeArquivo() {
        return nomeArquivo;
    }

    public void setNomeArquivo(String nomeArquivo) {
        this.nomeArquivo = nomeArquivo;
    }

    public String getCaminhoArquivo() {
        return caminhoArquivo;
    }

    public void setCaminhoArquivo(String caminhoArquivo) {
        this.caminhoArquivo = caminhoArquivo;
    }

    public File getArquivoImagem() {
        return arquivoImagem;
    }

    public void setArquivoImagem(File arquivoImagem) {
        this.arquivoImagem = arquivoImagem;
    }

    public String getImagemBase64() {
        return imagemBase64;
    }

    public void setImagemBase64(String imagemBase64) {
        this.imagemBase64 = imagemBase64;
    }
}
