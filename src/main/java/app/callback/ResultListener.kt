/*
 * Callback for reporting whether an operation succeeded or failed.
 */
package app.callback

interface ResultListener {
    fun onSuccess()
    fun onFailure(message: String)
}
