/*
 * Shows a survey question as a bold label next to a Button3State and converts the button's three
 * states to and from stored answer strings. buildContent builds the row, creates the button and
 * has applyOptions load the button labels. Index 1 of options is the ON answer, index 2 the OFF
 * answer and index 0 the AUTOMATIC answer. When editable, each state change records the matching
 * option in selectedOption and passes it to saveResponse. setResponseData maps a string back to a
 * state, and resetAnswer uses it to restore savedResponse or falls back to AUTOMATIC.
 */
package com.fenmelor.encuestas.QuestionViews

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.fenmelor.encuestas.BaseQuestionView
import com.fenmelor.pic.model.Question

/**
 * Vista de pregunta con opciones SI/NO (muestra 3 estados)
 */
class ThreeStateQuestionView(context: Context, attrs: AttributeSet?, question: Question, readOnly: Boolean) : BaseQuestionView(context, attrs, question, readOnly) {
    /**
     * Stays null until buildContent runs, and applyOptions, resetAnswer and setResponseData all
     * dereference it with !!, so they may only be called after buildContent.
     */
    var button: Button3State? = null
    var options: List<CharSequence> = listOf("", "Si", "No")

    override fun buildContent(questionComponent: ViewGroup) {

        val answerContainer = LinearLayout(context)
        answerContainer.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        answerContainer.orientation = LinearLayout.HORIZONTAL

        val outTextView = TextView(context)
        outTextView.text = question.questionText
        outTextView.setPadding(15, 5, 0, 0)
        outTextView.typeface = Typeface.DEFAULT_BOLD
        outTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f)

        if (!isReadOnly()) {
            // Tapping the label is forwarded to the button, so the whole row cycles the state,
            // while a long press goes to triggerLongClick.
            outTextView.setOnClickListener { button!!.performClick() }
            outTextView.setOnLongClickListener { triggerLongClick() }
        }

        // The button has to exist before applyOptions on the next lines, because applyOptions
        // writes its labels through button!!.
        button = Button3State(context, null, isReadOnly())
        button!!.id = View.generateViewId()
        applyOptions()

        if (!isReadOnly()) {
            button!!.setFlashListener(object : Button3State.FlashListener {
                // Each callback reloads options first, so the index read right after comes from
                // the current option list; for example ON stores options[1].
                override fun onOn() {
                    applyOptions()
                    selectedOption = options[1].toString()
                    saveResponse(selectedOption)
                }

                override fun onOff() {
                    applyOptions()
                    selectedOption = options[2].toString()
                    saveResponse(selectedOption)
                }

                override fun onAutomatic() {
                    applyOptions()
                    selectedOption = options[0].toString()
                    saveResponse(selectedOption)
                }
            })
        }

        val lpOuter = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        // Weights 1 for the label and 0.5 for the button container share the row's spare width
        // between them.
        lpOuter.weight = 1f
        outTextView.layoutParams = lpOuter
        answerContainer.addView(outTextView)

        val lpButton = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
        lpButton.weight = 0.5f
        val buttonContainer = LinearLayout(context)
        buttonContainer.layoutParams = lpButton
        buttonContainer.setPadding(3, 0, 0, 0)
        buttonContainer.orientation = LinearLayout.VERTICAL
        buttonContainer.addView(button)
        answerContainer.addView(buttonContainer)

        questionComponent.addView(answerContainer)
    }

    var selectedOption: String? = null
    var savedResponse: String? = null

    private fun applyOptions() {
        // Read-only mode uses fixed uppercase labels, while editable mode copies the question's
        // own options.
        val currentOptions: List<CharSequence> = if (isReadOnly()) {
            listOf("", "SI", "NO")
        } else {
            question.getOptions().toList()
        }
        // A list with fewer than three entries is ignored, which keeps the previous options and
        // button labels, since indices 1 and 2 are read unchecked elsewhere.
        if (currentOptions.size >= 3) {
            options = currentOptions
            button!!.setTextElemenst(options.toTypedArray())
        }
    }

    override fun resetAnswer() {
        if (savedResponse != null) {
            setResponseData(savedResponse!!)
        } else {
            button!!.setState(Button3State.FlashEnum.AUTOMATIC, false);
        }
        // Runs in both branches, after the button already shows the restored or AUTOMATIC state.
        saveResponse(null)
    }

    /**
     * Marca el estado del botón según la respuesta recibida
     */
    override fun setResponseData(response: String?) {
        // Matching ignores case, so a stored "SI" selects ON against the option "Si". Null or any
        // other text shows AUTOMATIC.
        if (response != null && response.equals(options[1].toString(), true)) button!!.setState(Button3State.FlashEnum.ON, isReadOnly())
        else if (response != null && response.equals(options[2].toString(), true)) button!!.setState(Button3State.FlashEnum.OFF, isReadOnly())
        else button!!.setState(Button3State.FlashEnum.AUTOMATIC, isReadOnly())
    }
}
