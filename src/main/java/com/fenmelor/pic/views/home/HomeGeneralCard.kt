package com.fenmelor.pic.views.home

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fenmelor.masuno.R

/**
 * A home screen tile (view_home_general): icon, title and subtitle. A disabled title is drawn in
 * the disabled text colour.
 */
class HomeGeneralCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val icon: ImageView
    private val title: TextView
    private val subtitle: TextView

    init {
        inflate(context, R.layout.view_home_general, this)
        icon = findViewById(R.id.icon)
        title = findViewById(R.id.txt_title)
        subtitle = findViewById(R.id.txt_subtitle)
    }

    fun setIcon(resId: Int) = icon.setImageResource(resId)

    /**
     * Enabled defaults to true, so callers passing only the text get the black title. Only the
     * colour changes; the view's enabled state is left as it is.
     */
    fun setTitleEnabled(text: String, enabled: Boolean = true) {
        title.text = text
        title.setTextColor(
            ContextCompat.getColor(context, if (enabled) R.color.black else R.color.home_card_title_textcolor_disable)
        )
    }

    fun setSubtitle(text: String) {
        subtitle.text = text
    }
}
