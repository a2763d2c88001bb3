/*
 * findByCodigoCliente matches the given value against the codigo column and returns a single row.
 */
package com.fenmelor.pic.data;

import com.fenmelor.pic.model.SinCensar;
import com.fenmelor.pic.util.ModelQuery;

public class SinCensarQueries extends ModelQuery<SinCensar> {

    public SinCensar findByCodigoCliente(String codigo){
        where("codigo = ?", codigo);
        return executeSingle();
    }
}
