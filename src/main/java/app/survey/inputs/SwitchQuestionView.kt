/*
 * Shows a yes/no question as a switch labelled with the question text, and saves "1" or "0" only
 * for changes that follow a touch. The touch listener raises userTouched and the checked listener
 * consumes it. setResponseData and resetAnswer lower the flag first, so their programmatic changes
 * are not saved. userTouched lives in the companion object, so all instances of this view share
 * one flag.
 */
package app.survey.inputs

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import com.fenmelor.encuestas.BaseQuestionView
import com.fenmelor.pic.model.Question

class SwitchQuestionView(context: Context, attrs: AttributeSet?, question: Question) : BaseQuestionView(context, attrs, question) {
    var switchView: SwitchCompat? = null
    override fun setResponseData(responseData: String?) {
        userTouched = false
        if (responseData != null) {
            if (responseData == "1") {
                switchView!!.isChecked = true
                return
            }
        }
        switchView!!.isChecked = false
    }

    override fun resetAnswer() {
        userTouched = false
        switchView!!.isChecked = false
        // Because userTouched was cleared, the uncheck above saves nothing, so the answer is
        // cleared explicitly here.
        saveResponse(null)
    }

    override fun buildContent(questionComponent: ViewGroup) {
        switchView = SwitchCompat(context)
        switchView!!.text = question.questionText
        switchView!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        switchView!!.setPadding(15, 5, 0, 0)
        switchView!!.setOnTouchListener { view, motionEvent ->
            userTouched = true
            // Returning false leaves the touch unconsumed, so the switch still toggles and fires
            // the checked listener.
            false
        }
        switchView!!.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            // Only changes made by the user's touch are saved
            if (userTouched) {
                userTouched = false
                saveResponse(if (isChecked) "1" else "0")
            }
        })
        switchView!!.setOnLongClickListener { view -> triggerLongClick() }
        questionComponent.addView(switchView)
    }

    companion object {
        private var userTouched = false
    }
}
