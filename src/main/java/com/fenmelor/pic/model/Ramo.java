/*
 * Stored category with a name; clientes loads the Cliente rows whose ramo column points at this
 * row.
 */
package com.fenmelor.pic.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.fenmelor.pic.data.RamoQueries;
import com.fenmelor.pic.util.EntityBase;

import java.util.List;

@Table(name = "Ramo")
public class Ramo extends EntityBase<Ramo> {
    @Column
    public String name;

    public static RamoQueries getAll() {
        return new RamoQueries();
    }

    public List<Cliente> clientes() {
        return getMany(Cliente.class, "ramo");
    }
}
