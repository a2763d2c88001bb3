/*
 * Builds a quote PDF for one order and hands the saved file to the system share sheet. onCreate
 * reads the order id and related codes from the intent extras and loads or creates the Pedido. It
 * then calls the library's createPDF, which asks this activity's header, body and footer overrides
 * for views and reports success or failure through a listener. getBodyViews clears the shared rows
 * list, refills it through addPedidoItems (one display Product per order item, prices already
 * formatted) and turns each Product into a table row with createPedidoRow. The pedido field must
 * be assigned before createPDF runs, because the body and header read it, and a successful file
 * goes to sharePdf.
 */
package com.fenmelor.pic.views.pedidositems

import com.fenmelor.pic.network.ServerSettings
import account.model.CompanyData
import account.model.Product
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import config.FeatureFlags

import com.fenmelor.masuno.R
import com.fenmelor.pic.model.MotivoDeCambio
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.Pedido
import com.fenmelor.pic.model.PedidoItem
import com.fenmelor.pic.model.Setting
import com.fenmelor.pic.rowsimples.RowComboComponente
import com.fenmelor.pic.util.DateUtil
import com.fenmelor.pic.util.FirebaseSync
import com.fenmelor.pic.util.OrderUtils
import com.fenmelor.pic.util.NumberUtils
import com.fenmelor.pic.util.enums.CondIvaEnum
import com.fenmelor.pic.util.enums.ConditionOrder
import com.fenmelor.pic.util.enums.TaxCode
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.tejpratapsingh.pdfcreator.activity.PDFCreatorActivity
import com.tejpratapsingh.pdfcreator.utils.PDFUtil
import com.tejpratapsingh.pdfcreator.views.PDFBody
import com.tejpratapsingh.pdfcreator.views.PDFFooterView
import com.tejpratapsingh.pdfcreator.views.PDFHeaderView
import com.tejpratapsingh.pdfcreator.views.PDFTableView
import com.tejpratapsingh.pdfcreator.views.PDFTableView.PDFTableRowView
import com.tejpratapsingh.pdfcreator.views.basic.PDFHorizontalView
import com.tejpratapsingh.pdfcreator.views.basic.PDFImageView
import com.tejpratapsingh.pdfcreator.views.basic.PDFLineSeparatorView
import com.tejpratapsingh.pdfcreator.views.basic.PDFTextView
import com.tejpratapsingh.pdfcreator.views.basic.PDFTextView.PDF_TEXT_SIZE
import com.tejpratapsingh.pdfcreator.views.basic.PDFVerticalView

import java.io.File
import java.util.Locale

/**
 * Holds the state one quote generation needs; the fields are filled in onCreate and read later by
 * the PDF view callbacks.
 */
class PdfCreatorPresupuestoActivity : PDFCreatorActivity() {
    /**
     * Order id from the "id" extra; it also ends the file name and the "N°" line in the header,
     * and is 0 when the extra is absent.
     */
    var pedidoId: Long = 0
    var tipoOperacion = 0
    /**
     * Reading this before onCreate assigns it throws UninitializedPropertyAccessException, so
     * every view builder depends on onCreate having run first.
     */
    lateinit var pedido: Pedido
    var localOrderSourceCode = 0
    /**
     * Shared buffer: addPedidoItems appends to it and getBodyViews clears it, then reads it in
     * order to build the table.
     */
    val rows: MutableList<Product> = ArrayList()

    companion object {
        // Installed on the decor view only on API 35 and above; it paints that view black and pads
        // it by the navigation bar and display cutout insets on the left, right and bottom, with
        // zero top padding. The insets are returned unconsumed, so child views such as the content
        // view still receive them.
        private fun applyBlackInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.displayCutout())

            v.setBackgroundColor(
                androidx.core.content.ContextCompat.getColor(
                    v.context,
                    R.color.black,
                ),
            )

            v.setPadding(bars.left, 0, bars.right, bars.bottom)

