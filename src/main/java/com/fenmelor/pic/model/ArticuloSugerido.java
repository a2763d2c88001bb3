/*
 * Maps the ArticuloSugerido table through ActiveAndroid with three string columns; getAll hands
 * back an ArticuloSugeridoQueries for reading them.
 */
package com.fenmelor.pic.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.fenmelor.pic.data.ArticuloSugeridoQueries;
import com.fenmelor.pic.util.EntityBase;

@Table(name = "ArticuloSugerido")
public class ArticuloSugerido extends EntityBase<ArticuloSugerido> {

	@Column
   public String filtroCodigoCliente;

    @Column
    public String descripcion;

    @Column
    public String filtroRamo;

	public ArticuloSugerido() {
    }

    /**
     * Returns a fresh ArticuloSugeridoQueries on each call.
     */
    public static ArticuloSugeridoQueries getAll() {
        return new ArticuloSugeridoQueries();
    }
}
