/*
 * Base view for one survey question: its init inflates a shared frame layout, binds the date,
 * error, status and sent-icon views, and hands the inner container to the subclass through
 * buildContent. Subclasses show the answer in setResponseData, clear it in resetAnswer, and report
 * user changes by calling saveResponse, which stamps the time and notifies the ResponseListener.
 * setArguments must run before setQuestionViewDateTime gets a non-null date, because it sets the
 * vendorId that the text is stripped of. Unless the view is read-only, a long press on the
 * container asks for confirmation and then calls resetAnswer.
 */
package com.fenmelor.encuestas

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenmelor.masuno.R
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.Question
import com.fenmelor.pic.util.DateUtil

abstract class BaseQuestionView(context: Context, attrs: AttributeSet? = null, var question: Question, private val readOnly: Boolean = false) : ConstraintLayout(context, attrs) {
    var mResponseData: String? = null
    var relevid: String? = null
    private var dateTime: String? = null
    private var sent: Boolean = false
    private var vendorId: String? = null
    var listener: ResponseListener? = null

    protected val maxLength = 100

    private lateinit var questionComponent: ViewGroup
    private lateinit var dateTimeText: TextView
    private lateinit var errorText: TextView
    private var questionStatus: View? = null
    private lateinit var ivCheckEnviado: ImageView

    /**
     * buildContent runs here, inside the superclass constructor, before any subclass property
     * initializers, so subclass fields with initializers are assigned only after it returns.
     */
    init {
        View.inflate(context, R.layout.fragment_question_factory, this)
        questionComponent = findViewById<View>(R.id.question_component) as LinearLayout
        dateTimeText = findViewById<View>(R.id.datetime_text) as TextView
        errorText = findViewById<View>(R.id.error_text) as TextView
        questionStatus = findViewById<View>(R.id.question_status) as View
        ivCheckEnviado = findViewById(R.id.ivCheckEnviado)

        buildContent(questionComponent)
        if(!readOnly)
            questionComponent.setOnLongClickListener(ConfirmClearListener(context, this))
    }

    /**
     * Returns false from onLongClick, so the long press is reported as not consumed; "Si"
     * delegates to the owner's resetAnswer and "No" only cancels the dialog.
     */
    private class ConfirmClearListener(private val context: Context, private val owner: BaseQuestionView) : View.OnLongClickListener {

        private var builder: AlertDialog.Builder? = null
        private var dialog: AlertDialog? = null

        override fun onLongClick(v: View): Boolean {
            builder = AlertDialog.Builder(context, R.style.QuestionAlertDialogTheme)
            builder!!.setTitle("Confirme")
            builder!!.setMessage("\u00bfDesea borrar la respuesta a: '"+owner.question.getQuestionText()+"'")
                    .setCancelable(false)
                    .setIcon(R.mipmap.ic_dialog_alert_light)
                    .setPositiveButton("Si") { dialogInterface, which -> confirmClear(dialogInterface, which) }
                    .setNegativeButton("No") { dialogInterface, which -> cancelDialog(dialogInterface, which) }

            dialog = builder!!.create()
            dialog!!.show()
            return false
        }

        private fun confirmClear(dialog: DialogInterface, which: Int) {
            owner.resetAnswer()
        }

        private fun cancelDialog(dialog: DialogInterface, which: Int) {
            dialog.cancel()
        }
    }

    fun isReadOnly(): Boolean {
        return readOnly
    }

    fun triggerLongClick(): Boolean {
        return questionComponent.performLongClick()
    }

    fun setErrorText(text: String?) {
        errorText.text = text
    }

    /**
     * A key missing from the bundle leaves its field as it was, and the stored answer, date and
     * sent flag are then pushed to the views in that order. A "questionid" key also replaces
     * question with the one found in prefsRepository.
     */
    fun setArguments(arguments: Bundle) {

        if (arguments.containsKey("rta_init")) {
            mResponseData = arguments.getString("rta_init")
        }
        if (arguments.containsKey("fecha_init")) {
            dateTime = arguments.getString("fecha_init")
        }
        if (arguments.containsKey("questionid")) {
            relevid = arguments.getString("questionid")
            question = MyApp.getInstance().prefsRepository.findQuestion(relevid)
        }
        if(arguments.containsKey("enviado")){
            sent = arguments.getBoolean("enviado")
        }
        vendorId = MyApp.getCurrentDate()

        setResponseData(mResponseData)
        setQuestionViewDateTime(dateTime)
        setSentIconVisible(sent)
    }

    fun setBackColorAnswered(isAnswered: Boolean) {
        if(isAnswered) {
            questionComponent.setBackgroundColor(resources.getColor(R.color.DarkSeaGreen))
        } else {
            questionComponent.setBackgroundColor(resources.getColor(R.color.red))
        }
    }

    fun setSentIconVisible(visible: Boolean) {
        if (visible) {
            ivCheckEnviado.visibility = View.VISIBLE
        } else {
            ivCheckEnviado.visibility = View.GONE
        }
    }

    fun setQuestionStatus(completed: Boolean) {
        if (completed) {
            if (questionStatus != null) {
                questionStatus!!.setBackgroundColor(resources.getColor(R.color.Gainsboro))
            }
        } else {
            if (questionStatus != null) {
                questionStatus!!.setBackgroundColor(resources.getColor(R.color.IndianRed))
            }
        }
    }

    /**
     * Removes every occurrence of vendorId from the text before showing it. vendorId is set only
     * in setArguments, so a non-null date passed before that call fails on the !! check. A null
     * date shows an empty label.
     */
    fun setQuestionViewDateTime(fecha: String?) {
        if (fecha != null) {
            var fecharta = fecha.replace(vendorId!!, "")
            dateTimeText.text = fecharta
        } else {
            dateTimeText.text = ""
        }
    }

    /**
     * Detects the range error only through the text last given to setErrorText.
     */
    fun hasRangeError(): Boolean {
        return errorText.text.toString().contains("ATENCION: Valor fuera de rango")
    }

    // Separator and line-break characters are replaced so the answer stays a single field.
    fun getResponseData(): String? {
        // Null and empty answers both return null; otherwise, for example, "a,b\nc" becomes
        // "a-b-c".
        if(mResponseData != null && mResponseData?.isNotEmpty()!!) {
            return mResponseData!!.replace(',', '-')
                    .replace('\n', '-')
                    .replace('\u000C', '-')
                    .replace('\r', '-');
        } else {
            return null
        }
    }

    /**
     * The time is refreshed on every call, but the listener gets it only for a non-empty answer:
     * saveResponse("") sends the question id, "" and a null date. Without a listener the value is
     * stored silently.
     */
    fun saveResponse(response: String?) {
        this.mResponseData = response
        this.dateTime = DateUtil.formatDateTime(System.currentTimeMillis(), false)
        if (listener != null) {
            listener!!.onResponse(question.getQuestionId(), this.mResponseData, if (response != null && !response!!.isEmpty()) this.dateTime else null)
        }
    }

    abstract fun setResponseData(response: String?)

    abstract fun resetAnswer()

    abstract fun buildContent(questionComponent: ViewGroup)

    interface ResponseListener {
        fun onResponse(questionId: String, response: String?, dateTime: String?)
    }
}
