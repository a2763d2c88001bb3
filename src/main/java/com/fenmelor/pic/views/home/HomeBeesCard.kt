package com.fenmelor.pic.views.home

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.fenmelor.masuno.R

/** The bees tile (view_home_bees): icon and subtitle; a disabled style greys the card. */
class HomeBeesCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val icon: ImageView
    private val subtitle: TextView

    init {
        // The layout is inflated into this FrameLayout, so its root becomes child 0.
        inflate(context, R.layout.view_home_bees, this)
        icon = findViewById(R.id.icon)
        subtitle = findViewById(R.id.txt_subtitle)
    }

    fun updateStyle(iconRes: Int, enabled: Boolean) {
        icon.setImageResource(iconRes)
        (getChildAt(0) as CardView).setCardBackgroundColor(
            ContextCompat.getColor(context, if (enabled) R.color.white else R.color.home_card_background_disable)
        )
    }

    fun setSubtitle(text: String) {
        subtitle.text = text
    }
}
