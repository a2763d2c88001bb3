/*
 * Serializable choice between a list view and a graphic view; it carries no data.
 */
package com.fenmelor.pic.util.enums

import java.io.Serializable

enum class DorveTiaEnum: Serializable {
    LIST,
    GRAPHIC
}
