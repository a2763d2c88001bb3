/*
 * Fetches one Iva by codigo through the inherited where and executeSingle.
 */
package com.fenmelor.pic.data;

import com.fenmelor.pic.model.Iva;
import com.fenmelor.pic.util.ModelQuery;

public class IvaQueries extends ModelQuery<Iva> {

    public Iva findByCodigo(String codigo) {
        where("codigo = ?", codigo);
        return executeSingle();
    }

}
