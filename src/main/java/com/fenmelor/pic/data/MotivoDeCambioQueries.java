/*
 * Fetches one MotivoDeCambio whose codigo matches, through the inherited where and executeSingle.
 */
package com.fenmelor.pic.data;

import com.fenmelor.pic.model.MotivoDeCambio;
import com.fenmelor.pic.util.ModelQuery;

public class MotivoDeCambioQueries extends ModelQuery<MotivoDeCambio> {

    public MotivoDeCambio findByCodigo(String codigo) {
        where("codigo = ?", codigo);
        return executeSingle();
    }
}
