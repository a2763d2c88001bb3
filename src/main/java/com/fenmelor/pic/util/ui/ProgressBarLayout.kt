/*
 * Constraint layout that displays a given message in its progress text child.
 */
package com.fenmelor.pic.util.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenmelor.masuno.R

class ProgressBarLayout @JvmOverloads constructor(context: Context,attrs: AttributeSet) : ConstraintLayout(context,attrs) {

    private var progressText: TextView? = null

    private fun bindProgressText() {
        progressText = findViewById(R.id.progressbar_text)
    }

    fun setMessage(message: String){
        // The child is looked up on every call and must exist by then, or the non-null assertion
        // below throws.
        bindProgressText()
        progressText!!.text = message
    }
}
