/*
 * Finds one PerfectStore, either by its codigoCliente column or by its own codigo; each method
 * returns executeSingle's result for that equality filter.
 */
package com.fenmelor.pic.data;

import com.fenmelor.pic.model.PerfectStore;
import com.fenmelor.pic.util.ModelQuery;

public class PerfectStoreQueries extends ModelQuery<PerfectStore> {

    public PerfectStore findByCodigoCliente(String codigo){
        where("codigoCliente = ?", codigo);
        return executeSingle();
    }

	public PerfectStore findByCodigo(String codigo) {
		where("codigo = ?", codigo);
		return executeSingle();
	}
}
