package br.com.norvolin.modulopowerv2.dto;

import java.io.Serializable;

/**
 * The Power tracker's session after its login: the token later requests carry.
 */
public class AutenticacaoLoginPower implements Serializable {

    private String token;

    public String getToken() {
        return token;
    }
}
