/*
 * Shows a question label above a row of four numeric fields and saves their combined answer as one
 * '#'-joined string. Each field has its own watcher that restarts a 100 ms timer on every edit.
 * When the timer fires, its task posts back to that watcher's handler, which joins the current
 * text of all four fields and sends itself a message that ends in saveResponse. The first
 * debounced send of each field is skipped, and an all-empty answer is saved as null.
 * setResponseData splits a stored string back into the fields, and resetAnswer clears them and
 * saves null at once.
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

class MultiTextQuestionView(context: Context, attrs: AttributeSet?, question: Question) : BaseQuestionView(context, attrs, question) {
    private var firstInput: EditText? = null
    private var secondInput: EditText? = null
    private var thirdInput: EditText? = null
    private var fourthInput: EditText? = null
    /**
     * Checked by every result handler; while true, a debounced message is discarded instead of
     * saved.
     */
    private var ignoreChanges = false
    /**
     * One flag per field, each starting true: that field's first debounced send is skipped and the
     * flag then cleared, so later edits are saved. For example, if setResponseData("1#2#3#4") is
     * the first change, each field's send is skipped; typing 5 after the 1 then saves "15#2#3#4".
     */
    private var suppressSend1 = true
    private var suppressSend2 = true
    private var suppressSend3 = true
    private var suppressSend4 = true

    /**
     * Debounces edits to the first field with its own Timer and handler. The handler is created
     * with the watcher, so it is bound to the looper of the thread that runs buildContent.
     */
    private class FirstDebounceWatcher(private val owner: MultiTextQuestionView) : TextWatcher {
        private var timer = Timer()
        val handler: Handler = FirstResultHandler(owner)

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            // Cancelling drops any pending send and ends the old timer's thread, so only the last
            // edit in a 100 ms quiet gap produces a send. A fresh Timer is needed because a
            // cancelled Timer cannot schedule again.
            timer.cancel()
            timer = Timer()
            timer.schedule(FirstSendTask(s, owner, this), 100)
        }
    }

    private class FirstResultHandler(private val outer: MultiTextQuestionView) : Handler() {
        override fun handleMessage(msg: Message) {
            // Only messages with arg1 == 1, which every send task sets, reach saveResponse; obj
            // carries the joined answer or null.
            if (!outer.ignoreChanges && msg.arg1 == 1) {
                outer.saveResponse(msg.obj as String?)
            }
        }
    }

    /**
     * run executes on the timer's own thread and only posts buildAndSend to the watcher's handler,
     * so the fields are read and the flags changed on the handler's thread. The text is read when
     * the posted block runs, not when the task was scheduled.
     */
    private class FirstSendTask(private val text: Editable, private val outer: MultiTextQuestionView, private val watcher: FirstDebounceWatcher) : TimerTask() {
        override fun run() {
            watcher.handler.post { buildAndSend() }
        }

        private fun buildAndSend() {
            val msg = Message()
            msg.arg1 = 1

            val first = text
            // The other three fields are read on the handler's thread. They must be
            // non-null, which holds once buildContent has run.
            val second = outer.secondInput!!.text
            val third = outer.thirdInput!!.text
            val fourth = outer.fourthInput!!.text

            // Joins the four fields in order with '#', the format setResponseData splits back. For
            // example, fields 1, empty, 3.5 and -2 give "1##3.5#-2". With all four empty the
            // result is "###", which is sent as null so an empty answer is saved as no answer.
            val result = "$first#$second#$third#$fourth"
            msg.obj = if (result == "" || result == "###") null else result

            // The message goes to the same handler this block is running on, so saveResponse runs
            // in a later turn of that looper, not inside this call.
            if (!outer.suppressSend1) {
                watcher.handler.sendMessage(msg)
            }
            // Written and read on the handler's thread.
            outer.suppressSend1 = false
        }
    }

    /**
     * Same debounce as the first field's watcher, but with its own timer, so edits here never
     * cancel a send pending for another field.
     */
    private class SecondDebounceWatcher(private val owner: MultiTextQuestionView) : TextWatcher {
        private var timer = Timer()
        val handler: Handler = SecondResultHandler(owner)

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            timer.cancel()
            timer = Timer()
            timer.schedule(SecondSendTask(s, owner, this), 100)
        }
    }

    private class SecondResultHandler(private val outer: MultiTextQuestionView) : Handler() {
        override fun handleMessage(msg: Message) {
            if (!outer.ignoreChanges && msg.arg1 == 1) {
                outer.saveResponse(msg.obj as String?)
            }
        }
    }

    /**
     * Reads its own field from the Editable it was given and the other three through the view;
     * gated by suppressSend2.
     */
    private class SecondSendTask(private val text: Editable, private val outer: MultiTextQuestionView, private val watcher: SecondDebounceWatcher) : TimerTask() {
        override fun run() {
            watcher.handler.post { buildAndSend() }
        }

        private fun buildAndSend() {
            val msg = Message()
            msg.arg1 = 1

            val first = outer.firstInput!!.text
            val second = text
            val third = outer.thirdInput!!.text
            val fourth = outer.fourthInput!!.text

            val result = "$first#$second#$third#$fourth"
            msg.obj = if (result == "" || result == "###") null else result

            if (!outer.suppressSend2) {
                watcher.handler.sendMessage(msg)
            }
            outer.suppressSend2 = false
        }
    }

    /**
     * Same debounce for the third field, with a timer and handler of its own.
     */
    private class ThirdDebounceWatcher(private val owner: MultiTextQuestionView) : TextWatcher {
        private var timer = Timer()
        val handler: Handler = ThirdResultHandler(owner)

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            timer.cancel()
            timer = Timer()
            timer.schedule(ThirdSendTask(s, owner, this), 100)
        }
    }

    private class ThirdResultHandler(private val outer: MultiTextQuestionView) : Handler() {
        override fun handleMessage(msg: Message) {
            if (!outer.ignoreChanges && msg.arg1 == 1) {
                outer.saveResponse(msg.obj as String?)
            }
        }
    }

    /**
     * Reads its own field from the Editable it was given and the other three through the view;
     * gated by suppressSend3.
     */
    private class ThirdSendTask(private val text: Editable, private val outer: MultiTextQuestionView, private val watcher: ThirdDebounceWatcher) : TimerTask() {
        override fun run() {
            watcher.handler.post { buildAndSend() }
        }

        private fun buildAndSend() {
            val msg = Message()
            msg.arg1 = 1

            val first = outer.firstInput!!.text
            val second = outer.secondInput!!.text
            val third = text
            val fourth = outer.fourthInput!!.text

            val result = "$first#$second#$third#$fourth"
            msg.obj = if (result == "" || result == "###") null else result

            if (!outer.suppressSend3) {
                watcher.handler.sendMessage(msg)
            }
            outer.suppressSend3 = false
        }
    }

    /**
     * Same debounce for the fourth field, with a timer and handler of its own.
     */
    private class FourthDebounceWatcher(private val owner: MultiTextQuestionView) : TextWatcher {
        private var timer = Timer()
        val handler: Handler = FourthResultHandler(owner)

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            timer.cancel()
            timer = Timer()
            timer.schedule(FourthSendTask(s, owner, this), 100)
        }
    }

    private class FourthResultHandler(private val outer: MultiTextQuestionView) : Handler() {
        override fun handleMessage(msg: Message) {
            if (!outer.ignoreChanges && msg.arg1 == 1) {
                outer.saveResponse(msg.obj as String?)
            }
        }
    }

    /**
     * Reads its own field from the Editable it was given and the other three through the view;
     * gated by suppressSend4.
     */
    private class FourthSendTask(private val text: Editable, private val outer: MultiTextQuestionView, private val watcher: FourthDebounceWatcher) : TimerTask() {
        override fun run() {
            watcher.handler.post { buildAndSend() }
        }

        private fun buildAndSend() {
            val msg = Message()
            msg.arg1 = 1

            val first = outer.firstInput!!.text
            val second = outer.secondInput!!.text
            val third = outer.thirdInput!!.text
            val fourth = text

            val result = "$first#$second#$third#$fourth"
            msg.obj = if (result == "" || result == "###") null else result

            if (!outer.suppressSend4) {
                watcher.handler.sendMessage(msg)
            }
            outer.suppressSend4 = false
        }
    }

    /**
     * Expects a '#'-joined string with at least four pieces, as the send tasks build it; the
     * pieces fill the fields in order. Each setText fires that field's watcher, so a debounced
     * send follows about 100 ms later unless the field's suppress flag is still set.
     */
    override fun setResponseData(responseData: String?) {
        if (responseData != null) {
            val inputs = NumberUtils.splitByChar(responseData, '#')
            firstInput!!.setText(inputs[0])
            secondInput!!.setText(inputs[1])
            thirdInput!!.setText(inputs[2])
            fourthInput!!.setText(inputs[3])
        } else {
            // With no stored answer, all four fields are cleared; once their first sends are past,
            // the watchers then send "###", which is saved as null.
            firstInput!!.setText("")
            secondInput!!.setText("")
            thirdInput!!.setText("")
            fourthInput!!.setText("")
        }
    }

    /**
     * Clears the text and any error marks on all four fields.
     */
    override fun resetAnswer() {
        firstInput!!.setText("")
        secondInput!!.setText("")
        thirdInput!!.setText("")
        fourthInput!!.setText("")
        firstInput!!.setError(null)
        secondInput!!.setError(null)
        thirdInput!!.setError(null)
        fourthInput!!.setError(null)
        // Saves null at once instead of waiting for the debounce; the watchers' later sends, built
        // from four empty fields, also carry null.
        saveResponse(null)
    }

    override fun buildContent(qLayout: ViewGroup) {
        // Create root content
        val contentRoot = LinearLayout(context)
        val rootParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Weight 1 lets the root take spare space when qLayout is a LinearLayout; other parents
        // ignore the weight.
        rootParams.weight = 1f
        contentRoot.layoutParams = rootParams
        contentRoot.orientation = LinearLayout.VERTICAL

        // Question label
        val qLabel = TextView(context)
        qLabel.text = question.questionText
        qLabel.setPadding(5, 2, 0, 2)
        qLabel.setTypeface(Typeface.DEFAULT_BOLD)
        qLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        qLabel.gravity = Gravity.LEFT
        val options = question.getOptions()
        // A long press on the label is handed to triggerLongClick, whose result tells the view
        // whether the press was consumed.
        qLabel.setOnLongClickListener { triggerLongClick() }

        // First input
        firstInput = EditText(context)
        firstInput!!.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        firstInput!!.gravity = Gravity.CENTER
        // Signed decimal number keyboard, and the length filter below caps each entry at 10
        // characters; the other three fields are set up the same way.
        firstInput!!.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
        firstInput!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        firstInput!!.filters = arrayOf(InputFilter.LengthFilter(10))
        // The hint is the matching option in lower case, wrapped in small text. A field whose
        // index is past the end of the options list gets no hint, so fewer than four options still
        // works.
        if (options.size > 0) firstInput!!.hint = Html.fromHtml("<small>" + options[0].lowercase(Locale.getDefault()) + "</small>")

        // Second input
        secondInput = EditText(context)
        secondInput!!.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        secondInput!!.gravity = Gravity.CENTER
        secondInput!!.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
        secondInput!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        secondInput!!.filters = arrayOf(InputFilter.LengthFilter(10))
        if (options.size > 1) secondInput!!.hint = Html.fromHtml("<small>" + options[1].lowercase(Locale.getDefault()) + "</small>")

        // Third input
        thirdInput = EditText(context)
        thirdInput!!.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        thirdInput!!.gravity = Gravity.CENTER
        thirdInput!!.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
        thirdInput!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        thirdInput!!.filters = arrayOf(InputFilter.LengthFilter(10))
        if (options.size > 2) thirdInput!!.hint = Html.fromHtml("<small>" + options[2].lowercase(Locale.getDefault()) + "</small>")

        // Fourth input
        fourthInput = EditText(context)
        fourthInput!!.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        fourthInput!!.gravity = Gravity.CENTER
        fourthInput!!.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
        fourthInput!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        fourthInput!!.filters = arrayOf(InputFilter.LengthFilter(10))
        if (options.size > 3) fourthInput!!.hint = Html.fromHtml("<small>" + options[3].lowercase(Locale.getDefault()) + "</small>")

        // Watchers are attached only after all four fields exist, because every send task
        // dereferences the other three fields with !!.
        firstInput!!.addTextChangedListener(FirstDebounceWatcher(this))
        secondInput!!.addTextChangedListener(SecondDebounceWatcher(this))
        thirdInput!!.addTextChangedListener(ThirdDebounceWatcher(this))
        fourthInput!!.addTextChangedListener(FourthDebounceWatcher(this))

        // Four equal columns for the inputs
        qLabel.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val responseLayout = LinearLayout(context)
        // A weight sum of 80 with weight 20 per field gives each of the four fields a quarter of
        // the row width; the zero width in the params lets the weight set it.
        responseLayout.weightSum = 80f
        responseLayout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        responseLayout.orientation = LinearLayout.HORIZONTAL
        val firstRadioParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        firstRadioParams.weight = 20f
        firstInput!!.layoutParams = firstRadioParams
        // One params object is shared by all four fields, so any later change to it affects every
        // field and replaces the sizes set when each field was created.
        secondInput!!.layoutParams = firstRadioParams
        thirdInput!!.layoutParams = firstRadioParams
        fourthInput!!.layoutParams = firstRadioParams
        responseLayout.addView(firstInput)
        responseLayout.addView(secondInput)
        responseLayout.addView(thirdInput)
        responseLayout.addView(fourthInput)

        // Final merge of question content
        contentRoot.addView(qLabel)
        contentRoot.addView(responseLayout)

        // Add content to main layout
        qLayout.addView(contentRoot)
    }
}
