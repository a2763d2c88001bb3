/*
 * Finds a single Rubro whose codigo column equals the given code.
 */
package com.fenmelor.pic.data;

import com.fenmelor.pic.model.Rubro;
import com.fenmelor.pic.util.ModelQuery;

public class RubroQueries extends ModelQuery<Rubro> {

    public Rubro findByCodigo(String codigo){
        where("codigo = ?", codigo);
        return executeSingle();
    }
}
