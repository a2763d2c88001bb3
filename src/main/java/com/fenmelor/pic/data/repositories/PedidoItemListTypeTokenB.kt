/*
 * Gson TypeToken with the same type as PedidoItemListTypeTokenA.
 */
package com.fenmelor.pic.data.repositories

import com.fenmelor.pic.model.Pedido
import com.google.gson.reflect.TypeToken

class PedidoItemListTypeTokenB : TypeToken<ArrayList<Pedido.ItemReference?>?>()
