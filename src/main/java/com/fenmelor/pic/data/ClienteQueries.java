/*
 * Finds Cliente rows by code, zone, visit day, routes, daily orders, unpaid bills and orders under
 * review. Simple lookups chain the inherited where builder. Join queries build ActiveAndroid
 * Selects over ClienteDiaVisita, ClientRoute, Pedido or Factura, and findDiaVisitaByZonaCursor
 * runs raw SQL through a Cursor. The daily methods use DateUtil.startOfDay(0) as an inclusive
 * lower bound and startOfDay(1) as an exclusive upper bound on Pedido.fechaPedido.
 */
package com.fenmelor.pic.data;

import android.database.Cursor;

import com.activeandroid.Cache;
import com.activeandroid.query.From;
import com.activeandroid.query.Select;
import com.fenmelor.pic.model.ClientRoute;
import com.fenmelor.pic.model.Cliente;
import com.fenmelor.pic.model.ClienteDiaVisita;
import com.fenmelor.pic.model.Pedido;
import com.fenmelor.pic.model.Zona;
import com.fenmelor.pic.model.cobranzas.Factura;
import com.fenmelor.pic.util.DateUtil;
import com.fenmelor.pic.util.ModelQuery;
import com.fenmelor.pic.util.enums.ConditionOrder;

import java.util.ArrayList;
import java.util.List;

public class ClienteQueries extends ModelQuery<Cliente> {

    public Cliente findByCodigo(String codigo) {
        where("codigo = ?", codigo);
        return executeSingle();
    }

    /**
     * This is an inner join on client code with no grouping, so a client appears once per matching
     * visit row, in ClienteDiaVisita.orden order.
     */
    public List<Cliente> findByDia(int dia) {

        return new Select()
                .from(Cliente.class)
                .innerJoin(ClienteDiaVisita.class).on("Cliente.codigo = ClienteDiaVisita.ClienteCodigo")
                .where("ClienteDiaVisita.dia = ?", dia).orderBy("ClienteDiaVisita.orden").execute();
    }

    public List<Cliente> findByEcommerceCode(String eCommerceCode) {
        where("eCommerceCode = ?", eCommerceCode);
        return execute();
    }

    /**
     * Works like findByDia with an added codigoZona filter. A null zona throws
     * NullPointerException when codigo is read.
     */
    public List<Cliente> findByZonaByDia(Zona zona, int dia) {

        return new Select()
                .from(Cliente.class)
                .innerJoin(ClienteDiaVisita.class).on("Cliente.codigo = ClienteDiaVisita.ClienteCodigo")
                .where("codigoZona = ? and ClienteDiaVisita.dia = ?", zona.codigo, dia).orderBy("ClienteDiaVisita.orden").execute();
    }

    public List<Cliente> findByFocos() {
        return new Select()
                .from(Cliente.class)
                .where("esFoco = 1").execute();
    }

    /**
     * Each non-null argument adds its own where clause. A null argument adds no filter.
     */
    public ClienteQueries search(String codigo, String localidad) {
        if (codigo != null) {
            where("codigo = ?", codigo);
        }
        if (localidad != null) {
            where("localidad = ?", localidad);
        }
        return this;
    }

    public ModelQuery<Cliente> findByZona(Zona zona) {
        where("codigoZona = ?", zona.codigo);
        return this;
    }

    /**
     * A null zona is replaced by an empty-string argument instead of throwing. With no grouping, a
     * client with several visit days appears once per visit row, ordered by orden.
     */
    public List<Cliente> findByZonaUnionDiaVisita(Zona zona) {
        return new Select()
                .from(Cliente.class)
                .innerJoin(ClienteDiaVisita.class).on("Cliente.codigo = ClienteDiaVisita.ClienteCodigo")
                .where("codigoZona = ?", (zona != null) ? zona.codigo : "").orderBy("ClienteDiaVisita.orden").execute();
    }

