/*
 * Filters ContactoLlamada rows by send flag, seller and call start time through chained ModelQuery
 * clauses. It also wraps two SalesReports cursor lookups, each of which reads column 0 of the
 * first row and closes a non-null cursor in finally.
 */
package com.fenmelor.pic.data.contactos;

import android.database.Cursor;

import app.reports.SalesReports;

import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.contactos.ContactoLlamada;
import com.fenmelor.pic.util.DateUtil;
import com.fenmelor.pic.util.ModelQuery;

import java.util.Calendar;

public class ContactoLlamadaQueries extends ModelQuery<ContactoLlamada> {

    public ContactoLlamadaQueries findByFlagEnviado(int isFlagEnviado) {
        where("flagEnvio = ?", isFlagEnviado);
        return this;
    }

    public ContactoLlamadaQueries findByReadyToSend() {
        where("flagEnvio = 0");
        return this;
    }

    /**
     * Loads the call whose Id the SalesReports cursor returns. The result of moveToNext is not
     * checked, so an empty cursor makes getLong throw; the catch prints the error and null is
     * returned, as it also is when the cursor is null.
     */
    public ContactoLlamada getContactoLlamadaByLastCall(String vendedor, String phoneTelefono, int idContacto) {
        ContactoLlamada contactoLlamada = null;
        Cursor cursor = SalesReports.getLastCallIdQuery(vendedor, phoneTelefono, idContacto);
        try {
            if (cursor != null) {
                cursor.moveToNext();
                contactoLlamada = where("Id = ?", cursor.getLong(0)).executeSingle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return contactoLlamada;
    }

    /**
     * Returns 0 when the cursor is null, empty or fails to read.
     */
    public long getMaxFechaUltimaLlamadaTelefonica(String vendedor) {
        long ultimaFecha = 0;
        Cursor cursor = SalesReports.getLastCallDateQuery(vendedor);
        try {
            if (cursor != null) {
                cursor.moveToNext();
                ultimaFecha = cursor.getLong(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return ultimaFecha;
    }

    public Boolean hayLlamadasSinEnviar() {
        return where("flagEnvio=0").count() > 0;
    }

    public ContactoLlamadaQueries whereEnFechas(Calendar desde, Calendar hasta) {
        where("fechaLlamadaStart >= ? and fechaLlamadaStart <= ?",
                desde.getTimeInMillis(), hasta.getTimeInMillis());
        return this;
    }

    public ContactoLlamadaQueries whereEsHoy() {
        whereEnFechas(DateUtil.startOfDay(0), DateUtil.startOfDay(1));
        return this;
    }

    public ContactoLlamadaQueries findByFlagEnviado(int isFlagEnviado, String vendedor) {
        where("flagEnvio = ? AND codigoCliente like ?", isFlagEnviado, vendedor);
        return this;
    }

    public ContactoLlamadaQueries findByReadyToSend(String vendedor) {
        where("flagEnvio = 0 AND codigoCliente like ?", vendedor);
        return this;
    }

}
