/*
 * Keeps the local client tables filled from a server payload and answers client queries for the
 * rest of the app. Most query methods hand straight off to the client DAO. The count methods
 * intersect DAO lists with the set of client codes that have an order of a given origin today. The
 * bulk of the work is importClientesFromText, which walks one newline-separated payload section by
 * section, mostly each inside its own ActiveAndroid transaction: zones through zonaRepository,
 * then branches, clients, a default perception, bonuses, perceptions, visit days, investments,
 * actions, contacts and the seller's companies. In sync mode its sections skip rows already
 * present in the session cache, while buildClientFilter empties the tables through clearClients
 * before a full load; the same cache carries the selected client between selectClient and
 * getSelectedClient.
 */
package com.fenmelor.pic.data.repositories

import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Delete
import com.activeandroid.query.Update
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.model.Accion
import com.fenmelor.pic.model.Bonificacion
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.ClienteDiaVisita
import com.fenmelor.pic.model.Inversion
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.Percepcion
import com.fenmelor.pic.model.Ramo
import com.fenmelor.pic.model.Survey
import com.fenmelor.pic.model.Vendedor
import com.fenmelor.pic.model.Zona
import com.fenmelor.pic.model.contactos.Contacto
import com.fenmelor.pic.util.enums.EstadoClienteEnum
import com.fenmelor.pic.util.NumberUtils
import com.fenmelor.pic.util.DateUtil
import com.fenmelor.pic.util.AnalyticsLogger
import app.cache.SesionCache
import app.dao.ClientRepository
import app.repository.VisitRepository as ClienteDiaVisitaRepository
import app.repository.ClientRepository as ClienteRepository
import app.repository.OrderRepository as PedidosRepository
import app.repository.ZoneRepository as ZonaRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The five constructor collaborators are its only fields; beyond them it relies on static helpers
 * such as ActiveAndroid, MyApp and the models' own save methods.
 */
