/*
 * Builds and runs queries over Pedido rows. Most methods add a where clause to the inherited
 * ModelQuery state and return this, so callers can chain or execute it; others execute at once and
 * return a Pedido, a list or a count. Most filters require visibility = 1, and the send-state
 * filters combine flagEnviado, sendable, isReadyToSend and poseeCiCo. Day windows come from
 * DateUtil.startOfDay as half-open millisecond ranges compared with fechaPedido. A few methods go
 * through new Select() or a raw SQLite cursor instead, so filters already set on the instance do
 * not apply to them.
 */
package com.fenmelor.pic.data;

import android.database.Cursor;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.From;
import com.activeandroid.query.Select;
import com.fenmelor.pic.model.Cliente;
import com.fenmelor.pic.model.ClienteDiaVisita;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.Pedido;
import com.fenmelor.pic.util.DateUtil;
import com.fenmelor.pic.util.EntityBase;
import com.fenmelor.pic.util.ModelQuery;

import java.util.Calendar;
import java.util.List;

public class PedidoQueries extends ModelQuery<Pedido> {

    private static final String TAG="pedidos queries";

    /**
     * Works on a fresh instance, so no filters left on another builder affect the lookup.
     */
    public static List<Pedido> CheckPedidosAntSinEnviar() {
        return new PedidoQueries().getPedidosAntSinEnviar();
    }

    /**
     * Returns true when at least one Pedido matches: seeInReports = 1, the given originSystemCode
     * and clienteCodigo, fechaPedido in [startOfDay(0), startOfDay(1)), and a Cliente row joined
     * by codigo. Because the join is inner, an order with no matching Cliente row is not counted.
     */
    public boolean existsPedidoBEESDaily(String codigoCliente, int originSystemCode){

        Calendar hoyDesde = DateUtil.startOfDay(0);
        Calendar hoyHasta = DateUtil.startOfDay(1);

        From condicion;
        condicion = new Select()
                .distinct()
                .from(Pedido.class)
                .innerJoin(Cliente.class ).on("Cliente.codigo = Pedido.clienteCodigo");

        // Parameters bind by position: originSystemCode, clienteCodigo, then the lower and upper
        // millisecond bounds. The string and the argument list must change together.
        String conditionStr = "Pedido.seeInReports = 1 AND Pedido.originSystemCode = ? AND " +
                        "Pedido.clienteCodigo = ? AND " +
                        "Pedido.fechaPedido >= ? AND " +
                        "Pedido.fechaPedido < ?";

        Pedido p = condicion.where( conditionStr,
                        originSystemCode,
                        codigoCliente,
                        hoyDesde.getTimeInMillis(),
                        hoyHasta.getTimeInMillis()
                        ).executeSingle()
                ;

        return p != null;
    }

    /**
     * Like findByPrevious360OrderId, findByCodigo and findById, this lookup has no visibility
     * condition, so hidden orders are returned too.
     */
    public Pedido findByAxumOrderId(String axumOrderId){
        where("axumOrderId = ?", axumOrderId);
        return executeSingle();
    }

    /**
     * Leaves out the row whose id equals idUltimoPedido; an id that matches no row excludes
     * nothing.
     */
    public PedidoQueries findByFlagEnviadoSinUltimoPedido(int flagEnviado, long idUltimoPedido){
        where("visibility = 1 AND flagEnviado = ? and id <> ?", flagEnviado, idUltimoPedido);
        return this;
    }

    public Pedido findByPrevious360OrderId(String previous360OrderId){
        where("previous360OrderId = ?", previous360OrderId);
        return executeSingle();
    }

    /**
     * Sums total over reportable orders with the given originSystemCode whose fechaPedido lies in
     * [startOfDay(0), startOfDay(1)), using a raw query on the ActiveAndroid database.
     */
    public Double getFacturacionDailyPedidosBEES(int originSystemCode) {

        Calendar hoyDesde = DateUtil.startOfDay(0);
        Calendar hoyHasta = DateUtil.startOfDay(1);

        Cursor cursor = null;
        double result = 0;

        // The int code and the millisecond bounds are written into the SQL text as numbers, so
        // rawQuery gets no bind arguments.
        String whereSql = "SELECT SUM(total) FROM Pedido WHERE seeInReports = 1 AND " +
                "originSystemCode = " + originSystemCode + " AND " +
                "fechaPedido >= " + hoyDesde.getTimeInMillis() + " AND " +
                "fechaPedido < " + hoyHasta.getTimeInMillis() ;

        try {
            cursor = ActiveAndroid.getDatabase().rawQuery(
                    whereSql, null);
            // SUM returns exactly one row, so the first row holds the aggregate; any exception is
            // printed and the result falls back to 0.
            cursor.moveToFirst();
            result = cursor.getDouble(0);
        } catch (Exception e) {
            e.printStackTrace();
            result = 0;
        } finally {
            cursor.close();
        }

        return result;
    }

