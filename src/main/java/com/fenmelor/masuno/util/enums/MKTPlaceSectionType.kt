/*
 * Names the two tab positions of a marketplace section: daily at 0 and month at 1.
 */
package com.fenmelor.masuno.util.enums

import java.io.Serializable

enum class MKTPlaceSectionType(val tabIndex: Int) : Serializable{
    DAILY(0), MONTH(1)
}
