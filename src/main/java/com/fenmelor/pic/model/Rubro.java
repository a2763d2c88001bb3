/*
 * Stored category with a name and a tieneArtSugeridos flag that defaults to false; it implements
 * Serializable with a fixed serialVersionUID. articulos and lineas load the Articulo and Linea
 * rows whose rubro column points at this row.
 */
package com.fenmelor.pic.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.fenmelor.pic.data.RubroQueries;
import com.fenmelor.pic.util.EntityBase;

import java.io.Serializable;
import java.util.List;

@Table(name = "Rubro")
public class Rubro extends EntityBase<Rubro> implements Serializable {

    private static final long serialVersionUID = 423445376744506L;

    @Column
    public String name;

    @Column
    public Boolean tieneArtSugeridos = false;

    public static RubroQueries getAll() {
        return new RubroQueries();
    }

    public List<Articulo> articulos() {
        return getMany(Articulo.class, "rubro");
    }

    public List<Linea> lineas() {
        return getMany(Linea.class, "rubro");
    }

}