    /**
     * Same sum as getFacturacionDailyPedidosBEES, but over rows whose originSystemCode differs
     * from the given one.
     */
    public Double getFacturacionDailyPedidosOther(int originSystemCode) {

        Calendar hoyDesde = DateUtil.startOfDay(0);
        Calendar hoyHasta = DateUtil.startOfDay(1);

        Cursor cursor = null;
        double result = 0;

        String whereSql = "SELECT SUM(total) FROM Pedido WHERE seeInReports = 1 AND " +
                "originSystemCode <> " + originSystemCode + " AND " +
                "fechaPedido >= " + hoyDesde.getTimeInMillis() + " AND " +
                "fechaPedido < " + hoyHasta.getTimeInMillis() ;

        try {
            cursor = ActiveAndroid.getDatabase().rawQuery(
                    whereSql, null);
            cursor.moveToFirst();
            result = cursor.getDouble(0);
        } catch (Exception e) {
            e.printStackTrace();
            result = 0;
        } finally {
            cursor.close();
        }

        return result;
    }

    public Pedido findByCodigo(String codigo){
        where("codigo = ?", codigo);
        return executeSingle();
    }

    public Pedido findById(long id){
        where("Id = ?", id);
        return executeSingle();
    }


    /**
     * cliente must not be null, since its codigo is read; the next two methods add poseeCiCo = 1
     * or poseeCiCo = 0 to this same filter.
     */
    public PedidoQueries findByCliente(Cliente cliente){
        where("visibility = 1 AND clienteCodigo = ?", cliente.codigo);
        return this;
    }


    public PedidoQueries findByClienteWithCiCo(Cliente cliente){
        where("visibility = 1 AND clienteCodigo = ? AND poseeCiCo = 1", cliente.codigo);
        return this;
    }


    public PedidoQueries findByClienteWithoutCiCo(Cliente cliente){
        where("visibility = 1 AND clienteCodigo = ? AND poseeCiCo = 0", cliente.codigo);
        return this;
    }


    /**
     * Same filter as findByReadyToSendByCsv, without its ordering: visible, unsent, ready and
     * sendable.
     */
    public PedidoQueries findByReadyToSendAuto(){
        where("visibility = 1 AND flagEnviado = 0 AND isReadyToSend = 1 AND sendable = 1");
        return this;
    }

    public PedidoQueries findByReadyToSendByCsv(){
        where("visibility = 1 AND flagEnviado = 0 and isReadyToSend = 1 AND sendable = 1");
        // Orders by clienteCodigo and then fechaPedido, ascending, so each client's rows come
        // together, oldest first.
        orderBy("clienteCodigo, fechaPedido");
        return this;
    }

    /**
     * Adds poseeCiCo = 1 to the ready-to-send filter.
     */
    public PedidoQueries findByReadyCheckinToSendAuto(){
        where("visibility = 1 AND flagEnviado = 0 AND isReadyToSend = 1 AND poseeCiCo = 1 AND sendable = 1");
        return this;
    }

    /**
     * Does not test isReadyToSend: any visible, unsent, sendable order with poseeCiCo = 0 matches.
     */
    public PedidoQueries findByReadyToSendPendingCheckout(){
        where("visibility = 1 AND flagEnviado = 0 AND poseeCiCo = 0 AND sendable = 1");
        return this;
    }

    /**
     * Rows with sendable = 0 appear in neither findSent nor findToSend.
     */
    public PedidoQueries findSent() {
        where("visibility = 1 AND flagEnviado = 1 AND sendable = 1");
        return this;
    }


