/*
 * Pairs a motive code with the client it concerns, if any.
 */
package app.motive.update

import com.fenmelor.pic.model.Cliente

data class MotiveNotUpdate(val motive: Int, val client: Cliente? = null)
