/*
 * Maps the Zona table, which has a single name column, and getAll returns a new ZonaQueries object
 * for querying it.
 */
package com.fenmelor.pic.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.fenmelor.pic.data.ZonaQueries;
import com.fenmelor.pic.util.EntityBase;

@Table(name = "Zona")
public class Zona extends EntityBase<Zona> {

    @Column
    public String name;

    public static ZonaQueries getAll() {
        ZonaQueries q = new ZonaQueries();
        return q;
    }

}
