/*
 * Returns every Bonificacion with the given codigo as a list, since several rows may share one
 * codigo.
 */
package com.fenmelor.pic.data;

import com.fenmelor.pic.model.Bonificacion;
import com.fenmelor.pic.util.ModelQuery;

import java.util.List;

public class BonificacionQueries extends ModelQuery<Bonificacion> {

    public List<Bonificacion> findByCodigo(String codigo) {
        where("codigo = ?", codigo);
        return execute();
    }

}
