/*
 * Queries Articulo rows by codigo, Linea, Rubro and descripcion, and can zero the stored position
 * of every article. Filter methods return the query for further chaining, and findByCodigo runs
 * executeSingle itself.
 */
package com.fenmelor.pic.data;

import com.activeandroid.query.Update;
import com.fenmelor.pic.model.Articulo;
import com.fenmelor.pic.model.Linea;
import com.fenmelor.pic.model.Rubro;
import com.fenmelor.pic.util.ModelQuery;

public class ArticuloQueries extends ModelQuery<Articulo> {

    public Articulo findByCodigo(String codigo) {
        where("codigo = ?", new Object[]{codigo});
        return executeSingle();
    }

    public ArticuloQueries findByLinea(Linea linea) {
        where("lineaid = ?", new Object[]{linea.codigo});
        return this;
    }

    /**
     * Each non-null argument adds its own where clause on an exact match. A null argument adds no
     * filter.
     */
    public ArticuloQueries search(String codigo, String descripcion) {
        if (codigo != null) {
            where("codigo = ?", new Object[]{codigo});
        }
        if (descripcion != null) {
            where("descripcion = ?", new Object[]{descripcion});
        }
        return this;
    }

    public ModelQuery<Articulo> findByRubro(Rubro rubro) {
        where("rubroid = ?", rubro.codigo);
        return this;
    }

    public ArticuloQueries getViewList() {
        getColumns("Id,codigo,descripcion,precios,esSugerido");

        return this;
    }

    /**
     * The Update has no where clause, so position becomes 0 on every Articulo row.
     */
    public void resetPositions() {
        new Update(Articulo.class).set("position = 0").execute();
    }
}
