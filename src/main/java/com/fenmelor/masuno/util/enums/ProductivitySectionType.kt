/*
 * Names three tab positions of a productivity section: daily 0, month 1 and previous month 2.
 */
package com.fenmelor.masuno.util.enums

import java.io.Serializable

enum class ProductivitySectionType(val tabIndex: Int) : Serializable{
    DAILY(0), MONTH(1), PREVIOUS_MONTH(2)
}
