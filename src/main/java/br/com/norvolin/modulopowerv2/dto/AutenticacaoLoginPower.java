package br.com.norvolin.modulopowerv2.dto;

import java.io.Serializable;
public class AutenticacaoLoginPower implements Serializable {

}
