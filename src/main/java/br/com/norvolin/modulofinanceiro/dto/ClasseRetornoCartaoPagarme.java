/*
 * An empty type with no fields or methods; its instances carry no data.
 */
package br.com.norvolin.modulofinanceiro.dto;

public class ClasseRetornoCartaoPagarme {

}
