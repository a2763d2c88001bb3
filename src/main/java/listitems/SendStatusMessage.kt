/*
 * Wraps a single Boolean success flag as a data-class message.
 */
package listitems

data class SendStatusMessage(
    val success: Boolean
)
