/*
 * Turns collection receipts (Recibo) into per-invoice collected amounts, totals and a printable
 * HTML voucher. Several functions take the receipt's comprobantes or valores, re-read them through
 * a Gson JSON round trip as ReceiptVoucher or ReciboValor arrays, and then group or sum the
 * amounts. buildReciboHtml also pulls client and seller data from the MyApp preferences repository
 * and writes the header, invoice, payment, total and signature sections into one string. The
 * functions keep no state between calls, so they can be called in any order.
 */
package com.fenmelor.pic.util

import com.google.gson.Gson
import app.billing.CompanyDataDto
import app.billing.ReceiptVoucher
import app.cache.SesionCache
import app.cobranzas.adapter.FacturaCobradaData
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasRetencionesTipoPagoEnum
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.cobranzas.Factura
import com.fenmelor.pic.model.cobranzas.Recibo
import com.fenmelor.pic.model.cobranzas.ReciboValor
import com.fenmelor.pic.util.enums.CobranzaTipoPagoEnum
import com.fenmelor.pic.util.enums.FacturasFieldOrderConditionEnum
import java.util.HashMap
import java.util.Locale

/**
 * Holds no instance state; every helper lives in the companion object, so callers invoke them on
 * the class name.
 */
class ReciboHelpers {

