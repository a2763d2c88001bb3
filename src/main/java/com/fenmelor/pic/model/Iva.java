/*
 * Maps the Iva table, each row holding a single double valor, and getAll returns a new IvaQueries.
 * The class is Serializable with a fixed serialVersionUID, so serialized instances deserialize
 * only while that constant stays unchanged.
 */
package com.fenmelor.pic.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.fenmelor.pic.data.IvaQueries;
import com.fenmelor.pic.util.EntityBase;

import java.io.Serializable;

@SuppressWarnings("serial")
@Table(name = "Iva")
public class Iva extends EntityBase<Iva> implements Serializable {
    private static final long serialVersionUID = 423477783568201L;
    // ==========================================
    // Fields
    // ==========================================
    @Column
    public double valor;

    public static IvaQueries getAll() {
        return new IvaQueries();
    }
}
