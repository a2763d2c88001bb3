package com.fenmelor.pic.gestionventas.listapedidos.ui.screens

import kotlin.jvm.functions.Function1

// Maps a list index to the callback's result for the item at that index
class ListItemMapper(
    private val callback: Function1<Any?, Any?>,
    private val items: List<Any?>
): Function1<Any?, Any?> {

    fun mapAt(index: Int): Any? {

        // Throws IndexOutOfBoundsException when the index is outside items; there is no clamping
        // or null fallback.
        return callback.invoke(items[index])
    }

    override fun invoke(index: Any?): Any? {

        // The index arrives boxed; any Number is accepted and truncated to Int, and a non-Number
        // throws ClassCastException.
        return mapAt((index as Number).toInt())
    }
}
