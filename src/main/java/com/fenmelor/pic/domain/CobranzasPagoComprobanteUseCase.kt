/*
 * Loads data for a payment-collection screen in one of two modes, chosen by the request type. One
 * mode lists the banks and payment types a company may use. The other rebuilds the payment items
 * of a stored receipt so it can be edited. Each request method launches a coroutine on the
 * request's own scope, switches to its dispatcher and runs a suspend loader that reads the bank,
 * receipt and value DAOs. Every outcome reaches observers only through the inherited
 * resultLiveData, wrapped in Resource: background loaders use postValue, while the banks flow
 * first sets Empty synchronously.
 */
package com.fenmelor.pic.domain

import app.cobranzas.adapter.CobranzaPagoItem
import app.billing.ReceiptValueReport
import app.data.dao.BancoDao
import app.data.dao.ReciboDao
import app.data.dao.ValorDao
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaChequeAdapter
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaDepositoBancarioAdapter
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaEfectivoAdapter
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaOtrosAdapter
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaRetencionesAdapter
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaTransferenciaAdapter
import com.fenmelor.pic.model.cobranzas.Valor
import com.fenmelor.pic.util.CobranzaValorDescripcionEntidadArgument
import com.fenmelor.pic.util.ReciboHelpers
import com.fenmelor.pic.util.enums.CobranzaTipoPagoEnum
import com.google.gson.Gson
import id.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CobranzasPagoComprobanteUseCase @Inject constructor(
    private val bancoRepository: BancoDao,
    private val reciboRepository: ReciboDao,
    private val valorRepository: ValorDao
) : ResultLiveDataUseCase<CompanyRequestState, Resource<CobranzasBancosState>>() {

    /**
     * The request's subtype picks the flow. A name request loads banks and payment types for that
     * company name, and an id request loads the receipt whose id it carries.
     */
    fun execute(parameters: CompanyRequestState) {
        when (parameters) {
            is CompanyRequestState.CompanyNameRequest -> requestBancosYValores(parameters)
            is CompanyRequestState.CompanyIdRequest -> requestReciboToEdit(parameters)
        }
    }

    /**
     * Linear, case-insensitive membership test that returns false on an empty list.
     * groupEmpresasByCodigo uses it so that "ACME" and "acme" under one key are stored only once.
     */
    fun List<String>.containsIgnoreCase(
        s: String
    ) : Boolean {
        for (item in this) {
            if (item.equals(s, ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    suspend fun getBancosYValores(
        empresa: String
    ) {
        // Both lists are read up front; bancos goes back unchanged in the result, and the banks
        // are looked up again one by one only for deposit and transfer descriptions.
        val bancos      = bancoRepository.getBancos()
        val valores     = valorRepository.getValores()
        // The codes of every payment-type enum entry; each grouped value code is compared against
        // all of them.
        val tiposPago   = CobranzaTipoPagoEnum.values().map {
            it.codigo
        }
        val valorList   = arrayListOf<CobranzaValorDescripcionEntidadArgument>()
        val valorMap    = hashMapOf<String, String>()
        val empresasXCodigo = groupEmpresasByCodigo(valores)
        // Holds each bank's entidad in the DAO's order, posted alongside bancos in the result.
        val bancosHash      = arrayListOf<Int>()
        bancos.forEach { banco ->
            bancosHash.add(banco.entidad)
        }
        empresasXCodigo?.forEach { empresasXCodigoEntry ->
            // Keys are either "codigo" or "codigo+entidad"
            val split   = empresasXCodigoEntry.key.split("+")
            val codigo  = if (split.size > 1) split[0] else empresasXCodigoEntry.key
            val entidad = if (split.size > 1) split[1].toInt() else null
            // Records whether this key matched a known payment type; if none matched, the fallback
            // after the loop may still add it with its stored description.
            var isAdded = false
            tiposPago.forEach { tipoPago ->
                when {
                    (codigo.equals(tipoPago, ignoreCase = true) && empresasXCodigoEntry.value.contains(empresa)) || isEmptyEfectivo(codigo, tipoPago, empresasXCodigoEntry.value) -> {
                        isAdded = true
                        if (codigo == CobranzaTipoPagoEnum.EFECTIVO.codigo) {
                            valorList.add(
                                CobranzaValorDescripcionEntidadArgument(CobranzaTipoPagoEnum.EFECTIVO.value, entidad)
                            )
                            // valorMap maps the display text back to the value code; a later key
                            // with the same type overwrites this entry with the same code.
                            valorMap[CobranzaTipoPagoEnum.EFECTIVO.value] = codigo
                        } else if (codigo == CobranzaTipoPagoEnum.CHEQUE.codigo) {
                            valorList.add(
                                CobranzaValorDescripcionEntidadArgument(CobranzaTipoPagoEnum.CHEQUE.value, entidad)
                            )
                            valorMap[CobranzaTipoPagoEnum.CHEQUE.value] = codigo
                        } else if (codigo == CobranzaTipoPagoEnum.RETENCIONES.codigo) {
                            valorList.add(
                                CobranzaValorDescripcionEntidadArgument(CobranzaTipoPagoEnum.RETENCIONES.value, entidad)
                            )
                            valorMap[CobranzaTipoPagoEnum.RETENCIONES.value] = codigo
                        } else if (codigo == CobranzaTipoPagoEnum.DEPOSITO_BANCARIO.codigo) {
                            // With an entidad the bank name is appended. For entidad 7 and a bank
                            // named "Norte" the text is the deposit value + " - Norte"; an unknown
                            // id leaves a trailing " - ". Each entidad becomes its own list entry,
                            // but valorMap keeps a single key for the type.
                            val descripcionDeposito = if (entidad != null) {
                                val banco = bancoRepository.getBancoById(entidad)
                                CobranzaTipoPagoEnum.DEPOSITO_BANCARIO.value + " - " + (banco?.nombre ?: "")
                            } else CobranzaTipoPagoEnum.DEPOSITO_BANCARIO.value
                            valorList.add(
                                CobranzaValorDescripcionEntidadArgument(descripcionDeposito, entidad)
                            )
                            valorMap[CobranzaTipoPagoEnum.DEPOSITO_BANCARIO.value] = codigo
                        } else if (codigo == CobranzaTipoPagoEnum.OTROS.codigo) {
                            valorList.add(
                                CobranzaValorDescripcionEntidadArgument(CobranzaTipoPagoEnum.OTROS.value, entidad)
                            )
                            valorMap[CobranzaTipoPagoEnum.OTROS.value] = codigo
                        } else if (codigo == CobranzaTipoPagoEnum.TRANSFERENCIA.codigo) {
                            // Built the same way as the deposit description, one entry per
                            // entidad.
                            val descripcionTransferencia = if (entidad != null) {
                                val banco = bancoRepository.getBancoById(entidad)
                                CobranzaTipoPagoEnum.TRANSFERENCIA.value + " - " + (banco?.nombre ?: "")
                            } else CobranzaTipoPagoEnum.TRANSFERENCIA.value
                            valorList.add(
                                CobranzaValorDescripcionEntidadArgument(descripcionTransferencia, entidad)
                            )
                            valorMap[CobranzaTipoPagoEnum.TRANSFERENCIA.value] = codigo
                        }
                    }
                }
            }
            // Codes that are not a known payment type fall back to the stored description
            if (!isAdded && empresasXCodigoEntry.value.contains(empresa)) {
                val descripcion = valorRepository.getValorByCodigo(codigo)?.descripcion?: ""
                // A code with no stored value or a blank description is left out of both the list
                // and the map.
                if (descripcion.isNotEmpty()) {
                    valorList.add(CobranzaValorDescripcionEntidadArgument(descripcion, entidad))
                    valorMap[descripcion] = codigo
                }
            }
        }
        // postValue is used because this runs on the request's dispatcher rather than the main
        // thread. List order follows the first-seen order of the grouped keys.
        resultLiveData.postValue(Resource(
            CobranzasBancosState.CobranzasBancosYValoresResult(bancos, valorList, valorMap, bancosHash)
        ))
    }

    fun requestBancosYValores(
        empresaNameRequest: CompanyRequestState.CompanyNameRequest
    ) {
        // Set with .value, so the caller must be on the main thread; observers see Empty before
        // the background load posts its result.
        resultLiveData.value = Resource(CobranzasBancosState.Empty)
        empresaNameRequest.coroutineScope.launch {
            withContext(empresaNameRequest.dispatcher) {
                getBancosYValores(empresaNameRequest.empresa)
            }
        }
    }

    /**
     * Groups the company names of each value under "codigo" or "codigo+entidad". LinkedHashMap
     * keeps the order in which keys first appear, which becomes the order of the payment list. For
     * example, ("A", 3, "X") followed by ("A", 3, "x") gives {"A+3": ["X"]}.
     */
    fun groupEmpresasByCodigo(
        list: List<Valor>
    ) : LinkedHashMap<String, MutableList<String>> {

        val hashMap = LinkedHashMap<String, MutableList<String>>()
        list.forEach {
            val key = if (it.entidad != null) "${it.codigo}+${it.entidad}" else it.codigo
            // The first company for a key is stored without a case check; later ones are added
            // only if no case-insensitive match exists.
            if (!hashMap.containsKey(key)) hashMap[key] = arrayListOf(it.empresa)
            else {
                val empresas = hashMap[key]
                if (empresas?.containsIgnoreCase(it.empresa) == false) {
                    empresas.add(it.empresa)
                    hashMap[key] = empresas
                }
            }
        }
        return hashMap
    }

    suspend fun getReciboToEdit(
        idRecibo : Long
    ) {

        // A missing receipt posts Loading and stops. A receipt without values stops with nothing
        // posted, so observers keep whatever state they had.
        val recibo = reciboRepository.getReciboById(idRecibo)
        val reciboItems = arrayListOf<CobranzaPagoItem>()
        when {
            recibo == null -> {
                resultLiveData.postValue(Resource(CobranzasBancosState.Loading))
                return
            }
            recibo.valores == null -> return
        }

        // Banks are read only after the receipt has been found, and are returned with the success
        // result.
        val bancos = bancoRepository.getBancos()

        // The total is computed from the receipt itself, not from the rebuilt items, so codes
        // skipped below still count toward it.
        val total   = ReciboHelpers.totalValores(recibo)
        val gson    = Gson()
        // The Gson round trip converts valoresToReport into ReceiptValueReport objects by field
        // name. A null source serializes to "null", fromJson then yields null, and the method
        // returns without posting anything.
        val valoresToReport = gson.toJson(recibo.valoresToReport)
        val valorReport = gson.fromJson(
            valoresToReport, Array<ReceiptValueReport>::class.java
        )?.toList()
        if (valorReport == null) return
        valorReport.forEach { valor ->

            when (valor.codigoValor) {
                CobranzaTipoPagoEnum.EFECTIVO.codigo -> {
                    if (valor.efectivoAdapter != null) {
                        reciboItems.add(
                            CobranzaPagoItem(
                            CobranzaTipoPagoEnum.EFECTIVO,
                            CobranzasCargaEfectivoAdapter(valor.efectivoAdapter.monto),
                            "",
                            "")
                        )
                    }
                }
                CobranzaTipoPagoEnum.CHEQUE.codigo -> {
                    if (valor.chequeAdapter != null) {
                        reciboItems.add(
                            CobranzaPagoItem(
                                CobranzaTipoPagoEnum.CHEQUE,
                                CobranzasCargaChequeAdapter(
                                    valor.chequeAdapter.nombreBanco,
                                    valor.chequeAdapter.fechaCobro,
                                    valor.chequeAdapter.fechaVencimiento,
                                    valor.chequeAdapter.cheque,
                                    valor.chequeAdapter.monto,
                                    valor.chequeAdapter.origenChequeId,
                                    valor.chequeAdapter.entidad
                                ),
                                "",
                                "")
                        )
                    }
                }
                CobranzaTipoPagoEnum.RETENCIONES.codigo -> {
                    if (valor.retencionesAdapter != null) {
                        reciboItems.add(
                            CobranzaPagoItem(
                            CobranzaTipoPagoEnum.RETENCIONES,
                            CobranzasCargaRetencionesAdapter(
                                valor.retencionesAdapter.IIBB,
                                valor.retencionesAdapter.bancoIIBB,
                                valor.retencionesAdapter.entidadBancariaIIBB,
                                valor.retencionesAdapter.IVA,
                                valor.retencionesAdapter.bancoIVA,
                                valor.retencionesAdapter.entidadBancariaIVA,
                                valor.retencionesAdapter.ganancias,
                                valor.retencionesAdapter.bancoGanancias,
                                valor.retencionesAdapter.entidadBancariaGAN,
                                valor.retencionesAdapter.SUSS,
                                valor.retencionesAdapter.bancoSUSS,
                                valor.retencionesAdapter.entidadBancariaSUSS),
                            "",
                            "")
                            )
                    }
                }
                // For the generic type, the enum's own code and text are passed both to the
                // adapter and to the item, unlike the other known types, which pass empty strings.
                CobranzaTipoPagoEnum.OTROS.codigo -> {
                    if (valor.otrosAdapter != null) {
                        reciboItems.add(
                            CobranzaPagoItem(
                                CobranzaTipoPagoEnum.OTROS,
                                CobranzasCargaOtrosAdapter(
                                    valor.otrosAdapter.monto,
                                    valor.otrosAdapter.observacion,
                                    CobranzaTipoPagoEnum.OTROS.codigo,
                                    CobranzaTipoPagoEnum.OTROS.value
                                ),
                                CobranzaTipoPagoEnum.OTROS.codigo,
                                CobranzaTipoPagoEnum.OTROS.value
                            )

                        )
                    }
                }
                // The deposit adapter carries the entidad and referenciaEntidad from the stored
                // report.
                CobranzaTipoPagoEnum.DEPOSITO_BANCARIO.codigo -> {
                    if (valor.depositoBancarioAdapter != null) {
                        reciboItems.add(
                            CobranzaPagoItem(
                            CobranzaTipoPagoEnum.DEPOSITO_BANCARIO,
                            CobranzasCargaDepositoBancarioAdapter(
                                valor.depositoBancarioAdapter.nombreBanco,
                                valor.depositoBancarioAdapter.depositoNumero,
                                valor.depositoBancarioAdapter.monto,
                                valor.depositoBancarioAdapter.entidad,
                                valor.depositoBancarioAdapter.referenciaEntidad
                            ),
                            "",
                            "")
                        )
                    }
                }
                CobranzaTipoPagoEnum.TRANSFERENCIA.codigo -> {
                    if (valor.transferenciaAdapter != null) {
                        reciboItems.add(
                            CobranzaPagoItem(
                            CobranzaTipoPagoEnum.TRANSFERENCIA,
                            CobranzasCargaTransferenciaAdapter(
                                valor.transferenciaAdapter.nombreBanco,
                                valor.transferenciaAdapter.operacionNumero,
                                valor.transferenciaAdapter.monto,
                                valor.transferenciaAdapter.observacion,
                                valor.transferenciaAdapter.entidad,
                                valor.transferenciaAdapter.referenciaEntidad
                            ),
                            "",
                            "")
                        )
                    }
                }
                else -> {
                    // Any other code is loaded as "otros" with its stored description
                    if (valor.otrosAdapter != null) {
                        // An unknown code is shown as an "otros" item that keeps its real code.
                        // The description comes from the value table, and is empty if the code has
                        // no stored value.
                        val descripcion     = valorRepository.getValorByCodigo(valor.codigoValor)?.descripcion ?: ""
                        reciboItems.add(
                            CobranzaPagoItem(
                            CobranzaTipoPagoEnum.OTROS,
                            CobranzasCargaOtrosAdapter(
                                valor.otrosAdapter.monto,
                                valor.otrosAdapter.observacion,
                                valor.codigoValor,
                                descripcion
                            ),
                            valor.codigoValor,
                            descripcion
                        ))
                    }
                }
            }
        }
        // Posted from the dispatcher thread; items keep the order of the receipt's report.
        resultLiveData.postValue(Resource(CobranzasBancosState.CobranzasGetReciboToEditSuccessResult(recibo, total, bancos, reciboItems)))
    }

    fun requestReciboToEdit(
        requestState: CompanyRequestState.CompanyIdRequest
    ) {
        // Unlike the banks flow, no Empty state is set first, so observers keep their previous
        // value until the load posts.
        requestState.coroutineScope.launch {
            withContext(requestState.dispatcher) {
                getReciboToEdit(requestState.companyId)
            }
        }
    }

    // Cash code registered with a single empty company entry
    fun isEmptyEfectivo(codigo: String, tipoPago: String, empresas: List<String>) =
        codigo.equals(tipoPago, ignoreCase = true)
                && codigo.equals(CobranzaTipoPagoEnum.EFECTIVO.codigo, ignoreCase = true)
                && empresas.size == 1
                && empresas[0].isEmpty()
}