    companion object ReciboHelper {

        /**
         * Mapea los comprobantes cobrados por la factura
         */
        fun mapComprobantes(recibo: Recibo): HashMap<String, FacturaCobradaData?> {
            val mapComprobantes = hashMapOf<String, FacturaCobradaData?>()
            val gson = Gson()

            // A null comprobantes value returns the empty map; otherwise the value is serialized
            // and parsed back so that its elements can be read as ReceiptVoucher by field name.
            recibo.comprobantes?.let {
                gson.fromJson(
                    gson.toJson(recibo.comprobantes),
                    Array<ReceiptVoucher>::class.java
                ).toList()?.let { list ->
                    for (receiptVoucher: ReceiptVoucher in list) {

                        // The first voucher for an invoice number creates the entry from this
                        // receipt's id, the voucher amount and the client code, and later ones add
                        // their amount to cobrado; for example, vouchers A 100, A 50 and B 30
                        // yield two entries, with A created from 100 and then 50 added to its
                        // cobrado.
                        if (!mapComprobantes.containsKey(receiptVoucher.comprobanteNumero)) {
                            val facturaCobrada = FacturaCobradaData(
                                recibo.reciboId,
                                receiptVoucher.monto,
                                recibo.codigoCliente
                            )

                            mapComprobantes[receiptVoucher.comprobanteNumero] = facturaCobrada
                        } else {
                            // The stored entry is changed in place, so its receipt id and client
                            // code stay those of the first voucher.
                            val facturaCobrada = mapComprobantes[receiptVoucher.comprobanteNumero]
                            facturaCobrada?.let {
                                it.cobrado += receiptVoucher.monto
                            }
                            mapComprobantes[receiptVoucher.comprobanteNumero] = facturaCobrada
                        }
                    }
                }
            }

            return mapComprobantes
        }

        /**
         * Does the same grouping as mapComprobantes, but across all receipts: vouchers for one
         * invoice number from different receipts merge into one entry, whose reciboId and
         * codigoCliente come from the first receipt in list order that mentions that number.
         * Receipts with null comprobantes are skipped, and an empty list returns an empty map.
         */
        fun mapComprobantesFromRecibos(reciboList: List<Recibo>): HashMap<String, FacturaCobradaData> {
            val mapComprobantes = hashMapOf<String, FacturaCobradaData>()
            val gson = Gson()

            reciboList.forEach { recibo ->
                recibo.comprobantes?.let {
                    gson.fromJson(
                        gson.toJson(recibo.comprobantes),
                        Array<ReceiptVoucher>::class.java
                    ).toList()?.let { list ->
                        for (receiptVoucher: ReceiptVoucher in list) {

                            if (!mapComprobantes.containsKey(receiptVoucher.comprobanteNumero)) {
                                val facturaCobrada = FacturaCobradaData(
                                    recibo.reciboId,
                                    receiptVoucher.monto,
                                    recibo.codigoCliente
                                )

                                mapComprobantes[receiptVoucher.comprobanteNumero] = facturaCobrada
                            } else {
                                val facturaCobrada = mapComprobantes[receiptVoucher.comprobanteNumero]
                                facturaCobrada?.let {
                                    it.cobrado += receiptVoucher.monto
                                }
                                // The key was found above and this map holds only non-null values,
                                // so the entry exists here.
                                mapComprobantes[receiptVoucher.comprobanteNumero] = facturaCobrada!!
                            }
                        }
                    }
                }
            }

            return mapComprobantes
        }

        /**
         * Generar la condicion para el orden de las facturas
         */
        fun getFacturasOrderCondition(cacheCtrl: SesionCache): String {
            // Looks up the stored preference id; when it matches no entry, or that entry has a
            // null orderCondition, due-date ascending (FECHA_VENCIMIENTO_ASC) is used instead.
            val condition =
                FacturasFieldOrderConditionEnum.fromId(cacheCtrl.facturasFieldOrderConditionPref)

            if (condition?.orderCondition == null) {
                return FacturasFieldOrderConditionEnum.FECHA_VENCIMIENTO_ASC.orderCondition
            }

            return condition.orderCondition
        }

        /**
         * Builds the receipt as one HTML string, section by section in print order: styles,
         * company, receipt header, client, invoices, payment values, totals and a signature line.
         * Invoice detail comes from facturaMap keyed by comprobanteNumero, and labels for unknown
         * payment codes come from valorMap. The printed total and on-account figures are taken
         * from the arguments as given.
         */
        fun buildReciboHtml(
            recibo: Recibo,
            facturaMap: HashMap<String, Factura>,
            total: Double,
            totalACuenta: Double,
            valorMap: HashMap<String, String>,
            totalValores: Double,
            company: CompanyDataDto?
        ): String {

            // Constructor del html
            val htmlBuilder = StringBuilder()
            val gson = Gson()
            // Client data is read from the preferences repository by the receipt's client code;
            // when no client is found, every client line prints "- - -".
            val cliente: Cliente? = MyApp.getInstance().prefsRepository.findCliente(recibo.codigoCliente)

            // A null company, or a null field, leaves the label followed by an empty value.
            val companyName = "Empresa: ${company?.companyName ?: ""}"
            val companyCuit = "Cuit: ${company?.cuit ?: ""}"
            val companyAddress = "Direccion: ${company?.address ?: ""}"
            val companyCity = "Ciudad: ${company?.city ?: ""}"

            // Positive receipt numbers are passed to NumberUtils.padLeftZeros with width 8; zero
            // or negative ones print "(automático)".
            val reciboNumero =
                if (recibo.numeroRecibo > 0) NumberUtils.padLeftZeros("${recibo.numeroRecibo}", 8) else "(automático)"
            val fecha = "${DateUtil.formatDateSlashes(recibo.fecha)}"
            // The receipt's internal id is printed as the control number, separate from the
            // printed receipt number.
            val controlNumero = "${recibo.reciboId}"
            val clienteNombre = "${if (cliente != null) cliente.nombre else "- - -"}"
            val clienteCondIva = "${if (cliente != null) cliente.condIva else "- - -"}"
            val clienteCuit = "${if (cliente != null) cliente.cuit else "- - -"}"
            val clienteDomicilio = "${if (cliente != null) cliente.direccion else "- - -"}"
            // The seller line shows censistaActual from the same preferences repository.
            val vendedor = "${MyApp.getInstance().prefsRepository.censistaActual}"

            // The header styles give h1 and p the same Courier font and 18px size; p also gets
            // line-height 0.9.
            htmlBuilder.append("<html><head><style>")
            htmlBuilder.append("h1 {font-family: Courier,serif;width: 100%;font-size: 18px;font-weight: bold}")
            htmlBuilder.append("p {font-family: Courier,serif;width: 100%;font-size: 18px;font-weight: normal;line-height: 0.9}")
            htmlBuilder.append("* {\n  box-sizing: border-box;\n}\n\n.column {\n  float: left;\n  width: 50%;\n  padding: 0px;\n")
            htmlBuilder.append("</style></head><body>")

            // Parte superior
            htmlBuilder.append("<p>" + companyName + "</p>")
            htmlBuilder.append("<p>" + companyCuit + "</p>")
            htmlBuilder.append("<p>" + companyAddress + "</p>")
            htmlBuilder.append("<p>" + companyCity + "</p>")
            htmlBuilder.append("<p>" + "------------------------------" + "</p>")
            htmlBuilder.append("<br>")
            htmlBuilder.append("<h1>" + "RECIBO DE COBRO" + "</h1>")
            htmlBuilder.append("<p>" + "NUMERO: $reciboNumero" + "</p>")
            htmlBuilder.append("<p>" + "FECHA: $fecha" + "</p>")
            htmlBuilder.append("<p>" + "CONTROL: $controlNumero" + "</p>")
            htmlBuilder.append("<p>" + "------------------------------" + "</p>")

            // Datos del Cliente
            htmlBuilder.append("<h1>" + "CLIENTE:" + "</h1>")
            htmlBuilder.append("<p>" + "$clienteNombre" + "</p>")
            htmlBuilder.append("<p>" + "$clienteCondIva" + "</p>")
            htmlBuilder.append("<p>" + "$clienteCuit" + "</p>")
            htmlBuilder.append("<p>" + "$clienteDomicilio" + "</p>")
            htmlBuilder.append("<p>" + "Vendedor: $vendedor" + "</p>")
            htmlBuilder.append("<p>" + "------------------------------" + "</p>")

            // Mapear los ReceiptVoucher (comprobantes) con sus importes
            var subtotalComprobantes = 0.0
            // This section is skipped entirely when comprobantes is null; a non-null but empty
            // list prints only the closing separator, with no FACTURAS heading.
            recibo.comprobantes?.let {
                gson.fromJson(
                    gson.toJson(recibo.comprobantes),
                    Array<ReceiptVoucher>::class.java
                ).toList()?.let { list ->
                    if (list.isNotEmpty()) {
                        htmlBuilder.append("<h1>" + "FACTURAS" + "</h1>")

                        // i counts vouchers from 1 so that the asterisk separator goes between
                        // entries but not after the last one; with three vouchers it appears after
                        // the first and the second.
                        var i = 0
                        for (item in list) {
                            i++
                            subtotalComprobantes += item.monto
                            // Every voucher adds to subtotalComprobantes, even when its invoice is
                            // absent from facturaMap; a missing invoice only suppresses the detail
                            // lines below.
                            val factura: Factura? = facturaMap[item.comprobanteNumero]
                            val comprobante = "${item.comprobanteCodigo} ${item.comprobanteNumero}"

                            // Solo importes
                            if (MyApp.getInstance().prefsRepository.checkTodas()) {
                                // When checkTodas() is true, each voucher whose invoice is found
                                // gets one compact line with its number and collected amount; a
                                // voucher whose invoice is not in facturaMap prints nothing here.
                                factura?.let {
                                    htmlBuilder.append(
                                        "<p>" + "$comprobante:  $" + "${
                                            NumberUtils.formatCurrency(
                                                item.monto) ?: ""}" + "</p>"
                                    )
                                }

                            // Datos completos del comprobante
                            } else {
                                // Detailed mode always prints the voucher code and number; the
                                // date, pending amount, collected amount and remainder follow only
                                // when the invoice was found.
                                htmlBuilder.append("<p>" + "Comprobante: ${item.comprobanteCodigo} ${item.comprobanteNumero}" + "</p>")
                                factura?.let {
                                    htmlBuilder.append("<p>" + "Fecha: ${DateUtil.formatDateSlashes(factura.fechaComprobante)}" + "</p>")
                                    htmlBuilder.append("<p>" + "Total: $" + "${NumberUtils.formatCurrency(factura.pendientePago) ?: ""}" + "</p>")
                                    // Each amount goes through NumberUtils.formatCurrency; a null
                                    // result leaves an empty value after the dollar sign.
                                    htmlBuilder.append("<p>" + "Cobrado: $" + "${NumberUtils.formatCurrency(item.monto) ?: ""}" + "</p>")
                                    // Restan is computed as pendientePago minus the voucher
                                    // amount; for example, 1000.0 pending with 400.0 collected
                                    // gives 600.0 to format.
                                    htmlBuilder.append(
                                        "<p>" + "Restan: $" + "${
                                            NumberUtils.formatCurrency(
                                                factura.pendientePago.minus(item.monto)
                                            ) ?: ""
                                        }" + "</p>"
                                    )
                                }

                                if (i < list.size) {
                                    htmlBuilder.append("<p>" + "**********" + "</p>")
                                }
                            }
                        }
                    }
                    htmlBuilder.append("<p>" + "------------------------------" + "</p>")
                }
            }

