/*
 * Reads and writes Cliente records, mostly by passing calls to a new ClienteQueries and by saving
 * through the models' own save methods. The report counters instead run raw SQL through
 * ActiveAndroid's database. They join Cliente with Pedido, and with ClienteDiaVisita or
 * ClientRoute, limited to a window from DateUtil.startOfDay(0) to startOfDay(1). The visit-day and
 * route counters each have a not-ordered counterpart built on the same conditions, so each pair
 * adds up to the scheduled total. createClientFromResponse builds and saves clients from a
 * ClientResponse, with mapCondicionIva translating the IVA code.
 */
package app.dao

import android.database.Cursor
import com.activeandroid.ActiveAndroid
import com.fenmelor.pic.data.ClienteQueries
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.Ramo
import com.fenmelor.pic.model.Zona
import com.fenmelor.pic.util.DateUtil
import com.fenmelor.pic.util.OrderUtils
import com.fenmelor.pic.util.enums.CondIvaEnum
import app.sales.ClientResponse

class ClientRepository {

    /**
     * A new ClienteQueries is created on every call, so no query object is shared between methods
     * or between calls.
     */
    fun newClientQueries(): ClienteQueries {
        return ClienteQueries()
    }

    fun findAllClients(): List<Cliente> {
        return newClientQueries().execute()
    }

    fun findByCode(codCli: String): Cliente? {
        return newClientQueries().findByCodigo(codCli)
    }

    fun getClientsWithOrdersToday(): List<Cliente> {
        var clientsWithOrders = mutableListOf<Cliente>()
        clientsWithOrders = newClientQueries().getByPedidosHoyConCiCoTipoVentas()
        return clientsWithOrders
    }

    fun hasClientsWithOrdersToReview2(): Boolean{
        return newClientQueries().hasClientsWithOrdersToReview();
    }

    fun hasClientsWithBillsToPay2(): Boolean {
        return newClientQueries().hasClientsWithBillsToPay()
    }

    fun findVisitDaysByZone(zone: Zona?): MutableList<Int>{
        return newClientQueries().findDiaVisitaByZonaCursor(zone)
    }

    fun findActiveOrModifiedClients(): MutableList<Cliente> {
        return newClientQueries().findClientesAltaOModificado()
    }

    fun findActiveClients(): MutableList<Cliente>? {
        return newClientQueries().findClientesAlta()
    }

    fun findByEcommerceCode2(eCommerceCode: String): MutableList<Cliente> {
        return newClientQueries().findByEcommerceCode(eCommerceCode)
    }

    fun findByZone(zonaAct: Zona): MutableList<Cliente> {
        // findByZona yields a query that execute() runs here to produce the list.
        return newClientQueries().findByZona(zonaAct).execute()
    }

    fun getRouteClients(): List<Cliente> {
        return newClientQueries().getClientsEntitiesFromClientRoute()
    }

    suspend fun countReportClients(originSystemCode: Int) : Int {
        // The window runs from startOfDay(0) to startOfDay(1) in milliseconds. The lower bound is
        // inclusive and the upper exclusive, so an order stamped exactly at startOfDay(1) is not
        // counted.
        val fromDate = DateUtil.startOfDay(0).timeInMillis
        val toDate = DateUtil.startOfDay(1).timeInMillis

        // count(distinct c.codigo) counts each client once, however many matching orders it has.
        // The origin code is spliced in as a number. Whatever
        // OrderUtils.getActiveOrdersSqlFilter() returns is appended after the date window; the
        // other counters do not append it.
        val sql = "SELECT count(distinct(c.codigo)) FROM Cliente c INNER JOIN Pedido p on c.codigo = p.clienteCodigo where p.seeInReports = 1 AND p.originSystemCode = " + originSystemCode + " AND fechaPedido >= " + fromDate + " AND fechaPedido < " + toDate + " " + OrderUtils.getActiveOrdersSqlFilter()

        var cursor: Cursor? = null
        // The single aggregate value is read as a double and truncated by toInt(). Any exception,
        // from the query or from reading the row, is only printed, and the method then returns 0,
        // the same result as a day with no clients.
        var counter: Double = 0.0

        try {
            cursor = ActiveAndroid.getDatabase().rawQuery(sql, null)
            cursor.moveToFirst()
            counter = cursor.getDouble(0)
        } catch (ex : Exception) {
            ex.printStackTrace()
        } finally {
            // If rawQuery itself throws, cursor is still null here and ?. skips the close,
            // keeping the logged exception. The other methods use ?. as well.
            cursor?.close()
        }

        return counter.toInt()
    }

