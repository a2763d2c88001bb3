package com.fenmelor.pic.views.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import app.databinding.ViewHomeUpdateBinding

/** The home update card (view_home_update) with the date of the last update. */
class HomeUpdateCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CardView(context, attrs) {

    private val binding = ViewHomeUpdateBinding.inflate(LayoutInflater.from(context), this, true)

    /** 0 means no update was done yet. */
    fun setLastUpdate(lastUpdate: Long) {
        // Uses the send card's format, so 0 shows "-" and both cards show dates the same way.
        binding.subtitleText.text = HomeSendCard.formatDate(lastUpdate)
    }
}
