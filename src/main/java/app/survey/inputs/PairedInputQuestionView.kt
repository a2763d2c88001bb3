/*
 * Shows a question with two numeric fields side by side and saves them as one answer string: the
 * first field's text, a '#', then the second field's text. buildContent creates the fields and
 * attaches one watcher to each. Every edit restarts that watcher's 100 ms timer. The timer task
 * posts back to the handler's thread, joins the two texts and sends them to a handler that calls
 * saveResponse. setResponseData and resetAnswer reach the fields through non-null assertions, so
 * they must be called after buildContent.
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

class PairedInputQuestionView: BaseQuestionView {
	
	private var firstInput: EditText? = null
	private var secondInput: EditText? = null
	/**
	 * Both handlers save only while this is false.
	 */
	private var closed = false
    // the first scheduled update of each field is not sent
    private var firstInputSet = true
    private var secondInputSet = true
	
	constructor(context: Context, attr: AttributeSet?, question: Question):super(context, attr, question)
	
	/**
	 * Uses the Looper of the thread that creates the watcher. It handles only messages tagged arg1
	 * == 1, which is how sync marks them, and saves the joined text or null.
	 */
	private inner class FirstFieldHandler: Handler() {
		override fun handleMessage(msg: Message) {
			if (!closed) {
				if (msg.arg1 == 1) {
					var text = msg.obj as String?
					saveResponse(text)
				}
			}
		}
	}
	
	// sends the combined answer 100 ms after the last edit
	private inner class FirstFieldWatcher: TextWatcher {
		/**
		 * Replaced on each edit, since a cancelled Timer cannot schedule tasks again.
		 */
		private var timer = Timer()
		private val handler: Handler = FirstFieldHandler()
		
		private inner class FirstFieldSyncTask(private val c: Editable?): TimerTask() {
			override fun run() {
				handler.post { sync() }
			}

			private fun sync() {
				val message = Message()
				message.arg1 = 1
				// Joins the edited text with the current second field, so 12 and 3.5 give 12#3.5.
				// Two empty fields give #, which becomes null so that the saved answer is cleared.
				val msg = c.toString() + "#" + secondInput!!.text.toString()
				message.obj = if (msg == "" || msg == "#") null else msg
	            // The first sync of this field, such as one caused by setResponseData filling it,
	            // only clears the flag and saves nothing.
	            if (!firstInputSet) handler.sendMessage(message)
	            firstInputSet = false
			}
		}
		
		override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
		override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
		override fun afterTextChanged(s: Editable) {
			// Cancelling drops a sync that is still waiting. A burst of keystrokes less than 100
			// ms apart therefore saves once, with the text as of the last keystroke.
			timer.cancel()
			timer = Timer()
			// The task runs on the Timer's background thread and posts to the handler, which was
			// built on the thread that made this watcher, so reading and saving happen there.
			timer.schedule(FirstFieldSyncTask(s), 100)
		}
	}
	
	private inner class SecondFieldHandler: Handler() {
		override fun handleMessage(msg: Message) {
			if (!closed) {
				if (msg.arg1 == 1) {
					var text = msg.obj as String?
					saveResponse(text)
				}
			}
		}
	}
	
	// sends the combined answer 100 ms after the last edit
	private inner class SecondFieldWatcher: TextWatcher {
		private var timer = Timer()
		private val handler: Handler = SecondFieldHandler()
		
		private inner class SecondFieldSyncTask(private val c: Editable?): TimerTask() {
			override fun run() {
				handler.post { sync() }
			}

			private fun sync() {
				val message = Message()
				message.arg1 = 1
				// Mirrors the first field's sync, except that the edited text goes after the '#'
				// and the first field is read as it stands.
				val msg = firstInput!!.text.toString() + "#" + c.toString()
				message.obj = if (msg == "" || msg == "#") null else msg
	            if (!secondInputSet) handler.sendMessage(message)
	            secondInputSet = false
			}
		}
		
		override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
		override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
		override fun afterTextChanged(s: Editable) {
			timer.cancel()
			timer = Timer()
			timer.schedule(SecondFieldSyncTask(s), 100)
		}
	}
	
	/**
	 * Expects the first#second form written by the sync tasks and puts the parts into the fields
	 * in order; null empties both. Each setText fires the watchers, so this also schedules syncs.
	 */
	override fun setResponseData(responseData: String?) {
		if (responseData != null) {
			val data: Array<String?> = NumberUtils.splitByChar(responseData, '#')
			firstInput!!.setText(data[0])
			secondInput!!.setText(data[1])
		} else {
			firstInput!!.setText("")
			secondInput!!.setText("")
		}
	}
	
	override fun resetAnswer() {
		firstInput!!.setText("")
		secondInput!!.setText("")
		firstInput!!.error = null
		secondInput!!.error = null
		// Saves null directly instead of waiting for the watchers' delayed syncs.
		saveResponse(null)
	}
	
	override fun buildContent(questionComponent: ViewGroup) {
		val container = LinearLayout(context)
		val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		params.weight = 1f
		container.layoutParams = params
		container.orientation = LinearLayout.VERTICAL
		
		// create textview with question text
		val questionText = TextView(context)
		questionText.text = question.questionText
		questionText.setPadding(5, 5, 0, 5)
		questionText.setTypeface(Typeface.DEFAULT_BOLD)
		questionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
		// Option texts serve as hints: the first option for the first field and the second for the
		// second, each lowercased in the default locale and shown small. A field with no matching
		// option gets no hint.
		val hints = question.getOptions()
		// forward long clicks to the base view
		questionText.setOnLongClickListener{triggerLongClick()}
		
		// create numeric textfield limited to 10 characters
		firstInput = EditText(context)
		firstInput!!.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
		firstInput!!.gravity = Gravity.CENTER
		// Accepts digits with an optional sign and decimal point.
		firstInput!!.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
		firstInput!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
		firstInput!!.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
		if (hints.size > 0) firstInput!!.hint = Html.fromHtml("<small>" + hints[0].lowercase(Locale.getDefault()) + "</small>")

        // create numeric textfield limited to 10 characters
        secondInput = EditText(context)
        secondInput!!.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        secondInput!!.gravity = Gravity.CENTER
        secondInput!!.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
        secondInput!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        secondInput!!.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
        if (hints.size > 1) secondInput!!.hint = Html.fromHtml("<small>" + hints[1].lowercase(Locale.getDefault()) + "</small>")
        // Each field gets its own watcher, timer and handler, so an edit in one field never
        // cancels a sync pending for the other.
        firstInput!!.addTextChangedListener(FirstFieldWatcher())
        secondInput!!.addTextChangedListener(SecondFieldWatcher())

        questionText.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val layoutHorizontal = LinearLayout(context)
        // With a weight sum of 40 and each field weighted 20 at zero width, the two fields split
        // the row evenly.
        layoutHorizontal.weightSum = 40f
        layoutHorizontal.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutHorizontal.orientation = LinearLayout.HORIZONTAL
        val params2 = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        params2.weight = 20f
        firstInput!!.layoutParams = params2
        // Both fields share one params object, so a change to it affects both.
        secondInput!!.layoutParams = params2
        layoutHorizontal.addView(firstInput)
        layoutHorizontal.addView(secondInput)

        container.addView(questionText)
        container.addView(layoutHorizontal)
        questionComponent.addView(container)
	}
}
