package com.fenmelor.pic.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds a fixed bottom offset, in pixels, below every item including the last.
 */
class BottomSpacingDecoration(private val bottomSpacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Add bottom spacing to each item in the RecyclerView
        outRect.bottom = bottomSpacing
    }
}
