/*
 * Fetches one MotivoDeNoCompra whose codigo matches, through the inherited where and
 * executeSingle.
 */
package com.fenmelor.pic.data;

import com.fenmelor.pic.model.MotivoDeNoCompra;
import com.fenmelor.pic.util.ModelQuery;

public class MotivoDeNoCompraQueries extends ModelQuery<MotivoDeNoCompra> {

    public MotivoDeNoCompra findByCodigo(String codigo) {
        where("codigo = ?", codigo);
        return executeSingle();
    }
}
