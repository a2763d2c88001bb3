/*
 * Daily and monthly sections, each tied to the tab position it occupies (0 or 1).
 */
package com.fenmelor.pic.util.enums

import java.io.Serializable

enum class BeesSectionType(val tabIndex: Int): Serializable {
    DAILY(0),
    MONTH(1)
}
