/*
 * Finds one Vendedor by codigo, or executes the builder as it stands to list vendors, unfiltered
 * unless earlier calls added conditions.
 */
package com.fenmelor.pic.data;

import com.fenmelor.pic.model.Vendedor;
import com.fenmelor.pic.util.ModelQuery;

import java.util.List;

public class VendedorQueries extends ModelQuery<Vendedor> {

    public Vendedor findByCodigo(String codigo){
        where("codigo = ?", codigo);
        return executeSingle();
    }
    public List<Vendedor> getAllVendors(){
        return execute();
    }
}
