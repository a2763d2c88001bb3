/*
 * Shows a survey as a scrolling form of section headers and question views, stores each answer as
 * the user gives it, and hands counts back to the caller when it closes. onCreate reads the launch
 * extras and loads the survey, its conditions, sections and stored answers from the prefs
 * repository, then createFormSections builds the views. Each answer change arrives in onResponse,
 * which updates the shared answers map, reruns the condition checks against the questionViews map,
 * recomputes derived point totals and persists everything through updateSurvey. finishSurvey
 * checks counts and rules before it sets the result Intent and finishes. Camera and scanner
 * results go back to the question view that launched them, and are held until the views exist
 * again after a recreation.
 */
package com.fenmelor.encuestas

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import androidx.core.content.ContextCompat
import config.FeatureFlags
import app.survey.inputs.FreeResponseQuestion
import app.survey.inputs.DecimalFieldQuestionView
import app.survey.inputs.PhoneResponseQuestion
import app.survey.inputs.PhotoQuestionView
import app.survey.inputs.QrScanQuestionView
import com.fenmelor.masuno.R
import com.fenmelor.pic.broadcast.PollAlarmReceiver
import com.fenmelor.pic.model.Answer
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.Question
import com.fenmelor.pic.model.DorroDor
import com.fenmelor.pic.model.DorroDor.TYPEOFRULES
import com.fenmelor.pic.model.Survey
import com.fenmelor.pic.model.SurveySection
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.DateUtil
import com.fenmelor.pic.util.QuestionRules
import com.fenmelor.pic.util.NumberUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * Implements the question views' response listener, so every answer change comes through
 * onResponse. The maps answers, questionViews and sectionFragments are the state that every rule
 * check and every total calculation reads.
 */
@SuppressLint("NewApi")
class SurveyForm : BaseActivity(), BaseQuestionView.ResponseListener {
    /**
     * Set from the launch extra. Its only use is deciding whether createFormSections shows the
     * dialog listing sections whose automatic answer is "NO".
     */
    private var useAutomaticAnswers = false
    /**
     * Answer count that survives recreation. createFormSections passes it to the progress bar, and
     * finishSurvey recomputes it.
     */
    private var countRtas = 0
    /**
     * Question total passed in by the launcher. getTotalPtas returns it as is when the survey has
     * random questions; otherwise it hands the value to the repository's calculation.
     */
    private var countPtas = 0
    /**
     * Survey id from the launch extras. It is used to load the survey and is echoed back in the
     * result Intent.
     */
    private var relevId: String? = null
    private var survey: Survey? = null
    private var tag: String? = ""
    /**
     * Assigned in onCreate before createFormSections is launched, which is the first code to read
     * it.
     */
    private lateinit var loadingView: View
    private var progressBar: ProgressBar? = null
    private var progressText: TextView? = null
    private var sectionCount = 0
    private var scrollView: ScrollView? = null
    private var conditions: List<DorroDor> = emptyList()
    private var sections: List<SurveySection> = emptyList()
    /**
     * Answers keyed by question id. A null value marks a question that was answered and then
     * cleared; countAnswers skips such entries.
     */
    private var answers: HashMap<String, Answer?> = HashMap()
    /**
     * Section header views keyed "section_" plus the section's index in sections. The index menu
     * reads them to find its scroll target.
     */
    private val sectionFragments = HashMap<String, SurveySectionView>()
    /**
     * Question views keyed by question id. Questions that are not current or are left out by the
     * random filter have no entry here.
     */
    private val questionViews = HashMap<String, BaseQuestionView>()
    private var toolbar: Toolbar? = null
    private var alertBuilder: AlertDialog.Builder? = null
    private var dialog: AlertDialog? = null
    private var isRateMyAppSurvey = false
    /**
     * The photo question that receives formLauncher results. After a recreation it starts as null
     * and is found again through answerHandlerId.
     */
    var answerHandler: PhotoQuestionView? = null
    private var isQuavolinSurvey = false
    private var isPerfectStoreSurvey = false
    private var isCoordinatesSurvey = false
    /**
     * The QR scan question that receives dialogLauncher results. After a recreation it is found
     * again through dialogHandlerId.
     */
    var dialogHandler: QrScanQuestionView? = null
    // After a recreation while the camera or the scanner is open, the launching question is known
    // only by its id, and its result (delivered before the question views are built again) waits
    // here until createFormSections has built them.
    private var answerHandlerId = ""
    private var dialogHandlerId = ""
    private var pendingFormResult: ActivityResult? = null
    private var pendingDialogResult: ActivityResult? = null
    /**
     * Read once from preferences when the activity is constructed. Together with
     * isPerfectStoreSurvey it makes automatic answers and every totals update recompute the
     * perfect-store point totals.
     */
    private val hasCenso: Boolean = MyApp.instance.prefsRepository.getB_setup_posee_censo_perfectstore()
    /**
     * Read only for rate-my-app surveys. When such a survey is completed and sent, this flag
     * decides whether schedulePoll runs.
     */
    private var withDplusConnector = false
    private var role: String = ""
    /**
     * True when the survey defines a random quantity. It turns on filtering by randomQuestionIds
     * and randomSectionIds, and makes getTotalPtas return countPtas unchanged.
     */
    private var hasRandomQuestions: Boolean = false
    /**
     * Question codes to keep when random questions apply. A null or empty list turns question
     * filtering off.
     */
    private var randomQuestionIds: List<String>? = ArrayList()
    private var randomSectionIds: List<String>? = ArrayList()
    /**
     * Raised while clearAllAnswers resets views, so onResponse returns early. The mandatory count
     * check in finishSurvey is also skipped while it is set. It is saved across recreation.
     */
    private var borroTodo = false

