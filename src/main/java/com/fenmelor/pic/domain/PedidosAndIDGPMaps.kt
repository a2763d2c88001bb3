/*
 * Pairs a String-to-Pedido-list map with a String-to-Long-list map.
 */
package com.fenmelor.pic.domain

import com.fenmelor.pic.model.Pedido

data class PedidosAndIDGPMaps(
    val pedidosByClienteMap: HashMap<String, MutableList<Pedido>>,
    val groupProductByArticleMap: HashMap<String, MutableList<Long>>
)
