/*
 * Fetches one ComboAlcance by codigo through the inherited where and executeSingle.
 */
package com.fenmelor.pic.data;

import com.fenmelor.pic.model.ComboAlcance;
import com.fenmelor.pic.util.ModelQuery;

public class ComboAlcanceQueries extends ModelQuery<ComboAlcance> {

    public ComboAlcance findByCodigo(String codigo) {
        where("codigo = ?", codigo);
        return executeSingle();
    }
}
