/*
 * Shows the question text above a read-only field with a QR icon, and tapping the field starts the
 * external barcode scanner intent through the hosting SurveyForm's dialogLauncher, with this view
 * set as dialogHandler. onScanResult takes the returned text, replaces separator characters, shows
 * it and saves it. If the scanner cannot be launched, the scanner's store page is opened instead.
 */
package app.survey.inputs

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.fenmelor.encuestas.BaseQuestionView
import com.fenmelor.encuestas.SurveyForm
import com.fenmelor.masuno.R
import com.fenmelor.pic.model.Question
import com.fenmelor.pic.util.ValidatedEditText
import androidx.appcompat.app.AppCompatActivity

 class QrScanQuestionView(context: Context, attrs: AttributeSet?, question: Question) : BaseQuestionView(context, attrs,question) {

    val requestScan = 15

    private var scanField: ValidatedEditText? = null
    val defaultValue = ""

    fun onScanClicked(view: View) {
        launchScanner()
    }

    fun onScanResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == requestScan) {
            // -1 is the value of Activity.RESULT_OK. Results in any format other than QR_CODE are
            // ignored and nothing is saved.
            if (resultCode == -1 && data != null) {
                val contents = data.getStringExtra("SCAN_RESULT")
                val format = data.getStringExtra("SCAN_RESULT_FORMAT")
                if (format?.equals("QR_CODE", ignoreCase = true) == true) {
                    // Replaces commas with "%2C", pipes with "#" and newlines, form feeds and
                    // carriage returns with "-". For example "a,b|c\nd" becomes "a%2Cb#c-d".
                    val text = contents?.replace(",", "%2C")?.replace('|', '#')?.replace('\n', '-')?.replace('\u000C', '-')?.replace('\r', '-')
                    scanField!!.setText(text)
                    if (text != null) {
                        // Puts the cursor after the last character.
                        scanField!!.setSelection(text.length)
                    }
                    saveResponse(text)
                }
            }
        }
    }

    fun launchScanner(){
        // Any exception thrown here, including a failed cast of context or no activity able to
        // handle the scan intent, leads to the store page below. That page needs the context to be
        // an AppCompatActivity.
        try {
            val intent = Intent("com.google.zxing.client.android.SCAN")
            intent.putExtra("SCAN_MODE", "QR_CODE_MODE")
            (context as SurveyForm).dialogHandler = this
            (context as SurveyForm).dialogLauncher.launch(intent)
        } catch (ex: Exception) {
            val marketUri = Uri.parse("market://details?id=com.google.zxing.client.android")
            val marketIntent = Intent(Intent.ACTION_VIEW,marketUri)
            (context as AppCompatActivity).startActivity(marketIntent)
        }
    }

    override fun setResponseData(value: String?) {
        if(value != null) {
            scanField!!.setText(value)
        } else {
            scanField!!.setText("")
        }
    }

    override fun resetAnswer() {
        scanField!!.setText("")
        saveResponse(null)
    }

    override fun buildContent(questionComponent: ViewGroup) {
        val questionText = TextView(context)
        questionText.text = question.questionText
        questionText.setPadding(15, 5, 0, 0)
        questionText.typeface = Typeface.DEFAULT_BOLD
        questionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

        scanField = ValidatedEditText(context)
        scanField!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.qrcode, 0)
        // No touch focus and a null key listener keep the keyboard closed, so a tap only starts
        // the scanner.
        scanField!!.isFocusableInTouchMode = false
        scanField!!.setOnClickListener { onScanClicked(it) }
        scanField!!.inputType = InputType.TYPE_NULL
        scanField!!.keyListener = null
        scanField!!.setHorizontallyScrolling(false)
        // This assignment replaces the TYPE_NULL set above, and editing stays blocked by the null
        // key listener.
        scanField!!.inputType = EditorInfo.IME_FLAG_NO_ENTER_ACTION
        scanField!!.setSingleLine(false)

        questionComponent.addView(questionText)
        questionComponent.addView(scanField)
    }
}
