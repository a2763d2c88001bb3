/*
 * Holds a combo option as a code with its description.
 */
package app.combo.model

data class ComboItemModel(
    val code: String,
    val description: String
)
