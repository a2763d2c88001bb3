/*
 * Holds a display name with a Float percent in a Serializable value.
 */
package com.fenmelor.pic.cmqaxum2.avancevolumendetail.adapter

import java.io.Serializable

class LorreBexDetailItem(val name: String, val percent: Float): Serializable {

}
