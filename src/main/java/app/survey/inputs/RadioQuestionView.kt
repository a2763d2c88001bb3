/*
 * Shows a single-choice question as bold question text above a RadioGroup with one button per
 * option, and saves the checked button's text. Each button carries its option text as its tag,
 * which setResponseData uses to find the button for a stored answer. The skipInitialCheck flag is
 * raised around that programmatic check so that the group listener does not save it back.
 */
package app.survey.inputs

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.fenmelor.encuestas.BaseQuestionView
import com.fenmelor.pic.model.Question

class RadioQuestionView(context: Context, attrs: AttributeSet?, question: Question) : BaseQuestionView(context, attrs, question) {
    var radioGroup: RadioGroup? = null
    /**
     * This is true only while setResponseData is checking a button, and the group listener also
     * resets it after each callback.
     */
    private var skipInitialCheck = false

    fun addExtraViews(questionComponent: ViewGroup?) {
        // No extra views for this question type
    }

    override fun setResponseData(responseData: String?) {
        if (responseData == null) {
            // check(-1) clears the group. The listener then gets id -1, finds no button and
            // returns without saving.
            radioGroup!!.check(-1)
            return
        }
        // For options ["Yes", "No"] and the answer "No", the lookup finds the button tagged "No",
        // which has id 1. An answer that matches no tag leaves the group unchanged.
        val selectedId = radioGroup!!.findViewWithTag<View>(responseData) as? RadioButton
        skipInitialCheck = true
        selectedId?.isChecked = true
        skipInitialCheck = false
    }

    override fun resetAnswer() {
        radioGroup!!.check(-1)
        saveResponse(null)
    }

    override fun buildContent(questionComponent: ViewGroup) {
        val tvQuestion = TextView(context)
        tvQuestion.text = question.questionText
        tvQuestion.setPadding(15, 5, 0, 0)
        tvQuestion.setTypeface(Typeface.DEFAULT_BOLD)
        tvQuestion.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)


        // crear el radioGroup y los respectivos views
        radioGroup = RadioGroup(context)
        val options = question.getOptions()
        for (i in options.indices) {
            val rbtn = RadioButton(context)
            rbtn.text = options[i]
            // The ids are the option indexes, so the checked id passed to the listener maps back
            // to a button through findViewById.
            rbtn.id = i
            rbtn.tag = options[i]
            val radioButtonParams = RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT)
            rbtn.layoutParams = radioButtonParams
            radioGroup!!.addView(rbtn, i)
        }
        radioGroup!!.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { group, checkedId ->
            val rb = group.findViewById<View>(checkedId) as? RadioButton ?: return@OnCheckedChangeListener
            /* Se ignora el chequeo hecho al restaurar la respuesta; se guardan las selecciones del usuario */
            if (!skipInitialCheck) saveResponse(rb.text.toString())
            // Only the check made while restoring a saved answer goes unsaved; every other one
            // saves the checked button's text.
            skipInitialCheck = false
        })
        questionComponent.addView(tvQuestion)
        questionComponent.addView(radioGroup)
        addExtraViews(questionComponent)
    }
}
