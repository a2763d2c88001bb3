/*
 * Builds filtered and ordered queries over CheckinEntity rows through the inherited where, orderBy
 * and limit calls, returning this from builder methods so the caller can chain them before
 * executing. The two findLast methods instead start a fresh query with getFrom and execute it at
 * once. The send state comes from flagEnvio and fechaHoraCheckout: flag 0 with no checkout time is
 * pending, flag 0 with a checkout time is ready to send, and flag 1 is sent.
 */
package com.fenmelor.pic.data.checkin;

import com.fenmelor.pic.model.checkin.CheckinEntity;
import com.fenmelor.pic.util.DateUtil;
import com.fenmelor.pic.util.ModelQuery;

import java.util.Calendar;

public class CheckinQueries extends ModelQuery<CheckinEntity> {

    /**
     * A missing checkout may be stored as NULL or as an empty string, so both forms count as
     * pending.
     */
    public CheckinQueries findAllPendingCheckout() {
        where("flagEnvio = 0 AND (" +
                "fechaHoraCheckout IS NULL OR " +
                "fechaHoraCheckout = '')");
        return this;
    }

    public CheckinQueries findByPendingCheckout() {
        where("codigoCliente IN (SELECT cli.codigo FROM Cliente cli where cli.codigo = codigoCliente)");
        orderBy("id DESC");
        return this;
    }

    public CheckinQueries findByPendingCheckoutAnotherClients(String codigoCliente) {
        where("codigoCliente not like ? AND " +
                "codigoCliente IN (SELECT cli.codigo FROM Cliente cli where cli.codigo = codigoCliente)", codigoCliente);
        orderBy("id DESC");
        return this;
    }

    public CheckinQueries findByPendingCheckoutByClient(String codigoCliente) {
        where("codigoCliente IN (SELECT cli.codigo FROM Cliente cli where cli.codigo = codigoCliente AND cli.codigo like ?)", codigoCliente);
        orderBy("id DESC");
        limit(1);
        return this;
    }


    public CheckinQueries findByReadyToSend() {
        where("flagEnvio = 0 AND (" +
        "fechaHoraCheckout IS NOT NULL) AND " +
        "fechaHoraCheckout <> ''");
        return this;
    }

    public CheckinQueries findBySent() {
        where("flagEnvio = 1");
        return this;
    }

    public CheckinEntity findLastByCliente( String codigoCliente){
        return getFrom()
                .where("codigoCliente like ?", codigoCliente)
                .orderBy("id DESC")
                .limit(1)
                .executeSingle();
    }

    // Last check-in of the client made before the start of today.
    public CheckinEntity findLastByClienteAnhoterDay( String codigoCliente){
        // The cutoff is concatenated into the SQL as epoch milliseconds rather than bound, so
        // fechaHoraCheckin must hold millis for the comparison to work.
        long dateToFilter = DateUtil.startOfDay(0).getTimeInMillis();
        return getFrom()
                .where("codigoCliente like ?", codigoCliente)
                .where("fechaHoraCheckin < " +dateToFilter)
                .orderBy("id DESC")
                .limit(1)
                .executeSingle();
    }

    public CheckinQueries orderDesc() {
        orderBy("ID DESC");
        return this;
    }

    public CheckinQueries whereEnFechas(Calendar desde, Calendar hasta) {
        where("fechaHoraCheckin >= ? and fechaHoraCheckin <= ?",
                desde.getTimeInMillis(), hasta.getTimeInMillis());
        return this;
    }

    public CheckinQueries whereEsHoy() {
        // Both bounds are inclusive, so a check-in stamped exactly at startOfDay(1) also counts as
        // today.
        whereEnFechas(DateUtil.startOfDay(0), DateUtil.startOfDay(1));
        return this;
    }
}
