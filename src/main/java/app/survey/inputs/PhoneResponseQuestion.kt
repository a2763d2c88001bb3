/*
 * A free-response question limited to numeric entry of at most 10 characters, reusing the parent's
 * layout, debounced saving and sanitizing.
 */
package app.survey.inputs

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import com.fenmelor.pic.model.Question

class PhoneResponseQuestion(context: Context, attrs: AttributeSet?, question: Question) :
        FreeResponseQuestion(context, attrs, question) {

    override fun configureInput(editText: EditText?) {
        editText!!.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        // Replaces the parent's 200-character filter.
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
    }
}
