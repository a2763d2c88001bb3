/*
 * Section header view that inflates its own layout and shows the title passed in a bundle.
 */
package com.fenmelor.encuestas

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenmelor.masuno.R

class SurveySectionView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private var surveyTitle: String? = null

    init {
        View.inflate(context, R.layout.fragment_survey_section, this)
    }

    /**
     * Without a "title" key the previous title stays, which is null on first use and leaves the
     * label empty.
     */
    fun setArguments(arguments: Bundle) {
        if (arguments.containsKey("title"))
            surveyTitle = arguments.getString("title")

        val textView = findViewById<View>(R.id.tv_survey_section) as TextView

        textView.text = surveyTitle
    }
}
