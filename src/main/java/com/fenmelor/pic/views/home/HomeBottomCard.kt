package com.fenmelor.pic.views.home

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.fenmelor.masuno.R

/**
 * A bottom menu button (view_home_bottom_menu): icon and title; an error shows the error
 * background, the divider style the disabled one.
 */
class HomeBottomCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val card: CardView
    private val icon: ImageView
    private val title: TextView

    init {
        inflate(context, R.layout.view_home_bottom_menu, this)
        card = findViewById(R.id.card_icon)
        icon = findViewById(R.id.icon)
        title = findViewById(R.id.txt_title)
    }

    fun setIcon(resId: Int) = icon.setImageResource(resId)

    fun setTitle(text: String) {
        title.text = text
    }

    /**
     * Only this sets the background back to white. So setError(false) also undoes the divider
     * background, but not the divider title colour.
     */
    fun setError(error: Boolean) = card.setCardBackgroundColor(
        ContextCompat.getColor(context, if (error) R.color.home_card_background_error else R.color.white)
    )

    /**
     * The divider style greys both the background and the title.
     */
    fun applyDividerStyle() {
        card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.divider_color))
        title.setTextColor(ContextCompat.getColor(context, R.color.home_card_title_textcolor_disable))
    }
}
