/*
 * Shows the question in bold above three equal-width signed-decimal fields and saves them as one
 * string joined by '#', such as "3#4#" when only the first two hold text. Each field has its own
 * watcher, which restarts a Timer on every edit. When the Timer fires, a report task moves to the
 * watcher's Handler thread, reads all three fields and sends a message; the matching Handler turns
 * it into saveResponse. The pending and finished flags are shared by those classes through this
 * view, and buildContent must run before setResponseData or resetAnswer.
 */
package app.survey.inputs

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.fenmelor.encuestas.BaseQuestionView
import com.fenmelor.pic.model.Question
import com.fenmelor.pic.util.NumberUtils
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class MultiFieldQuestionView : BaseQuestionView {
    private var firstField: EditText? = null
    private var secondField: EditText? = null
    private var thirdField: EditText? = null
    /**
     * While this is true, every handler drops its message, so no edit is saved.
     */
    private var finished = false
    // The first delayed report of each field is skipped
    private var firstPending = true
    /**
     * Each flag is set to false by its own field's first report, and no method here sets it back
     * to true.
     */
    private var secondPending = true
    private var thirdPending = true

    constructor(context: Context, attrs: AttributeSet?, q: Question)
        : super(context, attrs, q)

    public override fun setResponseData(response: String?) {
        if (response != null) {
            // Expects the same "a#b#c" layout that the reports write. setText fires the watchers,
            // so these values are saved again 100 ms later, except for the first report of each
            // field.
            val parts = NumberUtils.splitByChar(response, '#')
            firstField!!.setText(parts[0])
            secondField!!.setText(parts[1])
            thirdField!!.setText(parts[2])
        } else {
            // Emptying the fields makes the watchers report "##", which is saved as null.
            firstField!!.setText("")
            secondField!!.setText("")
            thirdField!!.setText("")
        }
    }

    override fun resetAnswer() {
        firstField!!.setText("")
        secondField!!.setText("")
        thirdField!!.setText("")
        firstField!!.error = null
        secondField!!.error = null
        thirdField!!.error = null
        // The setText("") calls above also schedule reports, which save null again about 100 ms
        // later.
        saveResponse(null)
    }

    override fun buildContent(questionComponent: ViewGroup) {
        val questionContainer = LinearLayout(context)
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.weight = 1f
        questionContainer.layoutParams = params
        questionContainer.orientation = LinearLayout.VERTICAL
        val questionTextView = TextView(context)
        questionTextView.text = question.questionText
        questionTextView.setPadding(5, 5, 0, 5)
        questionTextView.setTypeface(Typeface.DEFAULT_BOLD)
        questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        questionTextView.gravity = Gravity.LEFT
        val options = question.getOptions()
        questionTextView.setOnLongClickListener { triggerLongClick() }

        firstField = EditText(context)
        firstField!!.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        firstField!!.gravity = Gravity.CENTER
        // Each field gets the same signed-decimal input type and ten-character limit as
        // DecimalFieldQuestionView.
        firstField!!.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED)
        firstField!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        firstField!!.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
        // A hint is set only when the option exists, lowercased in the default locale and shrunk
        // with <small>. With options ["Min", "Max"], the third field gets no hint.
        if (options.size > 0) {
            firstField!!.hint = Html.fromHtml("<small>" + options[0].lowercase(Locale.getDefault()) + "</small>")
        }
        secondField = EditText(context)
        secondField!!.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        secondField!!.gravity = Gravity.CENTER
        secondField!!.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED)
        secondField!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        secondField!!.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
        if (options.size > 1) {
            secondField!!.hint = Html.fromHtml("<small>" + options[1].lowercase(Locale.getDefault()) + "</small>")
        }
        thirdField = EditText(context)
        thirdField!!.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        thirdField!!.gravity = Gravity.CENTER
        thirdField!!.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED)
        thirdField!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        thirdField!!.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
        if (options.size > 2) {
            thirdField!!.hint = Html.fromHtml("<small>" + options[2].lowercase(Locale.getDefault()) + "</small>")
        }
        // Each watcher creates its Handler in its constructor, so the Handler is bound to the
        // Looper of the thread running buildContent.
        firstField!!.addTextChangedListener(FirstFieldWatcher(this))
        secondField!!.addTextChangedListener(SecondFieldWatcher(this))
        thirdField!!.addTextChangedListener(ThirdFieldWatcher(this))
        questionTextView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val fieldsContainer = LinearLayout(context)
        fieldsContainer.weightSum = 60f
        fieldsContainer.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        fieldsContainer.orientation = LinearLayout.HORIZONTAL
        // One params object is shared by all three fields. Width 0 with weight 20 out of the
        // weightSum of 60 gives each field a third of the row. It replaces the params set when
        // each field was created.
        val fieldLayoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        fieldLayoutParams.weight = 20f
        firstField!!.layoutParams = fieldLayoutParams
        secondField!!.layoutParams = fieldLayoutParams
        thirdField!!.layoutParams = fieldLayoutParams
        fieldsContainer.addView(firstField)
        fieldsContainer.addView(secondField)
        fieldsContainer.addView(thirdField)
        questionContainer.addView(questionTextView)
        questionContainer.addView(fieldsContainer)
        questionComponent.addView(questionContainer)
    }

    /**
     * Runs on the Timer's own thread and posts the read to the handler's thread. editable is the
     * field's live text, so the value read is the one at run time, not at the edit.
     */
    private class FirstFieldReportTask(private val editable: Editable, questionView: MultiFieldQuestionView, watcher: FirstFieldWatcher) : TimerTask() {
        private val questionView: MultiFieldQuestionView
        private val watcher: FirstFieldWatcher
        override fun run() {
            watcher.handler.post { report() }
        }

        private fun report() {
            val msg = Message()
            // Every handler checks for arg1 == 1 and ignores any other message.
            msg.arg1 = 1
            val value2 = questionView.secondField!!.text.toString()
            val value3 = questionView.thirdField!!.text.toString()
            val s2 = editable.toString() + "#" + value2 + "#" + value3
            // "##" means all three fields are empty, and null then clears the stored answer.
            msg.obj = if (s2 == "" || s2 == "##") null else s2
            // The very first report of the first field is dropped and only clears the flag; every
            // later report is sent.
            if (!questionView.firstPending) watcher.handler.sendMessage(msg)
            questionView.firstPending = false
        }

        init {
            this.questionView = questionView
            this.watcher = watcher
        }
    }

    /**
     * The no-argument Handler constructor binds to the Looper of the constructing thread, so
     * handleMessage, and with it saveResponse, runs there.
     */
    private class FirstFieldHandler : Handler {
        private val questionView: MultiFieldQuestionView

        constructor(q: MultiFieldQuestionView) : super() {
            questionView = q
        }

        override fun handleMessage(msg: Message) {
            if (!questionView.finished && msg.arg1 == 1) {
                // obj is either null or the combined string built in report.
                questionView.saveResponse(msg.obj as String?)
            }
        }
    }

    private class FirstFieldWatcher : TextWatcher {
        private val questionView: MultiFieldQuestionView
        val handler: Handler
        var timer = Timer()
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        // Reports the combined value 100 ms after the last edit
        override fun afterTextChanged(editable: Editable) {
            // Cancelling discards the task scheduled by the previous edit, and a cancelled Timer
            // accepts no new tasks, so a fresh one is created. For keystrokes 40 ms apart, only
            // the second one's task runs, 100 ms after it.
            timer.cancel()
            timer = Timer()
            timer.schedule(FirstFieldReportTask(editable, questionView, this@FirstFieldWatcher), 100)
        }

        constructor(q: MultiFieldQuestionView) {
            questionView = q
            // The handler comes from the thread constructing this watcher, and the report tasks
            // post to it.
            handler = FirstFieldHandler(questionView)
        }
    }

    /**
     * Follows the same path as FirstFieldReportTask, but places this field's live text in the
     * middle slot and uses secondPending.
     */
    private class SecondFieldReportTask(private val questionView: MultiFieldQuestionView, private val editable: Editable, private val watcher: SecondFieldWatcher) : TimerTask() {
        override fun run() {
            watcher.handler.post { report() }
        }

        private fun report() {
            val msg = Message()
            msg.arg1 = 1
            val value1 = questionView.firstField!!.text.toString()
            val value3 = questionView.thirdField!!.text.toString()
            // When only this field holds "5", this gives "#5#".
            val s2 = value1 + "#" + editable.toString() + "#" + value3
            msg.obj = if (s2 == "" || s2 == "##") null else s2
            // The first report of this field is dropped whether it comes from typing or from
            // setResponseData.
            if (!questionView.secondPending) watcher.handler.sendMessage(msg)
            questionView.secondPending = false
        }

    }

    /**
     * Works like FirstFieldHandler: the message is saved unless the view is finished or arg1 is
     * not 1.
     */
    private class SecondFieldHandler : Handler {
        private val questionView: MultiFieldQuestionView

        constructor(q: MultiFieldQuestionView) : super() {
            questionView = q
        }

        override fun handleMessage(msg: Message) {
            if (!questionView.finished && msg.arg1 == 1) {
                questionView.saveResponse(msg.obj as String?)
            }
        }
    }

    private class SecondFieldWatcher : TextWatcher {
        private val questionView: MultiFieldQuestionView
        val handler: Handler
        var timer = Timer()
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        // Reports the combined value 100 ms after the last edit
        override fun afterTextChanged(editable: Editable) {
            // This is the same restart-on-edit debounce as the first field, using this watcher's
            // own Timer.
            timer.cancel()
            timer = Timer()
            timer.schedule(SecondFieldReportTask(questionView, editable, this@SecondFieldWatcher), 100)
        }

        constructor(q: MultiFieldQuestionView) {
            questionView = q
            handler = SecondFieldHandler(questionView)
        }
    }

    /**
     * Follows the same path as the other two tasks, but places this field's live text in the last
     * slot and uses thirdPending.
     */
    private class ThirdFieldReportTask(private val questionView: MultiFieldQuestionView, private val editable: Editable, private val watcher: ThirdFieldWatcher) : TimerTask() {
        override fun run() {
            watcher.handler.post { report() }
        }

        private fun report() {
            val msg = Message()
            msg.arg1 = 1
            val value1 = questionView.firstField!!.text.toString()
            val value2 = questionView.secondField!!.text.toString()
            // When only the third field holds "-2", this gives "##-2", which is saved because it
            // is not exactly "##".
            val s2 = value1 + "#" + value2 + "#" + editable.toString()
            msg.obj = if (s2 == "" || s2 == "##") null else s2
            if (!questionView.thirdPending) watcher.handler.sendMessage(msg)
            questionView.thirdPending = false
        }

    }

    /**
     * Works like FirstFieldHandler, bound to the Looper of the thread that constructed
     * ThirdFieldWatcher.
     */
    private class ThirdFieldHandler : Handler {
        private val questionView: MultiFieldQuestionView

        constructor(q: MultiFieldQuestionView) : super() {
            questionView = q
        }

        override fun handleMessage(msg: Message) {
            if (!questionView.finished && msg.arg1 == 1) {
                questionView.saveResponse(msg.obj as String?)
            }
        }
    }

    private class ThirdFieldWatcher : TextWatcher {
        private val questionView: MultiFieldQuestionView
        val handler: Handler
        var timer = Timer()
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        // Reports the combined value 100 ms after the last edit
        override fun afterTextChanged(editable: Editable) {
            // A new Timer is needed after cancel; only the last edit within any 100 ms gap leads
            // to a report.
            timer.cancel()
            timer = Timer()
            timer.schedule(ThirdFieldReportTask(questionView, editable, this@ThirdFieldWatcher), 100)
        }

        constructor(q: MultiFieldQuestionView) {
            questionView = q
            handler = ThirdFieldHandler(questionView)
        }
    }
}
