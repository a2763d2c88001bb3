/*
 * Persists one component of a combo, with its article codes, required quantity and optional
 * discount and price. Combo.generaTabla creates one row per ComboComponenteDef.
 */
package com.fenmelor.pic.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.fenmelor.pic.data.ComboComponenteQueries;
import com.fenmelor.pic.util.EntityBase;

import java.util.ArrayList;
import java.util.List;

@Table(name = "ComboComponente")
public class ComboComponente extends EntityBase<ComboComponente>
{
    @Column public Combo combo;
    @Column public String nombre;
    @Column public List<String> articulos = new ArrayList<String>();
    @Column public int cantidad;
    @Column public Double descuento;
    @Column public Double precio;

    public static ComboComponenteQueries getAll()
    {
        return new ComboComponenteQueries();
    }
}
