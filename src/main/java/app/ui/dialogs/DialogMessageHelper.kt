/*
 * Shows a dialog's message from either literal text or a string resource, parsed as HTML when
 * isHtml is set. The first message shown also applies a themed line spacing, unless setLineSpacing
 * was called before it.
 */
package app.ui.dialogs

import android.text.Html
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.R
import com.afollestad.materialdialogs.utils.MDUtil

class DialogMessageHelper(
    val dialog: MaterialDialog,
    val messageView: TextView
) {

    var lineSpacingSet = false
    var isHtml = false

    fun setLineSpacing(multiplier: Float): DialogMessageHelper {
        lineSpacingSet = true
        this.messageView.setLineSpacing(0f, multiplier)
        return this
    }

    fun formatMessage(
        mayBeHtml: CharSequence?,
        html: Boolean
    ): CharSequence? {
        mayBeHtml ?: return null

        return if (html) {
            Html.fromHtml(mayBeHtml.toString())
        } else mayBeHtml
    }

    fun showMessage(res: Int?, text: CharSequence?) {
        // The themed md_line_spacing_body value, defaulting to 1.1, is applied only while no
        // multiplier has been set, so an earlier explicit setLineSpacing call is kept.
        if (!this.lineSpacingSet) this.setLineSpacing(
            MDUtil.resolveFloat(dialog.windowContext, R.attr.md_line_spacing_body, 1.1f)
        )

        this.messageView.text = this.formatMessage(text, this.isHtml)
            ?: MDUtil.resolveString(dialog, res, html = this.isHtml)
    }
}
