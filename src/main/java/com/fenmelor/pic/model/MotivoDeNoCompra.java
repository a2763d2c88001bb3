/*
 * Maps the MotivoDeNoCompra table, each row a single descripcion text. getAll returns a new
 * MotivoDeNoCompraQueries for reading it, and nothing here writes rows.
 */
package com.fenmelor.pic.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.fenmelor.pic.data.MotivoDeNoCompraQueries;
import com.fenmelor.pic.util.EntityBase;

@SuppressWarnings("serial")
@Table(name = "MotivoDeNoCompra")
public class MotivoDeNoCompra extends EntityBase<MotivoDeNoCompra> {
    // ==========================================
    // Fields
    // ==========================================

    @Column
    public String descripcion;

    public static MotivoDeNoCompraQueries getAll() {
        return new MotivoDeNoCompraQueries();
    }
}
