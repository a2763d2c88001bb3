/*
 * Shows a Compose list of orders and adds options-menu actions to flip the sort order and to share
 * the loaded orders as a PDF. The share action only asks the view model to load data, and the
 * getPedidoSeleccionado observer does the rest. It builds the PDF page by page on a background
 * dispatcher, writes it to the app's external "temp" folder and hands it to the share sheet
 * through FileProvider on the main thread. sortMenuItem is captured when the menu is created and
 * retitled whenever the view model's sort order changes. onResume reloads only when
 * consumeInitialReload says so, and navigating to a client's detail first calls
 * disableInitialReload.
 */
package com.fenmelor.pic.gestionventas.listapedidos.ui

import androidx.core.content.ContextCompat
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import config.FeatureFlags
import com.fenmelor.masuno.R
import com.fenmelor.pic.gestionventas.listapedidos.domain.model.SortOrder
import com.fenmelor.pic.gestionventas.listapedidos.domain.model.TipoOperacion
import com.fenmelor.pic.gestionventas.listapedidos.ui.screens.ListaPedidosScreen
import com.fenmelor.pic.main.MainActivity
import com.fenmelor.pic.util.navigate
import com.fenmelor.pic.util.DialogUtils.showErrorDialog
import app.pedidos.model.PedidosAgrupadosPorFecha
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pedidos.listagv.ListaPedidosGVViewModel
import pedidos.viewmodel.BaseFragment
import java.io.File
import java.io.FileOutputStream
import java.text.NumberFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class ListaPedidosGVentasFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily on first access, so viewModelFactory must already be injected by then;
     * otherwise reading the lateinit field throws UninitializedPropertyAccessException.
     */
    private val viewModel: ListaPedidosGVViewModel by viewModels { viewModelFactory }
    /**
     * Stays null until onCreateOptionsMenu runs, which is why updateSortMenuItem returns early
     * when it is missing.
     */
    private var sortMenuItem: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment does not receive onCreateOptionsMenu or
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clears items already in the menu before inflating, so that only this fragment's entries
        // appear.
        menu.clear()
        inflater.inflate(R.menu.m_lista_pedidos_gventas, menu)
        sortMenuItem = menu.findItem(R.id.mi_menu_change_sort_order_to_oldest)
        // The LiveData may hold no value yet, so the label starts as if the order were LATEST.
        updateSortMenuItem(viewModel.getSortOrderLiveData().value ?: SortOrder.LATEST)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed together with the fragment's view lifecycle rather than
            // when the ComposeView is detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                ListaPedidosScreen(
                    viewModel = viewModel,
                    onNavigateToDetalle = { clienteId, fecha ->
                        navigateToClientePedidos(clienteId, fecha)
                    }
                )
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // This only starts the load and shows a loading indicator. The PDF is produced later
            // in observeCompartirPdfData, and the indicator is hidden there or in observeErrors.
            R.id.mi_menu_send_listped_mail -> {
                showLoading(getString(R.string.preparing_pdf))
                viewModel.cargarPedidosPorRango()

                true
            }
            R.id.mi_menu_change_sort_order_to_oldest -> {
                // The menu label is not changed here; observeSortOrder relabels it once the
                // LiveData emits the new order.
                viewModel.toggleSortOrder()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.setToolbarTitle(getString(R.string.lista_de_pedidos_title))
        // Reloading happens only when consumeInitialReload returns true; navigateToClientePedidos
        // calls disableInitialReload before leaving this screen.
        if (viewModel.consumeInitialReload()) {
            viewModel.reloadPedidos()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three observers use viewLifecycleOwner, so they are removed when the view is
        // destroyed and registered again if it is recreated.
        observeCompartirPdfData()
        observeErrors()
        observeSortOrder()
    }
    private fun observeCompartirPdfData() {
        // A null result or a result with null data is ignored. Only a delivered SharePdfData-style
        // payload with orders and an optional date range goes on.
        viewModel.getPedidoSeleccionado().observe(viewLifecycleOwner) { result ->
            result?.data?.let { sharePdfData ->
                val pedidosCompletos = sharePdfData.pedidos
                val fechaInicioSeleccionada = sharePdfData.fechaInicio
                val fechaFinSeleccionada = sharePdfData.fechaFin



                // An empty list produces an attention dialog instead of a PDF.
                if (pedidosCompletos.isNotEmpty()) {
                    hideLoading()
                    // Runs in the view lifecycle scope, so PDF generation is cancelled if the view
                    // is destroyed while it runs.
                    viewLifecycleOwner.lifecycleScope.launch {
                        try {
                            generarYCompartirPdf(pedidosCompletos,
                                fechaInicioSeleccionada,
                                fechaFinSeleccionada)
                        } catch (e: Exception) {
                                   // Any exception thrown while building, writing or sharing the
                                   // file is shown with its localized message.
                                   showErrorDialog(
                                       this@ListaPedidosGVentasFragment,
                                       title = getString(R.string.general_error),
                                       message =getString(R.string.error_al_generar_el_pdf, e.localizedMessage),
                                       ok = getString(R.string.accept),
                                       icon = R.drawable.ic_dialog_error,
                                       colorOk = R.color.error_color
                                   )
                        }finally {
                            // The indicator was already hidden before the launch; this repeats the
                            // call after the work ends either way.
                            hideLoading() }
                    }
                } else {
                    hideLoading()
                    showErrorDialog(
                        this,
                        title = getString(R.string.atencion),
                        message = "No hay pedidos para compartir",
                        ok = getString(R.string.accept),
                        icon = R.drawable.ic_dialog_error,
                        colorOk = R.color.error_color
                    )
                }

                // Runs after both branches. LiveData delivers its current value to any new
                // observer, such as one added after the view is recreated.
                viewModel.clearPedidoSeleccionado()
            }
        }
    }
    private fun observeErrors() {
        viewModel.getErrorMessage().observe(viewLifecycleOwner) { message ->
            message?.let {
                hideLoading()
                showErrorDialog(
                    this,
                    title = resources.getString(R.string.general_error),
                    message = it,
                    ok = resources.getString(R.string.accept),
                    icon = R.drawable.ic_dialog_error,
                    colorOk = R.color.error_color
                )
                // Called after the dialog is shown; a value still present would reach the observer
                // again when the view is recreated.
                viewModel.clearError() // Limpiar después de mostrar
            }
        }
    }

    private fun observeSortOrder() {
        viewModel.getSortOrderLiveData().observe(viewLifecycleOwner) { order ->
            updateSortMenuItem(order)
        }
    }

    /**
     * The date travels as its ISO-8601 string from LocalDate.toString, so the receiving screen
     * must parse it in that form.
     */
    private fun navigateToClientePedidos(clienteId: String, fecha: LocalDate) {
        viewModel.disableInitialReload()
        val action =
            GestionVentasListaPedidosFragmentDirections.actionToDetalleListaPedidosGVFragment(
                clienteId,
                fecha.toString()
            )
        navigate(action)
    }

    /**
     * The item offers the opposite of the current order. While the list is LATEST it reads "oldest
     * first" with the up-arrow icon, and while it is OLDEST it reads "latest first" with the
     * down-arrow icon.
     */
    private fun updateSortMenuItem(order: SortOrder) {
        val menuItem = sortMenuItem ?: return
        when (order) {
            SortOrder.LATEST -> {
                menuItem.title = getString(R.string.sort_oldest_first)
                menuItem.setIcon(R.drawable.clock_arrow_up)
            }
            SortOrder.OLDEST -> {
                menuItem.title = getString(R.string.sort_latest_first)
                menuItem.setIcon(R.drawable.clock_arrow_down)
            }
        }
    }

    // Comparte el archivo PDF generado
    private fun sharePdfFile(file: File) {
        // The authority must match a FileProvider declared for the running build variant, or
        // getUriForFile throws IllegalArgumentException.
        val authority = if(FeatureFlags.isMasuno()) resources.getString(R.string.masuno_fileprovider) else resources.getString(R.string.axum2_fileprovider)
        val uri = FileProvider.getUriForFile(
            requireContext(),
            authority,
            file
        )

        // The grant-read flag lets the app chosen in the chooser open the content URI without
        // storage permission.
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "application/pdf"
            putExtra(Intent.EXTRA_STREAM, uri)
            // The subject carries today's date in ISO form, while the file on disk is named by a
            // millisecond timestamp.
            putExtra(Intent.EXTRA_SUBJECT, "Lista de Pedidos ${LocalDate.now()}.pdf")
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        startActivity(Intent.createChooser(shareIntent, getString(R.string.compartir_pdf_de_pedidos)))
    }



    /**
     * Returns the y where the body should start. From y = 40 the title sits at 40 and the divider
     * at 60, so it returns 80. When both filter dates are present, the period line sits at 60 and
     * the divider at 70, so it returns 90.
     */
    private fun drawHeader(canvas: Canvas, paint: Paint, y: Float, pageWidth: Int,fechaInicio: LocalDate?,fechaFin: LocalDate?  ): Float {
        var y = y
        // The time of drawing is formatted with Spanish month names, since it reports when the PDF
        // was produced.
        val fechaActualizacion = LocalDateTime.now()
            .format(
                DateTimeFormatter.ofPattern(
                    "d 'de' MMMM 'de' yyyy, HH:mm",
                    Locale("es", "ES")
                )
            )

        // Título principal
        paint.apply {
            textSize = 18f
            typeface = Typeface.DEFAULT_BOLD
            color = Color.BLACK
        }
        canvas.drawText("📦 Lista de pedidos", 40f, y, paint)

// Fecha, en la misma línea (desplazada a la derecha)
        val xOffset = 40f + paint.measureText("📦 Lista de pedidos") + 5f // un pequeño margen
        paint.apply {
            textSize = 11f
            typeface = Typeface.DEFAULT
        }
        canvas.drawText("- Actualizada al $fechaActualizacion", xOffset, y, paint)

        y += 10f

// Si hay fechas de filtro, mostrarlas una línea más abajo, pero pegadas
        if (fechaInicio != null && fechaFin != null) {
            val formatter = DateTimeFormatter.ofPattern("dd/MM/yy", Locale("es", "ES"))
            val periodoTexto = "Período: ${fechaInicio.format(formatter)} - ${fechaFin.format(formatter)}"
            paint.apply {
                textSize = 10f
                typeface = Typeface.DEFAULT
            }
            y += 10f
            canvas.drawText(periodoTexto, 40f, y, paint)
        }

// Línea divisoria
        y += 10f
        // Draws with the current paint, whose color is still the black set for the title, from the
        // left margin to 20 points short of the right edge.
        canvas.drawLine(40f, y, pageWidth - 20f, y, paint)
        y += 20f


        return y
    }



    /**
     * All drawing and file writing run on Dispatchers.Default; only sharePdfFile switches back to
     * the main thread. An exception propagates to the try in observeCompartirPdfData.
     */
    private suspend fun generarYCompartirPdf(
        pedidosPorFecha: List<PedidosAgrupadosPorFecha>,
        fechaInicioSeleccionada: LocalDate?,
        fechaFinSeleccionada: LocalDate?
    ) = withContext(Dispatchers.Default) {
        val pdfDocument = PdfDocument()
        // A single Paint is reused for everything, so each block sets size, typeface and color
        // before drawing and later blocks inherit whatever was set last.
        val paint = Paint().apply { isAntiAlias = true }

        // Colores base
        val colorVenta = ContextCompat.getColor(requireContext(), R.color.estadoPedidos)
        val colorPresupuesto = ContextCompat.getColor(requireContext(), R.color.estadoPresupuesto_texto)
        val colorDevolucion = ContextCompat.getColor(requireContext(), R.color.estadoDevoluciones)
        val colorNoCompra = ContextCompat.getColor(requireContext(), R.color.estadoNoCompra)

        // Formats each group date with Spanish day and month names.
        val dateFormatter = DateTimeFormatter.ofPattern("d 'de' MMMM (EEE)", Locale("es", "ES"))
        // Every amount in the document is formatted with the Argentine currency style.
        val formatoMoneda = NumberFormat.getCurrencyInstance(Locale("es", "AR"))

        // The post-increment gives the first page number 1 and leaves the counter at 2 for the
        // next page; every page break below repeats the same finish, start and reset-to-40 steps.
        var currentPageNumber = 1
        var pageInfo = PdfDocument.PageInfo.Builder(595, 842, currentPageNumber++).create()
        var page = pdfDocument.startPage(pageInfo)
        var canvas = page.canvas
        var y = 40f

        // The body starts below the header, at 80 or 90 depending on whether a period line was
        // drawn.
        y = drawHeader(canvas, paint, y, pageInfo.pageWidth, fechaInicioSeleccionada, fechaFinSeleccionada)

        // The page is 842 points tall, so a new page starts once y passes 734.
        if (y > pageInfo.pageHeight - 108) {
            pdfDocument.finishPage(page)
            pageInfo = PdfDocument.PageInfo.Builder(595, 842, currentPageNumber++).create()
            page = pdfDocument.startPage(pageInfo)
            canvas = page.canvas
            y = 40f
        }

        // Each date block gets the same 108-point room check as the first one, so its title and
        // summary box are not drawn past the page end; the 200-point check at each client covers
        // the rest.
        for (pedidoPorFecha in pedidosPorFecha) {
            if (y > pageInfo.pageHeight - 108) {
                pdfDocument.finishPage(page)
                pageInfo = PdfDocument.PageInfo.Builder(595, 842, currentPageNumber++).create()
                page = pdfDocument.startPage(pageInfo)
                canvas = page.canvas
                y = 40f
            }
            paint.apply {
                textSize = 16f
                typeface = Typeface.DEFAULT_BOLD
                color = Color.BLACK
            }
            // Each group's date is drawn as the block title at the current y.
            val fechaTexto = pedidoPorFecha.orderDate.format(dateFormatter)
            canvas.drawText("📅 $fechaTexto", 40f, y, paint)
            y += 12f

            // The summary box starts 12 points under the date title and is 80 points tall. With a
            // title at y = 100 the box spans 112 to 192.
            val boxTop = y
            val boxBottom = y + 80f
            val boxLeft = 30f
            val boxRight = pageInfo.pageWidth - 20f
            paint.color = Color.parseColor("#E3F2FD")
            canvas.drawRect(boxLeft, boxTop, boxRight, boxBottom, paint)

            paint.color = Color.BLACK
            paint.textSize = 14f
            paint.typeface = Typeface.DEFAULT_BOLD
            canvas.drawText("Resumen general", boxLeft + 10f, boxTop + 20f, paint)

            paint.textSize = 12f
            paint.typeface = Typeface.DEFAULT
            y = boxTop + 40f

            // The clients count is the group's size, and the operations count adds up the orders
            // of every client.
            val totalClientes = pedidoPorFecha.clientes.size
            val totalOperaciones = pedidoPorFecha.clientes.sumOf { it.pedidos.size }
            // The day total adds each client's precomputed totalOpCalculado rather than the
            // individual order totals.
            val totalVentaDia = pedidoPorFecha.clientes.sumOf { it.totalOpCalculado }

            canvas.drawText("Total de clientes: $totalClientes", boxLeft + 10f, y, paint)
            y += 18f
            canvas.drawText("Total de operaciones: $totalOperaciones", boxLeft + 10f, y, paint)
            // Drawn 18 points higher, so "Total del día:" shares a baseline with the clients line
            // and the amount shares one with the operations line. With boxTop = 112 these are 152
            // and 170.
            canvas.drawText("Total del día:", boxRight - 150f, y - 18f, paint)
            canvas.drawText(formatoMoneda.format(totalVentaDia), boxRight - 150f, y, paint)

            // Ends 40 points below the operations line, so the first client is drawn 98 points
            // below boxTop and 6 points under the box's bottom edge.
            y += 40f

            for (cliente in pedidoPorFecha.clientes) {
                // A client block starts on a new page once y passes 642, that is 842 minus 200.
                if (y > pageInfo.pageHeight - 200) {
                    pdfDocument.finishPage(page)
                    pageInfo = PdfDocument.PageInfo.Builder(595, 842, currentPageNumber++).create()
                    page = pdfDocument.startPage(pageInfo)
                    canvas = page.canvas
                    y = 40f
                }

                paint.apply {
                    textSize = 14f
                    typeface = Typeface.DEFAULT_BOLD
                    color = Color.BLACK
                }
                // Without a linked client record the code is shown in place of the name.
                val clienteNombre = cliente.cliente?.nombre ?: "Cliente ${cliente.clienteCodigo}"
                canvas.drawText("Cliente #${cliente.clienteCodigo} – $clienteNombre", 40f, y, paint)
                y += 20f
                val totalClientePedido = cliente.totalOpCalculado
                val formattedTotalCliente = formatoMoneda.format(totalClientePedido)
                paint.typeface = Typeface.DEFAULT_BOLD
                canvas.drawText("Total operaciones: ${cliente.pedidos.size}", 40f, y, paint)
                canvas.drawText(formattedTotalCliente, pageInfo.pageWidth - 150f, y, paint)

                y += 22f

                paint.textSize = 13f
                paint.typeface = Typeface.DEFAULT_BOLD
                // Checked again after the 42 points of client heading, before the first order is
                // drawn.
                if (y > pageInfo.pageHeight - 200) {
                    pdfDocument.finishPage(page)
                    pageInfo = PdfDocument.PageInfo.Builder(595, 842, currentPageNumber++).create()
                    page = pdfDocument.startPage(pageInfo)
                    canvas = page.canvas
                    y = 40f
                }

                for (pedido in cliente.pedidos) {
                    val columnas = pedido.listaItems
                    val tipoOperacion = pedido.tipoOperacion
                    // The else branch covers any other type, including OTRO, which is drawn in
                    // black.
                    val colorOperacion = when (tipoOperacion) {
                        TipoOperacion.VENTA -> colorVenta
                        TipoOperacion.PRESUPUESTO -> colorPresupuesto
                        TipoOperacion.DEVOLUCION -> colorDevolucion
                        TipoOperacion.NO_COMPRA -> colorNoCompra
                        else -> Color.BLACK
                    }

                    paint.color = colorOperacion
                    // The enum name is printed as it stands, in the color of its type.
                    canvas.drawText("Tipo operación: ${pedido.tipoOperacion}", 60f, y, paint)

                    paint.color = Color.BLACK

                    val formattedTotal = formatoMoneda.format(pedido.total)
                    canvas.drawText(formattedTotal, pageInfo.pageWidth - 150f, y, paint)
                    y += 18f
                    paint.color = Color.GRAY
                    paint.typeface = Typeface.DEFAULT
                    canvas.drawText("Origen: ${pedido.originSystemName}", 60f, y, paint)
                    paint.color = Color.BLACK
                    // The send state is drawn on the origin line, in the same right-hand column as
                    // the amount above it.
                    canvas.drawText(if (pedido.isEnviado) "Enviado" else "Pendiente", pageInfo.pageWidth - 150f, y, paint)

                    y += 18f

                    // The column layout depends on the type: VENTA and PRESUPUESTO share one,
                    // DEVOLUCION replaces two columns with "Motivo", NO_COMPRA shows only the
                    // reason, and OTRO draws no rows.
                    when (tipoOperacion) {
                        TipoOperacion.VENTA, TipoOperacion.PRESUPUESTO -> {
                            paint.typeface = Typeface.DEFAULT_BOLD
                            canvas.drawText("Cód. Prod.", 60f, y, paint)
                            canvas.drawText("Cant.", 200f, y, paint)
                            canvas.drawText("d %", 270f, y, paint)
                            canvas.drawText("LP", 330f, y, paint)
                            canvas.drawText("Precio", 400f, y, paint)
                            // The underline sits 6 points below the header baseline, and the first
                            // row 22 points below it.
                            y += 2f
                            canvas.drawLine(60f, y + 4f, 500f, y + 4f, paint)
                            y += 20f
                            paint.typeface = Typeface.DEFAULT
                            columnas.forEach {
                                // Rows break to a new page once y passes 762; each row takes 14
                                // points.
                                if (y > pageInfo.pageHeight - 80) {
                                    pdfDocument.finishPage(page)
                                    pageInfo = PdfDocument.PageInfo.Builder(595, 842, currentPageNumber++).create()
                                    page = pdfDocument.startPage(pageInfo)
                                    canvas = page.canvas
                                    y = 40f
                                }
                                canvas.drawText("# ${it.codProducto}", 60f, y, paint)
                                canvas.drawText(it.cant, 200f, y, paint)
                                canvas.drawText(it.desc, 270f, y, paint)
                                canvas.drawText(it.listaprecio, 330f, y, paint)
                                // The final price is the only row value that goes through the
                                // currency formatter; the other columns are drawn as they come.
                                val formattedPrice = formatoMoneda.format(it.preciofinal)
                                canvas.drawText(formattedPrice, 400f, y, paint)
                                y += 14f
                            }
                        }

                        TipoOperacion.DEVOLUCION -> {
                            paint.typeface = Typeface.DEFAULT_BOLD
                            canvas.drawText("Cód. Prod.", 60f, y, paint)
                            canvas.drawText("Cant.", 200f, y, paint)
                            canvas.drawText("Motivo", 270f, y, paint)
                            canvas.drawText("Precio", 400f, y, paint)
                            y += 2f
                            canvas.drawLine(60f, y + 4f, 500f, y + 4f, paint)
                            y += 20f
                            paint.typeface = Typeface.DEFAULT
                            columnas.forEach {
                                if (y > pageInfo.pageHeight - 80) {
                                    pdfDocument.finishPage(page)
                                    pageInfo = PdfDocument.PageInfo.Builder(595, 842, currentPageNumber++).create()
                                    page = pdfDocument.startPage(pageInfo)
                                    canvas = page.canvas
                                    y = 40f
                                }
                                canvas.drawText("# ${it.codProducto}", 60f, y, paint)
                                canvas.drawText(it.cant, 200f, y, paint)
                                canvas.drawText(it.motCambio, 270f, y, paint)
                                val formattedPrice = formatoMoneda.format(it.preciofinal)
                                canvas.drawText(formattedPrice, 400f, y, paint)
                                y += 14f
                            }
                        }

                        TipoOperacion.NO_COMPRA -> {
                            paint.typeface = Typeface.DEFAULT_BOLD
                            canvas.drawText("Motivo no compra", 60f, y, paint)
                            y += 2f
                            canvas.drawLine(60f, y + 4f, 500f, y + 4f, paint)
                            y += 20f
                            paint.typeface = Typeface.DEFAULT
                            columnas.forEach {
                                if (y > pageInfo.pageHeight - 80) {
                                    pdfDocument.finishPage(page)
                                    pageInfo = PdfDocument.PageInfo.Builder(595, 842, currentPageNumber++).create()
                                    page = pdfDocument.startPage(pageInfo)
                                    canvas = page.canvas
                                    y = 40f
                                }
                                canvas.drawText(it.motivoNoCompra, 60f, y, paint)
                                canvas.drawText(it.motivoNoCompra, 60f, y, paint)
                                y += 14f
                            }
                        }

                        // OTRO orders show only their type, total, origin and status lines,
                        // followed by the separator.
                        TipoOperacion.OTRO -> {}
                    }

                    // The light gray line closes each order, and the next order starts 22 points
                    // below it.
                    paint.color = Color.LTGRAY
                    canvas.drawLine(40f, y, pageInfo.pageWidth - 20f, y, paint)
                    paint.color = Color.BLACK
                    y += 22f
                }
            }
        }

        // The last page must be finished before writeTo; the loops finish only the pages they
        // leave.
        pdfDocument.finishPage(page)

        // The millisecond timestamp gives each export its own file name instead of overwriting an
        // earlier one.
        val uniqueFileName = "ListaPedidos_${System.currentTimeMillis()}.pdf"
        // getExternalFilesDir returns null when shared storage is unavailable, which is turned
        // into an exception here and reported by the caller's error dialog.
        val dir = requireContext().getExternalFilesDir("temp")
            ?: throw IllegalStateException("No se puede acceder a external-files/temp")
        if (!dir.exists()) dir.mkdirs()
        val file = File(dir, uniqueFileName)
        // use closes the stream even if writing fails.
        FileOutputStream(file).use { stream -> pdfDocument.writeTo(stream) }
        pdfDocument.close()

        // Starting the chooser activity is done on the main thread, after the file is fully
        // written and the document closed.
        withContext(Dispatchers.Main) {
            sharePdfFile(file)
        }
    }


}