    /**
     * clientCode goes to LIKE, so % and _ in it act as wildcards and SQLite ignores ASCII case; a
     * plain code behaves like equality. The same applies to the ByClient methods below.
     */
    public PedidoQueries findSentByClient(String clientCode) {
        where("visibility = 1 AND flagEnviado = 1 AND sendable = 1 AND clienteCodigo like ?", clientCode);
        return this;
    }

    public PedidoQueries findToSend() {
        where("visibility = 1 AND flagEnviado = 0 AND sendable = 1");
        return this;
    }

    public PedidoQueries findToSendByClient(String clientCode) {
        where("visibility = 1 AND flagEnviado = 0 AND sendable = 1 AND clienteCodigo like ?", clientCode);
        return this;
    }


    /**
     * warehouseCode uses exact equality, unlike the LIKE on clientCode.
     */
    public PedidoQueries findToSendByClientAndWarehouse(String clientCode, String warehouseCode){
        where("visibility = 1 AND flagEnviado = 0 AND sendable = 1 AND clienteCodigo like ? AND warehouseCode = ?", clientCode, warehouseCode);
        return this;
    }

    public PedidoQueries findToSendWithCiCo(){
        where("visibility = 1 AND flagEnviado = 0 AND poseeCiCo = 1 AND sendable = 1");
        return this;
    }



    /**
     * Runs its own Select, ignoring any filter already set on this builder. Returns the visible
     * row with the highest numeroComprobante for the given letra and tipoComprobante, or null if
     * there is none.
     */
    public Pedido findUltimoNumeroComprobanteByTipoComprobante(String letra, String tipoComprobante) {

        // Null arguments become empty strings, so the query compares against '' instead of binding
        // null.
        letra = (letra == null) ? "" : letra;
        tipoComprobante = (tipoComprobante == null) ? "" : tipoComprobante;

        return new Select()
                .from(Pedido.class)
                .where("visibility = 1 AND letra=? and tipoComprobante=?", letra, tipoComprobante)
                .orderBy("numeroComprobante desc")
                .limit(1)
                .executeSingle();
    }

    public PedidoQueries findWithoutCiCo(){
        where("visibility = 1 AND poseeCiCo = 0");
        return this;
    }

    /**
     * Obtiene el ultimo pedido generado (último en cuanto al Id)
     */
    public Pedido last(){
        // Sorting by Id DESC with limit 1 picks the visible row with the largest Id; hidden rows
        // are skipped even if their Id is larger.
        return getFrom()
                .where("visibility = 1")
                .orderBy("Id DESC")
                .limit(1)
                .executeSingle();
    }


    /**
     * Obtiene el ultimo pedido generado (último en cuanto al Id)
     */
    public Pedido lastByClienteActual(Cliente clienteActual){
        // Same as last(), limited to clienteActual.codigo; clienteActual must not be null.
        return getFrom()
                .where("visibility = 1 AND clienteCodigo = ?",clienteActual.codigo)
                .orderBy("Id DESC")
                .limit(1)
                .executeSingle();
    }