@Singleton
class ClienteRepositoryImpl @Inject constructor(
    private val clienteDao: ClientRepository,
    private val zonaRepository: ZonaRepository,
    private val clienteDiaVisitaRepository: ClienteDiaVisitaRepository,
    private val pedidosRepository: PedidosRepository,
    private val cacheCtrl: SesionCache
) : ClienteRepository {

    override suspend fun getAllClients(): List<Cliente> {
        return clienteDao.getRouteClients()
    }

    override fun getPendingClients(): List<Cliente> {
        return clienteDao.getDailyScheduledRouteClients()
    }

    override suspend fun getUnvisitedClients(): List<Cliente> {
        return clienteDao.getDailyScheduledClients()
    }

    override fun searchClients(text: String): List<Cliente> {
        return clienteDao.findByEcommerceCode2(text)
    }

    /**
     * The DAO result is forced with !!, so an unknown code throws a NullPointerException here
     * instead of returning null; findClientByCode behaves the same for suspend callers.
     */
    override fun findClientById(codigo: String): Cliente {
        return clienteDao.findByCode(codigo)!!
    }

    override fun getClients(): List<Cliente> {
        return clienteDao.getClientsWithOrdersToday()
    }

    override suspend fun findClientByCode(codCli: String): Cliente {
        return clienteDao.findByCode(codCli)!!
    }

    fun loadClientesForZona(zona: Zona): List<Cliente> {
        return clienteDao.findByZone(zona)
    }

    /** Codes of the clients with an order of the given origin system today (BEES digitalization). */
    private fun clientCodesWithOrdersToday(originCode: Int): Set<String> =
        clienteDao.newClientQueries().getClientsEntitiesWithPedidosBEESDaily(originCode).map { it.codigo }.toSet()

    /** Clients with an order today from another origin than the given one. */
    override suspend fun countClientsByDay(dia: Int): Int {
        // Codes are compared only by membership in the set, so the result is the number of rows in
        // the daily-orders list whose code is absent from it; with A, B and C ordering today and
        // only B in the origin set, it returns 2.
        val digital = clientCodesWithOrdersToday(dia)
        return clienteDao.newClientQueries().getClientsEntitiesWithPedidosDaily().count { it.codigo !in digital }
    }

    /** Route clients with an order of the given origin today. */
    override suspend fun countNewClients(dia: Int): Int {
        // countNewClients and countClientsInRoute split the same route-client list by membership
        // in the same set, so for one argument their two results always add up to the size of that
        // list.
        val digital = clientCodesWithOrdersToday(dia)
        return clienteDao.newClientQueries().getClientsEntitiesFromClientRoute().count { it.codigo in digital }
    }

    /** Clients of visit day [zonaId] with an order of origin [tipo] today. */
    override suspend fun countVisitedClients(zonaId: Int, tipo: Int): Int {
        // Together with countClientsByZone, which counts the complement of the same findByDia
        // list, the two results for the same arguments add up to the number of clients of that
        // visit day.
        val digital = clientCodesWithOrdersToday(tipo)
        return clienteDao.newClientQueries().findByDia(zonaId).count { it.codigo in digital }
    }

    /** Clients of visit day [zonaId] without an order of origin [tipo] today. */
    override suspend fun countClientsByZone(zonaId: Int, tipo: Int): Int {
        val digital = clientCodesWithOrdersToday(tipo)
        return clienteDao.newClientQueries().findByDia(zonaId).count { it.codigo !in digital }
    }

    /** Clients with an order of origin [tipo] today. */
    override suspend fun countPendingClients(tipo: Int): Int = clientCodesWithOrdersToday(tipo).size

    /** Route clients without an order of origin [tipo] today. */
    override suspend fun countClientsInRoute(tipo: Int): Int {
        val digital = clientCodesWithOrdersToday(tipo)
        return clienteDao.newClientQueries().getClientsEntitiesFromClientRoute().count { it.codigo !in digital }
    }

    override fun getClientsWithOrders(): List<Cliente> {
        return clienteDao.findAllClients()
    }

    override fun hasPendingSync(): Boolean {
        return clienteDao.hasClientsWithOrdersToReview2()
    }

    /**
     * Builds a new client code from the censistaActual value followed by the compact current
     * timestamp without its first two characters, keeping both within 15 characters by cutting the
     * identifier from the left. For example, if codEmp is 0012 and the timestamp suffix is 12
     * characters long, three characters are left for the identifier, so it becomes 012 and the
     * result has 15 characters. Two calls within the same timestamp unit for the same
     * censistaActual give the same code.
     */
    override fun getLastClientCode(): String {

        var codEmp: String = NumberUtils.padLeftZeros(
            MyApp.getInstance().prefsRepository.censistaActual, 4
        )

        // Dots are removed after padding, so an identifier containing a dot can end up shorter
        // than four characters and then takes less room in the code.
        codEmp = codEmp.replace(".", "")

        // The !! makes a null timestamp throw a NullPointerException rather than produce a code.
        val fechaAlta = DateUtil.currentTimestampCompact()!!

        // substring(2, length) throws if the timestamp has fewer than two characters.
        val fechaAux = fechaAlta.substring(2, fechaAlta.length)

        val len = fechaAux.length
        val lenEmp = codEmp.length

        val MAX_CODE_LENGTH = 8
        // 8 * 2 - 1 gives 15, the total length the identifier and the timestamp suffix have to
        // share.
        val clientCodeLen = MAX_CODE_LENGTH * 2 - 1

        // lenAux is the room left for the identifier; zero leaves an empty identifier, and a
        // negative value, from a suffix longer than 15 characters, makes the substring below
        // throw.
        val lenAux = clientCodeLen - len

        // Only an identifier that is too long is cut, keeping its rightmost lenAux characters; a
        // shorter one is kept whole, so the result can be shorter than 15 characters.
        if (lenAux < lenEmp)
            codEmp = codEmp.substring(codEmp.length - lenAux, lenEmp)

        return codEmp + fechaAux

    }

    /**
     * Parses one client payload into the local database, returning OK or an Error message naming
     * the first section that failed. Row 0 is a pipe-separated header of name,count pairs: column
     * 0 zones, 1 clients, 2 branches, and from 4 onward bonuses, perceptions, visit days,
     * investments, actions, contacts and companies; only the part after the comma is read, blank
     * meaning zero. Data rows follow in that order, with one taxes row right after the branches
     * and one companies row at the end. Each section commits on its own, so an error leaves
     * earlier sections saved.
     */
    fun importClientesFromText(
        clientesBajados: String,
        vendedor: String,
        esSincronizacion: Boolean
    ): String {

        // codigo de cliente -> cuit de los dias de visita ya cargados
        val mapaListas = HashMap<String, String>()
        // Keyed by the 0-based position of each branch row inside the branch section, as a string;
        // client column 6 must hold such a position for the client to get its branch.
        val mapRamos = HashMap<String?, Ramo?>()
        // Passed to buildZoneRequest and then read with client column 5 as key; a code missing
        // from it hands setZona a null.
        val mapZonas = HashMap<String, Zona>()

        // An empty payload still yields one empty row, so the header parse below fails on its
        // missing columns and the method returns the header error before writing anything.
        val filas = clientesBajados.split("\n").toTypedArray()
        val encabezado = filas[0]

        val columnas: Array<String>
        val cantidadZonasInt: Int
        val cantidadClientesInt: Int
        val cantidadRamosInt: Int

        // A missing header column, a missing comma or a non-numeric count lands in the catch, so a
        // malformed header stops the import before any table is touched.
        try {
            columnas = encabezado.split("|").toTypedArray()

            val cantidadZonas = columnas[0].split(",").toTypedArray()
            val cantidadClientes = columnas[1].split(",").toTypedArray()
            val cantidadRamos = columnas[2].split(",").toTypedArray()

            cantidadZonasInt = if (cantidadZonas[1].isEmpty()) 0
            else cantidadZonas[1].toInt()

            cantidadClientesInt = if (cantidadClientes[1].isEmpty()) 0
            else cantidadClientes[1].toInt()

            cantidadRamosInt = if (cantidadRamos[1].isEmpty()) 0
            else cantidadRamos[1].toInt()
        } catch (e: java.lang.Exception) {
            return "Error: Leyendo encabezado Clientes. " + e.message
        }

        // Zone rows occupy 1 through cantidadZonasInt, so clients start right after them; with 2
        // zones, 3 clients and 1 branch, clients are rows 3 to 5, the branch is row 6 and the
        // taxes row is row 7.
        val desdeClientes = cantidadZonasInt + 1

        // Receives the first zone row, the first client row and mapZonas, which the client loop
        // below reads, so this call has to come before it.
        zonaRepository.buildZoneRequest(1, desdeClientes, mapZonas, filas, esSincronizacion)

        val desdeRamos = desdeClientes + cantidadClientesInt
        val hastaRamos = desdeRamos + cantidadRamosInt

        // Branches are written before clients because each client row looks its branch up in
        // mapRamos.
        ActiveAndroid.beginTransaction()
        var cantidadNew = 0

        try {
            // In sync mode a branch whose uppercased name is already cached is reused; an unseen
            // name is saved with a code equal to the cached count plus the number of new branches
            // so far, so while the cache holds 5 branches two unseen names get codes 6 and 7.
            if (esSincronizacion) {

                val ramos = cacheCtrl.ramos
                var i = 0

                for (fila in desdeRamos until hastaRamos) {
                    val celdas = filas.get(fila).split(",").toTypedArray()
                    var ramo: Ramo? = null

                    var existe = false
                    for (r in ramos) {
                        if (r.name == celdas[0].uppercase(Locale.getDefault())) {
                            existe = true
                            break
                        }
                    }

                    if (!existe) {
                        cantidadNew++
                        ramo = Ramo()
                        ramo.name = celdas[0].uppercase(Locale.getDefault())
                        ramo.codigo = (ramos.size + (cantidadNew)).toString()
                        ramo.save()
                    } else
                        ramo = ramos.firstOrNull { it.name == celdas[0].uppercase(Locale.getDefault()) }

                    // The existence check and the lookup use the same name test, so ramo is never
                    // null here and i keeps matching the row's position in the section.
                    if (ramo != null) {
                        mapRamos.put(i.toString(), ramo)
                        i++
                    }

                }
            } else {
                // A full load numbers branches from 1 in row order while mapRamos keys them from
                // 0; rows alpha and beta become ALPHA with code 1 under key 0 and BETA with code 2
                // under key 1.
                var i = 0
                for (fila in desdeRamos until hastaRamos) {
                    val celdas = filas.get(fila).split(",").toTypedArray()
                    val ramo = Ramo()
                    ramo.name = celdas[0].uppercase(Locale.getDefault())
                    i++
                    mapRamos.put((i - 1).toString(), ramo)
                    ramo.codigo = i.toString()
                    ramo.save()
                }
            }
            // Reached only when every branch row was saved; otherwise endTransaction in the
            // finally block closes the transaction without marking it successful, and SQLite rolls
            // the branch inserts back.
            ActiveAndroid.setTransactionSuccessful()
        } catch (e: java.lang.Exception) {
            return "Error: Creando ramo. " + e.message
        } finally {
            ActiveAndroid.endTransaction()
        }

        // All client rows share one transaction, so a single row that throws undoes every client
        // of this import.
        ActiveAndroid.beginTransaction()

        try {

            for (fila in desdeClientes until desdeRamos) {
                val celdas = filas[fila].split(",").toTypedArray()

                var renglonYaImportado = false

                // Sync mode skips a row whose code is already among the cached clients, leaving
                // the stored client as it is.
                if (esSincronizacion) {
                    val clientes = cacheCtrl.clientes
                    if (clienteExists(clientes, celdas))
                        renglonYaImportado = true
                }

                if (!renglonYaImportado) {

                    // Cells 0 to 8 are required: code, name, address, phone, price list, zone
                    // code, branch position, locality and the cobraIb flag; a row with fewer cells
                    // throws and ends the client section with its error.
                    val cliente = Cliente()
                    cliente.codigo = celdas[0] ?: ""
                    cliente.nombre = celdas[1]

                    cliente.direccion = celdas[2]
                    cliente.telefono = celdas[3]

                    // A non-empty phone also creates a contact named Principal, with the number's
                    // symbols stripped, of type MOVIL and source SISTEMA.
                    if (cliente.telefono != null) {
                        if (!cliente.telefono.isEmpty()) {
                            val c = Contacto()
                            c.codigoCliente = cliente.codigo
                            c.nombreContacto = "Principal"
                            c.contacto = NumberUtils.stripSymbols(cliente.telefono)
                            c.tipoContacto = Contacto.TipoContacto.MOVIL.value
                            c.tipoFuente = Contacto.TipoFuente.SISTEMA.value
                            MyApp.getInstance().dataStore.saveContacto(c)
                        }
                    }

                    cliente.lista = celdas[4]
                    cliente.setZona(mapZonas[celdas[5]])
                    cliente.vendedor = vendedor
                    cliente.ramo = mapRamos[celdas[6]]
                    // If column 6 is not a key of mapRamos the branch is null and reading its name
                    // throws, which rolls back the whole client section.
                    cliente.categoria = cliente.ramo.name
                        .toString().uppercase(Locale.getDefault())
                    cliente.localidad = (celdas[7])
                    // Only the exact text 1 sets the flag; any other value, blank included, gives
                    // false.
                    cliente.cobraIb = (celdas[8] == "1")

                    // Columns from 9 on are optional, so shorter rows import with empty strings or
                    // false in their place instead of failing.
                    cliente.condicionIVA = if (celdas.size > 9) (celdas[9]) else ""
                    // Numeric fields stay strings but are blanked when the text does not parse as
                    // a double, so the stored value is either parseable text or empty.
                    cliente.margenGanancia =
                        if (celdas.size > 10 && NumberUtils.isParsableDouble(celdas[10])) celdas[10] else ""
                    cliente.bonifId = if (celdas.size > 11) celdas[11] else ""
                    cliente.topeVenta =
                        if (celdas.size > 12 && NumberUtils.isParsableDouble(celdas[12])) celdas[12] else ""
                    cliente.resaltar = if (celdas.size > 13) celdas[13] else ""
                    cliente.censoId = if (celdas.size > 14) (celdas[14]) else ""
                    cliente.Observaciones = if (celdas.size > 15) (celdas[15]) else ""
                    cliente.cuit = if (celdas.size > 16) (celdas[16]) else ""
                    cliente.percepId = if (celdas.size > 17) celdas[17] else ""
                    cliente.gps = if (celdas.size > 18) (celdas[18]) else ""
                    cliente.condicionVenta = if (celdas.size > 19) (celdas[19]) else ""
                    cliente.codigoPostal = if (celdas.size > 20) celdas[20] else ""
                    cliente.provincia = if (celdas.size > 21) celdas[21] else ""
                    cliente.contactoNombre = if (celdas.size > 22) celdas[22] else ""
                    cliente.contactoCelular = if (celdas.size > 23) celdas[23] else ""
                    cliente.email = if (celdas.size > 24) celdas[24] else ""

                    // This flag matches the exact text True, while the other boolean columns here
                    // match 1.
                    cliente.licenciaAlcohol = if (celdas.size > 25) celdas[25] == "True" else false
                    cliente.ccte = if (celdas.size > 26) celdas[26] else ""
                    cliente.esFoco = if (celdas.size > 27) celdas[27] == "1" else false

                    cliente.listasASeleccionar = if (celdas.size > 28) celdas[28] else ""
                    cliente.listasParaBultos = if (celdas.size > 29) celdas[29] else ""
                    cliente.listasParaUnidades = if (celdas.size > 30) celdas[30] else ""

                    cliente.sucursal = if (celdas.size > 31) celdas[31] else ""

                    cliente.comproPortafolioPorc = if (celdas.size > 32) celdas[32] else ""

                    cliente.fantasia = if (celdas.size > 33) celdas[33] else ""

                    cliente.tipoDoc = if (celdas.size > 34) celdas[34] else ""

                    cliente.isIvaTasaCero = if (celdas.size > 35) (celdas[35] == "1") else false

                    cliente.minVenta =
                        if (celdas.size > 36 && NumberUtils.isParsableDouble(celdas[36])) celdas[36] else ""

                    // Imported rows start clean: not dirty, not a new registration, no temporary
                    // code and zeroed send and rejection flags, unlike the client isClientActive
                    // builds, which is saved with dirty true.
                    cliente.dirty = false
                    cliente.tipoCodigo = "codigo"

                    cliente.esAlta = false
                    cliente.esAltaQuavolin = false
                    cliente.codigoTemporal = ""
                    cliente.flagEnviado = 0
                    cliente.rechazadoPorFaltaStockOBloqueo = 0

                    cliente.todayCheckin = celdas.size > 37 && celdas[37] == "1"
                    // A missing or blank status column falls back to the ACTIVO value.
                    cliente.estado = if (celdas.size > 38 && celdas[38].isNotEmpty()) celdas[38] else EstadoClienteEnum.ACTIVO.value

                    cliente.subramo = if (celdas.size > 39) celdas[39] else ""

                    cliente.descuentoGlobal = if (celdas.size > 40) celdas[40] else ""

                    clienteDao.persistClient(cliente)

                }
            }

            ActiveAndroid.setTransactionSuccessful()

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return "Error: Creando clientes. " + e.message
        } finally {
            ActiveAndroid.endTransaction()
        }

        val impuestos: Array<String>
        try {
            // The taxes row sits right after the branches and is pipe-separated; a payload that
            // ends before it returns this error, with branches and clients already committed.
            impuestos = filas[hastaRamos].split("|").toTypedArray()
        } catch (e: java.lang.Exception) {
            return "Error: Creando impuestos. " + e.message
        }

        try {
            // The default perception is saved outside any transaction; taxes cell 2 becomes its
            // value and cell 3 its threshold, so a taxes row a|b|3.5|1000 gives valor 3.5 and
            // apartirDe 1000.0. In sync mode a cached PERCEP_default is kept as it is.
            var percepcionDefaultExiste = false
            if (esSincronizacion) {
                val percepciones = cacheCtrl.percepciones
                percepcionDefaultExiste = percepciones.any { it.codigo == "PERCEP_default" }
            }
            if (!percepcionDefaultExiste) {
                val percepcion = Percepcion()
                percepcion.codigo = "PERCEP_default"
                percepcion.valor = if (impuestos[2].isEmpty()) 0.0 else impuestos[2].toDouble()
                percepcion.apartirDe = if (impuestos[3].isEmpty()) 0.0 else impuestos[3].toDouble()
                percepcion.save()
            }
        } catch (e: java.lang.Exception) {
            return "Error: Creando percepcion (default). " + e.message
        }

        // desde is the running start row of the next section; it begins on the row after taxes and
        // each later section adds the previous section's count to it before reading.
        var desde = hastaRamos + 1

        var cantidadBonificaciones = 0
        // Bonuses exist only when the header has a fifth column; their rows are
        // semicolon-separated, so commas inside them can serve as decimal separators.
        if (columnas.size > 4) {
            val cantidad = columnas[4].split(",").toTypedArray()
            cantidadBonificaciones = if (cantidad[1].isEmpty()) 0 else cantidad[1].toInt()
            if (cantidadBonificaciones > 0) {
                ActiveAndroid.beginTransaction()
                try {
                    for (k in 0 until cantidadBonificaciones) {
                        // Rows with fewer than four cells are skipped but still use up a slot of
                        // the count, which keeps the start rows of later sections aligned with the
                        // header counts.
                        val celdas = filas[k + desde].split(";").toTypedArray()
                        if (celdas.size >= 4) {
                            // A bonus counts as present when a cached one has the same code and
                            // article code.
                            if (esSincronizacion) {
                                val bonificaciones = cacheCtrl.bonificaciones
                                if (bonificaciones.any { it.codigo == celdas[0] && it.codigoArticulo == celdas[1] })
                                    continue
                            }
                            val bonificacion = Bonificacion()
                            bonificacion.codigo = celdas[0]
                            bonificacion.codigoArticulo = celdas[1]
                            // Decimal commas are turned into points before parsing, so 2,5 reads
                            // as 2.5; a blank cell gives 0.0.
                            bonificacion.apartirDe = if (celdas[2].isEmpty()) 0.0
                            else celdas[2].replace(',', '.').toDouble()
                            bonificacion.descuento = if (celdas[3].isEmpty()) 0.0
                            else celdas[3].replace(',', '.').toDouble()
                            if (celdas.size > 4)
                                bonificacion.sincargo = if (celdas[4].isEmpty()) 0.0
                                else celdas[4].replace(',', '.').toDouble()
                            if (celdas.size > 5)
                                bonificacion.listaprecio = celdas[5]
                            if (celdas.size > 6)
                                bonificacion.grupoarticulo = celdas[6]
                            if (celdas.size > 7)
                                bonificacion.rubroarticulo = celdas[7]
                            if (celdas.size > 8)
                                // A blank price is stored as null rather than 0.0, and the
                                // discount cap below does the same.
                                bonificacion.precio = if (celdas[8].isEmpty()) null
                                else celdas[8].replace(',', '.').toDouble()
                            if (celdas.size > 9)
                                bonificacion.marcaArticulo = celdas[9]
                            if (celdas.size > 10)
                                bonificacion.lineaArticulo = celdas[10]
                            if (celdas.size > 11)
                                bonificacion.topeDescuento = if (celdas[11].isEmpty()) null
                                else celdas[11].replace(',', '.').toDouble()
                            if (celdas.size > 12)
                                bonificacion.proveedorArticulo = celdas[12]
                            if (celdas.size > 13)
                                bonificacion.canastaArticulo = celdas[13]
                            if (celdas.size > 14)
                                // Any case of s counts as yes; every other value, blank included,
                                // is no.
                                bonificacion.porBulto = celdas[14].lowercase(Locale.ROOT) == "s"
                            if (celdas.size > 15)
                                bonificacion.esCantidadEnBultos = celdas[15].lowercase(Locale.ROOT) == "s"
                            if (celdas.size > 16)
                                bonificacion.canastaDescripcion = celdas[16]
                            if (celdas.size > 17)
                                // This cell must be a whole number: after the comma swap a value
                                // like 2,0 becomes 2.0, which toInt rejects, and the whole bonus
                                // section is rolled back with the error below.
                                bonificacion.multiploSincargo = if (celdas[17].isEmpty()) 0
                                else celdas[17].replace(',', '.').toInt()
                            bonificacion.save()
                        }
                    }
                    ActiveAndroid.setTransactionSuccessful()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    return "Error: Creando bonificaciones. " + e.message
                } finally {
                    ActiveAndroid.endTransaction()
                }
            }
        }

        var cantidadPercepciones = 0
        // Perceptions start after the bonus rows, whose count is added to desde here even if every
        // bonus row was skipped.
        if (columnas.size > 5) {
            cantidadPercepciones = columnas[5].split(",").toTypedArray()[1].let { if (it.isEmpty()) 0 else it.toInt() }
            desde += cantidadBonificaciones
            if (cantidadPercepciones > 0) {
                ActiveAndroid.beginTransaction()
                try {
                    for (k in 0 until cantidadPercepciones) {
                        val celdas = filas[k + desde].split(";").toTypedArray()
                        // Here cell 1 is the threshold and cell 2 the value, the reverse of the
                        // taxes row used for the default perception.
                        if (celdas.size >= 3) {
                            if (esSincronizacion) {
                                val percepciones = cacheCtrl.percepciones
                                // In sync mode any perception whose code is already cached,
                                // PERCEP_default included, is skipped.
                                if (percepciones.any { it.codigo == celdas[0] })
                                    continue
                            }
                            val percepcion = Percepcion()
                            percepcion.codigo = celdas[0]
                            percepcion.apartirDe = if (celdas[1].isEmpty()) 0.0
                            else celdas[1].replace(',', '.').toDouble()
                            percepcion.valor = if (celdas[2].isEmpty()) 0.0
                            else celdas[2].replace(',', '.').toDouble()
                            if (celdas.size > 3)
                                percepcion.descripcion = celdas[3].replace(',', '.')
                            // A fifth cell holding a yyyyMMdd date sets the expiry; a blank fifth
                            // cell leaves fechaVto as the new object has it, and a row of only
                            // three or four cells sets it to null. Text that cannot be parsed
                            // throws and rolls back the section.
                            if (celdas.size > 4) {
                                val fecha = celdas[4]
                                if (fecha != null && fecha.length != 0) {
                                    percepcion.fechaVto = SimpleDateFormat("yyyyMMdd").parse(fecha) as Date
                                }
                            } else {
                                percepcion.fechaVto = null
                            }
                            percepcion.save()
                        }
                    }
                    ActiveAndroid.setTransactionSuccessful()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    return "Error: Creando percepcion. " + e.message
                } finally {
                    ActiveAndroid.endTransaction()
                }
            }
        }

        var cantidadVisitas = 0
        // The presence of a seventh header column sets MyApp.tieneClienteDiaVisita; it is cleared
        // below when the count is zero or when the header lacks the literal TablaClienteDiaVisita.
        if (columnas.size > 6) {
            MyApp.tieneClienteDiaVisita = true
            cantidadVisitas = columnas[6].split(",").toTypedArray()[1].let { if (it.isEmpty()) 0 else it.toInt() }
            // Visits start after the perception rows; with bonuses from row 8, two bonuses and
            // three perceptions, perceptions are rows 10 to 12 and visits start at 13.
            val desdeVisitas = cantidadPercepciones + desde
            if (cantidadVisitas > 0) {
                ActiveAndroid.beginTransaction()
                try {
                    // A sync import first walks the visit rows, reusing a cached visit with the
                    // same client and day, a blank day meaning 0, or saving a new one, and records
                    // each client it handled in mapaListas. It then gives each client row with no
                    // recorded visit a day-0 visit, unless the cache already holds one.
                    if (esSincronizacion) {
                        var cantidadNuevos = 0
                        for (k in 0 until cantidadVisitas) {
                            val celdas = filas[k + desdeVisitas].split(";").toTypedArray()
                            if (celdas.size >= 3) {
                                val visitas = cacheCtrl.diasVisita
                                var diaVisita: ClienteDiaVisita?
                                if (clienteDiaVisitaExists(visitas, celdas)) {
                                    diaVisita = if (celdas[1].isEmpty())
                                        cacheCtrl.diasVisita.firstOrNull {
                                            it.clienteCodigo == celdas[0] && it.dia == 0
                                        }
                                    else
                                        cacheCtrl.diasVisita.firstOrNull {
                                            it.clienteCodigo == celdas[0] && it.dia == celdas[1].replace(',', '.').toInt()
                                        }
                                } else {
                                    diaVisita = ClienteDiaVisita()
                                    // New codes count on from the cached list size; while the
                                    // cache holds 10 entries, new visits at k = 0 and k = 3 get
                                    // codes 10 and 13 and cantidadNuevos ends at 3, so the next
                                    // fallback visit below gets code 14.
                                    diaVisita.codigo = (cacheCtrl.diasVisita.size + k).toString()
                                    diaVisita.clienteCodigo = celdas[0]
                                    diaVisita.cuit = ""
                                    diaVisita.dia = if (celdas[1].isEmpty()) 0 else celdas[1].replace(',', '.').toInt()
                                    val orden = if (celdas[2].isEmpty()) 0 else celdas[2].replace(',', '.').toInt()
                                    diaVisita.orden = orden
                                    diaVisita.ordenOriginal = orden
                                    diaVisita.dirty = 0
                                    diaVisita.save()
                                    cantidadNuevos = k
                                }
                                if (diaVisita != null) {
                                    try {
                                        // Only the key matters later: containsKey below decides
                                        // which clients still need a fallback visit.
                                        mapaListas.put(diaVisita.clienteCodigo, diaVisita.cuit)
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                        for (fila in desdeClientes until desdeRamos) {
                            val celdas = filas[fila].split(",").toTypedArray()
                            val codigoCliente = celdas[0] ?: ""
                            if (!mapaListas.containsKey(codigoCliente)) {
                                val visitas = cacheCtrl.diasVisita
                                if (visitas.any { it.clienteCodigo == codigoCliente && it.dia == 0 })
                                    continue
                                cantidadNuevos++
                                val diaVisita = ClienteDiaVisita()
                                diaVisita.codigo = (cacheCtrl.diasVisita.size + cantidadNuevos).toString()
                                diaVisita.clienteCodigo = codigoCliente
                                diaVisita.cuit = if (celdas.size > 15) celdas[15] else ""
                                diaVisita.dia = 0
                                // The fallback visit's order is the client's absolute row number
                                // in the payload, so fallback visits keep the client rows' order;
                                // with two zone rows the first client gets order 3.
                                diaVisita.orden = fila
                                diaVisita.ordenOriginal = fila
                                diaVisita.dirty = 0
                                diaVisita.save()
                            }
                        }
                    } else {
                        // A full load numbers visit rows by their position k in the section and
                        // takes day and order from cells 1 and 2, a blank cell meaning 0.
                        for (k in 0 until cantidadVisitas) {
                            val celdas = filas[k + desdeVisitas].split(";").toTypedArray()
                            if (celdas.size >= 3) {
                                val diaVisita = ClienteDiaVisita()
                                diaVisita.codigo = k.toString()
                                diaVisita.clienteCodigo = celdas[0]
                                diaVisita.cuit = ""
                                diaVisita.dia = if (celdas[1].isEmpty()) 0 else celdas[1].replace(',', '.').toInt()
                                val orden = if (celdas[2].isEmpty()) 0 else celdas[2].replace(',', '.').toInt()
                                diaVisita.orden = orden
                                diaVisita.ordenOriginal = orden
                                diaVisita.dirty = 0
                                diaVisita.save()
                                try {
                                    mapaListas.put(diaVisita.clienteCodigo, diaVisita.cuit)
                                } catch (e: java.lang.Exception) {
                                }
                            }
                        }
                        // Clients with no visit row get a day-0 visit whose code and order are
                        // both their row number in the payload.
                        for (fila in desdeClientes until desdeRamos) {
                            val celdas = filas[fila].split(",").toTypedArray()
                            val codigoCliente = celdas[0] ?: ""
                            val cuit = if (celdas.size > 15) celdas[15] else ""
                            if (!mapaListas.containsKey(codigoCliente)) {
                                val diaVisita = ClienteDiaVisita()
                                diaVisita.codigo = fila.toString()
                                diaVisita.clienteCodigo = codigoCliente
                                diaVisita.cuit = cuit
                                diaVisita.dia = 0
                                diaVisita.orden = fila
                                diaVisita.ordenOriginal = fila
                                diaVisita.dirty = 0
                                diaVisita.save()
                            }
                        }
                    }
                    ActiveAndroid.setTransactionSuccessful()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    return "Error: Creando cliente dia de visita. " + e.message
                } finally {
                    ActiveAndroid.endTransaction()
                }
            } else {
                MyApp.tieneClienteDiaVisita = false
                try {
                    ActiveAndroid.beginTransaction()
                    if (esSincronizacion) {
                        var cantidadNuevos = 0
                        for (fila in desdeClientes until desdeRamos) {
                            val celdas = filas[fila].split(",").toTypedArray()
                            val codigoCliente = celdas[0] ?: ""
                            val visitas = cacheCtrl.diasVisita
                            if (visitas.any { it.clienteCodigo == codigoCliente && it.dia == 0 })
                                continue
                            val diaVisita = ClienteDiaVisita()
                            diaVisita.codigo = (cacheCtrl.diasVisita.size + cantidadNuevos).toString()
                            diaVisita.clienteCodigo = codigoCliente
                            diaVisita.cuit = if (celdas.size > 15) celdas[15] else ""
                            diaVisita.dia = 0
                            diaVisita.orden = fila
                            diaVisita.ordenOriginal = fila
                            diaVisita.dirty = 0
                            diaVisita.save()
                            cantidadNuevos++
                        }
                    } else {
                        for (fila in desdeClientes until desdeRamos) {
                            val celdas = filas[fila].split(",").toTypedArray()
                            val codigoCliente = celdas[0] ?: ""
                            val cuit = if (celdas.size > 15) celdas[15] else ""
                            val diaVisita = ClienteDiaVisita()
                            diaVisita.codigo = fila.toString()
                            diaVisita.clienteCodigo = codigoCliente
                            diaVisita.cuit = cuit
                            diaVisita.dia = 0
                            diaVisita.orden = fila
                            diaVisita.ordenOriginal = fila
                            diaVisita.dirty = 0
                            diaVisita.save()
                        }
                    }
                    ActiveAndroid.setTransactionSuccessful()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    return "Error: Creando cliente dia de visita. " + e.message
                } finally {
                    ActiveAndroid.endTransaction()
                }
            }
            // Resets desde to the visit start so the investment section can add the visit count to
            // it.
            desde = desdeVisitas
        }

        // Looks for the literal name anywhere in the header text and runs independently of the
        // visit section above; when the name is absent, client rows receive day-0 visits under the
        // same rules as the zero-count branch.
        if (!encabezado.contains("TablaClienteDiaVisita")) {
            MyApp.tieneClienteDiaVisita = false
            try {
                ActiveAndroid.beginTransaction()
                if (esSincronizacion) {
                    var cantidadNuevos = 0
                    for (fila in desdeClientes until desdeRamos) {
                        val celdas = filas[fila].split(",").toTypedArray()
                        val codigoCliente = celdas[0] ?: ""
                        val visitas = cacheCtrl.diasVisita
                        if (visitas.any { it.clienteCodigo == codigoCliente && it.dia == 0 })
                            continue
                        val diaVisita = ClienteDiaVisita()
                        diaVisita.codigo = (cacheCtrl.diasVisita.size + cantidadNuevos).toString()
                        diaVisita.clienteCodigo = codigoCliente
                        diaVisita.cuit = if (celdas.size > 15) celdas[15] else ""
                        diaVisita.dia = 0
                        diaVisita.orden = fila
                        diaVisita.ordenOriginal = fila
                        diaVisita.dirty = 0
                        diaVisita.save()
                        cantidadNuevos++
                    }
                } else {
                    for (fila in desdeClientes until desdeRamos) {
                        val celdas = filas[fila].split(",").toTypedArray()
                        val codigoCliente = celdas[0] ?: ""
                        val cuit = if (celdas.size > 15) celdas[15] else ""
                        val diaVisita = ClienteDiaVisita()
                        diaVisita.codigo = fila.toString()
                        diaVisita.clienteCodigo = codigoCliente
                        diaVisita.cuit = cuit
                        diaVisita.dia = 0
                        diaVisita.orden = fila
                        diaVisita.ordenOriginal = fila
                        diaVisita.dirty = 0
                        diaVisita.save()
                    }
                }
                ActiveAndroid.setTransactionSuccessful()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                return "Error: Creando cliente dia de visita. " + e.message
            } finally {
                ActiveAndroid.endTransaction()
            }
        }

        var cantidadInversiones = 0
        if (columnas.size > 7) {
            cantidadInversiones = columnas[7].split(",").toTypedArray()[1].let { if (it.isEmpty()) 0 else it.toInt() }
            // Investments start after the visit rows.
            desde += cantidadVisitas
            if (cantidadInversiones > 0) {
                ActiveAndroid.beginTransaction()
                try {
                    for (k in 0 until cantidadInversiones) {
                        val celdas = filas[k + desde].split(";").toTypedArray()
                        // Cells 3 through 11 are read without a size check, so a row with three to
                        // eleven cells throws and rolls back every investment of this import; only
                        // cell 12, the repayment, is optional.
                        if (celdas.size >= 3) {
                            if (esSincronizacion) {
                                val inversiones = cacheCtrl.inversiones
                                // In sync mode an investment counts as present when a cached one
                                // has the same code and client code.
                                if (inversionExists(inversiones, celdas))
                                    continue
                            }
                            val inversion = Inversion()
                            inversion.codigo = celdas[0]
                            inversion.codigoCliente = celdas[1] ?: ""
                            inversion.codigoProducto = celdas[2] ?: ""
                            inversion.descripcionProducto = celdas[3] ?: ""
                            inversion.codigoModelo = celdas[4] ?: ""
                            inversion.descripcionModelo = celdas[5] ?: ""
                            inversion.numeroSerie = celdas[6] ?: ""
                            // A non-numeric monthly consumption becomes 0 instead of failing, as
                            // does the repayment below.
                            inversion.consumoMensual = celdas[7]?.toIntOrNull() ?: 0
                            inversion.fechaVencimiento = DateUtil.parseDate(celdas[8] ?: "1900-01-01")
                            inversion.tipoInversion = celdas[9] ?: ""
                            inversion.fechaColocacion = DateUtil.parseDate(celdas[10] ?: "1900-01-01")
                            inversion.negocio = celdas[11] ?: ""
                            inversion.repago = if (celdas.size > 12) (celdas[12]?.toIntOrNull() ?: 0) else 0
                            inversion.save()
                        }
                    }
                    ActiveAndroid.setTransactionSuccessful()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    return "Error: Creando Inversiones. " + e.message
                } finally {
                    ActiveAndroid.endTransaction()
                }
            }
        }

        var cantidadAcciones = 0
        if (columnas.size > 8) {
            cantidadAcciones = columnas[8].split(",").toTypedArray()[1].let { if (it.isEmpty()) 0 else it.toInt() }
            desde += cantidadInversiones
            if (cantidadAcciones > 0) {
                ActiveAndroid.beginTransaction()
                try {
                    for (k in 0 until cantidadAcciones) {
                        val celdas = filas[k + desde].split(";").toTypedArray()
                        // Action rows need four cells: code, client code, name and detail; in sync
                        // mode a cached action with the same code and client code keeps the row
                        // from being saved.
                        if (celdas.size >= 4) {
                            if (esSincronizacion) {
                                val acciones = cacheCtrl.acciones
                                if (accionExists(acciones, celdas))
                                    continue
                            }
                            val accion = Accion()
                            accion.codigo = celdas[0]
                            accion.codigoCliente = celdas[1] ?: ""
                            accion.nombreAccion = celdas[2] ?: ""
                            accion.detalle = celdas[3] ?: ""
                            accion.save()
                        }
                    }
                    ActiveAndroid.setTransactionSuccessful()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    return "Error: Creando Acciones. " + e.message
                } finally {
                    ActiveAndroid.endTransaction()
                }
            }
        }

        var cantidadContactos = 0
        // Contacts are saved one by one through dataStore outside any transaction, so when a row
        // throws, the contacts saved before it stay stored.
        if (columnas.size > 9) {
            cantidadContactos = columnas[9].split(",").toTypedArray()[1].let { if (it.isEmpty()) 0 else it.toInt() }
            desde += cantidadAcciones
            if (cantidadContactos > 0) {
                for (k in 0 until cantidadContactos) {
                    try {
                        val celdas = filas[k + desde].split(";").toTypedArray()
                        // A row is used only when it has four cells and a non-empty client code,
                        // number and name; otherwise it is passed over without error.
                        if (celdas.size >= 4) {
                            val codigoCliente = celdas[0] ?: ""
                            val numero = celdas[1] ?: ""
                            val nombre = celdas[2] ?: ""
                            if (codigoCliente.isNotEmpty() && numero.isNotEmpty() && nombre.isNotEmpty()) {
                                // In sync mode every row for a client that already has any cached
                                // contact is skipped, whatever its number.
                                if (esSincronizacion) {
                                    val contactos = cacheCtrl.contactos
                                    if (contactos.any { it.codigoCliente == codigoCliente })
                                        continue
                                }
                                val contacto = Contacto()
                                contacto.codigoCliente = codigoCliente
                                contacto.contacto = NumberUtils.stripSymbols(numero)
                                contacto.nombreContacto = nombre
                                // Cell 3 gives the numeric contact type; a blank cell keeps the
                                // MOVIL value.
                                var tipo = Contacto.TipoContacto.MOVIL.value
                                try {
                                    tipo = (if (celdas[3] != null && celdas[3].isNotEmpty()) celdas[3] else tipo.toString()).toInt()
                                } catch (e: java.lang.Exception) {
                                    // se mantiene el tipo movil si el valor no es numerico
                                }
                                contacto.tipoContacto = tipo
                                contacto.tipoFuente = Contacto.TipoFuente.SISTEMA.value
                                MyApp.getInstance().dataStore.saveContacto(contacto)
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        return "Error: Creando Cliente Contactos. " + e.message
                    }
                }
            }
            // Contacts are reloaded into the config store whenever the header has a contacts
            // column, even if no row was added.
            MyApp.getInstance().configStore.loadContactos()
        }

        // Companies come as a single comma-separated row after the contacts; the header count only
        // has to be above zero, as only that one row is read.
        if (columnas.size > 10) {
            val cantidadEmpresas = columnas[10].split(",").toTypedArray()[1].let { if (it.isEmpty()) 0 else it.toInt() }
            val desdeEmpresas = desde + cantidadContactos
            if (cantidadEmpresas > 0) {
                if (filas.size > desdeEmpresas) {
                    try {
                        val empresasNuevas = filas[desdeEmpresas]
                        // A sync merges the row into the current seller's stored list without
                        // duplicates, so stored A,B and row B,C save as A,B,C, and then returns at
                        // once.
                        if (esSincronizacion) {
                            val vendedorActual = cacheCtrl.getVendedor()
                            val empresas = vendedorActual.empresas.split(",").toMutableList()
                            for (empresa in empresasNuevas.split(",")) {
                                if (!empresas.any { it == empresa })
                                    empresas.add(empresa)
                            }
                            vendedorActual.empresas = empresas.joinToString(",")
                            vendedorActual.save()
                            return "OK"
                        }
                        // A full load hands the row to Vendedor.updateDb for the seller passed in,
                        // and on failure calls it again with null before reporting the error.
                        Vendedor.updateDb(vendedor, empresasNuevas)
                        return "OK"
                    } catch (e: java.lang.Exception) {
                        if (!esSincronizacion)
                            Vendedor.updateDb(vendedor, null)
                        e.printStackTrace()
                        return "Error: Creando Empresas. " + e.message
                    }
                }
            }
            // Without a companies row a full load still calls Vendedor.updateDb with null, while a
            // sync leaves the seller as it is.
            if (!esSincronizacion)
                Vendedor.updateDb(vendedor, null)
        } else {
            if (!esSincronizacion)
                Vendedor.updateDb(vendedor, null)
        }

        // Reached when the header has no companies column, the count is zero or the row is
        // missing; the paths that read companies return on their own.
        return "OK"

    }

    /**
     * Empties the eight client-related tables and deletes their entries in SQLite's
     * sqlite_sequence, so AUTOINCREMENT ids of the next import start again from 1; all of it runs
     * in one transaction.
     */
    override fun clearClients() {
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(Cliente::class.java).execute<Cliente>()
            Delete().from(Zona::class.java).execute<Zona>()
            Delete().from(Ramo::class.java).execute<Ramo>()
            Delete().from(Percepcion::class.java).execute<Percepcion>()
            Delete().from(Bonificacion::class.java).execute<Bonificacion>()
            Delete().from(ClienteDiaVisita::class.java).execute<ClienteDiaVisita>()
            Delete().from(Inversion::class.java).execute<Inversion>()
            Delete().from(Accion::class.java).execute<Accion>()

            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'Cliente'")
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'Zona'")
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'Ramo'")
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'Percepcion'")
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'Bonificacion'")
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'ClienteDiaVisita'")
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'Inversion'")
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'Accion'")
            ActiveAndroid.setTransactionSuccessful()
        } catch (e: java.lang.Exception) {
            // A failure is only logged: the transaction rolls back, the tables keep their rows and
            // the caller is not told.
            AnalyticsLogger.logError("AXPEDIDOS", ("Error al borrar Clientes: " + e.message).trimIndent())
        } finally {
            ActiveAndroid.endTransaction()
        }
        // Contacts are deleted after the transaction has ended, whether or not the table deletes
        // succeeded.
        Contacto.deleteDb()
    }

    /**
     * Only a full, non-sync load with esClear empties the tables first; a sync keeps existing rows
     * and relies on the import's cache checks to skip rows already present.
     */
    override fun buildClientFilter(
        datos: String,
        VendId: String,
        esClear: Boolean,
        esSincronizacion: Boolean
    ): String {

        if (esClear && !esSincronizacion)
            clearClients()

        // In sync mode only the text after the last dot of VendId is used as the seller, so 3.17
        // becomes 17, and a value without a dot is used whole.
        return importClientesFromText(datos, if (esSincronizacion) VendId.substringAfterLast('.') else VendId, esSincronizacion)

    }

    /**
     * Same DAO call as getClientsByZone, with a nullable return type.
     */
    @Deprecated("Use getClientsByZone")
    fun getClientsForFilter(zona: Zona?, cambiarTodayCheckin: Int): List<Cliente>? {

        return clienteDao.getClientsForFilter(zona, cambiarTodayCheckin)
    }

    /**
     * Reports whether a cached action matches the row: by code and client code, cells 0 and 1,
     * when cell 1 is non-null, by code alone otherwise. An empty list gives false at once, and a
     * null list makes the !! throw.
     */
    private fun accionExists(acciones: List<Accion>?, celdas: Array<String>): Boolean {

        var column2 = false

        if (celdas[1] != null) {

            if (acciones != null)
                if (acciones.isEmpty())
                    return column2

            for (ac in acciones!!) {
                if (ac.codigo == celdas[0] && ac.codigoCliente == celdas[1]) {
                    column2 = true
                    break
                }
            }

        } else {
            if (acciones != null)
                if (acciones.isEmpty())
                    return column2

            for (ac in acciones!!) {
                if (ac.codigo == celdas[0]) {
                    column2 = true
                    break
                }
            }
        }

        return column2

    }

    /**
     * Reports whether a cached client matches the row by code in cell 0, or by name in cell 1 when
     * cell 0 is null; an empty list gives false and a null list throws at the !!.
     */
    private fun clienteExists(clientes: List<Cliente>?, celdas: Array<String>): Boolean {

        var column2 = false

        if (celdas[0] == null) {

            if (clientes != null)
                if (clientes.isEmpty())
                    return column2

            for (cli in clientes!!) {
                if (cli.nombre == celdas[1]) {
                    column2 = true
                    break
                }
            }

        } else {
            if (clientes != null)
                if (clientes.isEmpty())
                    return column2

            for (cli in clientes!!) {
                if (cli.codigo == celdas[0]) {
                    column2 = true
                    break
                }
            }
        }

        return column2

    }

    /**
     * Matches a cached visit on client code and day, where a blank day cell stands for day 0; a
     * day cell that is not a whole number after the comma swap throws, which the visit section
     * turns into its error.
     */
    private fun clienteDiaVisitaExists(
            cliDiasVisitas: List<ClienteDiaVisita>?,
            celdas: Array<String>
    ): Boolean {

        var column2 = false

        if (celdas[1].isEmpty()) {

            if (cliDiasVisitas != null)
                if (cliDiasVisitas.isEmpty())
                    return column2

            for (cli in cliDiasVisitas!!) {
                if (cli.clienteCodigo == celdas[0] && cli.dia == 0) {
                    column2 = true
                    break
                }
            }

        } else {
            if (cliDiasVisitas != null)
                if (cliDiasVisitas.isEmpty())
                    return column2

            for (cli in cliDiasVisitas!!) {
                if (cli.clienteCodigo == celdas[0] && cli.dia == celdas[1].replace(
                            ',',
                            '.'
                    ).toInt()
                ) {
                    column2 = true
                    break
                }
            }
        }

        return column2

    }

    /**
     * Same matching as accionExists, applied to investments: code and client code, or code alone
     * when cell 1 is null.
     */
    private fun inversionExists(clientes: List<Inversion>?, celdas: Array<String>): Boolean {

        var column2 = false

        if (celdas[1] != null) {

            if (clientes != null)
                if (clientes.isEmpty())
                    return column2

            for (cli in clientes!!) {
                if (cli.codigo == celdas[0] && cli.codigoCliente == celdas[1]) {
                    column2 = true
                    break
                }
            }

        } else {
            if (clientes != null)
                if (clientes.isEmpty())
                    return column2

            for (cli in clientes!!) {
                if (cli.codigo == celdas[0]) {
                    column2 = true
                    break
                }
            }
        }

        return column2

    }

    /**
     * With null, hands every active client from the DAO to pedidosRepository.containsClients and
     * saveVisits, then deletes all clients with esAlta set and clears the dirty flag on the rest.
     * With a list, saves its visits and deletes only the esAlta client whose code matches the
     * first entry. Returns false only when the transaction fails, and reloads the sale and
     * full-load data either way.
     */
    override fun deleteClients(customers: List<Cliente>?): Boolean {

        var isSuccess = true
        if (customers == null) {
            val clients = clienteDao.findActiveClients()
            if (clients !== null && clients.size > 0) {
                pedidosRepository.containsClients(clients)
                clienteDiaVisitaRepository.saveVisits(clients)
            }
        } else
            clienteDiaVisitaRepository.saveVisits(customers)
        ActiveAndroid.beginTransaction()
        try {
            if (customers == null) {
                Delete().from(Cliente::class.java).where("esAlta = ?", 1)
                        .execute<Cliente>()
                Update(Cliente::class.java).set("dirty = 0").where("dirty = ?", 1)
                        .execute<Cliente>()
            } else {
                // Only customers[0] is read, so other entries do not affect which row is deleted;
                // an empty list throws inside the try and makes the method return false.
                Delete().from(Cliente::class.java)
                        .where("esAlta = ? and codigo = ?", 1, customers[0].codigo)
                        .execute<Cliente>()
            }
            ActiveAndroid.setTransactionSuccessful()
        } catch (e: java.lang.Exception) {
            isSuccess = false
        } finally {
            ActiveAndroid.endTransaction()
        }

        // These reloads run even when the delete failed.
        MyApp.getInstance().configStore.loadVentaData()
        MyApp.getInstance().configStore.loadCargaCompleta()

        return isSuccess
    }

    override suspend fun getActiveClients(): List<Cliente> {
        return clienteDao.findActiveOrModifiedClients()
    }

    override suspend fun findClientsByName(codigo: String): List<Cliente> {
        return clienteDao.newClientQueries().search(codigo, null).execute<Cliente>()
    }

    /**
     * Returns what selectClient last stored in the session cache, or null.
     */
    override fun getSelectedClient(): Cliente? {
        return cacheCtrl.getClienteActual()
    }

    override fun getClientsByZone(
        zona: Zona?,
        cambiarTodayCheckin: Int
    ): List<Cliente> {
        return clienteDao.getClientsForFilter(zona, cambiarTodayCheckin)
    }

    /**
     * The day argument is passed on in the cambiarTodayCheckin position of getClientsByZone.
     */
    override suspend fun loadClientsByZone(zona: Zona, day: Int): List<Cliente> = getClientsByZone(zona, day)

    /** Empties the client tables, as a full client import does first. */
    override suspend fun sync() = clearClients()

    /**
     * Builds a fresh Cliente from cli's fields, fills the rest with defaults, links it to the
     * current zone and to a branch matched by cli's categoria, and saves it together with a
     * visit-day row. Returns true when both saves ran and false if any step threw; cli's estado is
     * copied over unchanged.
     */
    override fun isClientActive(cli: Cliente): Boolean {

        var respuesta = true

        try {
            val clientId: String = cli.codigo
            var cuit: String = cli.cuit ?: ""

            val state: String = cli.provincia ?: ""
            val name: String = cli.nombre ?: ""
            var address: String = cli.direccion ?: ""
            var city: String = cli.localidad ?: ""
            var phone: String = cli.telefono ?: ""
            val iva: String = cli.condicionIVA ?: ""
            val openingHours: String = cli.Observaciones ?: ""
            var phone2: String = cli.contactoCelular ?: ""
            var branchId: String = cli.categoria ?: ""
            val email: String = cli.email ?: ""
            val hasLicenceOfAlcohol: Boolean = cli.licenciaAlcohol ?: false
            val zip: String = cli.codigoPostal ?: ""
            val contactName: String = cli.contactoNombre ?: ""
            val geoLocation: String = cli.gps ?: ""
            val clientIdType: String = cli.tipoCodigo ?: ""
            val isNewClient: Boolean = cli.esAlta ?: false
            val isFastTrackingClient: Boolean = cli.esAltaQuavolin ?: false
            val tmpClientId: String = cli.codigoTemporal ?: ""
            // censoId ends as the codes of the stored surveys not starting with CENSO- in any
            // case, joined with bars; surveys A1, censo-x and B2 give A1|B2.
            var censoId = ""

            val surveys: List<Survey>? = MyApp.getInstance().prefsRepository.getSurveys()


            val answers = StringBuilder()
            var diaVisita = ClienteDiaVisita()
            var clienteN = Cliente()

            try {
                if (surveys != null && surveys.isNotEmpty()) {

                    for (survey in surveys) {
                        if (!survey.codigo.uppercase(Locale.ROOT).startsWith("CENSO-"))
                            answers.append(survey.codigo + "|")
                    }

                    if (answers.isNotEmpty())
                        censoId = answers.toString()

                    // When every survey is skipped the string is empty, substring(0, -1) throws,
                    // and the catch below leaves censoId empty.
                    censoId = censoId.substring(
                        0,
                        censoId.length - 1
                    )

                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()

                censoId = ""
            }

            try {

                var zona: Zona
                // Falls back to the first zone from prefsRepository when none is current; an empty
                // zone list throws and the method returns false.
                if (MyApp.getInstance().prefsRepository.getZonaActual() == null)
                    zona = MyApp.getInstance().prefsRepository.getZonas()[0]
                else
                    zona = MyApp.getInstance().prefsRepository.getZonaActual()

                // The client gets a new Zona carrying only the code and name of the chosen one.
                var zonaN = Zona()
                zonaN.codigo = zona.codigo
                zonaN.name = zona.name

                var mRamo: Ramo? = null
                // A branch is reused when prefsRepository holds one named exactly like the
                // categoria. Otherwise a new one is saved with the code of the last branch
                // Ramo.getAll returns plus one, so a last code of 7 gives 8, and it is named Vacio
                // when the categoria is blank. A non-numeric last code or an empty branch list
                // throws, and the method returns false.
                mRamo = MyApp.getInstance().prefsRepository.ramos?.firstOrNull { it.name == branchId }
                if (mRamo == null) {
                    mRamo = Ramo()
                    mRamo.codigo =
                        (Ramo.getAll().last().codigo.toInt() + 1).toString()
                    mRamo.name = if (branchId.equals("")) "Vacio" else branchId
                    mRamo.guardar()
                }

                clienteN.codigo = clientId
                clienteN.cuit = cuit
                clienteN.provincia = state
                clienteN.nombre = name
                clienteN.direccion = address
                clienteN.localidad = city
                clienteN.telefono = phone
                clienteN.contactoCelular = phone2
                clienteN.codigoPostal = zip
                clienteN.contactoNombre = contactName
                clienteN.email = email
                clienteN.lista = "1"
                clienteN.ramo = mRamo
                clienteN.categoria = branchId
                clienteN.condicionIVA = iva
                clienteN.condicionVenta = ""
                clienteN.cobraIb = false
                clienteN.margenGanancia = ""
                clienteN.bonifId = ""
                clienteN.topeVenta = ""
                clienteN.resaltar = ""
                clienteN.percepId = ""
                clienteN.Observaciones = openingHours
                clienteN.ccte = ""
                clienteN.vendedor = MyApp.getInstance().prefsRepository.censistaActual
                clienteN.setZona(zonaN)
                clienteN.codigoZona = zona.codigo
                clienteN.gps = geoLocation
                clienteN.censoId = censoId
                clienteN.licenciaAlcohol = hasLicenceOfAlcohol
                // Marked dirty, unlike imported clients, with the sent and rejection flags zeroed.
                clienteN.dirty = true
                clienteN.tipoCodigo = clientIdType
                clienteN.esAlta = isNewClient
                clienteN.esAltaQuavolin = isFastTrackingClient
                clienteN.codigoTemporal = tmpClientId
                clienteN.flagEnviado = 0
                clienteN.esFoco = false
                clienteN.rechazadoPorFaltaStockOBloqueo = 0
                clienteN.minVenta = ""
                clienteN.estado = cli.estado
                clienteN.ordenAlta = cli.ordenAlta
                // The visit code is the current number of visit days in prefsRepository, so with
                // 12 stored it is 12; the visit takes day getCantidadTotal() and order 999.
                diaVisita.codigo = (MyApp.getInstance().prefsRepository.diasVisita.size).toString()
                diaVisita.clienteCodigo = clientId
                diaVisita.cuit = cuit
                diaVisita.dia = MyApp.getInstance().prefsRepository.getCantidadTotal()
                diaVisita.orden = 999
                diaVisita.ordenOriginal = 999
                diaVisita.dirty = 0

                // The client is saved before its visit with no transaction around them, so if the
                // visit save throws, the client's save has already run and the method returns
                // false.
                clienteN.guardar()
                diaVisita.guardar()

            } catch (e: Exception) {
                e.printStackTrace()
                respuesta = false
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            respuesta = false
        }

        return respuesta

    }

    override suspend fun saveClient(currentCliente: Cliente) {
        clienteDao.saveClient(currentCliente)
    }

    override fun hasClients(): Boolean {
        return clienteDao.hasClientsWithBillsToPay2()
    }

    override fun updateClientStatus(client: Cliente, isInactive: Int) {
        clienteDao.updateRejectedFlag(client, isInactive)
    }

    /**
     * True when the DAO has active or modified clients or the visit repository reports visits
     * today; it does not read the client held in the session cache.
     */
    override fun isClientSelected(): Boolean {
        return clienteDao.hasActiveOrModifiedClients() || clienteDiaVisitaRepository.hasVisitsToday()
    }

    /**
     * The client stays current in the session cache until the next call; getSelectedClient reads
     * it back.
     */
    override fun selectClient(cliente: Cliente) {
        cacheCtrl.setClienteActual(cliente)
    }

    companion object
}