    suspend fun countReportClientsByVisitDay(dia: Int, originSystemCode: Int) : Int {
        val fromDate = DateUtil.startOfDay(0).timeInMillis
        val toDate = DateUtil.startOfDay(1).timeInMillis

        // The date window applies only to orders not in ERP state Confirmado or Procesado; those
        // two states count whatever their fechaPedido. seeInReports and origin still apply to both
        // branches. A client also needs a ClienteDiaVisita row for dia.
        val sql = "SELECT count(distinct(c.codigo)) FROM Cliente c INNER JOIN Pedido p on c.codigo = p.clienteCodigo INNER JOIN ClienteDiaVisita cdv on c.codigo = cdv.clienteCodigo where p.seeInReports = 1 AND p.originSystemCode = " + originSystemCode + " AND ((fechaPedido >= " + fromDate + " AND fechaPedido < " + toDate + ") OR (p.erpState = 'Confirmado' OR p.erpState = 'Procesado')) AND cdv.dia = " + dia

        var cursor: Cursor? = null
        var counter: Double = 0.0

        try {
            cursor = ActiveAndroid.getDatabase().rawQuery(sql, null)
            cursor.moveToFirst()
            counter = cursor.getDouble(0)
        } catch (ex : Exception) {
            ex.printStackTrace()
        } finally {
            cursor?.close()
        }

        return counter.toInt()
    }

    suspend fun countReportRouteClients(originSystemCode: Int) : Int {
        val fromDate = DateUtil.startOfDay(0).timeInMillis
        val toDate = DateUtil.startOfDay(1).timeInMillis

        // Same order rule as the visit-day count, but membership comes from ClientRoute instead of
        // a visit day.
        val sql = "SELECT count(distinct(c.codigo)) FROM Cliente c INNER JOIN Pedido p on c.codigo = p.clienteCodigo INNER JOIN ClientRoute cr on c.codigo = cr.client where p.seeInReports = 1 AND p.originSystemCode = " + originSystemCode + " AND ((fechaPedido >= " + fromDate + " AND fechaPedido < " + toDate + ") OR (p.erpState = 'Confirmado' OR p.erpState = 'Procesado'))"

        var cursor: Cursor? = null
        var counter: Double = 0.0

        try {
            cursor = ActiveAndroid.getDatabase().rawQuery(sql, null)
            cursor.moveToFirst()
            counter = cursor.getDouble(0)
        } catch (ex : Exception) {
            ex.printStackTrace()
        } finally {
            cursor?.close()
        }

        return counter.toInt()
    }

    fun getDailyScheduledClients(): List<Cliente> {
        return newClientQueries().clientsEntitiesWithPedidosDaily
    }

    fun getDailyScheduledRouteClients(): List<Cliente> {
        return newClientQueries().clientsEntitiesWithPedidosDailyClientRoute
    }

    suspend fun countReportClientsOtherOrigin(originSystemCode: Int) : Int {
        val fromDate = DateUtil.startOfDay(0).timeInMillis
        val toDate = DateUtil.startOfDay(1).timeInMillis

        // Counts clients with report-visible orders in the window from any other origin, leaving
        // out clients that also ordered in the window through originSystemCode. The inner query
        // does not check seeInReports. Example with originSystemCode 1: a client with orders from
        // origins 1 and 2 is excluded, and one with only an origin-2 order is counted.
        val sql = "SELECT count(distinct(c.codigo)) FROM Cliente c INNER JOIN Pedido p on c.codigo = p.clienteCodigo where (p.seeInReports = 1 AND p.originSystemCode <> " + originSystemCode + " AND fechaPedido >= " + fromDate + " AND fechaPedido < " + toDate + " AND c.codigo NOT IN (SELECT distinct(c.codigo) FROM Cliente c INNER JOIN Pedido p on c.codigo = p.clienteCodigo where p.originSystemCode = " + originSystemCode + " AND fechaPedido >= " + fromDate + " AND fechaPedido < " + toDate + "))"

        var cursor: Cursor? = null
        var counter: Double = 0.0

        try {
            cursor = ActiveAndroid.getDatabase().rawQuery(sql, null)
            cursor.moveToFirst()
            counter = cursor.getDouble(0)
        } catch (ex : Exception) {
            ex.printStackTrace()
        } finally {
            cursor?.close()
        }

        return counter.toInt()
    }

