/*
 * Gson TypeToken for a nullable ArrayList of nullable Pedido.ItemReference.
 */
package com.fenmelor.pic.data.repositories

import com.fenmelor.pic.model.Pedido
import com.google.gson.reflect.TypeToken

class PedidoItemListTypeTokenA : TypeToken<ArrayList<Pedido.ItemReference?>?>()
