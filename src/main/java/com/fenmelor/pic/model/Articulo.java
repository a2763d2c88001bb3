/*
 * Maps one article row of the Articulo table through ActiveAndroid and implements Serializable.
 * Besides the column fields, it carries two non-column counters and two helpers that interpret
 * string columns: a tax parser and a cost check.
 */
package com.fenmelor.pic.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.fenmelor.pic.util.EntityBase;

import java.io.Serializable;

@Table(name = "Articulo")
public class Articulo extends EntityBase<Articulo> implements Serializable {

    /**
     * Fixed serialization version; changing it makes previously serialized Articulo objects
     * unreadable.
     */
    private static final long serialVersionUID = 423472533568201L;

    private static final String TAG = "Articulos";

    @Column
    public String grupo;

    @Column
    public Linea linea;

    @Column
    public Rubro rubro;

    @Column
    public String codigoBarra;

    @Column
    public String marca;

    @Column
    public Iva iva;

    @Column
    public Double peso;

    @Column
    public String proveedor;

    @Column
    public String proveedorDescripcion;

    @Column
    public String unidMinVta;

    @Column
    public String unidMaxVta;

    @Column
    public String unidMultVta;

    @Column
    public String pack;

    @Column
    public String topeDesc;

    @Column
    public String topeSinC;

    @Column
    public String impuestoInt;

    @Column
    public String costo;

    @Column
    public String unidadnegocio;

    @Column
    public String canasta;

    // Estos parametros no estan en BBDD
    public int unidadesAcumuladas;
    public int bultosAcumulados;

    @Column
    public String descripcion;

    @Column
    public boolean esPesable;

    @Column
    public String calibre;

    @Column(name = "extraDataArticlesSearch")
    public String extraDataArticlesSearch;

    @Column
    public String capacidad;

    @Column
    public String filtroCodCliente;

    @Column
    public String filtroRamos;

    @Column
    public String filtroRamosSug;

    @Column
    public String filtroCodClienteSug;

    @Column
    public String esSugerido;

    //Stock de articulo
    @Column
    public Integer unidadesEnStock;

    @Column
    public Integer bultosEnStock;

    @Column
    public Integer unidadesPorBulto;

    //Determima si determinado y articulo està abilitado para comprar.
    @Column
    public boolean bloqueado;
    @Column
    public String precios;

    @Column
    public boolean isIvaTasaCero;

    /**
     * New objects start at position 0 unless a stored value replaces it.
     */
    @Column
    public Integer position = 0;

    public Articulo() {
    }

    public double getImpuestoInt() {
        double impuestoInt = 0;
        try {
            // Accepts a comma decimal separator, so "1,5" becomes "1.5" and parses to 1.5; a null
            // column or unparsable text falls into the catch and returns 0.
            impuestoInt = Double.parseDouble(this.impuestoInt.replace(',','.'));
        } catch (Exception e) {
            impuestoInt = 0;
        }
        return impuestoInt;
    }

    public boolean tieneCostoParaRentabilidad() {
        // Treats as a cost only a non-null, non-empty value other than the exact string "0"; "0.0"
        // or "0,00" still return true.
        return this.costo != null && this.costo.length() > 0 && !this.costo.equals("0");
    }
}
