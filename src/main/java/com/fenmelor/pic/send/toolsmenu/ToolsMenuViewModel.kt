/*
 * Backs a tools menu that wipes local data and exports orders. Most clear methods delete a store
 * and then call the matching MyApp configStore load, so each reload runs after its delete. Export
 * goes from exportToFile to buildCsv and buildCsvContent. Those serialize the orders to JSON bytes
 * and use writePedidoItem to write unsent items as semicolon-separated lines into a Pedidos_ CSV
 * file in the orders directory. exportToFile then writes the JSON to the given path and updates
 * the send flags, while the jsonBytes and cantPedNoEnv fields carry state across these calls.
 */
package com.fenmelor.pic.send.toolsmenu

import androidx.lifecycle.viewModelScope
import app.repository.ArticleRepository
import app.repository.ClientRepository
import app.repository.OrderRepository
import app.repository.SettingRepository
import app.repository.VisitRepository
import com.fenmelor.pic.model.Answer
import com.fenmelor.pic.model.Comprobante
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.Pedido
import com.fenmelor.pic.model.PedidoItem
import com.fenmelor.pic.model.SinCensar
import com.fenmelor.pic.model.checkin.CheckinEntity
import pedidos.viewmodel.BaseCoroutineViewModel
import com.fenmelor.pic.util.DateUtil
import com.fenmelor.pic.util.NumberUtils
import com.bumptech.glide.Glide
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Only the repositories are injected; every other collaborator is reached through
 * MyApp.getInstance() or MyApp static helpers.
 */
