/*
 * Constraint layout that inflates the header divider binding into itself at construction and can
 * later hide the binding's title text.
 */
package com.fenmelor.pic.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.HeaderDividerBinding

class HeaderDividerCustom @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private var binding: HeaderDividerBinding

    init {
        // Inflated unattached, then added with addView, so the root joins this layout as a child.
        binding = HeaderDividerBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
    }

    fun hideDivider() {
        binding.titleText.visibility = View.GONE
    }
}
