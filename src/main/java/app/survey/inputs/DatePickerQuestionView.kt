/*
 * Shows the question in bold above a read-only text field; tapping the field opens a date picker
 * fragment, and the chosen date is written into the field as day/month/year and saved as the
 * response. setResponseData puts a stored string back into the field, and resetAnswer empties it
 * and saves null. buildContent must run before any other method, because it creates dateField,
 * which the others dereference with !!.
 */
package app.survey.inputs

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.fenmelor.encuestas.BaseQuestionView
import com.fenmelor.masuno.R
import com.fenmelor.pic.model.Question
import com.fenmelor.pic.util.DatePickerFragment
import com.fenmelor.pic.util.ValidatedEditText
import java.util.Calendar

class DatePickerQuestionView(context: Context, attrs: AttributeSet?, q: Question) : BaseQuestionView(context, attrs, q) {
    private var dateField: TextView? = null
    /**
     * Hands the picker's callback to the private onDateSet; showDatePicker registers it with the
     * fragment.
     */
    var ondate: DatePickerDialog.OnDateSetListener = object : DatePickerDialog.OnDateSetListener {
        override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
            this@DatePickerQuestionView.onDateSet(view, year, monthOfYear, dayOfMonth)
        }
    }

    override fun setResponseData(response: String?) {
        if (response != null) {
            dateField!!.text = response
        } else {
            dateField!!.text = ""
        }
    }

    override fun resetAnswer() {
        dateField!!.text = ""
        // Saving null clears the stored answer as well as the text shown.
        saveResponse(null)
    }

    override fun buildContent(questionComponent: ViewGroup) {
        val questionTextView = TextView(context)
        questionTextView.text = question.questionText
        questionTextView.setPadding(15, 5, 0, 0)
        questionTextView.setTypeface(Typeface.DEFAULT_BOLD)
        questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        dateField = ValidatedEditText(context)
        dateField!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_menu_today, 0)
        // Turning off touch focus, dropping the key listener and using TYPE_NULL keep the keyboard
        // away, so the text changes only through the picker or setResponseData.
        dateField?.setFocusableInTouchMode(false)
        dateField?.setOnClickListener(View.OnClickListener { view -> onDateFieldClick(view) })
        dateField?.setHorizontallyScrolling(false)
        dateField?.setSingleLine()
        dateField?.setKeyListener(null)
        dateField?.setInputType(InputType.TYPE_NULL)
        questionComponent.addView(questionTextView)
        questionComponent.addView(dateField)
    }

    private fun onDateFieldClick(view: View) {
        showDatePicker()
    }

    private fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val day = String.format("%02d", dayOfMonth)
        // The picker's month is zero-based, so 1 is added; day 5 with month index 0 gives "05/01/"
        // followed by the year.
        val month = String.format("%02d", monthOfYear + 1)
        val result = "$day/$month/$year"
        dateField!!.text = result
        saveResponse(result)
    }

    fun showDatePicker() {
        val dateFragment = DatePickerFragment()
        val calendar = Calendar.getInstance()
        val bundle = Bundle()
        // Passes the current year, Calendar's zero-based month and the day under the keys "year",
        // "month" and "day".
        bundle.putInt("year", calendar[Calendar.YEAR])
        bundle.putInt("month", calendar[Calendar.MONTH])
        bundle.putInt("day", calendar[Calendar.DAY_OF_MONTH])
        dateFragment.arguments = bundle
        dateFragment.setDateListener(ondate)
        // The cast throws ClassCastException when the view's context is not an AppCompatActivity.
        dateFragment.show((context as AppCompatActivity).supportFragmentManager, "Date Picker")
    }

    companion object {
        const val spacing = 8
    }
}