class ToolsMenuViewModel @Inject constructor(private val settingRepository: SettingRepository,
                                              private val clientRepository: ClientRepository,
                                              private val clienteDiaVisitaRepository: VisitRepository,
                                              private val articuloRepository: ArticleRepository,
                                              private val pedidosRepository: OrderRepository
) : BaseCoroutineViewModel() {


    /**
     * Holds the JSON from the latest buildCsvContent run and is what ExportResult.postBufferPed
     * carries on success.
     */
    private var jsonBytes: ByteArray? = null
    /**
     * Counts CSV item lines written by writePedidoItem; only exportToFile resets it to 0.
     */
    private var cantPedNoEnv: Int = 0


    /**
     * Uses the rejected-orders query, while countPedidos uses the unsent-orders query, so the two
     * can disagree.
     */
    fun getPedidos(): List<Pedido> {
        return pedidosRepository.getRejectedOrders()
    }


    fun countPedidos(): Int {
        return pedidosRepository.getUnsentOrders().size
    }


    fun deleteCheckinData(){

        // The delete comes first so loadCheckins runs against the emptied store.
        CheckinEntity.deleteDb()
        MyApp.getInstance().configStore.loadCheckins()

    }

    fun clearCatalogData(){

        // Articles are refreshed and clients cleared before loadArticulos, so the reload follows
        // both changes.
        articuloRepository.refreshArticles()

        clientRepository.clearClients()

        MyApp.getInstance().configStore.loadArticulos()


    }

    fun resetSettings(){

        // Both deletes receive null; loadVentaData runs only after them.
        MyApp.getInstance().routeRepository.deleteRoutes(null)
        clientRepository.deleteClients(null)
        MyApp.getInstance().configStore.loadVentaData()


    }


    fun clearSessionState(){

        MyApp.getInstance().appRepository.setCampaignClients(0, null)


    }

    fun resetVisitState(){

        // The visit count is zeroed before the stored visit days are cleared.
        MyApp.getInstance().clientRepository.setVisitCount(0)

        clienteDiaVisitaRepository.clearVisitDays()
    }



    //---------------------------------------------------
    // Comprobantes
    //---------------------------------------------------

    fun clearComprobantes(){

        // Orders and then comprobantes are each cleared and reloaded in that order.
        pedidosRepository.clearOrders()
        MyApp.getInstance().configStore.loadPedidos()

        Comprobante.deleteDb()
        MyApp.getInstance().configStore.loadComprobantes()
    }


    fun clearAnswers(){

        Answer.deleteDb()
        MyApp.getInstance().configStore.loadAnswers()

        SinCensar.deleteDb()
        MyApp.getInstance().configStore.loadSinCensar()

        // images
        val fotos = MyApp.listImageFiles(MyApp.getCensusImagesDir())
        // Census photo files are deleted last, after both answer stores have been cleared and
        // reloaded.
        MyApp.deletePhotos(fotos)


    }

    fun clearImageCache(){


        // Glide requires clearMemory on the main thread and clearDiskCache off it, hence the IO
        // coroutine for the disk step.
        Glide.get(MyApp.getInstance()).clearMemory()
        viewModelScope.launch(Dispatchers.IO) {
            Glide.get(MyApp.getInstance()).clearDiskCache()
        }

    }

    /**
     * Despite the name, this only deletes the image files found in the article images directory.
     */
    fun copyDatabase() {

        // images
        val fotos = MyApp.listImageFiles(MyApp.getArticleImagesDir())
        MyApp.deletePhotos(fotos)
    }


    fun isCheckInEnabled(): Boolean {

        val setting = settingRepository.findSetting("Pedidos.CheckIn")

        // A missing setting or any value other than exactly "1" means disabled.
        return setting != null && setting.value == "1"
    }


    /**
     * Delegates to buildCsvContent without resetting cantPedNoEnv, so direct calls add to the
     * previous count.
     */
    fun buildCsv(pedidos: List<Pedido>): ToolsMenuViewModel.ExportResult {
        return buildCsvContent(pedidos)
    }

    private fun buildCsvContent(pedidos: List<Pedido>): ExportResult {

        // CSV prepare
        val crBtyes = "\r\n".toByteArray()
        // Cleared first, so a run that throws before the JSON is captured leaves it null.
        jsonBytes = null

        try {

            val outputPedStreamJson = ByteArrayOutputStream()

            val outputPedStreamCsv = ByteArrayOutputStream()
            val outputPedStreamJsonStream = DataOutputStream(outputPedStreamJson)
            val outputPedStreamCsvStream = DataOutputStream(outputPedStreamCsv)

            val sellerName = "Vendedor: " + MyApp.getInstance().prefsRepository.getSellerName()
            val idx = sellerName.indexOf('.')
            // The text is cut at the first '.', e.g. a seller name "X.Y" gives "Vendedor: X"; the
            // "Vendedor: " prefix has no dot, so the cut always falls inside the name.
            val sellerNameData = (
                    if (idx == -1) {
                        sellerName.toByteArray()
                    } else {
                        val firstName = sellerName.substring(0, idx)
                        firstName.toByteArray()
                    })

            outputPedStreamJson.reset()
            outputPedStreamCsv.reset()


            val strBuffer = StringBuffer()

            // With an empty list nothing is serialized and jsonBytes becomes an empty array.
            if (pedidos.size > 0) {
                val gson = MyApp.createGson()
                // Each order's items are loaded through the repository before the whole list goes
                // to gson.
                pedidos.forEach { pedido ->
                    pedidosRepository.getOrderItems(pedido)
                    val items = pedido.items
                }
                val postStringJson = gson.toJson(pedidos)

                outputPedStreamJsonStream.write(postStringJson.toByteArray(Charsets.UTF_8))
                outputPedStreamJsonStream.write(crBtyes)
            }



            // DataOutputStream adds no buffer, so every written byte is already in the array when
            // it is copied.
            jsonBytes = outputPedStreamJson.toByteArray()
            outputPedStreamJson.close()

            outputPedStreamJsonStream.close()

            val cant = pedidos.size

            // The CSV begins with the seller line, a blank line, then the header row.
            outputPedStreamCsvStream.write(sellerNameData)
            outputPedStreamCsvStream.write(crBtyes)
            outputPedStreamCsvStream.write(crBtyes)

            val header =   "Id;Cliente;Articulo;Cantidad;Descuento;Peso;Lista Precio;Sin Cargo;Mot. Cambio;Remito;Obs;Fecha Entrega;Precio;Fecha Pedido;Operacion"
            val headerData = header.toByteArray()
            outputPedStreamCsvStream.write(headerData)
            outputPedStreamCsvStream.write(crBtyes)

            // the sign is set anew for each item
            var signoCant = ""
            for (pedidoIdx in 0 until cant) {

                val p = pedidos[pedidoIdx]
                pedidosRepository.getOrderItems(p)
                val items = p.items
                val clienteCodigo = p.clienteCodigo
                val id = p.id
                val tipoOperacion = p.getTipoOperacion()

                // A null items list throws here, outside the per-item try, and the outer catch
                // turns that into a failed result.
                for (item in items!!) {
                    try {
                        // Only items still marked unsent become CSV lines.
                        if (!item.isPedidoSinEnviar)
                            continue

                        val motCambio = item.motCambio
                        signoCant = ""
                        if (motCambio != null && motCambio.length > 0) {
                            signoCant = "-"
                        }

                        signoCant = writePedidoItem(crBtyes,
                            outputPedStreamCsvStream,
                            clienteCodigo,
                            tipoOperacion!!,
                            id,
                            strBuffer,
                            signoCant,
                            item)
                    } catch (e: Exception) {
                        // A failing item is logged and skipped. writePedidoItem writes only after
                        // the whole line is built, so no partial line reaches the CSV.
                        e.printStackTrace()
                    }
                }
            }


                // Closing a ByteArrayOutputStream has no effect, so toByteArray still works
                // further down.
                outputPedStreamCsv.close()

                outputPedStreamCsvStream.close()


                // strBuffer is filled only by writePedidoItem, so with no unsent items no CSV file
                // is written.
                if (strBuffer.length > 0) {
                    val prefFileName = MyApp.getInstance().prefsRepository.getSellerName()
                    val nombre = "Pedidos_"+prefFileName+".csv"
                    val path = MyApp.getOrdersDir() + File.separator + nombre
                    val dir = File(MyApp.getOrdersDir())
                    if (!dir.exists()) {
                        dir.mkdir()
                    }
                    val fileCsv = File(path)
                    fileCsv.createNewFile()
                    // FileOutputStream truncates an existing file, so each export replaces the
                    // previous Pedidos_ file.
                    val fileStream = FileOutputStream(fileCsv)
                    val outputWriter = OutputStreamWriter(fileStream)
                    outputWriter.append( NumberUtils.decodeUtf8(outputPedStreamCsv.toByteArray() ))
                    outputWriter.close()
                    fileStream.close()
                }



            // Success carries an empty error string and the number of lines written.
            return ToolsMenuViewModel.ExportResult(true, cantPedNoEnv, jsonBytes, "")

        }catch (e: Exception) {

            // A failure still reports the lines counted before the exception.
            return  ToolsMenuViewModel.ExportResult(false, cantPedNoEnv, null, e.message);

        }


    }

    /**
     * Builds one CSV line in sb, with columns in header order. It then writes the line and CRLF to
     * dou, bumps cantPedNoEnv and returns an empty string.
     */
    @Throws(IOException::class)
    fun writePedidoItem(
        crBtyes: ByteArray?,
        dou: DataOutputStream,
        clienteCodigo: String?,
        tipoOp: String,
        id: Long?,
        sb: StringBuffer,
        signoCant: String,
        pi: PedidoItem
    ): String {
        sb.setLength(0)

        val f = pi.fechaPedido.time
        val fecha = DateUtil.formatDateTime(f, true)


        sb.append(id)

        sb.append(";")
        sb.append(clienteCodigo)

        sb.append(";")
        sb.append(pi.codProducto.toString())

        // The sign is a plain prefix, e.g. "-" with cant 3 gives "-3".
        val cant = signoCant + pi.cant
        sb.append(";")
        sb.append(cant)

        sb.append(";")
        sb.append(pi.desc)

        sb.append(";")
        sb.append(pi.peso)

        sb.append(";")
        sb.append(pi.listaprecio)

        sb.append(";")
        sb.append(pi.sincargo)

        sb.append(";")
        sb.append(pi.motCambio ?: "")

        sb.append(";")
        sb.append(pi.remito ?: "")

        sb.append(";")
        sb.append(pi.observaciones ?: "")

        sb.append(";")
        // A missing delivery date leaves the column empty instead of failing.
        val data = pi.fechaEntrega?.let { DateUtil.formatDateAsIso(it) } ?: ""
        sb.append(data)

        sb.append(";")
        sb.append(pi.precio)

        sb.append(";")
        sb.append(fecha)

        sb.append(";")
        sb.append(tipoOp.uppercase())


        val line = sb.toString()
        val d = line.toByteArray()
        dou.write(d)
        dou.write(crBtyes)

        // Incremented only after the line reached the stream, so failed items are not counted.
        cantPedNoEnv++


        return ""
    }

    /**
     * Runs the whole export: it resets the counter, builds the CSV and JSON, writes the JSON to
     * pathExport, then updates the send flags.
     */
    fun exportToFile(pathExport: String, pedidos: List<Pedido>): ExportResult {

        var result: ToolsMenuViewModel.ExportResult
        result =  ToolsMenuViewModel.ExportResult(false, 0, null, null);
        cantPedNoEnv = 0

        // No orders or no seller name counts as success with nothing written and no flags updated.
        if (pedidos.size == 0 || MyApp.getInstance().prefsRepository.getSellerName() == null) {
            result =  ToolsMenuViewModel.ExportResult(true, 0, null, null);
            return result
        }

        try {
            result = buildCsv(pedidos)
            if (result == null) {
                return result
            }
            if (!result.ok) {
                return result
            }

            val postBufferPed = result.postBufferPed
            val dir = File(MyApp.getOrdersDir())
            if( !dir.exists() ) {
                val exists = dir.mkdirs()
                if( !exists ) return ToolsMenuViewModel.ExportResult(false, 0, null, "Failed to create storage directory");
            }
            val file = File(pathExport)
            file.createNewFile()
            val fileStream = FileOutputStream(file)
            val outputWriter = OutputStreamWriter(fileStream)
            // The JSON bytes from buildCsvContent are decoded with NumberUtils.decodeUtf8 and
            // written as text.
            outputWriter.append( NumberUtils.decodeUtf8(postBufferPed))
            outputWriter.close()
            fileStream.close()




            // Send flags change only after the JSON file has been written without an exception.
            updateSyncStatus(2, false)


        }catch (e: Exception) {
        // Any exception yields a failed result with a zero count and the exception message.
        result = ToolsMenuViewModel.ExportResult(false, 0, null, e.message)
        }

        return result

        }


    fun updateSyncStatus(status: Int, updLastUpd: Boolean) {

        MyApp.getInstance().stockRepository.updateEnvioFlags(status, updLastUpd)

    }



    /**
     * Outcome of an export: success flag, lines written, JSON bytes and an error message.
     */
    class ExportResult(val ok: Boolean, val cantPedNoEnv: Int, val postBufferPed: ByteArray?, val error: String?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ExportResult

            if (ok != other.ok) return false
            if (cantPedNoEnv != other.cantPedNoEnv) return false
            if (postBufferPed != other.postBufferPed) return false
            if (error != other.error) return false

            return true
        }

        override fun hashCode(): Int {
            var result = ok.hashCode()
            result = 31 * result + cantPedNoEnv
            // contentHashCode hashes the array's bytes, not its identity.
            result = 31 * result + (postBufferPed?.contentHashCode() ?: 0)
            result = 31 * result + (error?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "PreEnviarPedResult(ok=$ok, cantPedNoEnv=$cantPedNoEnv, postBufferPed=${postBufferPed.contentToString()}, error=$error)"
        }

    }
    }
