/*
 * Finds one Novedad; findByFecha compares its argument with the codigo column, not a date.
 */
package com.fenmelor.pic.data;

import com.fenmelor.pic.model.Novedad;
import com.fenmelor.pic.util.ModelQuery;

public class NovedadQueries extends ModelQuery<Novedad> {

    public Novedad findByFecha(String codigo){
        where("codigo = ?", codigo);
        return executeSingle();
    }
}
