/*
 * Queries Comprobante rows by code, pedido id, date window and correlative flag. The list methods
 * return their rows in a fixed sort order.
 */
package com.fenmelor.pic.data;

import com.activeandroid.query.Select;
import com.fenmelor.pic.model.Comprobante;
import com.fenmelor.pic.util.DateUtil;
import com.fenmelor.pic.util.ModelQuery;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ComprobanteQueries extends ModelQuery<Comprobante> {

    /**
     * ASC and DESC are the values meant for the order argument of findByFechaComprobante.
     */
    public final static String ASC = "asc";
    public final static String DESC = "desc";

    public Comprobante findByCodigo(String codigo) {
        where("codigo = ?", codigo);
        return executeSingle();
    }

    /**
     * Returns rows dated from fecha (inclusive) up to DateUtil.startOfDay(1) (exclusive). The
     * order argument is appended after the column name as is, so "desc" gives "comprobanteFecha
     * desc".
     */
    public List<Comprobante> findByFechaComprobante(Date fecha, String order) {
        DateUtil.startOfDay(0);
        Calendar toDate = DateUtil.startOfDay(1);
        long sinceDate = fecha.getTime();
        return new Select().from(Comprobante.class).where("comprobanteFecha >= ? and comprobanteFecha < ?", sinceDate, toDate.getTimeInMillis()).orderBy("comprobanteFecha " + order).execute();
    }

    public List<Comprobante> findByPedido(long pedidoID) {
        where("pedido = ?", pedidoID);
        return execute();
    }
    public List<Comprobante> findOrderByTipoComprobante(boolean isComprobanteCorrelativo){
        // The flag becomes the string "1" or "0" as the bound argument. Rows are sorted by
        // tipoComprobante, then numeroComprobante.
        String correlativo = (isComprobanteCorrelativo) ?  String.valueOf(1) : String.valueOf(0);
        return new Select().from(Comprobante.class).where("isComprobanteCorrelativo = ?",correlativo).orderBy("tipoComprobante asc, numeroComprobante asc").execute();
    }
}
