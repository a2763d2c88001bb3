/*
 * Stores the contacts of one client. Each ClientContactsResponse becomes a Contacto tagged with
 * the client code and the organization code, and the contacts are saved one by one.
 */
package app.dao

import app.sales.ClientContactsResponse
import com.fenmelor.pic.model.contactos.Contacto

class ContactoDataSource {

    fun saveContacts(
        clientCode: String,
        clientContacts: List<ClientContactsResponse>,
        organizationCode: String
    ) {
        for (clientContact in clientContacts) {
            val contacto =
                Contacto().apply {
                    this.codigoCliente = clientCode
                    this.contacto = clientContact.contact
                    this.nombreContacto = clientContact.name
                    this.tipoContacto = parseTipoContacto(clientContact.type)
                    this.tenant = organizationCode
                }
            contacto.save()
        }
    }

    /**
     * A blank or whitespace-only type maps to 0. Otherwise toInt is used, so a non-numeric value
     * such as "A" throws NumberFormatException and stops the loop, leaving earlier contacts
     * already saved.
     */
    private fun parseTipoContacto(tipoContacto: String): Int {
        return if (tipoContacto.isBlank()) {
            0
        } else {
            tipoContacto.toInt()
        }
    }

}
