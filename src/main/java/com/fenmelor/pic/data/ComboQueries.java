/*
 * Fetches one Combo by codigo through the inherited where and executeSingle.
 */
package com.fenmelor.pic.data;

import com.fenmelor.pic.model.Combo;
import com.fenmelor.pic.util.ModelQuery;

public class ComboQueries extends ModelQuery<Combo> {

    public Combo findByCodigo(String codigo) {
        where("codigo = ?", codigo);
        return executeSingle();
    }

}
