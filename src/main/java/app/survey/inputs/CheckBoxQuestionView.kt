/*
 * Shows a multiple-choice question as bold question text above one checkbox per option. The
 * selection is saved as a single string with one "|"-separated slot per option. Every checkbox
 * change rebuilds that string from all boxes through selectionData, and an answer with nothing
 * checked is saved as null instead. setResponseData reads the same format back by slot index, so
 * slot order must match question.getOptions().
 */
package app.survey.inputs

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton.OnCheckedChangeListener
import android.widget.TextView
import com.fenmelor.encuestas.BaseQuestionView
import com.fenmelor.pic.model.Question
import com.fenmelor.pic.util.NumberUtils

class CheckBoxQuestionView(context: Context, attrs: AttributeSet?, question: Question) : BaseQuestionView(context, attrs, question) {
    var checkBoxes: ArrayList<CheckBox>? = null

    // Checked option texts joined by "|", one slot per option (empty when unchecked)
    private val selectionData: String
        get() {
            // With options A, B and C and only B checked, this yields "|B|". A separator follows
            // every slot but the last, so n options give n-1 separators.
            var values = ""
            for (i in checkBoxes!!.indices) {
                if (checkBoxes!![i].isChecked) {
                    values += checkBoxes!![i].text
                }
                if (i < checkBoxes!!.size - 1) {
                    values += "|"
                }
            }
            return values
        }

    fun addExtraViews(questionComponent: ViewGroup?) {
        // No extra views for this question type
    }

    override fun setResponseData(responseData: String?) {
        if (responseData != null) {
            val selected = NumberUtils.splitByChar(responseData, '|')
            // A box is checked only when its slot's text equals the box's label. Boxes already
            // checked stay checked, because this branch never unchecks.
            for (i in checkBoxes!!.indices) {
                if (selected[i] != "") {
                    if (selected[i] == checkBoxes!![i].text) {
                        checkBoxes!![i].isChecked = true
                    }
                }
            }
        } else {
            for (i in checkBoxes!!.indices) {
                checkBoxes!![i].isChecked = false
            }
        }
    }

    override fun resetAnswer() {
        for (i in checkBoxes!!.indices) {
            checkBoxes!![i].isChecked = false
        }
        saveResponse(null)
    }

    override fun buildContent(questionComponent: ViewGroup) {
        val tvQuestion = TextView(context)
        tvQuestion.text = question.questionText
        tvQuestion.setPadding(15, 5, 0, 0)
        tvQuestion.setTypeface(Typeface.DEFAULT_BOLD)
        tvQuestion.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        questionComponent.addView(tvQuestion)
        checkBoxes = ArrayList()
        val options = question.getOptions()
        for (i in options.indices) {
            val checkBox = CheckBox(context)
            checkBox.text = options[i]
            // Ids run from 0 in option order, which matches each box's index in checkBoxes.
            checkBox.id = i

            checkBox.setOnCheckedChangeListener(OnCheckedChangeListener { button, isChecked ->
                val responseData = selectionData
                // Removing the separators shows whether any slot holds text. For three unchecked
                // boxes, "||" becomes "" and the answer is saved as null.
                val verifyData = responseData.replace("|", "")
                if (verifyData.isEmpty()) {
                    saveResponse(null)
                    return@OnCheckedChangeListener
                }
                saveResponse(responseData)
            })
            checkBoxes!!.add(checkBox)
            questionComponent.addView(checkBox)
        }
        addExtraViews(questionComponent)
    }
}
