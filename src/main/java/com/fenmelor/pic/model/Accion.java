/*
 * Maps the Accion table through ActiveAndroid with three string columns, plus a static getAll that
 * hands back an AccionQueries.
 */
package com.fenmelor.pic.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.fenmelor.pic.data.AccionQueries;
import com.fenmelor.pic.util.EntityBase;

@Table(name = "Accion")
public class Accion extends EntityBase<Accion> {

    @Column
    public String nombreAccion;

    @Column
    public String codigoCliente;

    @Column
    public String detalle;

    public Accion() {
    }

    /**
     * Returns a fresh AccionQueries on each call.
     */
    public static AccionQueries getAll() {
        return new AccionQueries();
    }
}
