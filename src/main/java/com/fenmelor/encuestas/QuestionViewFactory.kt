package com.fenmelor.encuestas

import android.content.Context
import app.survey.inputs.BlockedTextQuestionView
import app.survey.inputs.BooleanQuestionView
import app.survey.inputs.CheckBoxQuestionView
import app.survey.inputs.DatePickerQuestionView
import app.survey.inputs.DecimalFieldQuestionView
import app.survey.inputs.FreeResponseQuestion
import app.survey.inputs.LocationQuestionFragment
import app.survey.inputs.MultiFieldQuestionView
import app.survey.inputs.MultiTextQuestionView
import app.survey.inputs.PairedInputQuestionView
import app.survey.inputs.PhoneResponseQuestion
import app.survey.inputs.PhotoQuestionView
import app.survey.inputs.QrScanQuestionView
import app.survey.inputs.RadioQuestionView
import app.survey.inputs.RatingQuestionView
import app.survey.inputs.SpinnerQuestionView
import app.survey.inputs.SwitchQuestionView
import app.survey.inputs.TimePickerQuestion
import app.survey.inputs.ToggleResponseQuestion
import com.fenmelor.pic.model.Question
import com.fenmelor.pic.model.Question.QuestionType

/**
 * The survey form's view for each question type. An automatic answer, and a BLOQUEADA question, is
 * shown read-only; titles, instructions and unknown types have no view of their own (null).
 */
object QuestionViewFactory {

    /**
     * Returns null for every type not listed here, so a caller must handle a question that has no
     * view.
     */
    fun createView(context: Context, question: Question, isAutomatic: Boolean): BaseQuestionView? {
        // This check comes before the type switch, so an automatic answer is read-only whatever
        // its type, pictures and location included.
        if (isAutomatic) return BlockedTextQuestionView(context, null, question)
        return when (question.type) {
            // The write-other and image variants share the plain radio view.
            QuestionType.SELECT_ONE, QuestionType.SELECT_ONE_WRITE_OTHER, QuestionType.SELECT_ONE_IMAGE ->
                RadioQuestionView(context, null, question)
            QuestionType.OPCIONES -> SpinnerQuestionView(context, null, question)
            QuestionType.SELECT_MULTIPLE, QuestionType.SELECT_MULTIPLE_WRITE_OTHER, QuestionType.SELECT_MULTIPLE_IMAGE,
            QuestionType.OPCIONES_MULTIPLES -> CheckBoxQuestionView(context, null, question)
            // Email and address answers use the free text view. Their format is not checked here.
            QuestionType.FREE_RESPONSE, QuestionType.TEXTO, QuestionType.EMAIL_ADDRESS, QuestionType.ADDRESS ->
                FreeResponseQuestion(context, null, question)
            // Integer, price, quantity and year all use the decimal field view.
            QuestionType.INTEGER, QuestionType.DECIMAL_NUMBER, QuestionType.PRECIO, QuestionType.CANTIDAD,
            QuestionType.YEAR -> DecimalFieldQuestionView(context, null, question)
            QuestionType.PHONE_NUMBER -> PhoneResponseQuestion(context, null, question)
            QuestionType.FRONT_PICTURE, QuestionType.REAR_PICTURE, QuestionType.FOTO -> PhotoQuestionView(context, null, question)
            // Date, date-time and month-year all open the same date picker view.
            QuestionType.DATE, QuestionType.FECHA, QuestionType.FECHAHORA, QuestionType.MONTH_AND_YEAR ->
                DatePickerQuestionView(context, null, question)
            QuestionType.TIME, QuestionType.HORA -> TimePickerQuestion(context, null, question)
            QuestionType.TEXTO2 -> PairedInputQuestionView(context, null, question)
            QuestionType.TEXTO3, QuestionType.LIST_OF_INTEGER_BOXES -> MultiFieldQuestionView(context, null, question)
            QuestionType.TEXTO4, QuestionType.LIST_OF_TEXT_BOXES -> MultiTextQuestionView(context, null, question)
            QuestionType.UBICACION -> LocationQuestionFragment(context, null, question)
            QuestionType.TEXTOQR -> QrScanQuestionView(context, null, question)
            QuestionType.CHECK -> BooleanQuestionView(context, null, question)
            // LLAVE and the two-state button share one switch view. The three-state button has its
            // own toggle view.
            QuestionType.LLAVE, QuestionType.BOTON2ESTADOS -> SwitchQuestionView(context, null, question)
            QuestionType.BOTON3ESTADOS -> ToggleResponseQuestion(context, null, question)
            QuestionType.SLIDER, QuestionType.RATING -> RatingQuestionView(context, null, question)
            // BLOQUEADA gets the same read-only view as an automatic answer.
            QuestionType.BLOQUEADA -> BlockedTextQuestionView(context, null, question)
            else -> null
        }
    }
}
