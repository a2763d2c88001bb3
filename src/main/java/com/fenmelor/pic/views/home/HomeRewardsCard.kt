package com.fenmelor.pic.views.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import app.databinding.ViewHomeRewardsBinding

/** The home rewards card (view_home_rewards). */
class HomeRewardsCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CardView(context, attrs) {

    private val binding = ViewHomeRewardsBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitleEnabled(title: String, enabled: Boolean = true) {
        binding.titleText.text = title
        binding.titleText.isEnabled = enabled
        // The whole card is enabled or disabled with the title, not only the title text.
        isEnabled = enabled
    }

    fun setIcon(icon: Int) = binding.icon.setImageResource(icon)
}
