/*
 * Shows a question title over a text field capped at 200 characters, and saves what is typed
 * through saveResponse once typing pauses. DebounceWatcher restarts a Timer on each text change;
 * its SearchTask runs on the timer thread, sanitizes the text with NumberUtils.sanitizeText and
 * posts a Message with arg1 = 1 to a Handler, which calls saveResponse. Subclasses reshape the
 * field through configureInput. buildContent must run before setResponseData or resetAnswer, since
 * both dereference input with !!.
 */
package app.survey.inputs

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.fenmelor.encuestas.BaseQuestionView
import com.fenmelor.masuno.R
import com.fenmelor.pic.model.Question
import com.fenmelor.pic.util.NumberUtils
import java.util.Timer
import java.util.TimerTask

open class FreeResponseQuestion(context: Context, attrs: AttributeSet?, question: Question) : BaseQuestionView(context, attrs, question) {

    private var input: EditText? = null

    // Debounce: false después de la primera ejecución de la tarea, así el
    // primer cambio de texto no se guarda.
    private var initialChange = true
    // Mientras es true, el handler no llama a saveResponse.
    private var ignoreIncoming = false

    /**
     * Null clears the field; either way setText fires the watcher, so a debounced save follows
     * unless that is the very first task run.
     */
    override fun setResponseData(response: String?) {
        if (response != null) {
            input!!.setText(response)
        } else {
            input!!.setText("")
        }
    }

    /**
     * Saves null at once; the setText("") above also schedules a debounced task for the cleared
     * text.
     */
    override fun resetAnswer() {
        input!!.setText("")
        input!!.error = null
        saveResponse(null)
    }

    override fun buildContent(questionComponent: ViewGroup) {
        val questionTitle = TextView(context)
        questionTitle.text = question.questionText
        questionTitle.setPadding(15, 5, 0, 20)
        questionTitle.typeface = Typeface.DEFAULT_BOLD
        questionTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        input = EditText(context)
        input!!.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        input!!.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(200))
        // Runs after inputType and filters are set, so a subclass override replaces those
        // defaults.
        configureInput(input)
        input!!.setHint(R.string.free_response_edittext)
        // Waits 100 ms after the last change before saving the response.
        input!!.addTextChangedListener(DebounceWatcher())
        questionComponent.addView(questionTitle)
        questionComponent.addView(input)
    }

    open fun configureInput(editText: EditText?) {}

    private inner class DebounceWatcher : TextWatcher {
        /**
         * Replaced on every change because a cancelled java.util.Timer cannot schedule new tasks.
         */
        private var timer = Timer()
        /**
         * The no-argument Handler binds to the looper of the thread that builds the watcher, so
         * saveResponse runs there rather than on the timer thread.
         */
        private val handler: Handler = object : Handler() {
            override fun handleMessage(message: Message) {
                if (!ignoreIncoming && message.arg1 == 1) {
                    saveResponse(message.obj as String?)
                }
            }
        }

        /**
         * Typing "a" then "b" within 100 ms: "a" schedules a task, "b" cancels that timer and
         * schedules anew, so only one run happens, 100 ms after "b".
         */
        override fun afterTextChanged(editable: Editable) {
            timer.cancel()
            timer = Timer()
            timer.schedule(SearchTask(editable), 100)
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        private inner class SearchTask(private val editable: Editable) : TimerTask() {
            override fun run() {
                val message = Message()
                message.arg1 = 1
                // The Editable is read when the task runs, so it holds the text as it stands after
                // the pause.
                val manageable = editable.toString()
                // Text that sanitizes to empty is sent as null, so an emptied field is saved as no
                // answer.
                message.obj = if (NumberUtils.sanitizeText(manageable) == "") null else NumberUtils.sanitizeText(manageable)

                if (!initialChange) {
                    handler.sendMessage(message)
                }
                initialChange = false
            }
        }
    }
}
