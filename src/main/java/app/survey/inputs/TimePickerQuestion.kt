/*
 * A survey question view that lets the user choose a time of day from a picker dialog and stores
 * it as text. buildContent adds a bold title and a read-only field; tapping the field opens the
 * picker, seeded with the current time, and the picker's listener writes the chosen time into the
 * field and saves it. timeView is only assigned in buildContent, so setResponseData, resetAnswer
 * and the listener depend on it having run first.
 */
package app.survey.inputs

import android.app.TimePickerDialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.fenmelor.encuestas.BaseQuestionView
import com.fenmelor.masuno.R
import com.fenmelor.pic.model.Question
import com.fenmelor.pic.util.TimePickerFragment
import com.fenmelor.pic.util.ValidatedEditText
import java.util.Calendar

class TimePickerQuestion (context: Context, attrs: AttributeSet?, question: Question) : BaseQuestionView(context, attrs, question) {

    private var timeView: TextView? = null
    var ondate: TimePickerDialog.OnTimeSetListener

    init {
        ondate =
                TimePickerDialog.OnTimeSetListener { _, hour, minute ->
                    // stored as HH:mm:ss
                    val time = String.format("%02d:%02d", hour, minute) + ":00"
                    timeView!!.text = time
                    saveResponse(time)
                }
    }

    fun showTimePicker() {
        val timePicker = TimePickerFragment()
        val c = Calendar.getInstance()
        val args = Bundle()
        // HOUR_OF_DAY is 0 to 23, which matches the 24-hour text that the listener builds.
        args.putInt("hour", c.get(Calendar.HOUR_OF_DAY))
        args.putInt("minute", c.get(Calendar.MINUTE))
        timePicker.arguments = args
        timePicker.setTimeListener(ondate)
        // The cast throws ClassCastException if the view was not created with an AppCompatActivity
        // context.
        timePicker.show((context as AppCompatActivity).getSupportFragmentManager(), "Time Picker")
    }

    /**
     * This only updates the display and does not call saveResponse; a null value shows an empty
     * field.
     */
    override fun setResponseData(data: String?) {
        if (data != null)
            timeView!!.text = data
        else{
            timeView!!.text = ""
        }
    }

    override fun resetAnswer() {
        timeView!!.text = ""
        // Clears the stored answer as well as the visible text.
        saveResponse(null)
    }

    override fun buildContent(questionComponent: ViewGroup) {

        val titulo: TextView = TextView(context)
        titulo.text = question.getQuestionText()
        titulo.setPadding(15, 5, 0, 0)
        titulo.typeface = Typeface.DEFAULT_BOLD
        titulo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

        timeView = ValidatedEditText(context)
        timeView?.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.mipmap.ic_dialog_time,
            0
        )

        timeView?.isFocusableInTouchMode = (false) //keyboard won't be shown
        // With typing disabled below, this click is the only way to enter a value.
        timeView?.setOnClickListener { showTimePicker() }
        timeView?.setHorizontallyScrolling(false) //set to `false` to allow multiline text
        timeView?.setSingleLine()
        timeView?.keyListener = (null) //set to null to make it un-editable
        timeView?.inputType = (0) //disable all input types

        questionComponent.addView(titulo)
        questionComponent.addView(timeView)
    }

    companion object {
        const val DEFAULT_PADDING = 8
    }

}
