/*
 * Serializable choice between listing FACTURAS or COBROS; neither value carries any data.
 */
package com.fenmelor.pic.util.enums

import java.io.Serializable

enum class CobranzasEmpresaListEnum: Serializable {
    FACTURAS,
    COBROS
}
