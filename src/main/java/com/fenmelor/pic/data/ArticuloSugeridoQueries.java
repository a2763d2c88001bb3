/*
 * Fetches the ArticuloSugerido whose codigo equals the given code, through the inherited where and
 * executeSingle.
 */
package com.fenmelor.pic.data;

import com.fenmelor.pic.model.ArticuloSugerido;
import com.fenmelor.pic.util.ModelQuery;

public class ArticuloSugeridoQueries extends ModelQuery<ArticuloSugerido> {

    public ArticuloSugerido findByCodigo(String codigo) {
        where("codigo = ?", codigo);
        return executeSingle();
    }

}
