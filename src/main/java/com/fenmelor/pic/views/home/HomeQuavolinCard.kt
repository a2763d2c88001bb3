package com.fenmelor.pic.views.home

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fenmelor.masuno.R

/** The quavolin tile (view_home_quavolin): icon and a title greyed when the module is off. */
class HomeQuavolinCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val icon: ImageView
    private val title: TextView

    init {
        inflate(context, R.layout.view_home_quavolin, this)
        icon = findViewById(R.id.icon_quavolin)
        title = findViewById(R.id.txt_title_quavolin)
    }

    fun setIcon(resId: Int) = icon.setImageResource(resId)

    /**
     * Enabled has no default here. Only the title colour shows the state; the view's enabled state
     * is left as it is.
     */
    fun setTitleEnabled(text: String, enabled: Boolean) {
        title.text = text
        title.setTextColor(
            ContextCompat.getColor(context, if (enabled) R.color.black else R.color.home_card_title_textcolor_disable)
        )
    }
}
