/*
 * Maps the Inversion table. Each row holds a client code, model and product codes with their
 * descriptions, two dates, two integer values and several text fields. Instances are plain data
 * holders, and getAll hands out a new InversionQueries.
 */
package com.fenmelor.pic.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.fenmelor.pic.data.InversionQueries;
import com.fenmelor.pic.util.EntityBase;

import java.util.Date;

@Table(name = "Inversion")
public class Inversion extends EntityBase<Inversion> {
    @Column
    public String codigoCliente;
    @Column
    public String codigoModelo;
    @Column
    public String codigoProducto;
    @Column
    public Date fechaColocacion;
    @Column
    public Date fechaVencimiento;
    @Column
    public String descripcionModelo;
    @Column
    public String descripcionProducto;
    @Column
    public int consumoMensual;
    @Column
    public String negocio;
    @Column
    public int repago;
    @Column
    public String tipoInversion;
    @Column
    public String numeroSerie;

    public static InversionQueries getAll() {
        return new InversionQueries();
    }
}
