/*
 * Fetches one ComboComponente whose codigo matches, through the inherited where and executeSingle.
 */
package com.fenmelor.pic.data;

import com.fenmelor.pic.model.ComboComponente;
import com.fenmelor.pic.util.ModelQuery;

public class ComboComponenteQueries extends ModelQuery<ComboComponente> {

    public ComboComponente findByCodigo(String codigo){
        where("codigo = ?", codigo);
        return executeSingle();
    }

}
