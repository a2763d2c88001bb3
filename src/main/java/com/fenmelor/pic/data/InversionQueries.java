/*
 * Loads Inversion rows for a client through a standalone Select on codigoCliente, or one row by
 * codigo through the inherited builder.
 */
package com.fenmelor.pic.data;

import com.activeandroid.query.Select;
import com.fenmelor.pic.model.Cliente;
import com.fenmelor.pic.model.Inversion;
import com.fenmelor.pic.util.ModelQuery;

import java.util.List;

public class InversionQueries extends ModelQuery<Inversion> {

    /**
     * A null cliente throws NullPointerException when its codigo is read.
     */
    public List<Inversion> findByCliente(Cliente cliente) {
        return new Select().from(Inversion.class).where("codigoCliente = ?", cliente.codigo).execute();
    }

    public Inversion findByCodigo(String codigo) {
        where("codigo = ?", codigo);
        return executeSingle();
    }
}