    suspend fun countNotOrderedVisitDayClients(dia: Int, originSystemCode: Int) : Int {
        val fromDate = DateUtil.startOfDay(0).timeInMillis
        val toDate = DateUtil.startOfDay(1).timeInMillis

        // Starts from every client with a visit row for dia and removes those
        // countReportClientsByVisitDay would count. For the same dia and origin, the two results
        // therefore add up to the distinct clients scheduled that day. Example: 10 scheduled and 4
        // with qualifying orders gives 6 here.
        val sql = "SELECT count(distinct(c.codigo)) FROM Cliente c INNER JOIN ClienteDiaVisita cdv on c.codigo = cdv.clienteCodigo where (c.codigo NOT IN (SELECT distinct(c.codigo) FROM Cliente c INNER JOIN Pedido p on c.codigo = p.clienteCodigo INNER JOIN ClienteDiaVisita cdv on c.codigo = cdv.clienteCodigo where p.seeInReports = 1 AND p.originSystemCode = " + originSystemCode + " AND ((fechaPedido >= " + fromDate + " AND fechaPedido < " + toDate + ") OR (p.erpState = 'Confirmado' OR p.erpState = 'Procesado')) AND cdv.dia = " + dia + ")) AND cdv.dia = " + dia

        var cursor: Cursor? = null
        var counter: Double = 0.0

        try {
            cursor = ActiveAndroid.getDatabase().rawQuery(sql, null)
            cursor.moveToFirst()
            counter = cursor.getDouble(0)
        } catch (ex : Exception) {
            ex.printStackTrace()
        } finally {
            cursor?.close()
        }

        return counter.toInt()
    }

    suspend fun countNotOrderedRouteClients(originSystemCode: Int) : Int {
        val fromDate = DateUtil.startOfDay(0).timeInMillis
        val toDate = DateUtil.startOfDay(1).timeInMillis

        // Route version of the same complement: clients in ClientRoute minus those
        // countReportRouteClients counts, so the two results sum to the distinct route clients.
        val sql = "SELECT count(distinct(c.codigo)) FROM Cliente c INNER JOIN ClientRoute cr on c.codigo = cr.client where (c.codigo NOT IN (SELECT distinct(c.codigo) FROM Cliente c INNER JOIN Pedido p on c.codigo = p.clienteCodigo INNER JOIN ClientRoute cr on c.codigo = cr.client where p.seeInReports = 1 AND p.originSystemCode = " + originSystemCode + " AND ((fechaPedido >= " + fromDate + " AND fechaPedido < " + toDate + ") OR (p.erpState = 'Confirmado' OR p.erpState = 'Procesado'))))"

        var cursor: Cursor? = null
        var counter: Double = 0.0

        try {
            cursor = ActiveAndroid.getDatabase().rawQuery(sql, null)
            cursor.moveToFirst()
            counter = cursor.getDouble(0)
        } catch (ex : Exception) {
            ex.printStackTrace()
        } finally {
            cursor?.close()
        }

        return counter.toInt()
    }

    fun saveClient(client: Cliente) {
        client.save()
    }

    fun hasActiveOrModifiedClients(): Boolean {
        // Runs the full findClientesAltaOModificado query and only checks whether the result is
        // empty.
        return newClientQueries().findClientesAltaOModificado().isNotEmpty()
    }

    fun persistClient(cliente: Cliente) {
        cliente.save()
    }