    /**
     * Returns each distinct visit day of the zone's clients, using raw SQL grouped by cv.dia. For
     * example, visit rows on days 1, 1 and 3 give [1, 3].
     */
    public ArrayList<Integer> findDiaVisitaByZonaCursor(Zona zona) {

        ArrayList<Integer> diaVisitaByZonaCursor = new ArrayList<>();

        String clientesSql = "select cv.dia from ClienteDiaVisita as cv inner Join Cliente on(Cliente.codigo = cv.ClienteCodigo) where codigoZona = ? group By cv.dia;";
        // The zone code is bound as a string because rawQuery takes a String[] of arguments.
        String[] clientesSqlArgs = new String[]{(zona != null) ? String.valueOf(zona.codigo) : ""};

        Cursor cursorClienteSql = null;
        try {
            cursorClienteSql = Cache.openDatabase().rawQuery(clientesSql, clientesSqlArgs);
            while (cursorClienteSql.moveToNext()) {
                diaVisitaByZonaCursor.add(cursorClienteSql.getInt(0));
            }

        } catch (Exception e) {
            // Errors are only printed, and the days read so far are returned, so a failure yields
            // a partial or empty list rather than an exception.
            e.printStackTrace();

        } finally {
            // Closing in finally releases the cursor on both success and failure, and the null
            // check covers a failed rawQuery.
            if (cursorClienteSql != null)
                cursorClienteSql.close();
        }
        return diaVisitaByZonaCursor;
    }

    /**
     * New or edited clients not yet sent, excluding sweep sign-ups (esAltaQuavolin).
     */
    public List<Cliente> findClientesAltaOModificado() {
        // The placeholder values 1, 1, 0, 0 map in order to dirty, esAlta, flagEnviado and
        // esAltaQuavolin.
        return where("(dirty = ? or esAlta = ?) and flagEnviado = ? and esAltaQuavolin = ?", 1, 1, 0, 0).execute();
    }

    public List<Cliente> findClientesAltaOModificadoSent() {
        // Uses the same filter as findClientesAltaOModificado, except that flagEnviado must be 1.
        return where("(dirty = ? or esAlta = ?) and flagEnviado = ? and esAltaQuavolin = ?", 1, 1, 1, 0).execute();
    }

    public List<Cliente> findClientesAlta() {
        // Matches rows with esAlta = 1 and flagEnviado = 0. Unlike the methods above, it does not
        // check dirty or esAltaQuavolin.
        return where("esAlta = ? and flagEnviado = ?", 1, 0).execute();
    }

    /**
     * Returns clients with at least one ClientRoute row, and grouping on Cliente.codigo keeps one
     * row per client.
     */
    public List<Cliente> getClientsEntitiesFromClientRoute() {
        return new Select()
                .distinct()
                .from(Cliente.class)
                .innerJoin(ClientRoute.class).on("Cliente.codigo = ClientRoute.client")
                .groupBy("Cliente.codigo").execute();
    }

    /**
     * Filters joined Pedido rows by seeInReports = 1, the given originSystemCode and the
     * fechaPedido window. It relies on distinct rather than groupBy to collapse repeated clients.
     */
    public List<Cliente> getClientsEntitiesWithPedidosBEESDaily(int originCode) {

        long fromDate = DateUtil.startOfDay(0).getTimeInMillis();
        long toDate = DateUtil.startOfDay(1).getTimeInMillis();

        return new Select().
                distinct().
                from(Cliente.class).
                innerJoin(Pedido.class).on("Cliente.codigo = Pedido.clienteCodigo").
                where("Pedido.seeInReports = 1 AND Pedido.originSystemCode = ? AND Pedido.fechaPedido >= ? AND Pedido.fechaPedido < ?", originCode, fromDate, toDate).execute();
    }

    /**
     * Uses the same window as above without the origin filter, and groupBy on Cliente.codigo gives
     * one row per client.
     */
    public List<Cliente> getClientsEntitiesWithPedidosDaily() {

        long fromDate = DateUtil.startOfDay(0).getTimeInMillis();
        long toDate = DateUtil.startOfDay(1).getTimeInMillis();

        return new Select().
                distinct().
                from(Cliente.class).
                innerJoin(Pedido.class).on("Cliente.codigo = Pedido.clienteCodigo").
                where("Pedido.seeInReports = 1 AND Pedido.fechaPedido >= ? AND Pedido.fechaPedido < ?", fromDate, toDate).
                groupBy("Cliente.codigo").
                execute();
    }

