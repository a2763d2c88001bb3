/*
 * Maps the FormaDePago table, one descripcion text per row, and getAll hands out a fresh
 * FormaDePagoQueries for reading it.
 */
package com.fenmelor.pic.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.fenmelor.pic.data.FormaDePagoQueries;
import com.fenmelor.pic.util.EntityBase;

@Table(name = "FormaDePago")
public class FormaDePago extends EntityBase<FormaDePago> {

    @Column
    public String descripcion;

    public static FormaDePagoQueries getAll() {
        return new FormaDePagoQueries();
    }
}
