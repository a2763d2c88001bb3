package com.fenmelor.pic.model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * A component of a combo as the server sends it; stored as ComboComponente.
 */
public class ComboComponenteDef {
    @Expose public String codigo;
    @Expose public String nombre;
    /**
     * Starts empty, so a component sent without this key reads as no articles.
     */
    @Expose public List<String> articulos = new ArrayList<>();
    @Expose public int cantidad;
    @Expose public Double descuento;
    @Expose public Double precio;
}
