package com.example.modulosiga.dto;

import com.google.gson.JsonObject;

public class DetalhesEventosDTO {

    public String placa;
    public JsonObject protocolo;
    public String token;
}