            // Mapear los valores
            htmlBuilder.append("<br>")
            // The VALORES heading is printed even when valores is null; its closing separator is
            // printed only when valores is non-null.
            htmlBuilder.append("<h1>" + "VALORES:" + "</h1>")
            recibo.valores?.let {
                // Payment values go through the same Gson round trip, here read as ReciboValor.
                gson.fromJson(gson.toJson(recibo.valores), Array<ReciboValor>::class.java).toList()
                    ?.let { list ->
                        for (valor in list) {
                            // Branches are tested top to bottom and the first code match wins; the
                            // known cash, cheque, withholding, other, deposit and transfer codes
                            // are labelled with their enum value in upper case.
                            when {
                                valor.codigoValor == CobranzaTipoPagoEnum.EFECTIVO.codigo -> htmlBuilder.append(
                                    "<p>" + CobranzaTipoPagoEnum.EFECTIVO.value.uppercase() + ": $" + "${NumberUtils.formatCurrency(valor.monto) ?: ""}" + "</p>"
                                )
                                valor.codigoValor == CobranzaTipoPagoEnum.CHEQUE.codigo -> htmlBuilder.append(
                                    "<p>" + CobranzaTipoPagoEnum.CHEQUE.value.uppercase() + ": $" + "${NumberUtils.formatCurrency(valor.monto) ?: ""}" + "</p>"
                                )
                                // RETENIDOS
                                valor.codigoValor == CobranzasRetencionesTipoPagoEnum.RETENCIONES_IIBB.codigo -> htmlBuilder.append(
                                    "<p>" + CobranzasRetencionesTipoPagoEnum.RETENCIONES_IIBB.value.uppercase() + ": $" + "${NumberUtils.formatCurrency(valor.monto) ?: ""}" + "</p>"
                                )
                                valor.codigoValor == CobranzasRetencionesTipoPagoEnum.RETENCIONES_GANANCIAS.codigo -> htmlBuilder.append(
                                    "<p>" + CobranzasRetencionesTipoPagoEnum.RETENCIONES_GANANCIAS.value.uppercase() + ": $" + "${NumberUtils.formatCurrency(valor.monto) ?: ""}" + "</p>"
                                )
                                valor.codigoValor == CobranzasRetencionesTipoPagoEnum.RETENCIONES_IVA.codigo -> htmlBuilder.append(
                                    "<p>" + CobranzasRetencionesTipoPagoEnum.RETENCIONES_IVA.value.uppercase() + ": $" + "${NumberUtils.formatCurrency(valor.monto) ?: ""}" + "</p>"
                                )
                                valor.codigoValor == CobranzasRetencionesTipoPagoEnum.RETENCIONES_SUSS.codigo -> htmlBuilder.append(
                                    "<p>" + CobranzasRetencionesTipoPagoEnum.RETENCIONES_SUSS.value.uppercase() + ": $" + "${NumberUtils.formatCurrency(valor.monto) ?: ""}" + "</p>"
                                )

                                // OTROS
                                valor.codigoValor == CobranzaTipoPagoEnum.OTROS.codigo -> htmlBuilder.append(
                                    "<p>" + CobranzaTipoPagoEnum.OTROS.value.uppercase() + ": $" + "${NumberUtils.formatCurrency(valor.monto) ?: ""}" + "</p>"
                                )

                                // DEPOSITO BANCARIO / TRANSFERENCIA
                                valor.codigoValor == CobranzaTipoPagoEnum.DEPOSITO_BANCARIO.codigo -> htmlBuilder.append(
                                    "<p>" + CobranzaTipoPagoEnum.DEPOSITO_BANCARIO.value.uppercase() + ": $" + "${NumberUtils.formatCurrency(valor.monto) ?: ""}" + "</p>"
                                )
                                valor.codigoValor == CobranzaTipoPagoEnum.TRANSFERENCIA.codigo -> htmlBuilder.append(
                                    "<p>" + CobranzaTipoPagoEnum.TRANSFERENCIA.value.uppercase() + ": $" + "${NumberUtils.formatCurrency(valor.monto) ?: ""}" + "</p>"
                                )

                                else -> {
                                    // Codes not matched above take their label from valorMap,
                                    // upper-cased.
                                    htmlBuilder.append("<p>" + "${valorMap[valor.codigoValor]?.uppercase()}" + ": $" + "${NumberUtils.formatCurrency(valor.monto) ?: ""}" + "</p>")
                                }
                            }
                        }
                    }
                htmlBuilder.append("<p>" + "------------------------------" + "</p>")
            }

