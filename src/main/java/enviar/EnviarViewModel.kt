package enviar

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.cache.SesionCache
import app.repository.SessionState
import com.fenmelor.pic.domain.EnvioEncuestaState
import com.fenmelor.pic.domain.RateMyAppSurveySendDataUseCase
import com.fenmelor.pic.domain.ScopedDispatcherAltState
import com.fenmelor.pic.model.Answer
import com.fenmelor.pic.util.RelevamientoDataUtils
import com.fenmelor.pic.util.enums.SpecificSurveyEnum
import id.Resource
import kotlinx.coroutines.Dispatchers
import pedidos.viewmodel.BaseViewModel
import javax.inject.Inject

/**
 * View model of the rate-the-app dialog (RateMyAppDialogFragment): the survey's stored answers and
 * their sending through RateMyAppSurveySendDataUseCase.
 */
class EnviarViewModel @Inject constructor(
    private val sendDataUseCase: RateMyAppSurveySendDataUseCase,
    private val cacheController: SesionCache,
    private val sessionState: SessionState
) : BaseViewModel() {

    /**
     * Set only through setSuccess and setMessage; until then they read false and null.
     */
    private var success = false
    private var message: String? = null

    /**
     * The outcome of the send that postDismiss starts arrives on this LiveData, not as a return
     * value.
     */
    fun getSurveyState(): LiveData<Resource<EnvioEncuestaState>> = sendDataUseCase.getObservableResult()

    /** The code of the rate-the-app survey that applies to the current client, null when none does. */
    fun getSurveyKey(): String? = RelevamientoDataUtils.findSurveyMatch(
        cacheController.clienteActual, SpecificSurveyEnum.RATE_MY_APP, false)?.codigo

    /** The census taker whose session answers are read. */
    fun getSurveyId(): String? = cacheController.censistaActual

    /**
     * With no survey key the cache is not queried and the list is empty.
     */
    fun getAnswers(surveyKey: String?, censista: String?): List<Answer> =
        if (surveyKey == null) emptyList() else cacheController.getRespuestasPorSesion(surveyKey, censista)

    /** The answers already sent; the dialog compares them with the answers given. */
    fun countAnsweredQuestions(answers: List<Answer>): Int = answers.count { it.flagEnviado == 1 }

    fun isLocked(): Boolean = sessionState.isLocked()

    /** Sends the pending answers; the outcome arrives on getSurveyState. */
    fun postDismiss() {
        // viewModelScope cancels the send if the view model is cleared first; the work runs on the
        // IO dispatcher.
        sendDataUseCase.execute(ScopedDispatcherAltState.Scoped(viewModelScope, Dispatchers.IO))
    }

    fun setSuccess(success: Boolean) { this.success = success }

    fun setMessage(message: String?) { this.message = message }

    fun isSuccess(): Boolean = success

    fun getErrorMessage(): String? = message
}
