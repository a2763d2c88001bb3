/*
 * Holds one card's display data for ExtraAdapter; tag drives click routing, either background may
 * be null, and an icon of -1 hides the icon.
 */
package app.extra.adapter

import android.graphics.drawable.Drawable

data class ExtraItem(
    val title: String,
    val subtitle: String,
    val tag:String,
    val backgroundColor: Int?,
    val backgroundDrawable: Drawable?,
    val textColor: Int,
    val icon: Int
) {
    override fun toString(): String =
        "ModuloExtraAdapter(title=$title, subtitle=$subtitle, tag=$tag, backgroundColor=$backgroundColor" +
            ", backgroundDrawable=$backgroundDrawable, textColor=$textColor, icon=$icon)"
}
