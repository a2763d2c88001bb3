/*
 * Mutable update result; the code defaults to 1 and the error text to empty.
 */
package app.messages

data class ResultUpdater(
    var resultCode: Int = 1,
    var errorDescription: String = ""
)