    /**
     * Reads the selected zone and weekday from preferences and returns the visible order with the
     * largest Id among clients that match them. A null zone with day 0 means no filter and
     * delegates to last(). Otherwise Pedido joins Cliente by codigo, Cliente joins
     * ClienteDiaVisita, and the zone, the day or both are added to the where clause.
     */
    public Pedido lastByZona() {

        EntityBase zonaSeleccionada = MyApp.getInstance().prefsRepository.getZonaSeleccionada();
        int diaSemanaSeleccionado = MyApp.getInstance().prefsRepository.getDiaSemanaSeleccionado();

        // Example: no zone and day 3 takes the second branch and keeps orders whose client has a
        // ClienteDiaVisita row with dia = 3.
        if(zonaSeleccionada == null && diaSemanaSeleccionado == 0){
            return last();
        } else if(zonaSeleccionada == null && diaSemanaSeleccionado != 0){
            // A Cliente row links to ClienteDiaVisita by codigo when its codigo is non-empty,
            // otherwise by cuit; ifnull(length(...), 0) treats a null codigo as length 0. A client
            // with several visit rows can repeat a Pedido in the join, but the Id sort with limit
            // 1 still returns one row.
            return  new Select()
                    .from(Pedido.class)
                    .innerJoin(Cliente.class).on("(ifnull(length(Cliente.codigo), 0) > 0 and Cliente.codigo = ClienteDiaVisita.ClienteCodigo) or (ifnull(length(Cliente.codigo), 0) = 0 and Cliente.cuit=ClienteDiaVisita.cuit)")
                    .innerJoin(ClienteDiaVisita.class).on("Pedido.clienteCodigo = Cliente.codigo")
                    .where("Pedido.visibility = 1 AND ClienteDiaVisita.dia = ?",diaSemanaSeleccionado)
                    .orderBy("Pedido.Id DESC")
                    .limit(1)
                    .executeSingle();
        } else if(zonaSeleccionada != null && diaSemanaSeleccionado == 0){
            // Zone only: filters codigoZona by the selected zone's codigo, with no day condition.
            return  new Select()
                    .from(Pedido.class)
                    .innerJoin(Cliente.class).on("(ifnull(length(Cliente.codigo), 0) > 0 and Cliente.codigo = ClienteDiaVisita.ClienteCodigo) or (ifnull(length(Cliente.codigo), 0) = 0 and Cliente.cuit=ClienteDiaVisita.cuit)")
                    .innerJoin(ClienteDiaVisita.class).on("Pedido.clienteCodigo = Cliente.codigo")
                    .where("Pedido.visibility = 1 AND codigoZona = ?",zonaSeleccionada.codigo)
                    .orderBy("Pedido.Id DESC")
                    .limit(1)
                    .executeSingle();
        } else if(zonaSeleccionada != null && diaSemanaSeleccionado != 0){
            // Zone and day together: both conditions must hold on the same joined row.
            return  new Select()
                    .from(Pedido.class)
                    .innerJoin(Cliente.class).on("(ifnull(length(Cliente.codigo), 0) > 0 and Cliente.codigo = ClienteDiaVisita.ClienteCodigo) or (ifnull(length(Cliente.codigo), 0) = 0 and Cliente.cuit=ClienteDiaVisita.cuit)")
                    .innerJoin(ClienteDiaVisita.class).on("Pedido.clienteCodigo = Cliente.codigo")
                    .where("Pedido.visibility = 1 AND codigoZona = ? and ClienteDiaVisita.dia = ?",zonaSeleccionada.codigo, diaSemanaSeleccionado)
                    .orderBy("Pedido.Id DESC")
                    .limit(1)
                    .executeSingle();
        } else {
            return getFrom()
                    .orderBy("Id DESC")
                    .limit(1)
                    .executeSingle();
        }

    }

    /**
     * Visible orders of cliente with fechaPedido in [startOfDay(0), startOfDay(1)); cliente must
     * not be null.
     */
    public PedidoQueries getPedidosHoy(
            Cliente cliente){

        Calendar hoyDesde = DateUtil.startOfDay(0);
        Calendar hoyHasta = DateUtil.startOfDay(1);

        where("visibility = 1 AND clienteCodigo = ? and fechaPedido >= ? and fechaPedido< ?",
                cliente.codigo, hoyDesde.getTimeInMillis(), hoyHasta.getTimeInMillis()
        );

        return this;
    }

    public PedidoQueries getPedidosHoy(){
        return whereEsHoy();
    }

    /**
     * Delegates to whereEsHoyOPedidosConfirmadosProcesados, which also admits confirmed or
     * processed orders from any date.
     */
    public PedidoQueries getPedidosHoyMasConfirmadosProcesadosDiasAnteriores(){
        return whereEsHoyOPedidosConfirmadosProcesados();
    }

    /**
     * Only tipoOperacion 1 or 2 passes; other values and nulls fall outside IN.
     */
    public PedidoQueries whereTipoVenta(){
        where("visibility = 1 AND tipoOperacion IN (1,2)");
        return this;
    }

    /**
     * Executes at once: visible, sent, sendable orders with fechaPedido before startOfDay(-antes).
     * For example, antes = 3 sets the cutoff at startOfDay(-3), and rows at or after that instant
     * are excluded.
     */
    public List<Pedido> getPedidosAntEnviados(int antes){

        return where("visibility = 1 AND fechaPedido < ? and flagEnviado=1 AND sendable = 1", DateUtil.startOfDay(-antes).getTimeInMillis()).execute();
    }




