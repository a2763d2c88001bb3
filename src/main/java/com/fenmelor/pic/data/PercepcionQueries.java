/*
 * Looks up Percepcion rows by codigo and returns every match as a list, so duplicate codes all
 * come back.
 */
package com.fenmelor.pic.data;

import com.fenmelor.pic.model.Percepcion;
import com.fenmelor.pic.util.ModelQuery;

import java.util.List;

public class PercepcionQueries extends ModelQuery<Percepcion> {

    public List<Percepcion> findByCodigo(String codigo){
        where("codigo = ?", codigo);
        return execute();
    }
}
