/*
 * Shows a dropdown question as bold question text above a Spinner, and saves the selected entry's
 * text. The Spinner's adapter lists the options after a leading blank entry. populateOptions
 * builds a fresh adapter each time it runs, both while building the view and after a reset.
 * isSelectionSuppressed keeps the first selection callback after the listener is set from being
 * saved.
 */
package app.survey.inputs

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import com.fenmelor.encuestas.BaseQuestionView
import com.fenmelor.pic.model.Question

class SpinnerQuestionView(context: Context, attrs: AttributeSet?, question: Question) : BaseQuestionView(context, attrs, question) {
    var spinner: Spinner? = null
    var adapter: ArrayAdapter<String?>? = null
    /**
     * This starts true and is cleared by the first onItemSelected call, so only that first
     * callback goes unsaved.
     */
    private var isSelectionSuppressed = true

    fun addExtraViews(questionComponent: ViewGroup?) {
        // No extra views for this question type
    }

    fun populateOptions() {
        // The options are copied into a mutable list so that a blank first entry can be inserted.
        // ["Red", "Blue"] becomes ["", "Red", "Blue"], while a list that already starts with "" is
        // kept as is.
        val options: MutableList<String?> = ArrayList(listOf<String?>(*question.getOptions()))
        if (!options[0].equals("")) {
            options.add(0, "")
        }
        adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, options).also {
            it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        spinner!!.adapter = adapter
    }

    override fun setResponseData(data: String?) {
        if (data == null) {
            spinner!!.setSelection(-1)
            return
        }
        // getPosition returns -1 for text that is not in the adapter, and in that case the current
        // selection stays.
        val position = adapter!!.getPosition(data)
        if (position >= 0) spinner!!.setSelection(position)
    }

    override fun resetAnswer() {
        // The old adapter is emptied before saveResponse(null). Then populateOptions installs a
        // new adapter with the blank entry first.
        if (adapter != null) adapter!!.clear()
        saveResponse(null)
        populateOptions()
    }

    override fun buildContent(questionComponent: ViewGroup) {
        val tvQuestion = TextView(context)
        tvQuestion.text = question.questionText
        tvQuestion.setPadding(15, 5, 0, 0)
        tvQuestion.setTypeface(Typeface.DEFAULT_BOLD)
        tvQuestion.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

        //Crear el spinner y añadir las opciones
        spinner = Spinner(context)
        populateOptions()
        spinner!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapter: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (!isSelectionSuppressed && position != -1) {
                    // Picking the blank entry at position 0 saves an empty string, not null.
                    saveResponse(spinner!!.getItemAtPosition(spinner!!.selectedItemPosition).toString())
                }
                isSelectionSuppressed = false
            }

            override fun onNothingSelected(adapter: AdapterView<*>?) {}
        }
        val spinnerParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        spinner!!.layoutParams = spinnerParams
        questionComponent.addView(tvQuestion)
        questionComponent.addView(spinner)
        addExtraViews(questionComponent)
    }
}
