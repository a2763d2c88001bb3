/*
 * Converts a ZonasMapDTO into a GaltaRen, copying five fields and dropping id.
 */
package app.adapter

import com.fenmelor.pic.model.zonasmap.GaltaRen

fun ZonasMapDTO.toGaltaRen(): GaltaRen {
    return GaltaRen(
        latitud = latitud,
        longitud = longitud,
        orden = orden,
        zona = zona,
        vendedor = vendedor
    )
}
