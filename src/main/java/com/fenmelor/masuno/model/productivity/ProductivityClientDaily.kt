/*
 * Holds one client's code, name and visit status; the no-argument constructor leaves all three
 * empty.
 */
package com.fenmelor.masuno.model.productivity

import java.io.Serializable

data class ProductivityClientDaily(
    val codeClient: String,
    var nameClient: String = "",
    var visitStatus: String = "",
) : Serializable {
    constructor() : this("", "", "")
}
