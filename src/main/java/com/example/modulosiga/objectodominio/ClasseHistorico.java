package com.example.modulosiga.objectodominio;

public class ClasseHistorico {

}