    /**
     * Returns unsent, sendable, visible orders dated before startOfDay(0). When
     * isCiCoObligatorio() is false, poseeCiCo is not checked at all.
     */
    public List<Pedido> getPedidosAntSinEnviar() {
        //inicio del dia de hoy
        Calendar hoy = DateUtil.startOfDay(0);

        if (MyApp.getInstance().prefsRepository.isCiCoObligatorio()) {//Sólo se consideran los pedidos cerrados (con el CICO realizado)
            return where("visibility = 1 AND fechaPedido < ? and flagEnviado=0 and poseeCiCo=1 AND sendable = 1", hoy.getTimeInMillis()).execute();
        } else {
            return where("visibility = 1 AND fechaPedido < ? and flagEnviado=0 AND sendable = 1", hoy.getTimeInMillis()).execute();
        }
    }

    /**
     * Counts instead of loading rows; true when any visible, unsent, sendable order exists,
     * regardless of poseeCiCo or isReadyToSend.
     */
    public boolean hayPedSinEnviar() {
        return where("visibility = 1 AND flagEnviado=0 AND sendable = 1").count()>0;
    }

    /**
     * Each non-null argument adds its own equality condition. With both arguments null nothing is
     * added, and the builder keeps whatever filters it already had.
     */
    public PedidoQueries search(String codigo,String localidad){

        if(codigo!=null){
            where("codigo = ?", codigo);
        }
        if(localidad!=null){
            where("localidad = ?", localidad);
        }

        return this;
    }

    /**
     * Uses a strict > against startOfDay(-dias), so an order stamped exactly at that instant is
     * excluded; dias = 0 keeps orders after startOfDay(0). cliente must not be null.
     */
    public PedidoQueries whereDesdeDias(int dias, Cliente cliente) {

        Calendar desde = DateUtil.startOfDay(-dias);

        where("visibility = 1 AND fechaPedido > ? and clienteCodigo = ?",desde.getTimeInMillis(),cliente.codigo);

        return this;
    }

    /**
     * Half-open window: desde is inclusive and hasta exclusive, both compared as epoch
     * milliseconds against fechaPedido.
     */
    public PedidoQueries whereEnFechas(Calendar desde, Calendar hasta){
        where("visibility = 1 AND fechaPedido >= ? and fechaPedido< ?", desde.getTimeInMillis(), hasta.getTimeInMillis());
        return this;
    }

    public PedidoQueries whereEsHoy(){

        Calendar hoyDesde = DateUtil.startOfDay(0);
        Calendar hoyHasta = DateUtil.startOfDay(1);

        whereEnFechas(hoyDesde, hoyHasta);

        return this;
    }

    /**
     * desde and hasta are epoch milliseconds under the same half-open rule as whereEnFechas; the
     * filter and the count run together on this builder.
     */
    public int getCount(long desde,long hasta){
        return where("visibility = 1 AND fechaPedido >= ? and fechaPedido< ?",desde,hasta).count();
    }

    /**
     * Obtiene el pedido con mayor erpLastModifiedDate, where("fromFocusedUser = ?", user)
     */
    public Pedido maxErpLastModifiedDate(Boolean fromFocusedUser){
        // fromFocusedUser must not be null, since the if unboxes it. True maps to 1 and false to 0
        // for the comparison, and no visibility filter is applied.
        int user = 0;
        if (fromFocusedUser) {
            user = 1;
        }
        return getFrom()
                .where("fromFocusedUser = ?",user)
                .orderBy("erpLastModifiedDate DESC")
                .limit(1)
                .executeSingle();
    }

    /**
     * visibility = 1 applies to both branches, but the erpState test has no date limit. For
     * example, an order dated a week earlier with erpState 'Procesado' is included.
     */
    public PedidoQueries whereEnFechasOConPedidosConfirmadosProcesados(Calendar desde, Calendar hasta){
        where("visibility = 1 AND ((fechaPedido >= ? and fechaPedido< ?) OR (erpState = 'Confirmado' OR erpState = 'Procesado'))", desde.getTimeInMillis(), hasta.getTimeInMillis());
        return this;
    }

    /**
     * Passes the window [startOfDay(0), startOfDay(1)) to
     * whereEnFechasOConPedidosConfirmadosProcesados.
     */
    public PedidoQueries whereEsHoyOPedidosConfirmadosProcesados(){

        Calendar hoyDesde = DateUtil.startOfDay(0);
        Calendar hoyHasta = DateUtil.startOfDay(1);

        whereEnFechasOConPedidosConfirmadosProcesados(hoyDesde, hoyHasta);

        return this;
    }

}
