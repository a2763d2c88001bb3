/*
 * Subclassing TypeToken keeps the Pedido type available to Gson at runtime.
 */
package com.fenmelor.pic.domain.orders

import com.fenmelor.pic.model.Pedido
import com.google.gson.reflect.TypeToken

class PedidoTypeToken : TypeToken<Pedido>()
