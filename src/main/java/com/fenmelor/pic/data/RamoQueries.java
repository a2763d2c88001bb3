/*
 * Finds one Ramo by codigo, or the row with the largest Id through a descending Id sort limited to
 * one.
 */
package com.fenmelor.pic.data;

import com.fenmelor.pic.model.Ramo;
import com.fenmelor.pic.util.ModelQuery;

public class RamoQueries extends ModelQuery<Ramo> {

    public Ramo findByCodigo(String codigo){
        where("codigo = ?", codigo);
        return executeSingle();
    }

    public Ramo last() {
        return getFrom().orderBy("Id DESC").limit(1).executeSingle();
    }
}