    fun createClientFromResponse(
        clientResponse: ClientResponse,
        hasAlcoholSellingLicense: Boolean,
        isIvaTasaCero: Boolean,
        clientBranch: Ramo,
        zone: Zona,
        sellerId: String,
        organizationCode: String
    ) {
        val newClient = Cliente()
        
        newClient.apply {
            codigo = clientResponse.clientCode
            nombre = clientResponse.clientName
            direccion = clientResponse.address
            telefono = clientResponse.phone
            localidad = clientResponse.locality
            provincia = clientResponse.province
            // Codes not in the mapping fall back to CFINAL; see mapCondicionIva.
            condicionIVA = mapCondicionIva(clientResponse.ivaCondition)
            email = clientResponse.email
            licenciaAlcohol = hasAlcoholSellingLicense
            topeVenta = clientResponse.salesLimit
            Observaciones = clientResponse.observations
            cuit = clientResponse.cuit
            gps = clientResponse.coordinates
            codigoPostal = clientResponse.postalCode
            fantasia = clientResponse.fantasyName
            this.isIvaTasaCero = isIvaTasaCero
            ramo = clientBranch
            zona = zone
            // esFoco, cobraIb, sinCensar, dirty, esAlta and esAltaQuavolin always start false,
            // whatever the response holds.
            esFoco = false
            cobraIb = false
            sinCensar = false
            dirty = false
            esAlta = false
            esAltaQuavolin = false
            vendedor = sellerId
            // A null or blank price list becomes "0". For example, "  " yields "0" and "A1" is
            // kept.
            lista = clientResponse.priceList.takeIf { it?.isNotBlank() == true } ?: "0"
            tenant = organizationCode
        }


        // tipoCodigo is set outside apply but before save, so the single save stores it together
        // with the other fields.
        newClient.tipoCodigo = "codigo"
        newClient.save()
    }

    fun mapCondicionIva(condIva: String): String {
        // The lookup is exact and case-sensitive and is rebuilt on each call. "RI" gives
        // CondIvaEnum.RINSC's id, while "ri" or any unlisted code falls back to CFINAL's id.
        val ivaMappings = mapOf(
            "RI" to CondIvaEnum.RINSC,
            "EX" to CondIvaEnum.EXENTO,
            "MT" to CondIvaEnum.MT,
            "NC" to CondIvaEnum.NOCAT,
            "NR" to CondIvaEnum.NORESP,
            "NRI" to CondIvaEnum.RNOINSC,
            "CF" to CondIvaEnum.CFINAL
        )
        return ivaMappings[condIva]?.id ?: CondIvaEnum.CFINAL.id
    }

    // Filtros especiales de dia: -4 facturas por cobrar, -5 pedidos a revisar, -2 focos, 0 todos
    fun getClientsForFilter(zona: Zona?, dia: Int): MutableList<Cliente> {
        var clientes: MutableList<Cliente> = ArrayList<Cliente>()
        // Branches are tried top to bottom, so the special negative days take precedence over
        // zona: dia -4 returns bills-to-pay clients even when a zona is given. Any other value,
        // including a negative such as -1, falls to the four zona/dia branches. Those branches
        // cover every remaining case, so clientes is always replaced.
        when {
            dia == -4 -> {
                clientes = newClientQueries().clientsWithBillsToPay
            }
            dia == -5 -> {
                clientes = newClientQueries().getClientsWithOrdersToReview()
            }
            dia == -2 -> {
                clientes = newClientQueries().findByFocos()
            }
            // With no zona and dia 0, the list comes from prefsRepository rather than from a
            // query.
            zona == null && dia == 0 -> clientes =
                MyApp.getInstance().prefsRepository.clientes

            zona == null && dia != 0 -> clientes =
                newClientQueries().findByDia(dia)

            zona != null && dia == 0 -> clientes =
                newClientQueries().findByZonaUnionDiaVisita(zona)

            zona != null && dia != 0 -> clientes =
                newClientQueries().findByZonaByDia(zona, dia)
        }

        return clientes
    }

    fun markSurveyed(
        clientCodeList: List<String>,
        surveyCode: String,
        noSurveyedList: List<String>
    ) {
        // Codes with no matching client are skipped silently. Each client found is saved on its
        // own, with no shared transaction. Codes that appear only in noSurveyedList are never
        // touched.
        for (clientCode in clientCodeList) {
            val cliente = findByCode(clientCode)
            if (cliente != null) {
                cliente.censoId = surveyCode
                // sinCensar becomes true only for codes also listed in noSurveyedList and false
                // for the rest, so an earlier true value is cleared.
                cliente.sinCensar = noSurveyedList.contains(clientCode)
                cliente.save()
            }
        }
    }

    fun updateRejectedFlag(client: Cliente, rechazadoPorFaltaStockOBloqueo: Int) {
        client.rechazadoPorFaltaStockOBloqueo = rechazadoPorFaltaStockOBloqueo
        // Persisted through guardar rather than save, unlike the other writes in this class.
        client.guardar()
    }
}
