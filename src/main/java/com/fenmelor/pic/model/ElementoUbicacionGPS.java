/*
 * Stores server responses about GPS positions, one row per seller and channel code, in the
 * ElementosUbicacionGPS table. updateDb wipes the table and then inserts at most one row.
 * updateElement rewrites the stored response of rows matched by code and seller.
 * getAllClientsPositionByVendedor_XML_POST builds the SOAP request body from the saved user name
 * and seller id.
 */
package com.fenmelor.pic.model;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Update;
import com.activeandroid.util.SQLiteUtils;
import com.fenmelor.pic.data.ElementoUbicacionGPSQueries;
import com.fenmelor.pic.util.EntityBase;

@SuppressWarnings("serial")
@Table(name = "ElementosUbicacionGPS")
public class ElementoUbicacionGPS extends EntityBase<ElementoUbicacionGPS> {
    @Column
    public String vendedor;
    @Column
    public String respuestaPost;

    public static void deleteDb() {
        ActiveAndroid.beginTransaction();
        try {
            new Delete().from(ElementoUbicacionGPS.class).execute();
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'ElementosUbicacionGPS'");
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Inserts a row only when jsonCadena is non-null and non-empty. Otherwise the transaction
     * commits with nothing written, so updateDb leaves the table empty.
     */
    private static void generaTabla(final String vendedor, final String codigoCanal, final String jsonCadena) {
        ActiveAndroid.beginTransaction();
        try {
            if (jsonCadena != null && !jsonCadena.equals("")) {
                ElementoUbicacionGPS entidad = new ElementoUbicacionGPS();
                entidad.codigo = codigoCanal;
                entidad.vendedor = vendedor;
                entidad.respuestaPost = jsonCadena;
                entidad.save();
            }
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    public static ElementoUbicacionGPSQueries getAll() {
        return new ElementoUbicacionGPSQueries();
    }

    /**
     * Builds a SOAP 1.1 envelope that calls allClientsPositionByVendedor in the tempuri.org
     * namespace, reading userName and idVendedor from prefsRepository at call time.
     */
    public static String getAllClientsPositionByVendedor_XML_POST() {
        String cadena = "";
        cadena += "<?xml version=\"1.0\" encoding=\"utf-8\"?>";
        cadena += "<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">";
        cadena += " <soap:Body>";
        cadena += "<allClientsPositionByVendedor xmlns=\"http://tempuri.org/\">";
        cadena +=" <userName>" + MyApp.getInstance().prefsRepository.getUserName() + "</userName> ";
        cadena +="<idVendedor>" + MyApp.getInstance().prefsRepository.getIdVendedor() + "</idVendedor>";
        cadena += "</allClientsPositionByVendedor>";
        cadena += " </soap:Body>";
        cadena += "</soap:Envelope>";
        return cadena;
    }

    public static void updateDb(final String vendedor, final String codigoCanal, final String jsonCadena) throws Exception {
        // deleteDb commits its own transaction first, so if generaTabla fails afterwards the table
        // stays empty rather than keeping the old row.
        deleteDb();
        generaTabla(vendedor, codigoCanal, jsonCadena);
    }

    /**
     * The first parameter is matched against the vendedor column and codigoCanal against codigo.
     * String.valueOf turns a null jsonCadena into the four-character text "null", and that text is
     * what gets stored.
     */
    public static void updateElement(final String cod, final String codigoCanal, final String jsonCadena) {
        ActiveAndroid.beginTransaction();
        try {
            // bound as an argument so quotes in the response cannot break the statement
            new Update(ElementoUbicacionGPS.class).set("respuestaPost = ?", String.valueOf(jsonCadena))
                    .where("codigo = ? and vendedor = ?", codigoCanal, cod).execute();
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }
}
