/*
 * Carries three nullable strings describing an order send, each read from and written to the JSON
 * key of the same name through Gson.
 */
package com.fenmelor.pic.model.adapter.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is declared nullable, so callers must handle null for any of them.
 */
data class OrderSendStatus(@Expose
                       @SerializedName("PedidosArticulosBloqueados")
                       val PedidosArticulosBloqueados: String?,
                       @Expose
                       @SerializedName("RechazaSinStock")
                      val RechazaSinStock: String?,
                       @Expose
                       @SerializedName("PedidosSinStock")
                      val PedidosSinStock: String?): Serializable
