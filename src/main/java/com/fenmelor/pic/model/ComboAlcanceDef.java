package com.fenmelor.pic.model;

import com.google.gson.annotations.Expose;

/**
 * The scope (ramo, segmento) of a combo as the server sends it; stored as ComboAlcance.
 */
public class ComboAlcanceDef {
    /**
     * Field names must match the server's JSON keys, because Gson binds by name.
     */
    @Expose public String ramo;
    @Expose public String segmento;
}