    /**
     * Registered as a field, so it exists before the activity starts, which the activity result
     * API requires. Its result goes to onFormResult, which routes it to the photo question.
     */
    val formLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onFormResult(result)
    }

    /**
     * Also registered as a field. Its result goes to onDialogResult, which routes it to the QR
     * scan question.
     */
    val dialogLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onDialogResult(result)
    }

    /**
     * Inclusive range of question numbers. With min 3 and max 5, the numbers 3 and 5 are inside
     * and 6 is not. calculateSumPoints uses it to map a question number to the section that sums
     * it.
     */
    private inner class Range(var min: Int, var max: Int) {
        operator fun contains(i: Int): Boolean {
            return i in min..max
        }
    }

    /**
     * When the field is null, for example after a recreation, the handler is looked up by the
     * saved id. If the views are not built yet, the result is parked in pendingFormResult and
     * replayed at the end of createFormSections. The request code passed on is always 1.
     */
    private fun onFormResult(result: ActivityResult) {
        answerHandler = answerHandler ?: questionViews[answerHandlerId] as? PhotoQuestionView
        if (answerHandler == null) { pendingFormResult = result; return }
        answerHandler!!.onActivityResult(1, result.resultCode, result.data)
    }

    /**
     * Same routing as onFormResult, except that the scanner view's own requestScan value is passed
     * back as the request code.
     */
    private fun onDialogResult(result: ActivityResult) {
        dialogHandler = dialogHandler ?: questionViews[dialogHandlerId] as? QrScanQuestionView
        if (dialogHandler == null) { pendingDialogResult = result; return }
        dialogHandler!!.onScanResult(dialogHandler!!.requestScan, result.resultCode, result.data)
    }

    /**
     * Positive button of the clear-all dialog in onOptionsItemSelected.
     */
    private fun onClearAllConfirmed(di: DialogInterface, i: Int) {
        clearAllAnswers()
    }

    private fun onClearCancelled(di: DialogInterface, i: Int) {
        di.cancel()
    }

    private fun onShareErrorAccepted(di: DialogInterface, i: Int) {
        di.cancel()
    }

    /**
     * Walks every condition and applies only those whose rule type matches the requested one,
     * finding each condition's view by its question code. It returns false if any OBLIGATORIA or
     * NUMERO_RANGO_ERROR condition fails on a visible question. VISIBILIDAD and
     * NUMERO_RANGO_ADVERTIR passes always return true; they only change visibility and error text.
     */
    private fun checkRules(typeofrules: TYPEOFRULES): Boolean {
        var success = true
        val enu = conditions.iterator()

        // recorro el array de condiciones
        while (enu.hasNext()) {
            val cond = enu.next()
            // A condition whose question has no code is skipped.
            val key = cond.question.codigo ?: continue
            val questionView = questionViews[key]

            // si el tipo de regla es VISIBILIDAD traigo el tipo de objeto gráfico (questionView)
            // me fijo si a que pregunta afecta la regla de condición y
            // si evaluo positiva muestro a todos lo que estan a su cargo, caso contrario los oculto
            if (typeofrules == TYPEOFRULES.VISIBILIDAD && cond.typeOfRule == TYPEOFRULES.VISIBILIDAD) {
                if (cond.eval(answers, cond.question)) {
                    questionView?.visibility = View.VISIBLE
                } else {
                    if (questionView != null) {
                        questionView.visibility = View.GONE
                        // A hidden question is reset only when the condition's clean check agrees.
                        // Otherwise its answer stays in the answers map while the question is
                        // hidden.
                        if (cond.evalHiddenQuestionForClean(answers, cond.question)) {
                            questionView.resetAnswer()
                        }
                    }
                }
            } else if (typeofrules == TYPEOFRULES.OBLIGATORIA && cond.typeOfRule == TYPEOFRULES.OBLIGATORIA && questionView != null) {
                // A failing condition on a hidden question falls into the else branch and passes,
                // so hidden questions never block finishing on this rule.
                if (!cond.eval(answers, cond.question) && questionView.visibility == View.VISIBLE) {
                    questionView.setQuestionStatus(false)
                    questionView.setErrorText("Obligatoria")
                    success = false
                } else {
                    questionView.setErrorText("")
                    questionView.setQuestionStatus(true)
                }
            } else if (typeofrules == TYPEOFRULES.NUMERO_RANGO_ERROR && cond.typeOfRule == TYPEOFRULES.NUMERO_RANGO_ERROR && (questionView is PhoneResponseQuestion || questionView is DecimalFieldQuestionView)) {

                // checkeo si es un numero dentro del rango, si es afirmativo, borro el mensaje
                // o pongo el error y no propago la pregunta para poder dar en aceptar
                val rangeView = questionView as FreeResponseQuestion
                if (!cond.eval(answers, cond.question) && rangeView.visibility == View.VISIBLE) {
                    rangeView.setErrorText("ERROR: Valor fuera de rango (" + cond.ruleArguments + ")")
                    rangeView.setQuestionStatus(false)
                    success = false
                } else {
                    // When the condition passes, the view's own range error, if it has one, keeps
                    // its text; only the status is set back to valid.
                    if (!rangeView.hasRangeError()) {
                        rangeView.setErrorText("")
                    }
                    rangeView.setQuestionStatus(true)
                }
            } else if (typeofrules == TYPEOFRULES.NUMERO_RANGO_ADVERTIR && cond.typeOfRule == TYPEOFRULES.NUMERO_RANGO_ADVERTIR && (questionView is PhoneResponseQuestion || questionView is DecimalFieldQuestionView)) {

                // checkeo si es un numero dentro del rango, si es afirmativo, borro el mensaje
                val rangeView = questionView as FreeResponseQuestion
                // Warning only: this branch sets text but never the status or success, so it does
                // not block finishSurvey.
                if (!cond.eval(answers, cond.question) && rangeView.visibility == View.VISIBLE) {
                    rangeView.setErrorText("ATENCION: Valor fuera de rango (" + cond.ruleArguments + ")")
                } else {
                    rangeView.setErrorText("")
                }
            }
        }
        return success
    }

    /**
     * Clears every non-automatic answer and resets its view. Automatic answers are kept; one
     * already marked ready to send is unmarked and saved, so it is sent again. borroTodo is set by
     * the first view reset and dropped only after the totals are recomputed and stored.
     */
    private fun clearAllAnswers() {
        for (surveySection in sections) {
            for (question in surveySection.questions) {
                val key = question.questionId
                // Para preguntas automaticas si existe una respuesta preservarla
                if (answers[key] != null) {
                    val answer = answers[key]
                    if (answer != null && answer.isAutomatic) {
                        // Si se envio la respuesta cambio el flag para reenviar
                        if (answer.isReadyToSend) {
                            answer.isReadyToSend = false
                            answer.guardar()
                        }
                        continue
                    }
                }

                // Para preguntas no automaticas, borro la respuesta si hay
                answers[key] = null
                val questionView = questionViews[key]
                if (questionView != null) {
                    questionView.resetAnswer()
                    questionView.setQuestionViewDateTime("")
                    // O dejo setSentIconVisible (false) para borrar el icono de enviado
                    questionView.setSentIconVisible(false)
                    borroTodo = true
                }
            }
        }
        // The toolbar subtitle becomes answered/total, for example "3/10", replacing the name set
        // in onCreate.
        val str2 = countAnswers(answers, false).toString() + "/" + getTotalPtas()
        toolbar!!.subtitle = str2
        updateTotals()
        borroTodo = false
    }

    /**
     * Null entries and non-automatic answers are not counted.
     */
    private fun countAutomaticAnswers(answerList: HashMap<String, Answer?>): Int {
        return answerList.values.count { it?.isAutomatic == true }
    }

    /**
     * With random questions the launcher's count is final. Otherwise the repository derives the
     * total from the survey, the current answers and countPtas.
     */
    private fun getTotalPtas(): Int {
        if (hasRandomQuestions) {
            return countPtas
        }
        return MyApp.instance.prefsRepository.calculateTotalPtas(survey, answers, countPtas)
    }

    /**
     * Counts non-null answers. When the hasCenso parameter is true, only answers whose question
     * passes QuestionRules.isBlankRule are counted. The parameter shadows the field: every caller
     * passes false except finishSurvey, which passes isPerfectStoreSurvey. Each answer's question
     * is looked up through the repository.
     */
    private fun countAnswers(answerList: HashMap<String, Answer?>, hasCenso: Boolean): Int {
        var count = 0
        for (answer in answerList.values) {
            if (answer != null) {
                val qid = answer.questionID
                val q = MyApp.instance.prefsRepository.findQuestion(qid)
                if (hasCenso && !QuestionRules.isBlankRule(q)) {
                    continue
                }
                count++
            }
        }
        return count
    }

    /**
     * Builds the form in a new main-thread coroutine: it shows the loading view and suspends 100
     * ms, giving the main thread a chance to draw it. It then adds, in list order, a header for
     * each titled section and a view for each current question to the form layout. An exception
     * stops the loop and is only logged, but the visibility rules, the progress bar and the
     * pending launcher results still run afterwards. The suspend caller returns as soon as the
     * coroutine is launched.
     */
    private suspend fun createFormSections(unsorted: List<SurveySection>?) {
        CoroutineScope(Dispatchers.Main).launch {
            loadingView.visibility = View.VISIBLE

            delay(100)

            try {
                var unsuitable = ""
                for (s in unsorted!!) {
                    // Only sections with current questions and a non-empty title get a header,
                    // keyed "section_" plus the section's index in the list. The options menu looks
                    // them up by these keys.
                    if (s.tienePreguntasVigentes() && s.title != "") {
                        // This continue applies to the section loop, so a section left out by the
                        // random filter is skipped entirely, questions included. Sections with no
                        // title or no current questions are never filtered.
                        if (isSectionFiltered(s)) continue
                        val sectionFrag = SurveySectionView(this@SurveyForm, null)

                        val arguments = Bundle()
                        arguments.putString("title", s.title)
                        sectionFrag.setArguments(arguments)
                        (this@SurveyForm.findViewById<View>(R.id.linearLayout_Relev_Views) as LinearLayout).addView(
                            sectionFrag
                        )
                        sectionFragments["section_" + unsorted.indexOf(s)] = sectionFrag
                        sectionCount++
                    }

                    for (p in s.questions) {
                        // Questions that are not current get neither a view nor a map entry.
                        if (!p.esVigente()) continue
                        val questionid = p.questionId
                        // Whether the stored answer is automatic is passed to the factory, which
                        // may build a different view for it.
                        val isAutomatic = answers[questionid]?.isAutomatic ?: false

                        // create the actual view for the question
                        val v = QuestionViewFactory.createView(this@SurveyForm, p, isAutomatic)

                        if (v != null) {
                            // The view is created before the random filter is applied; a filtered
                            // view is dropped without being added.
                            if (isQuestionFiltered(p)) continue
                            val arguments = Bundle()
                            val response = answers[questionid]?.text
                            // The stored date and the sent flag (flagEnviado equal to 1) seed the
                            // view together with the text response.
                            val fecha = answers[questionid]?.let { DateUtil.formatDateTime(it.fecha.time, false) }
                            val enviado = answers[questionid]?.let { it.flagEnviado == 1 } ?: false
                            if (isAutomatic) {
                                // An automatic "NO" adds the section title to the unsuitable list,
                                // one title per line. A section with several such answers appears
                                // once for each of them.
                                if (response != null && response == "NO") {
                                    if (unsuitable.isEmpty()) {
                                        unsuitable += s.title
                                    } else {
                                        unsuitable += "\n"
                                        unsuitable += s.title
                                    }
                                }
                                // Perfect-store totals are recomputed after each automatic
                                // question is added, so they reflect only the views built so far.
                                if (hasCenso && isPerfectStoreSurvey) recalculatePointsTotals()
                            }
                            arguments.putString("rta_init", response)
                            arguments.putString("fecha_init", fecha)
                            arguments.putString("questionid", questionid)
                            arguments.putBoolean("enviado", enviado)
                            v.setArguments(arguments)
                            // With the listener set, later edits in this view reach onResponse.
                            v.listener = this@SurveyForm
                            val layout = this@SurveyForm.findViewById<View>(R.id.linearLayout_Relev_Views) as LinearLayout
                            layout.addView(v)
                            questionViews[p.questionId] = v
                        }
                    }
                }
                if (useAutomaticAnswers && unsuitable.isNotEmpty()) {
                    alertBuilder = AlertDialog.Builder(this@SurveyForm, R.style.QuestionAlertDialogTheme)
                    alertBuilder!!.setTitle(R.string.unsuitable_racks)
                        .setMessage(unsuitable)
                        .setPositiveButton(R.string.accept) { di, _ -> di.dismiss() }
                    val unsuitableDialog = alertBuilder!!.create()
                    unsuitableDialog.show()
                }
            } catch (ex: Exception) {
                AnalyticsLogger.logDebug("SurveyForm", ex.toString())
            }
            // Runs after building even if building failed, so visibility rules are applied from
            // the loaded answers before the loading view is hidden.
            checkRules(TYPEOFRULES.VISIBILIDAD)
            updateProgressBar(countRtas)
            loadingView.visibility = View.GONE
            // Replayed only now, when questionViews holds the rebuilt photo and scanner views.
            // Each pending field is cleared before its replay, so the result is not delivered
            // twice.
            pendingFormResult?.let { pendingFormResult = null; onFormResult(it) }
            pendingDialogResult?.let { pendingDialogResult = null; onDialogResult(it) }
        }
    }

    // Encuentra una seccion en base al indice
    private fun findSectionTitle(index: Int, sectionMap: HashMap<String, Range>): String? {
        for ((key, range) in sectionMap) {
            if (index in range) {
                return key
            }
        }
        return null
    }

    /**
     * Handler() uses the calling thread's looper, which is the main one from the menu handler. The
     * scroll therefore runs after the current event finishes.
     */
    private fun scrollToViewDelayed(scrollView: ScrollView?, view: View) {
        val h = Handler()
        h.post { scrollToView(scrollView, view) }
    }

    /**
     * Uses the view's top, measured within its parent, as the target y offset.
     */
    private fun scrollToView(scrollView: ScrollView?, view: View) {
        scrollView!!.smoothScrollTo(0, view.top)
    }

    /**
     * When the split gives more than one part, only the first part is returned; a code that does
     * not split comes back unchanged.
     */
    private fun stripSuffix(userCode: String): String {
        // quita lo que sigue al primer punto del codigo de usuario
        val splits = NumberUtils.splitByChar(userCode, '.')
        if (splits.size > 1) {
            return splits[0]
        }
        return userCode
    }

    /* Metodo de la interface BaseQuestionView para obtener la respuesta del usuario */
    override fun onResponse(question: String, response: String?, date: String?) {
        // Ignored while clearAllAnswers is resetting views.
        if (borroTodo) return
        val client = MyApp.instance.prefsRepository.getCurrentClient()
        val tipoCodigo = if (isRateMyAppSurvey) "codigo" else client.tipoCodigo
        // Si la respuesta no es null y no es vacia
        if (response != null && response.isNotEmpty()) {
            // The vendor id is the current user code with everything after the first dot removed.
            val usercode = MyApp.instance.prefsRepository.getCurrentUserCode()!!
            val vendorid = stripSuffix(usercode)
            val entityid = if (isRateMyAppSurvey) "0" else client.codigo
            // A new Answer object replaces any previous one stored for this question.
            val a = Answer(vendorid, entityid, tipoCodigo, survey!!.codigo, question, response, client.tenant)
            answers[question] = a
        } else {
            answers[question] = null
        }
        updateProgressBar(countAnswers(answers, false))
        val qv = questionViews[question]
        qv?.setQuestionViewDateTime(date)
        // Any change hides the sent icon for this question.
        qv?.setSentIconVisible(false)
        // Visibility runs first, so the required and range checks that follow see each view's
        // updated visibility.
        checkRules(TYPEOFRULES.VISIBILIDAD)
        checkRules(TYPEOFRULES.OBLIGATORIA)
        checkRules(TYPEOFRULES.NUMERO_RANGO_ADVERTIR)
        checkRules(TYPEOFRULES.NUMERO_RANGO_ERROR)
        updateTotals()
    }

    /**
     * Refreshes stock, recomputes perfect-store totals when that mode applies, then the section
     * sums, and finally passes the whole answers map to appRepository.updateSurvey. The
     * calculations run before the save, so derived totals are stored along with the answers.
     */
    private fun updateTotals() {
        MyApp.instance.refreshStock()
        val client = MyApp.instance.prefsRepository.getCurrentClient()
        if (hasCenso && isPerfectStoreSurvey) recalculatePointsTotals()
        calculateSumPoints()
        MyApp.instance.appRepository.updateSurvey(
            answers, survey, client, isRateMyAppSurvey, isCoordinatesSurvey,
            MyApp.instance.prefsRepository.isNewSettingCoordinateSurveyDeviation()
        )
    }

    /**
     * Filters by question code, not by questionId. When there is no list, or the list is empty,
     * nothing is filtered.
     */
    private fun isQuestionFiltered(question: Question): Boolean {
        if (hasRandomQuestions && !randomQuestionIds.isNullOrEmpty()) {
            return !randomQuestionIds!!.contains(question.codigo)
        }
        return false
    }

    /**
     * Filters by section title. When there is no list, or the list is empty, nothing is filtered.
     */
    private fun isSectionFiltered(surveySection: SurveySection): Boolean {
        if (hasRandomQuestions && !randomSectionIds.isNullOrEmpty()) {
            return !randomSectionIds!!.contains(surveySection.title)
        }
        return false
    }

    /**
     * Sums the ptos> points of visible questions into three totals, matching fixed phrases in
     * lowercased, accent-free question text. Points count only while QuestionRules.isAnswerEmpty
     * holds for the question. foundExhibidor is reset for each section and set only by a counted
     * exhibidor question. So position and planogram points count only in a section where such a
     * question, earlier in the section, has counted.
     */
    private fun recalculatePointsTotals() {
        var changed = false
        var exhibidorAdecuadoTotal = 0.0
        var posicionCorrectaTotal = 0.0
        var planogramaTotal = 0.0
        for (surveySection in sections) {
            var foundExhibidor = false
            for (question in surveySection.questions) {
                val questionId = question.codigo
                val view = questionViews[questionId]
                if (view != null && view.visibility == View.VISIBLE) {
                    // Lowercasing and accent removal let the plain lowercase phrases below match
                    // text typed with capitals or accents.
                    val questionText = NumberUtils.removeAccents(question.questionText.lowercase(Locale.getDefault()))
                    var ruleText = ""
                    val rules = question.rules ?: ""
                    // array de reglas para cada pregunta
                    val ruleList = rules.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    // la posicion en el array en la que se encuentra la regla requerida
                    val rulePosition = QuestionRules.indexOfPtosRule(ruleList)
                    if (rulePosition != -1) {
                        // A rule such as "ptos>2.5" leaves "2.5". Text that does not parse as a
                        // number gives 0.0 points below.
                        ruleText = ruleList[rulePosition].replace("ptos>", "")
                    }
                    if (ruleText.isNotEmpty()) {
                        val ruleValue = if (NumberUtils.isParsableDouble(ruleText)) ruleText.toDouble() else 0.0
                        if (questionText.lowercase(Locale.getDefault()).contains("tiene exhibidor adecuado")) {
                            changed = true
                            if (QuestionRules.isAnswerEmpty(questionId, answers)) {
                                exhibidorAdecuadoTotal += ruleValue
                                foundExhibidor = true
                            }
                        }
                        // Questions are walked in order, so only questions after the counted
                        // exhibidor question in the same section can add here.
                        if (foundExhibidor) {
                            if (questionText.lowercase(Locale.getDefault()).contains("tiene la posicion correcta")) {
                                changed = true
                                if (QuestionRules.isAnswerEmpty(questionId, answers)) {
                                    posicionCorrectaTotal += ruleValue
                                }
                            }
                            if (questionText.lowercase(Locale.getDefault()).contains("tiene el planograma correcto")) {
                                changed = true
                                if (QuestionRules.isAnswerEmpty(questionId, answers)) {
                                    planogramaTotal += ruleValue
                                }
                            }
                        }
                    }
                }
            }
        }
        // Nothing is written unless at least one matching phrase was found among the visible
        // questions.
        if (changed) {
            // solo se guardan respuestas si algun total es distinto de cero
            val hasPoints = !(exhibidorAdecuadoTotal == 0.0 && posicionCorrectaTotal == 0.0 && planogramaTotal == 0.0)
            // reset to null all automatic questions its labels
            val exhibidorAdecuadoTotal2 = NumberUtils.roundTo(exhibidorAdecuadoTotal, 2)
            val posicionCorrectaTotal2 = NumberUtils.roundTo(posicionCorrectaTotal, 2)
            val planogramaTotal2 = NumberUtils.roundTo(planogramaTotal, 2)
            val client = MyApp.instance.prefsRepository.getCurrentClient()
            val tipoCodigo = client.tipoCodigo
            val usercode = MyApp.instance.prefsRepository.getCurrentUserCode()!!
            val vendorid = stripSuffix(usercode)
            for (surveySection in sections) {
                var questionText: String
                for (question in surveySection.questions) {
                    questionText = NumberUtils.removeAccents(question.questionText.lowercase(Locale.getDefault()))
                    val id = question.questionId
                    val qv = questionViews[id]
                    // Each total question's answer is dropped, then replaced with a new Answer
                    // holding the total rounded to two places, but only when at least one total is
                    // nonzero.
                    if (questionText.contains("total exhibidor adecuado")) {
                        answers[id] = null
                        if (hasPoints) {
                            answers[id] = if (answers[id] == null) Answer(vendorid, client.codigo, tipoCodigo, survey!!.codigo, id, exhibidorAdecuadoTotal2.toString(), client.tenant) else {
                                answers[id]!!.text = exhibidorAdecuadoTotal2.toString()
                                answers[id]
                            }
                        }
                        // The view always shows the rounded total, for example "0.0" when nothing
                        // was stored.
                        qv?.setResponseData(exhibidorAdecuadoTotal2.toString())
                    }
                    if (questionText.contains("total posicion correcta")) {
                        answers[id] = null
                        if (hasPoints) {
                            answers[id] = if (answers[id] == null) Answer(vendorid, client.codigo, tipoCodigo, survey!!.codigo, id, posicionCorrectaTotal2.toString(), client.tenant) else {
                                answers[id]!!.text = posicionCorrectaTotal2.toString()
                                answers[id]
                            }
                        }
                        qv?.setResponseData(posicionCorrectaTotal2.toString())
                    }
                    if (questionText.contains("total planograma correcto")) {
                        answers[id] = null
                        if (hasPoints) {
                            answers[id] = if (answers[id] == null) Answer(vendorid, client.codigo, tipoCodigo, survey!!.codigo, id, planogramaTotal2.toString(), client.tenant) else {
                                answers[id]!!.text = planogramaTotal2.toString()
                                answers[id]
                            }
                        }
                        qv?.setResponseData(planogramaTotal2.toString())
                    }
                }
            }
            // The progress bar is updated because total answers may have been added or removed.
            updateProgressBar(countAnswers(answers, false))
        }
    }

    /**
     * Parses the section survey's sumarPtosData, entries of the form title!min;max separated by
     * '-', into a map from title to question-number range. For example, "Frio!1;5-Seco!6;9" sends
     * question number 3 to FRIO. Each visible question with a code like "x|n" and a ptos> rule
     * adds its points to "TOTAL <TITLE>" when n is in a range. Each question whose text equals a
     * total key then gets that total as its answer and view text.
     */
    private fun calculateSumPoints() {
        val totalMap = HashMap<String, Double>()
        // RECORRO CADA UNA DE LAS SECCIONES QUE CONTENGA 'REGLAS SUMATORIAS'
        for (surveySection in sections) {
            val sectionSurvey = surveySection.survey
            val sectionRules = if (sectionSurvey != null) sectionSurvey.sumarPtosData else ""
            if (sectionRules!!.isNotEmpty()) {
                val sectionRulesMap = HashMap<String, Range>()
                val sections = sectionRules.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (section in sections) {
                    val subSecs = section.split("!".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    // Entries without '!' are skipped, and so are entries with fewer than two
                    // range numbers.
                    if (subSecs.size > 1) {
                        // ESTA ES LA SECCION A LA QUE SE VA A SUMAR
                        var key = NumberUtils.removeAccents(subSecs[0])
                        // The key is stored accent-free and uppercased, so it matches the
                        // uppercased "TOTAL <TITLE>" question text compared later.
                        key = key.uppercase(Locale.getDefault())
                        // ESTOS SON LOS QUESTIONNUMBER DE CADA UNA DE LAS
                        // PREGUNTAS QUE SE SUMARAN EN LA SECCION ANTERIOR
                        val rules = subSecs[1]
                        val qrange = rules.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        if (qrange.size > 1) {
                            val min = qrange[0].toInt()
                            val max = qrange[1].toInt()

                            // If a title repeats, the later range replaces the earlier one.
                            sectionRulesMap[key] = Range(min, max)
                        }
                    }
                }
                // RECORRO CADA UNA DE LAS PREGUNTAS QUE CONTENGA LA SECCION
                for (question in surveySection.questions) {
                    // Si la pregunta no tiene vista visible, salte del ciclo
                    val view = questionViews[question.codigo]
                    // Hidden questions and questions without a view add nothing.
                    if (view == null || view.visibility != View.VISIBLE) continue

                    // Traigo el numero de pregunta que esta sumando
                    // questionNumber
                    val tmp = NumberUtils.splitByChar(question.codigo, '|')
                    // Codes that do not split on '|' are not summed; the second part is read as
                    // the question number.
                    if (tmp.size > 1) {

                        // (ID PREGUNTA) QUE ESTA SUMADA EN ESA SECCION
                        val questionNumber = tmp[1].toInt()
                        // RULES ES DONDE GUARDO LOS PUNTOS
                        val rules = question.rules ?: ""
                        if (rules.isEmpty()) continue
                        // array de reglas para cada pregunta
                        val arrayrules = rules.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        val ptoindex = QuestionRules.indexOfPtosRule(arrayrules)
                        var rulecodeTxt = ""
                        if (ptoindex != -1) {
                            rulecodeTxt = arrayrules[ptoindex].replace("ptos>", "")
                        }
                        if (rulecodeTxt.isEmpty()) continue
                        // SI HAY PUNTOS INGRESADOS LOS GUARDO EN LA VARIABLE
                        var puntos = if (NumberUtils.isParsableDouble(rulecodeTxt)) rulecodeTxt.toDouble() else 0.0
                        // VERIFICO QUE EL PUNTO ESTE MARCADO
                        if (!QuestionRules.isAnswerEmpty(question.codigo, answers)) puntos = 0.0
                        // TENGO QUÉ SUMARLO PUNTOS EN ALGUNA SECCION?
                        val sectionTitle = findSectionTitle(questionNumber, sectionRulesMap)
                        if (sectionTitle != null) {
                            val title = "TOTAL " + sectionTitle.uppercase(Locale.getDefault())
                            // The first contribution sets the total; later ones are added and
                            // rounded to two places. For example, 1.5 then 2.25 gives 3.75.
                            if (!totalMap.containsKey(title)) totalMap[title] = puntos else
                                totalMap[title] = NumberUtils.roundTo(totalMap.getValue(title) + puntos, 2)
                        }
                    }
                }
            }
        }
        var total = 0.0
        for (me in totalMap.entries) {
            total += (me as Map.Entry<String, Double>).value
        }
        // When all totals add up to zero, no total answers are stored, but the views still show
        // their 0.0 values.
        val empty = total == 0.0
        val client = MyApp.instance.prefsRepository.getCurrentClient()
        val tipoCodigo = client.tipoCodigo
        val usercode = MyApp.instance.prefsRepository.getCurrentUserCode()!!
        val vendorid = stripSuffix(usercode)
        for (surveySection in sections) {
            for (question in surveySection.questions) {
                var questionText: String = NumberUtils.removeAccents(question.questionText)
                questionText = questionText.uppercase(Locale.getDefault())
                val id = question.questionId
                val qv = questionViews[id]
                // Matching uses the whole question text: a question titled "Total Frío" becomes
                // "TOTAL FRIO" and matches the key built from "Frio".
                if (totalMap.containsKey(questionText)) {
                    val tot = totalMap.getValue(questionText)
                    answers[id] = null
                    if (!empty) {
                        answers[id] = if (answers[id] == null) Answer(vendorid, client.codigo, tipoCodigo, survey!!.codigo, id, tot.toString(), client.tenant) else {
                            answers[id]!!.text = tot.toString()
                            answers[id]
                        }
                    }
                    qv?.setResponseData(tot.toString())
                }
            }
        }
        updateProgressBar(countAnswers(answers, false))
    }

    /**
     * Valida las respuestas, devuelve el resultado y cierra el formulario.
     */
    private fun finishSurvey(send: Boolean, manual: Boolean) {
        // Perfect-store surveys count only answers that pass the census rule, and take the
        // required total from countRequiredQuestions. Other surveys use the plain count and
        // getTotalPtas.
        countRtas = countAnswers(answers, isPerfectStoreSurvey)
        var totalPtas = if (isPerfectStoreSurvey) MyApp.instance.prefsRepository.countRequiredQuestions(relevId, true, true) else getTotalPtas()
        val mandatoryFlag = MyApp.instance.prefsRepository.isMandatoryEnabled()
        // Both rule checks run before the count check, so the views are marked with errors even
        // when the count check returns first.
        val obligatoria = checkRules(TYPEOFRULES.OBLIGATORIA)
        val rangoError = checkRules(TYPEOFRULES.NUMERO_RANGO_ERROR)
        var countAutomatic = countAutomaticAnswers(answers)
        // On the non-manual path (back button) automatic answers are removed from both sides. For
        // example, with 8 answers, 2 of them automatic, and 10 required, realCount is 6 against 8,
        // so 2 are reported missing.
        var realCount = if (manual) countRtas else {
            totalPtas -= countAutomatic
            countRtas - countAutomatic
        }
        // CHECK IF ALL REQUIRED QUESTIONS ARE ANSWERED
        if (mandatoryFlag && !borroTodo && realCount < totalPtas) {
            Toast.makeText(applicationContext, "Tiene " + (totalPtas - realCount) + if (totalPtas - realCount == 1) " Pregunta obligatoria sin responder!" else " Preguntas obligatorias sin responder!", Toast.LENGTH_SHORT).show()
            return
        }
        // Rule failures block only when at least one answer counts, so an empty form can still
        // close.
        if (realCount > 0 && !obligatoria) {
            Toast.makeText(applicationContext, "Tiene Preguntas obligatorias sin responder!", Toast.LENGTH_SHORT).show()
            return
        }
        if (realCount > 0 && !rangoError) {
            Toast.makeText(applicationContext, "ERROR: Valor fuera de rango", Toast.LENGTH_SHORT).show()
            return
        }
        // The totals for the result Intent are recomputed without the perfect-store or automatic
        // adjustments used for validation.
        totalPtas = getTotalPtas()
        var answerCount = countAnswers(answers, false)
        val data = Intent()
        data.putExtra("tag", tag)
        data.putExtra("relevId", relevId)
        data.putExtra("countRtas", answerCount)
        data.putExtra("countAutomaticAnswers", countAutomatic)
        data.putExtra("countPtas", totalPtas)
        // A rate-my-app survey returns OK only when it is fully answered, for example 5 of 5. With
        // 4 of 5 it returns CANCELED with the same extras.
        if (isRateMyAppSurvey) {
            if (answerCount > 0 && answerCount == totalPtas) {
                if (send && withDplusConnector) schedulePoll()
                setResult(Activity.RESULT_OK, data)
            } else {
                setResult(Activity.RESULT_CANCELED, data)
            }
        } else {
            setResult(Activity.RESULT_OK, data)
        }

        // Solo marco que tengo que enviar
        val automaticList = answers.values
        // When sending, each automatic answer is marked ready and saved. When not sending, each
        // one is subtracted from answerCount, after setResult has already put the unreduced count
        // into the Intent.
        for (answer in automaticList) {
            if (answer != null && answer.isAutomatic) {
                if (send) {
                    answer.isReadyToSend = true
                    answer.guardar()
                } else {
                    --answerCount
                }
            }
        }
        // A positive answerCount updates the current client. Rate-my-app surveys skip this block
        // and poll only through the earlier branch.
        if (answerCount > 0 && !isRateMyAppSurvey) {
            if (send) {
                // Si estoy enviando y no es perfect store entonces debo chequear flag encuesta d+
                if (!isPerfectStoreSurvey) schedulePoll()
            }
            val client = MyApp.instance.prefsRepository.getCurrentClient()
            MyApp.instance.appRepository.updateClient(client)
        }
        MyApp.instance.refreshStock()
        finish()
    }

    // SE ACTIVA LA VERIFICACION D+ DE COORDENADDAS POR ENCUESTAS ('ENCUESTA PROGRAMADA')
    private fun schedulePoll() {
        if (!MyApp.analyticsEnabled) {
            MyApp.analyticsEnabled = true
            PollAlarmReceiver.cancelAlarm(MyApp.instance.applicationContext)
            MyApp.schedulePoll(true)
        }
    }

    /**
     * The theme is set after super.onCreate but before setContentView, so the layout inflates with
     * it. The intent must carry extras, or the !! throws. A fresh start and a recreation both
     * build the form from stored answers; a recreation also restores the counts, borroTodo and the
     * ids of the photo and scanner questions waiting for results.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        System.currentTimeMillis()
        if (FeatureFlags.isBeesEnabled()) {
            setTheme(R.style.beesTheme)
        } else {
            setTheme(R.style.AppThemeAxNoActionBar)
        }
        setContentView(R.layout.fragment_survey_form)
        toolbar = findViewById(R.id.toolbar)
        if (toolbar != null) {
            if (FeatureFlags.isBeesEnabled()) {
                toolbar!!.setBackgroundColor(ContextCompat.getColor(this, R.color.toolbar_bees))
                toolbar!!.context.setTheme(R.style.ToolbarDarkOverflowBees)
                toolbar!!.setTitleTextColor(ContextCompat.getColor(this, R.color.black))
                toolbar!!.setSubtitleTextColor(ContextCompat.getColor(this, R.color.black))
            } else {
                toolbar!!.setBackgroundColor(ContextCompat.getColor(this, R.color.toolbar_masuno))
                toolbar!!.context.setTheme(R.style.ToolbarDarkOverflow)
            }
        }
        setSupportActionBar(toolbar)
        // Back asks for confirmation. Accepting calls finishSurvey without sending and on the
        // non-manual path, which leaves automatic answers out of the count.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val alertBuilder = AlertDialog.Builder(this@SurveyForm, R.style.QuestionAlertDialogTheme)
                alertBuilder.setTitle(getString(R.string.confirme))
                alertBuilder.setMessage(getString(R.string.desea_salir))
                    .setCancelable(false)
                    .setIcon(R.mipmap.ic_dialog_alert_light)
                    .setPositiveButton(getString(R.string.accept)) { _, _ -> finishSurvey(false, false) }
                    .setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.cancel() }
                dialog = alertBuilder.create()
                dialog!!.show()
            }
        })
        // Inicializo el boton up
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        loadingView = findViewById(R.id.viewLoading)
        progressBar = findViewById(R.id.progress_survey)
        progressText = findViewById(R.id.tv_progress_survey)
        scrollView = findViewById(R.id.scrollview_SurveyForm)

        // get local values
        val client = MyApp.instance.prefsRepository.getCurrentClient()
        val extras = intent.extras!!
        if (extras.containsKey("isRateMyAppSurvey")) {
            isRateMyAppSurvey = extras.getBoolean("isRateMyAppSurvey")
            if (isRateMyAppSurvey) {
                withDplusConnector = extras.getBoolean("withDplusConnector")
            }
        }
        if (extras.containsKey("isPerfectStoreSurvey")) {
            isPerfectStoreSurvey = extras.getBoolean("isPerfectStoreSurvey")
        }
        if (extras.containsKey("useAutomaticAnswers")) {
            useAutomaticAnswers = extras.getBoolean("useAutomaticAnswers")
        }
        // These two flags are set by the presence of the extra; its value is not read.
        isCoordinatesSurvey = extras.containsKey("isCoordinatesSurvey")
        isQuavolinSurvey = extras.containsKey("isQuavolinSurvey")
        relevId = extras.getString("relevId")
        val title = extras.getString("itemTitle")
        tag = extras.getString("tag")
        countPtas = extras.getInt("countPtas")
        role = extras.getString("role", "")
        if (extras.containsKey("randomQuestionWithoutRulesMap")) {
            randomQuestionIds = extras.getStringArrayList("randomQuestionWithoutRulesMap")
        }
        if (extras.containsKey("randomSectionMap")) {
            randomSectionIds = extras.getStringArrayList("randomSectionMap")
        }
        this.title = title
        val usercode = MyApp.instance.prefsRepository.getCurrentUserCode()!!
        val vendorId = stripSuffix(usercode)
        // The subtitle shows the censista label with the vendor id for rate-my-app surveys, and
        // the client's name otherwise.
        if (isRateMyAppSurvey) toolbar!!.subtitle = getString(R.string.censista) + ": " + vendorId else toolbar!!
            .subtitle = client.nombre

        // LOADING SURVEY
        survey = MyApp.instance.prefsRepository.getSurvey(relevId)
        // A survey that fails to load leaves conditions and sections empty, so the form shows
        // nothing.
        conditions = survey?.conditions ?: emptyList()
        sections = survey?.sections ?: emptyList()
        answers = MyApp.instance.prefsRepository.getHashMapRespuestas(survey, client, isRateMyAppSurvey)
        countRtas = countAnswers(answers, false)
        // Any non-null random quantity turns on random filtering, even when the id lists are
        // empty.
        hasRandomQuestions = survey?.questionRandomQuantity != null
        // Both branches rebuild the form; only the recreated one restores the counters and the ids
        // of the launching questions.
        if (savedInstanceState == null) {
            lifecycleScope.launch {
                createFormSections(sections)
            }
        } else {
            countRtas = savedInstanceState.getInt("curCountRtas")
            countPtas = savedInstanceState.getInt("curCountPtas")
            borroTodo = savedInstanceState.getBoolean("borroTodo")
            answerHandlerId = savedInstanceState.getString("answerHandler", "")
            dialogHandlerId = savedInstanceState.getString("dialogHandler", "")
            lifecycleScope.launch {
                createFormSections(sections)
            }
        }
        MyApp.setCurrentMode(4)
        System.currentTimeMillis()
    }

    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val menuInflater = menuInflater
        menuInflater.inflate(R.menu.survey_form, menu)
        val sm = menu.findItem(R.id.menu_indice).subMenu
        // The menu item id is the index into sections, matching the header keys; sections
        // without a header have no target.
        for (i in 0 until sections.size) {
            // A section with an empty title is listed as "Inicio".
            val name = if (sections[i].title == "") "Inicio" else sections[i].title
            sm!!.add(R.id.group_indice, i, 0, name)
        }
        return true
    }

    /**
     * Index items carry the section index as their id. group_save finishes on the manual path,
     * sending when FeatureFlags.isEnabled() is true. Clear-all asks before clearing, and share
     * checks the sent state first.
     */
    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.groupId) {
            R.id.group_indice -> {
                val itemId = item.itemId
                val section = sectionFragments["section_$itemId"]
                // A section with no header, or one left out by the random filter, has no entry, so
                // nothing scrolls.
                if (section != null) scrollToViewDelayed(scrollView, section)
                true
            }

            R.id.group_save -> {
                finishSurvey(FeatureFlags.isEnabled(), true)
                true
            }

            R.id.menu_borrarTodo -> {
                alertBuilder = AlertDialog.Builder(this@SurveyForm, R.style.QuestionAlertDialogTheme)
                alertBuilder!!.setTitle(getString(R.string.confirme))
                alertBuilder!!.setMessage(getString(R.string.survey_form_clear_all_answers_msg))
                    .setCancelable(false)
                    .setIcon(R.mipmap.ic_dialog_alert)
                    .setPositiveButton(getString(R.string.si)) { di, i -> onClearAllConfirmed(di, i) }
                    .setNegativeButton(getString(R.string.no)) { di, i -> onClearCancelled(di, i) }

                //Creating dialog box
                dialog = alertBuilder!!.create()
                dialog!!.show()
                true
            }

            R.id.menu_compartir -> {
                shareSurvey()
                true
            }

            else -> super.onOptionsItemSelected(item)

        }
    }

    public override fun onPostResume() {
        AnalyticsLogger.logScreenView(this, "Form_Encuesta")
        super.onPostResume()
    }

    /**
     * When a handler field is null, the id restored earlier is saved again, so a result still
     * pending across two recreations keeps its target.
     */
    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("curCountRtas", countRtas)
        outState.putInt("curCountPtas", countPtas)
        outState.putBoolean("borroTodo", borroTodo)
        outState.putString("answerHandler", answerHandler?.question?.questionId ?: answerHandlerId)
        outState.putString("dialogHandler", dialogHandler?.question?.questionId ?: dialogHandlerId)
    }

    /**
     * Routes the toolbar up arrow through the back dispatcher, so it shows the same exit
     * confirmation.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    /**
     * Updates progress display.
     */
    private fun updateProgressBar(counter: Int) {
        // The maximum is recomputed on every call. For example, 4 answers out of 12 shows "4/12".
        val maxProgress = getTotalPtas()
        progressBar!!.max = maxProgress
        progressBar!!.progress = counter
        progressText!!.text = "$counter/$maxProgress"
    }

    /**
     * Sharing needs every stored answer to be sent. The first non-null answer with flagEnviado 0
     * shows an error dialog and stops the method. Otherwise SurveyPDFShare opens with the survey,
     * the client and the role as extras.
     */
    private fun shareSurvey() {
        for (answer in answers.values) {
            if (answer != null && answer.flagEnviado == 0) {
                val alertBuilder = AlertDialog.Builder(this@SurveyForm, R.style.QuestionAlertDialogTheme)
                alertBuilder.setTitle(getString(R.string.survey_share_error_title))
                alertBuilder.setMessage(getString(R.string.survey_share_error_message))
                    .setCancelable(false)
                    .setIcon(R.mipmap.ic_dialog_alert_light)
                    .setPositiveButton(getString(R.string.accept)) { di, i -> onShareErrorAccepted(di, i) }
                // Creating dialog box
                dialog = alertBuilder.create()
                dialog!!.show()
                return
            }
        }
        val client = MyApp.instance.prefsRepository.getCurrentClient()
        val intent = Intent(this@SurveyForm, SurveyPDFShare::class.java)
        intent.putExtra("survey", survey)
        intent.putExtra("client", client)
        intent.putExtra("role", role)
        startActivity(intent)
    }

    companion object
}
