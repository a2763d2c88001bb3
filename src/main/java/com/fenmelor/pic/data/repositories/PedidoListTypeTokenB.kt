/*
 * Gson TypeToken with the same type as PedidoListTypeTokenA.
 */
package com.fenmelor.pic.data.repositories

import com.fenmelor.pic.model.Pedido
import com.google.gson.reflect.TypeToken

class PedidoListTypeTokenB : TypeToken<ArrayList<Pedido.ItemAltReference?>?>()
