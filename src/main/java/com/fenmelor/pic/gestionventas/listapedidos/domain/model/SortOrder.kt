/*
 * Two sort directions for listings: oldest first or latest first.
 */
package com.fenmelor.pic.gestionventas.listapedidos.domain.model

enum class SortOrder {
    OLDEST,
    LATEST,
}
