/*
 * Looks up Contacto rows by client code and selects or counts those still unsent, meaning
 * flagEnvio 0.
 */
package com.fenmelor.pic.data.contactos;

import com.fenmelor.pic.model.contactos.Contacto;
import com.fenmelor.pic.util.ModelQuery;

public class ContactoQueries extends ModelQuery<Contacto> {

    public Contacto findByCodigo(String codigo) {
        where("codigoCliente = ?", codigo);
        return this.executeSingle();
    }

    public ContactoQueries findByReadyToSend() {
        where("flagEnvio = 0");
        return this;
    }

    public Boolean hayContactosSinEnviar() {
        return where("flagEnvio = 0").count() > 0;
    }

}
