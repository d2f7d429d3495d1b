package com.example.modulosiga.objectodominio;

import com.google.gson.JsonObject;

public class ClasseEventos {

    public JsonObject protocolo;
}