            return insets
        }

        // Installed on the content view on API 35 and above, where the window's status bar colour
        // is not set. Top padding equal to the system bar inset leaves a band of the theme's dark
        // colour behind the status bar, and the colour is chosen by the same flag that picks the
        // theme in onCreate.
        private fun applyThemeInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (
                FeatureFlags.isBeesEnabled()
            ) {
                v.setBackgroundColor(
                    androidx.core.content.ContextCompat.getColor(
                        v.context,
                        R.color.primary_dark_bees,
                    ),
                )
            } else {
                v.setBackgroundColor(
                    androidx.core.content.ContextCompat.getColor(
                        v.context,
                        R.color.primary_dark,
                    ),
                )
            }
            v.setPadding(0, bars.top, 0, 0)

            return insets
        }
    }

    /**
     * Sharing is started from the generation success callback set up in onCreate, so this library
     * hook does nothing.
     */
    override fun onNextClicked(savedPDFFile: File) {
    }

    /**
     * Shares an existing PDF through a content URI. Any exception, including the
     * IllegalArgumentException that FileProvider.getUriForFile throws when the authority or path
     * is not configured, is shown in a toast and recorded in Crashlytics instead of crashing the
     * activity.
     */
    fun sharePdf(file: File) {
        try {
            if (file.exists()) {
                // The authority must match a FileProvider declared for the running app variant;
                // the masuno flag selects the other provider string.
                var authority = resources.getString(R.string.axum2_fileprovider)
                if (FeatureFlags.isMasUno()) authority = resources.getString(R.string.masuno_fileprovider)

                FirebaseSync.logAnalyticsEvent(this,"OPERACIONES_PEDIDO","COMPARTIR_PDF","COMPARTIR_PDF")
                file.setReadable(true, false)
                val intent = Intent(Intent.ACTION_SEND)
                // NEW_TASK lets the share intent start from any context; the chooser below sets
                // the same flag again.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra(
                        Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(this, authority, file),
                )
                intent.type = "application/pdf"
                // Without this grant the receiving app cannot open the content URI placed in
                // EXTRA_STREAM.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                // Wrapping in a chooser shows the app picker every time, rather than reusing a
                // default target.
                val shareIntent = Intent.createChooser(intent, "Compartir archivo usando")
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(shareIntent)
            } else {
                // Reached when generation reported success but the file is no longer on disk.
                Toast.makeText(this, "No existe archivo pdf.", Toast.LENGTH_LONG).show()
            }
        } catch (e: java.lang.Exception) {
            Toast.makeText(this, "Error al compartir pdf: $e", Toast.LENGTH_LONG).show()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Builds one table row with eight cells in the same order as the eight headers in
     * getBodyViews: code, quantity, a fixed "-" for the unit of measure, description, unit price,
     * discount text, then row.total in both the Neto and the Total columns. Every value is already
     * a string prepared by addPedidoItems, so no formatting happens here.
     */
    fun createPedidoRow(operation: Product): PDFTableRowView {
        val detailRow = PDFTableRowView(applicationContext)
        // Converts 2dp to pixels and truncates; at density 2.75 this gives 5.5, stored as 5 px of
        // right padding per cell.
        val padding = (2 * resources.displayMetrics.density).toInt() // 2dp en píxeles

        var textSize = PDF_TEXT_SIZE.P
        var rowTextView = PDFTextView(applicationContext, textSize)
        rowTextView.setText(operation.codigo)
        rowTextView.view.setPadding(0, 0, padding, 0)
        detailRow.addToRow(rowTextView)

        rowTextView = PDFTextView(applicationContext, textSize)
        rowTextView.setText(operation.cantidad.toString() + "")
        rowTextView.view.setPadding(0, 0, padding, 0)
        detailRow.addToRow(rowTextView)

        rowTextView = PDFTextView(applicationContext, textSize)
        rowTextView.setText("-")
        rowTextView.view.setPadding(0, 0, padding, 0)
        detailRow.addToRow(rowTextView)

        rowTextView = PDFTextView(applicationContext, textSize)
        rowTextView.setText(operation.descripcion)
        rowTextView.view.setPadding(0, 0, padding, 0)
        detailRow.addToRow(rowTextView)

        rowTextView = PDFTextView(applicationContext, textSize)
        rowTextView.setText(operation.precio.toString() + "")
        rowTextView.view.setPadding(0, 0, padding, 0)
        detailRow.addToRow(rowTextView)

        rowTextView = PDFTextView(applicationContext, textSize)
        rowTextView.setText(operation.descuento.toString() + "")
        rowTextView.view.setPadding(0, 0, padding, 0)
        detailRow.addToRow(rowTextView)

        rowTextView = PDFTextView(applicationContext, textSize)
        rowTextView.setText(operation.total.toString() + "")
        // Unlike the other cells, this one also gets left padding, separating the two total
        // columns.
        rowTextView.view.setPadding(padding, 0, padding, 0)
        detailRow.addToRow(rowTextView)

        rowTextView = PDFTextView(applicationContext, textSize)
        rowTextView.setText(operation.total.toString() + "")
        rowTextView.view.setPadding(0, 0, padding, 0)
        detailRow.addToRow(rowTextView)

        return detailRow
    }

    /**
     * Converts order items into display rows and appends them to rows without clearing it first;
     * the caller must clear. Returns how many rows were appended, which equals items.size when no
     * item throws.
     */
    fun addPedidoItems(items: List<PedidoItem>): Int {
        var res = 0
        val cliente = MyApp.getInstance().prefsRepository.getClienteActual()
        for (item in items) {
            val codProducto = item.codProducto
            val articulo = MyApp.getInstance().prefsRepository.findArticulo(codProducto)
            // An item whose article cannot be found is always marked with this value, whatever the
            // item's own rejected-for-stock flag says.
            val backorderItem = 1
            val sentItem = if (articulo != null) {
                item.rechazadoPorFaltaStockOBloqueo
            } else {
                backorderItem
            }
            val enviado = item.flagEnviado
            var isCombo = false

            if (articulo != null) {
                isCombo = MyApp.getInstance().prefsRepository.isComboArticulo(articulo)
            }

            // Missing articles show a fixed localized "blocked or nonexistent article" text
            // instead of a description.
            val desc = if (articulo != null) {
                articulo.descripcion
            } else {
                resources.getString(R.string.articulobloqueadoinexistente)
            }
            // Builds the discount column text from both percentages: desc "10" with bonificacion
            // "5" gives "10% 5%"; an empty desc with "5" gives " 5%"; both empty give a single
            // space.
            var desc2 = if (item.desc.isEmpty()) {
                " "
            } else {
                "${item.desc}% "
            }
            val desc3 = if (item.bonificacion.isEmpty()) {
                ""
            } else {
                "${item.bonificacion}%"
            }

            desc2 = (desc2 + desc3)
            val sc = if (item.sincargo.isEmpty()) {
                ""
            } else {
                "SC:${item.sincargo}"
            }
            val lp = if (item.listaprecio.isEmpty()) {
                ""
            } else {
                "L${item.listaprecio}"
            }
            var cambio: MotivoDeCambio? = null
            var descCambio = ""
            // The change reason is looked up only when the item has one; an unknown code leaves
            // the text empty.
            if (item.motCambio != null) {
                cambio = MyApp.getInstance().prefsRepository.getMotivoCambio(item.motCambio)
                if (cambio != null) {
                    descCambio = cambio.descripcion
                }
            }
            // The !! here throws NullPointerException if an item has no product code, which aborts
            // the whole table.
            if (!codProducto!!.endsWith(".00") && codProducto != "000") {
                // Todos los items se incluyen en la grilla.
            }

            var descuentoBase: Double = 0.0
            if (item.desc.isNotEmpty()) {
                descuentoBase = item.desc.toDouble()
            }
            if (item.bonificacion.isNotEmpty()) {
                descuentoBase += item.bonificacion.toDouble()
            }
            var total = 0.0
            var totalSinIva = 0.0

            val listaPrecio = MyApp.getInstance().prefsRepository.getClienteActual().lista

            if (isCombo) {
                // A combo's price comes from its components, not from the article's own price.
                val components: List<RowComboComponente> = MyApp.getInstance().orderItemRepository.getComponents(item)
                // The returned total covers the whole line, and the existing comment below
                // explains why it is then divided by the quantity. Because this is Double
                // division, a quantity of 0 gives infinity or NaN rather than an exception.
                total = MyApp.getInstance().orderItemRepository.calculateItemPrice(true, false, components, pedido.tipoOperacion, cliente)
                // The components' quantities cover all the line's combos: one combo costs the total over the quantity.
                totalSinIva = total / item.cant.toDouble()
            } else {
                // && binds tighter than ||, so this reads isMasUno OR (requiresInProgressOrder AND
                // condition is not IN_PROGRESS). For example, with masuno off, the flag on and an
                // order still in progress, the else branch runs and prices are recalculated
                // locally.
                if (FeatureFlags.isMasUno() || FeatureFlags.requiresInProgressOrder() && pedido.condition != ConditionOrder.IN_PROGRESS.id) {
                    total = OrderUtils.getTotals(item, descuentoBase, articulo, MyApp.getInstance().prefsRepository)
                    totalSinIva = OrderUtils.getUnitTotals(item, descuentoBase, articulo, MyApp.getInstance().prefsRepository)
                } else {
                    total = MyApp.getInstance().orderItemRepository.calculateDiscount(item.cant, descuentoBase, item.sincargo, articulo, pedido.tipoOperacion, cliente, item.precioUnitario)
                    // Passing quantity "1" and no free units makes the same calculation return the
                    // price of a single unit, shown in the unit-price column.
                    totalSinIva = MyApp.getInstance().orderItemRepository.calculateDiscount("1", descuentoBase, "", articulo, pedido.tipoOperacion, cliente, item.precioUnitario)
                }
            }

            // Both amounts are formatted here, so the Product only carries display strings from
            // this point on.
            val totalFmt = NumberUtils.formatDollars(total)
            val totalSinIvaFmt = NumberUtils.formatDollars(totalSinIva)

            // codigo gets a leading "#", precio holds the unit amount and total holds the line
            // amount; the flags are copied through for other consumers of Product.
            val row = Product()
            row.id = item.getId()
            row.codigo = "#${codProducto}"
            row.descripcion = desc
            row.cantidad = item.cant
            row.precio = totalSinIvaFmt
            row.descuento = desc2
            row.lista = lp
            row.sincargo = sc
            row.motivocambio = descCambio
            row.total = totalFmt
            row.rechazadoPorFaltaStock = sentItem
            row.enviado = enviado
            row.isCombo = isCombo
            row.cantidadBultos = item.cantBultos
            row.cantidadUnidades = item.cantUnidades
            rows.add(row)
            res += 1
        }
        return res
    }

    /**
     * Sets the theme according to the bees flag. Below API 35 the status bar is coloured directly;
     * from 35 on, the two inset listeners below draw the bars instead.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (FeatureFlags.isBeesEnabled()) {
            this.setTheme(R.style.beesTheme)
            if (Build.VERSION.SDK_INT < 35) {
                window.statusBarColor = androidx.core.content.ContextCompat.getColor(this, R.color.primary_dark_bees)
            }
        } else {
            this.setTheme(R.style.AppThemeAxNoActionBar)
            if (Build.VERSION.SDK_INT < 35) {
                window.statusBarColor = androidx.core.content.ContextCompat.getColor(this, R.color.primary_dark)
            }
        }
        val actionBar = supportActionBar
        actionBar?.hide()

        // The decor view gets the black navigation-side background and the content view the
        // coloured top band; each listener pads only its own view.
        if (Build.VERSION.SDK_INT >= 35) {
            ViewCompat.setOnApplyWindowInsetsListener(
                this.getWindow().getDecorView(),
                { view: View, windowInsets: WindowInsetsCompat -> applyBlackInsets(view, windowInsets) },
            )
            ViewCompat.setOnApplyWindowInsetsListener(
                findViewById(android.R.id.content),
                { view: View, windowInsets: WindowInsetsCompat -> applyThemeInsets(view, windowInsets) },
            )
        }

        // Missing extras default to 0, and loadOrCreatePedido receives those zeros as they are.
        val extras = intent.extras
        pedidoId = extras?.getLong("id") ?: 0L
        tipoOperacion = intent.extras?.getInt("tipoOperacion") ?: 0
        localOrderSourceCode = intent.extras?.getInt("LocalOrderSourceCode") ?: 0
        // The current customer from preferences is passed in, so a newly created order is tied to
        // whoever is selected at that moment.
        pedido =
                MyApp.getInstance().stockRepository
                        .loadOrCreatePedido(
                        pedidoId,
                        tipoOperacion,
                        MyApp.getInstance().prefsRepository.getClienteActual(),
                        localOrderSourceCode,
                )
        // The file name is the localized quotes string, the date with '-', '_' and '/' removed,
        // and the order id, joined by underscores. Removing '/' keeps the date from adding path
        // segments; for id 42 the name ends in "_42".
        val prefName =
                getString(R.string.presupuestos) +
                        "_" +
                        DateUtil.getDate().replace("-", "").replace("_", "").replace("/", "") +
                        "_" +
                        pedidoId
        // Generation runs in the library; on success the file goes straight to sharePdf, and on
        // failure only a short toast is shown, with no logging.
        createPDF(
                prefName,
                object :
                        PDFUtil.PDFUtilListener {
                    override fun pdfGenerationSuccess(savedPDFFile: File) {
                        sharePdf(savedPDFFile)
                    }

                    override fun pdfGenerationFailure(exception: Exception) {
                        Toast
                                .makeText(this@PdfCreatorPresupuestoActivity, "PDF No Creado", Toast.LENGTH_SHORT)
                                .show()
                    }
                },
        )
    }

    /**
     * After the add, removing index 0 when the list holds more than one entry leaves just this
     * activity if the list held at most one before, so the newest activity replaces the oldest.
     * The novelties update is scheduled only when both app-level flags are set.
     */
    override fun onStart() {
        super.onStart()
        MyApp.activeActivities.add(this)
        if (MyApp.activeActivities.size > 1) MyApp.activeActivities.removeAt(0)
        if (MyApp.firstRun && MyApp.hasNoveltiesAlarmSet) {
            MyApp.getInstance().scheduleNoveltiesUpdate()
        }
    }

    override fun onStop() {
        super.onStop()
        // During a configuration change the activity stays registered, so recreating it does not
        // drop it from the list.
        if (!isChangingConfigurations()) {
            MyApp.activeActivities.remove(this)
        }
    }

    /**
     * Lays out the body top to bottom: the customer block, the item table, a spacer, a black
     * separator, the total line and the closing notes. It rebuilds rows on every call.
     */
    override fun getBodyViews(): PDFBody {
        val pdfBody = PDFBody()

        var pdfTextView = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.H3)
        pdfTextView = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
        // The !! throws if the order's customer code is not found among stored customers.
        val cliente = MyApp.getInstance().prefsRepository.findCliente(pedido.clienteCodigo)!!
        val razonSocial = cliente.nombre
        val telefono: String = "Tel: " + (cliente.telefono ?: "")
        val direccion: String = cliente.direccion ?: ""
        val localidad: String = cliente.localidad ?: ""
        val cp: String = cliente.codigoPostal ?: ""
        val provincia: String = cliente.provincia ?: ""
        val email: String = "e-mail: " + cliente.email
        val cuit = "C.U.I.T. N°: " + cliente.cuit

        // Null phone, address, city, postal code and province were turned into empty strings
        // above, so missing parts leave empty slots such as " -  - " instead of dropping out.
        pdfTextView.setText("$razonSocial \n$telefono \n$direccion - $localidad - $cp - $provincia \n$email \n$cuit")

        var params = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                0f,
        )
        params.setMargins(0, 10, 0, 20)

        pdfTextView.setLayout(params)
        pdfBody.addView(pdfTextView)

        // Line Separator
        val separator = PDFLineSeparatorView(applicationContext).setBackgroundColor(Color.WHITE)
        params = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                8,
                0f,
        )
        separator.setLayout(params)

        // Line Separator
        val separator2 = PDFLineSeparatorView(applicationContext).setBackgroundColor(Color.WHITE)

        // The header row uses a zero width with weights: Descripción gets 3, "Dto." only changes
        // gravity and keeps the constructor's values, and every other header gets 1.
        val headerRow = PDFTableRowView(applicationContext)
        val headers = arrayOf("Artículo", "Cant.", "UM", "Descripción", "P. Unitario", "Dto.", "Neto", "Total")

        for (headerText in headers) {
            val rowTextView = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
            rowTextView.setBackgroundColor(Color.LTGRAY)
            rowTextView.view.gravity = Gravity.CENTER_VERTICAL
            rowTextView.view.setTypeface(rowTextView.view.typeface, Typeface.BOLD)
            rowTextView.setText(headerText)
            // Usar LayoutParams válidos en tiempo de ejecución
            val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT)
            // Asignar pesos según la columna
            when (headerText) {
                "Descripción" -> layoutParams.weight = 3f // Columna más ancha
                "Dto." -> rowTextView.view.gravity = Gravity.CENTER
                else -> layoutParams.weight = 1f
            }
            rowTextView.setLayout(layoutParams)
            headerRow.addToRow(rowTextView)
        }

        // Clearing first keeps rows from accumulating duplicates if the library asks for the body
        // more than once.
        rows.clear()

        addPedidoItems(pedido.items)

        // Crear la tabla con tamaño de columnas ajustado SOLO una vez
        val firstRow = createPedidoRow(rows[0])
        val productsTable = PDFTableView(applicationContext, headerRow, firstRow)
        // Eight relative widths, one per column in header order; the description column gets the
        // largest share, 25.
        productsTable.setColumnWidth(*intArrayOf(10, 8, 5, 25, 10, 7, 11, 11))

        // Agregar las demás filas respetando los tamaños de columnas
        for (i in 1 until rows.size) {
            val rowView = createPedidoRow(rows[i])
            productsTable.addRow(rowView)
        }

        // Agregar la tabla al documento
        pdfBody.addView(productsTable)

        // Espacio
        pdfTextView = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.SMALL)
        params = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                0f,
        )
        params.setMargins(0, 20, 0, 10)
        pdfTextView.setLayout(params)
        pdfBody.addView(pdfTextView)

        // Line Separator
        val separatorBlack = PDFLineSeparatorView(applicationContext).setBackgroundColor(Color.BLACK)
        params = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                0f,
        )
        params.setMargins(0, 20, 0, 0)
        pdfBody.addView(separatorBlack)

        val footerTextView = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.H3)
        val credits = "Icon from <a href='https://icons8.com'>https://icons8.com</a>"
        footerTextView.view.text = Html.fromHtml(credits)

        // The extra perception amount is included only while the stock settings report a pending
        // sync; otherwise it counts as 0.
        val totalPerc =
                when {
                    MyApp.getInstance().stockSettings.isSyncPending() == true -> pedido.totalPerception5329
                    else -> 0.0
                }

        val generales = MyApp.getInstance().orderRepository.getOrderNotes(pedido)

        // Registered-taxpayer (RINSC) customers get the sum of all taxes; others get only the
        // gross-income perception. The same flag expression as in addPedidoItems picks between the
        // OrderUtils sums and the order's stored totals.
        val totperc =
                if (cliente.condicionIVA == CondIvaEnum.RINSC.id) {
                    if (FeatureFlags.isMasUno() || FeatureFlags.requiresInProgressOrder() && pedido.condition != ConditionOrder.IN_PROGRESS.id) {
                        OrderUtils.sumTaxes(pedido)
                    } else {
                        pedido.totalIVA + pedido.totalImpInt + pedido.totalPercep + pedido.totalPercepIva + totalPerc
                    }
                } else {
                    if (FeatureFlags.isMasUno() || FeatureFlags.requiresInProgressOrder() && pedido.condition != ConditionOrder.IN_PROGRESS.id) {
                        OrderUtils.sumTaxesByCode(pedido, TaxCode.PERCEPTION_GROSS_INCOME.code)
                    } else {
                        pedido.totalPercep + totalPerc
                    }
                }

        /*Presupuesto sin sumar impuestos*/
        val presupuestoSinSumarImpuestos = MyApp.getInstance().prefsRepository.isPresupuestoSinSumarImpuestos()

        // For a RINSC customer, with the setting off, the total is the net without taxes, which
        // matches the "prices do not include VAT" note. In every other case taxes are added. On
        // the legacy path, for example, net 1000 with IVA 210, internal tax 0, VAT perception 30
        // and no extra perception gives 1240, while the gross-income perception totalPercep is
        // left out.
        val totNeto =
                if (cliente.condicionIVA == CondIvaEnum.RINSC.id && !presupuestoSinSumarImpuestos) {
                    pedido.totalNeto
                } else {
                    if (FeatureFlags.isMasUno() || FeatureFlags.requiresInProgressOrder() && pedido.condition != ConditionOrder.IN_PROGRESS.id) {
                        pedido.totalNeto + OrderUtils.sumTaxesExcluding(pedido, listOf(TaxCode.PERCEPTION_GROSS_INCOME.code))
                    } else {
                        pedido.totalNeto + pedido.totalIVA + pedido.totalImpInt + pedido.totalPercepIva + totalPerc
                    }
                }
        val totalNetoFmt = NumberUtils.formatDollars(totNeto)
        val totalDescuentosFmt = NumberUtils.formatDollars(pedido.totalDesc)
        val totalPercepcionesFmt = NumberUtils.formatDollars(totperc)

        val pdfTextViewTotal = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.H3)
        // The same isHideSinIva setting also decides whether the closing notes mention that prices
        // exclude VAT, so the label and the note stay consistent.
        val totalText =
                if (MyApp.getInstance().stockSettings.isHideSinIva()) {
                    "Total: $totalNetoFmt"
                } else {
                    "Total Neto: $totalNetoFmt"
                }
        pdfTextViewTotal.view.text = totalText
        // END gravity aligns the total text to the trailing edge.
        pdfTextViewTotal.view.gravity = Gravity.END
        pdfTextViewTotal.view.setTypeface(pdfTextViewTotal.view.typeface, Typeface.BOLD)
        params = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                0f,
        )
        params.setMargins(0, 20, 0, 0)
        pdfBody.addView(pdfTextViewTotal)

        val pdfTextViewFoot = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)

        // With the setting on, only the delivery-terms sentence is printed, preceded by a newline.
        val reportNotes =
                if (MyApp.getInstance().stockSettings.isHideSinIva()) {
                    "\nLos plazos de entrega quedan sujetos a confirmacion en el momento de aceptar la operacion"
                } else {
                    "Los precios no incluyen IVA.\n" +
                            "Los plazos de entrega quedan sujetos a confirmacion en el momento de aceptar la operacion"
                }

        pdfTextViewFoot.view.text = reportNotes
        params = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                0f,
        )
        params.setMargins(0, 20, 0, 10)
        pdfTextViewFoot.setLayout(params)
        pdfBody.addView(pdfTextViewFoot)
        return pdfBody
    }

    /**
     * pageNumber is zero-based, so page 0 prints "Pagina: 1". The default locale formats the
     * digits.
     */
    override fun getFooterView(pageNumber: Int): PDFFooterView {
        val footerView = PDFFooterView(applicationContext)

        val footerTextView = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.SMALL)
        val footerPrefValue = String.format(Locale.getDefault(), "Pagina: %d", pageNumber + 1)

        footerTextView.setText(footerPrefValue)

        footerTextView.setLayout(
                LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT,
                        0f,
                ),
        )

        footerTextView.view.gravity = Gravity.CENTER_HORIZONTAL

        footerView.addView(footerTextView)

        return footerView
    }

    /**
     * Builds two side-by-side columns of equal weight: the left holds the logo, company name and
     * contact details, and the right holds the title, quote number, date and seller, with a black
     * separator underneath.
     */
    override fun getHeaderView(pageNumber: Int): PDFHeaderView? {
        val headerView = PDFHeaderView(applicationContext)

        val pdfHorizontalView = PDFHorizontalView(applicationContext)
        var params = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                1f,
        )
        var verticalView = PDFVerticalView(applicationContext)
        verticalView.setLayout(params)

        val verticalViewTwo = PDFVerticalView(applicationContext)
        params = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                1f,
        )
        verticalViewTwo.setLayout(params)

        //Obtener data para el logo.
        var companyData: CompanyData? = null

        // Company details are stored as JSON under the "Empresa.Datos" setting and parsed with
        // Gson. If the setting is missing, companyData stays null, so no logo is added and every
        // contact field below falls back to empty.
        val setting: Setting? = MyApp.getInstance().settingRepository.findSetting("Empresa.Datos")
        if (setting != null) {
            val settingvalue = setting.value
            val gson = MyApp.createGson()
            companyData = gson.fromJson<CompanyData>(settingvalue, CompanyData::class.java)
        }
        if (companyData != null) {
            if (!companyData.logo.isNullOrEmpty()) {
                // The logo box is a fixed 80 by 80 px with 30 px side margins, scaled with
                // CENTER_INSIDE so the whole image fits.
                val imageView = PDFImageView(applicationContext)
                val imageLayoutParams = LinearLayout.LayoutParams(
                        80,
                        80,
                        1f,
                )
                imageView.setImageScale(ImageView.ScaleType.CENTER_INSIDE)
                // The load is asynchronous: the image view is added to the layout now, and the
                // bitmap is set later when ImageLoadTarget receives it.
                Glide
                        .with(this)
                        .asBitmap()
                        .load(companyData.logo)
                        .into(ImageLoadTarget(imageView))
                imageLayoutParams.setMargins(30, 0, 30, 0)
                imageView.setLayout(imageLayoutParams)
                verticalView.addView(imageView)
            }
        }

        var pdfTextView = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.H1)
        // The company name comes from preferences and is shown centred in H1 size.
        val companyName: String? = MyApp.getInstance().prefsRepository.autocompletarDireccion()
        pdfTextView.setText(companyName)
        pdfTextView.view.gravity = Gravity.CENTER
        params = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                1f,
        )
        params.setMargins(0, 0, 0, 0)
        pdfTextView.setLayout(params)

        verticalView.addView(pdfTextView)

        val url = ServerSettings.url("http://203.0.113.10/wsfev1/{empresa}/ws/Autorizar.php")
        val url2 = url.replace("{empresa}", companyName!!)

        pdfTextView = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)

        // Phone and fax become labelled parts only when present; otherwise they are null and
        // skipped below.
        val telefono: String? = if (!companyData?.phone.isNullOrEmpty()) {
            "Tel: " + (companyData?.phone ?: "")
        } else {
            null
        }
        val fax =
                when {
                    !companyData?.fax.isNullOrEmpty() -> " Fax: " + (companyData?.fax ?: "")
                    else -> null
                }
        val direccion =
                when {
                    !companyData?.address.isNullOrEmpty() -> companyData?.address
                    else -> null
                }
        val domicilio: String = companyData?.address ?: ""
        val localidad: String = companyData?.city ?: ""
        val codigoPostal: String = companyData?.postalCode ?: ""
        val provincia: String = companyData?.province ?: ""
        val pais: String = companyData?.country ?: ""
        val webPage: String = companyData?.webPage ?: ""
        val email = companyData?.email ?: ""
        // Builds the contact block piece by piece, for example "Tel: <phone> Fax: <fax>", then a
        // line "<address> - <city> - <postal code>" when an address exists.
        var data = telefono ?: ""
        if (fax != null) {
            data += fax
        }
        if (direccion != null) {
            data += "\n$domicilio - $localidad - $codigoPostal"
        }
        // The province and country line, ending in a newline, is added only when a country is set;
        // the province alone never prints.
        data = if (companyData?.country.isNullOrEmpty()) {
            data
        } else {
            data + "\n" + provincia + " - " + pais + " \n"
        }
        // Web page and email are always appended, separated by a space, even when both are empty.
        data += webPage + " " + email
        val condicioniva: String = companyData?.conditionAFIP ?: ""
        val cuit = companyData?.CUIT ?: ""
        val nrocuit = "C.U.I.T. N°: $cuit"
        // The tax condition and CUIT line is added only when the AFIP condition is set; with no
        // CUIT it still prints the label with nothing after it.
        data =
                if (companyData?.conditionAFIP.isNullOrEmpty()) {
                    data
                } else {
                    data + "\n" + condicioniva + " " + nrocuit
                }

        pdfTextView.setText(data)
        params = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                0f,
        )
        params.setMargins(0, 10, 0, 10)
        pdfTextView.setLayout(params)

        verticalView.addView(pdfTextView)

        pdfTextView = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.H2)
        pdfTextView.setText("PRESUPUESTO")
        params = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                0f,
        )
        // The 80 px top margin lowers the title so it sits beside the company block rather than at
        // the very top.
        params.setMargins(0, 80, 0, 0)
        pdfTextView.setLayout(params)

        verticalViewTwo.addView(pdfTextView)

        pdfTextView = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)

        // Prints the "not valid as an invoice" notice followed by the order id as the quote
        // number.
        pdfTextView.setText("Documento no valido como factura \n " + "N° ".plus(pedidoId))
        params = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                0f,
        )
        params.setMargins(0, 0, 0, 0)
        pdfTextView.setLayout(params)

        verticalViewTwo.addView(pdfTextView)
        pdfTextView = PDFTextView(applicationContext, PDFTextView.PDF_TEXT_SIZE.P)
        val fecha: String = "Fecha cotizacion: " + pedido.getFecha()
        // The seller shown is whoever is currently set in preferences, not a value stored on the
        // order.
        val censista = "VENDEDOR: " + MyApp.getInstance().prefsRepository.getCensistaActual()

        data = "$fecha \n$censista"

        pdfTextView.setText(data)
        params = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
                0f,
        )
        params.setMargins(0, 25, 0, 5)
        pdfTextView.setLayout(params)

        verticalViewTwo.addView(pdfTextView)

        pdfHorizontalView.addView(verticalView)
        pdfHorizontalView.addView(verticalViewTwo)
        headerView.addView(pdfHorizontalView)
        headerView.addView(PDFLineSeparatorView(applicationContext).setBackgroundColor(Color.BLACK))
        return headerView
    }

    /**
     * Returning null means pages carry no watermark.
     */
    override fun getWatermarkView(pageNumber: Int): PDFImageView? {
        return null
    }

    /**
     * A Glide target that moves the loaded bitmap into the PDF image view and requests a new
     * layout so the view is measured with the image's size.
     */
    class ImageLoadTarget(
            val view: PDFImageView,
    ) : CustomTarget<Bitmap>() {
        override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?,
        ) {
            view.setImageBitmap(resource)
            view.view.requestLayout()
        }

        /**
         * No placeholder is set when Glide clears the load, so the last bitmap stays in the view.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }
}
