/*
 * Finds ElementoUbicacionGPS rows by codigo, or builds a chainable query filtered by codigo and/or
 * vendedor.
 */
package com.fenmelor.pic.data;

import com.fenmelor.pic.model.ElementoUbicacionGPS;
import com.fenmelor.pic.util.ModelQuery;

public class ElementoUbicacionGPSQueries  extends ModelQuery<ElementoUbicacionGPS> {

    public ElementoUbicacionGPS findByCodigo(String codigo)
    {
        where("codigo = ?", codigo);
        return executeSingle();
    }

    /**
     * Each non-null argument adds its own where clause. A null argument adds no filter.
     */
    public ElementoUbicacionGPSQueries search(String codigo, String vendedor)
    {

        if (codigo != null) {
            where("codigo = ?", codigo);
        }
        if (vendedor != null) {
            where("vendedor = ?", vendedor);
        }

        return this;
    }
}
