/*
 * Restricts the inherited free-response input to signed decimal numbers of at most ten characters;
 * the input is dereferenced with !!, so a null argument throws.
 */
package app.survey.inputs

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import com.fenmelor.pic.model.Question

class DecimalFieldQuestionView : FreeResponseQuestion {
    constructor(context: Context, attrs: AttributeSet?, q: Question) : super(context, attrs, q) {}

    override fun configureInput(input: EditText?) {
        input!!.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
        input.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(10)))
    }
}
