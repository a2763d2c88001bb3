/*
 * Serializable row of two labels and a percentage, usable as Bundle data.
 */
package com.fenmelor.pic.zenteRex.volumengeneral.tabvolumen.adapter

import java.io.Serializable

class PDVVolumenGeneralDetailItem (
    val leftText: String,
    val rightText: String,
    val percent: Float
): Serializable
