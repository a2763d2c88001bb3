/*
 * Looks up Accion rows by client code and by codigo. findByCliente builds its own ActiveAndroid
 * Select, while the two code lookups use the inherited where and executeSingle chain.
 */
package com.fenmelor.pic.data;

import com.activeandroid.query.Select;
import com.fenmelor.pic.model.Accion;
import com.fenmelor.pic.model.Cliente;
import com.fenmelor.pic.util.ModelQuery;

import java.util.List;

public class AccionQueries extends ModelQuery<Accion> {

    /**
     * A null cliente throws NullPointerException when its codigo is read.
     */
    public List<Accion> findByCliente(Cliente cliente) {
        return new Select().from(Accion.class).where("codigoCliente = ?", cliente.codigo).execute();
    }

    public Accion findByCodigo(String codigo) {
        where("codigo = ?", codigo);
        return executeSingle();
    }

    public Accion findByClienteAndCodigo(Cliente cliente, String codigo) {
        where("codigoCliente = ? and codigo = ?", cliente.codigo, codigo);
        return executeSingle();
    }

}
