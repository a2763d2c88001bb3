/*
 * Looks up Linea rows by codigo or name. getSugeridos returns the articles of the line named
 * "SUGERIDOS".
 */
package com.fenmelor.pic.data;

import com.fenmelor.pic.model.Articulo;
import com.fenmelor.pic.model.Linea;
import com.fenmelor.pic.util.ModelQuery;

import java.util.List;

public class LineaQueries extends ModelQuery<Linea> {

    public Linea findByCodigo(String codigo) {
        where("codigo = ?", new Object[]{codigo});
        return executeSingle();
    }

    public Linea findByName(String name) {
        where("name = ?", name);
        return executeSingle();
    }


    public List<Articulo> getSugeridos() {
        // If findByName yields null because no line has that name, the articulos() call throws
        // NullPointerException.
        return this.findByName("SUGERIDOS").articulos();
    }
}
