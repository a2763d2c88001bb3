/*
 * Shows the question text beside a ToggleButton and stores the answer as the toggle's current
 * label. buildContent creates the toggle, whose checked-change listener saves textOn or textOff;
 * setResponseData restores state by comparing the stored value with textOn.
 */
package app.survey.inputs

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ToggleButton
import com.fenmelor.encuestas.BaseQuestionView
import com.fenmelor.pic.model.Question

class ToggleResponseQuestion(context: Context, attrs: AttributeSet?, question: Question) : BaseQuestionView(context, attrs, question) {

    private var toggle: ToggleButton? = null

    /**
     * Any value other than textOn, including null or textOff, unchecks. Changing isChecked fires
     * the listener, so restoring textOn onto an unchecked toggle saves textOn again.
     */
    override fun setResponseData(response: String?) {
        if (response != null && response == toggle!!.textOn.toString()) {
            toggle!!.isChecked = true
        } else {
            toggle!!.isChecked = false
        }
    }

    override fun resetAnswer() {
        // If the toggle was checked, this fires the listener and saves textOff first; the null
        // saved next is the final value.
        toggle!!.isChecked = false
        saveResponse(null)
    }

    override fun buildContent(questionComponent: ViewGroup) {
        val subView = LinearLayout(context)
        subView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        subView.orientation = LinearLayout.HORIZONTAL
        val text = TextView(context)
        text.text = question.questionText
        text.setPadding(15, 5, 0, 0)
        text.typeface = Typeface.DEFAULT_BOLD
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        // Tapping the title flips the toggle, which triggers the same save.
        text.setOnClickListener { toggle!!.performClick() }
        text.setOnLongClickListener { triggerLongClick() }
        toggle = ToggleButton(context)
        val options = question.getOptions()
        // With fewer than two options the button keeps its default labels.
        if (options.size > 1) {
            toggle!!.textOn = options[0]
            toggle!!.textOff = options[1]
        }
        toggle!!.setOnCheckedChangeListener { _, isChecked ->
            val manageable = if (isChecked) toggle!!.textOn.toString() else toggle!!.textOff.toString()
            saveResponse(manageable)
        }
        val textLayout = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        // Weight 1 lets the title fill the remaining width while the toggle keeps its own size.
        textLayout.weight = 1f
        text.layoutParams = textLayout
        subView.addView(text)
        subView.addView(toggle)
        questionComponent.addView(subView)
    }
}
