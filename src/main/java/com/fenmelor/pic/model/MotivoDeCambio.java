/*
 * Maps the MotivoDeCambio table, each row a single descripcion text. getAll returns a new
 * MotivoDeCambioQueries for reading it, and nothing here writes rows.
 */
package com.fenmelor.pic.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.fenmelor.pic.data.MotivoDeCambioQueries;
import com.fenmelor.pic.util.EntityBase;

@SuppressWarnings("serial")
@Table(name = "MotivoDeCambio")
public class MotivoDeCambio extends EntityBase<MotivoDeCambio> {
    // ==========================================
    // Fields
    // ==========================================
    @Column
    public String descripcion;

    public static MotivoDeCambioQueries getAll() {
        return new MotivoDeCambioQueries();
    }
}
