/*
 * Shows a yes/no question as one row, with the bold question text beside a checkbox. The checkbox
 * state is stored as "1" or "0" through saveResponse. buildContent must run before setResponseData
 * or resetAnswer, because both dereference checkBox.
 */
package app.survey.inputs

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import com.fenmelor.encuestas.BaseQuestionView
import com.fenmelor.pic.model.Question

class BooleanQuestionView(context: Context, attrs: AttributeSet?, question: Question) : BaseQuestionView(context, attrs, question) {
    var checkBox: CheckBox? = null
    /**
     * Only the exact string "1" checks the box; null, "0" or any other text leaves it unchecked.
     */
    override fun setResponseData(responseData: String?) {
        if (responseData != null) {
            if (responseData == "1") {
                checkBox!!.isChecked = true
                return
            }
        }
        checkBox!!.isChecked = false
    }

    override fun resetAnswer() {
        // The uncheck may fire the change listener and save "0", so saveResponse(null) comes after
        // it to leave the answer cleared.
        checkBox!!.isChecked = false
        saveResponse(null)
    }

    override fun buildContent(questionComponent: ViewGroup) {
        val questionLayout = LinearLayout(context)
        questionLayout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        questionLayout.orientation = LinearLayout.HORIZONTAL
        val tvQuestion = TextView(context)
        tvQuestion.text = question.questionText
        tvQuestion.setPadding(15, 5, 0, 0)
        tvQuestion.setTypeface(Typeface.DEFAULT_BOLD)
        tvQuestion.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        // Tapping the label toggles the box as if the box itself were clicked, so the whole row
        // answers the question.
        tvQuestion.setOnClickListener { v -> checkBox!!.performClick() }
        tvQuestion.setOnLongClickListener { v -> triggerLongClick() }
        checkBox = CheckBox(context)
        checkBox!!.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked -> saveResponse(if (isChecked) "1" else "0") })
        val txtQParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        // Weight 1 lets the label take all the width the checkbox does not use, which keeps the
        // box at the right end of the row.
        txtQParams.weight = 1.0f
        tvQuestion.layoutParams = txtQParams
        questionLayout.addView(tvQuestion)
        questionLayout.addView(checkBox)
        questionComponent.addView(questionLayout)
    }

    companion object
}
