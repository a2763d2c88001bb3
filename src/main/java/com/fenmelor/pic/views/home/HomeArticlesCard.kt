package com.fenmelor.pic.views.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import app.databinding.ArticlesHomeBinding

/**
 * The home articles card (view_home_articles): title, icon, subtitle and the article count. Home
 * reuses it for the scouting card, which puts its own subtitle in place of the count.
 */
class HomeArticlesCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CardView(context, attrs) {

    private val binding = ArticlesHomeBinding.inflate(LayoutInflater.from(context), this, true)
    private var totalArticles = 0

    fun setTitleEnabled(title: String, enabled: Boolean = true) {
        binding.titleText.text = title
        binding.titleText.isEnabled = enabled
        // The card itself follows the title's enabled state, not only the title text.
        isEnabled = enabled
    }

    fun setIcon(icon: Int) = binding.image.setImageResource(icon)

    fun setSubtitle(subtitle: String) {
        binding.subtitleText.text = subtitle
        // The subtitle and the count replace each other; restoreDefaultContent switches back.
        binding.subtitleText.visibility = View.VISIBLE
        binding.valueText.visibility = View.GONE
    }

    fun setTotalArticles(total: Int) {
        // The count is kept even while a subtitle hides it, so refreshCounters can redraw it
        // later.
        totalArticles = total
        refreshCounters()
    }

    /** Back to the article count in place of a subtitle. */
    fun restoreDefaultContent() {
        binding.subtitleText.text = ""
        binding.subtitleText.visibility = View.GONE
        binding.valueText.visibility = View.VISIBLE
    }

    fun refreshCounters() {
        binding.valueText.text = totalArticles.toString()
    }
}