            // Mostrar totales
            htmlBuilder.append("<br>")
            htmlBuilder.append("<h1>" + "TOTALES:" + "</h1>")
            // COMPROBANTES shows the subtotal summed from the vouchers, whereas A CUENTA and TOTAL
            // print the arguments; nothing here checks that these figures agree.
            htmlBuilder.append("<p>" + "COMPROBANTES: $" + "${NumberUtils.formatCurrency(subtotalComprobantes) ?: ""}" + "</p>")
            htmlBuilder.append("<p>" + "A CUENTA: $" + "${NumberUtils.formatCurrency(totalACuenta) ?: ""}" + "</p>")
            htmlBuilder.append("<p>" + "TOTAL: $" + "${NumberUtils.formatCurrency(total) ?: ""}" + "</p>")
            htmlBuilder.append("<br>")

            // Espacio reservado para la firma
            htmlBuilder.append("<br>")
            // Together with the preceding break, five blank lines sit above the seller's signature
            // line.
            htmlBuilder.append("<br>")
            htmlBuilder.append("<br>")
            htmlBuilder.append("<br>")
            htmlBuilder.append("<br>")
            htmlBuilder.append("<p>" + "_____________________" + "</p>")
            htmlBuilder.append("<p>" + "firma vendedor" + "</p>")
            htmlBuilder.append("</body></html>")

            return htmlBuilder.toString()
        }

        /**
         * Sums monto over all payment values after the same Gson round trip; a null valores gives
         * 0.0.
         */
        fun totalValores(recibo: Recibo): Double {
            val gson = Gson()
            var total = 0.0

            recibo.valores?.let {
                gson.fromJson(gson.toJson(recibo.valores), Array<ReciboValor>::class.java).toList()
                    ?.let { list ->
                        for (valor in list) {
                            total += valor.monto
                        }
                    }
            }

            return total
        }

        /**
         * Adds up aCuenta across the receipts; an empty list gives 0.0.
         */
        fun totalACuenta(reciboList: List<Recibo>): Double {
            var total = 0.0

            reciboList.forEach {
                total += it.aCuenta
            }

            return total
        }
    }
}
