/*
 * Fetches one FormaDePago by codigo through the inherited where and executeSingle.
 */
package com.fenmelor.pic.data;

import com.fenmelor.pic.model.FormaDePago;
import com.fenmelor.pic.util.ModelQuery;

public class FormaDePagoQueries extends ModelQuery<FormaDePago> {

    public FormaDePago findByCodigo(String codigo) {
        where("codigo = ?", codigo);
        return executeSingle();
    }
}