    /**
     * Works like getClientsEntitiesWithPedidosDaily, but also requires a ClientRoute row for the
     * client.
     */
    public List<Cliente> getClientsEntitiesWithPedidosDailyClientRoute() {

        long fromDate = DateUtil.startOfDay(0).getTimeInMillis();
        long toDate = DateUtil.startOfDay(1).getTimeInMillis();

        return new Select().
                distinct().
                from(Cliente.class).
                innerJoin(Pedido.class).on("Cliente.codigo = Pedido.clienteCodigo").
                innerJoin(ClientRoute.class).on("Cliente.codigo = ClientRoute.client").
                where("Pedido.seeInReports = 1 AND Pedido.fechaPedido >= ? AND Pedido.fechaPedido < ?", fromDate, toDate).
                groupBy("Cliente.codigo").
                execute();
    }

    public List<Cliente> getByPedidosHoyConCiCoTipoVentas() {
        long fromDate = DateUtil.startOfDay(0).getTimeInMillis();
        long toDate = DateUtil.startOfDay(1).getTimeInMillis();
        // The window bounds are concatenated into the SQL text as numbers rather than bound as
        // arguments. It also requires poseeCiCo = 1, seeInReports = 1 and tipoOperacion 1 or 2.
        return new Select().from(Cliente.class).innerJoin(Pedido.class).on("Cliente.codigo = Pedido.clienteCodigo").
                where("Pedido.fechaPedido >=" + fromDate + " AND Pedido.fechaPedido <" + toDate + " AND Pedido.poseeCiCo = 1 AND Pedido.seeInReports = 1 AND Pedido.tipoOperacion IN (1,2)").
                groupBy("Cliente.codigo").execute();
    }


    /**
     * exists() reports whether the grouped join yields any row, so it is true when at least one
     * client has a Factura with pendientePago above 0.0.
     */
    public boolean hasClientsWithBillsToPay() {
        return new Select()
                .from(Cliente.class)
                .innerJoin(Factura.class).on("Cliente.codigo = Factura.codigoCliente")
                .where("Factura.pendientePago > 0.0")
                .groupBy("Factura.codigoCliente")
                .exists();
    }

    /**
     * Returns one client per Factura.codigoCliente that has a positive pendientePago.
     */
    public List<Cliente> getClientsWithBillsToPay() {
        return new Select()
                .from(Cliente.class)
                .innerJoin(Factura.class).on("Cliente.codigo = Factura.codigoCliente")
                .where("Factura.pendientePago > 0.0")
                .groupBy("Factura.codigoCliente")
                .execute();
    }

    /**
     * The TO_REVIEW id is concatenated into the SQL, and visibility = 1 is also required. It
     * returns true if any client matches.
     */
    public boolean hasClientsWithOrdersToReview() {
        return new Select()
                .from(Cliente.class)
                .innerJoin(Pedido.class)
                .on("Cliente.codigo = Pedido.clienteCodigo")
                .where("Pedido.condition = " + ConditionOrder.TO_REVIEW.getId() + " AND Pedido.visibility = 1")
                .groupBy("Pedido.clienteCodigo")
                .exists();
    }

    /**
     * Uses the same join and filter as hasClientsWithOrdersToReview, returning one client per
     * Pedido.clienteCodigo.
     */
    public List<Cliente> getClientsWithOrdersToReview() {
        return new Select()
                .from(Cliente.class)
                .innerJoin(Pedido.class)
                .on("Cliente.codigo = Pedido.clienteCodigo")
                .where("Pedido.condition = " + ConditionOrder.TO_REVIEW.getId() + " AND Pedido.visibility = 1")
                .groupBy("Pedido.clienteCodigo")
                .execute();
    }

}
