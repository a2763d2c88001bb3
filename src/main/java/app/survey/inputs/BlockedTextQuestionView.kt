/*
 * Shows the question text above a grey, disabled, multi-line text field that displays a stored
 * answer but cannot be edited. buildContent creates mBlockedText, so setResponseData and
 * resetAnswer must only run after it, because the lateinit field is unset before then.
 */
package app.survey.inputs

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.fenmelor.encuestas.BaseQuestionView
import com.fenmelor.pic.model.Question

class BlockedTextQuestionView(context: Context, attrs: AttributeSet?, question: Question) : BaseQuestionView(context, attrs,question) {
    lateinit var mBlockedText: EditText
    private val isBlocked = true

    /**
     * Hook called in buildContent after the length filter is set but before the hint, colour and
     * disabled state, so a subclass that changes those three here has its changes overwritten.
     */
    open fun applyTextSettings(textField: EditText?) {}

    override fun setResponseData(value: String?) {
        if(value != null) {
            mBlockedText.setText(value.toString())
        } else {
            mBlockedText.setText("")
        }
    }

    override fun resetAnswer() {
        mBlockedText.setText("")
        // Clears any error indicator left on the field, so a reset answer shows no stale message.
        mBlockedText.error = null
        saveResponse(null)
    }

    override fun buildContent(questionComponent: ViewGroup) {
        val questionText = TextView(context)
        questionText.text = question.questionText
        questionText.setPadding(15, 5, 0, 20)
        questionText.typeface = Typeface.DEFAULT_BOLD
        questionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

        mBlockedText = EditText(context)
        mBlockedText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        val filterArray = arrayOfNulls<InputFilter>(1)
        // Input filters also run on setText, so an answer longer than 200 characters passed to
        // setResponseData is shown cut to its first 200.
        filterArray[0] = InputFilter.LengthFilter(200) //limit string length to 200
        mBlockedText.filters = filterArray as Array<out InputFilter>?
        applyTextSettings(mBlockedText)
        mBlockedText.hint = ""
        mBlockedText.setTextColor(Color.GRAY)
        // Disabling blocks user edits, but setText from setResponseData and resetAnswer still
        // changes what is shown.
        mBlockedText.isEnabled = false

        questionComponent.addView(questionText)
        questionComponent.addView(mBlockedText)
    }
}
