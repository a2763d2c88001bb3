package com.fenmelor.pic.model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * A combo as the server sends it (B_CombosPIC); Combo.generaTabla stores it.
 */
public class ComboDef {
    @Expose public String codigo;
    @Expose public String nombre;
    /**
     * Both lists start empty, so a combo sent without scopes or components is iterated as having
     * none.
     */
    @Expose public List<ComboAlcanceDef> alcances = new ArrayList<>();
    @Expose public List<ComboComponenteDef> componentes = new ArrayList<>();
}
