/*
 * Gson TypeToken for a nullable ArrayList of nullable Pedido.ItemAltReference.
 */
package com.fenmelor.pic.data.repositories

import com.fenmelor.pic.model.Pedido
import com.google.gson.reflect.TypeToken

class PedidoListTypeTokenA : TypeToken<ArrayList<Pedido.ItemAltReference?>?>()
