package com.fenmelor.pic.gestionventas.listapedidos.ui.screens

import kotlin.jvm.functions.Function1

// Maps a list index to the callback's result for the item at that index
class DetailListItemMapper(
    private val callback: Function1<Any?, Any?>,
    private val items: List<Any?>
): Function1<Any?, Any?> {

    fun mapAt(index: Int): Any? {

        // Throws IndexOutOfBoundsException for an index outside items.
        return callback.invoke(items[index])
    }

    override fun invoke(index: Any?): Any? {

        // The index arrives boxed and is truncated to Int; a non-Number throws ClassCastException.
        return mapAt((index as Number).toInt())
    }
}
