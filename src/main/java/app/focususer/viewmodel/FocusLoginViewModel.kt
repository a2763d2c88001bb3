package app.focususer.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.repository.LoginRepository
import app.repository.SessionState
import com.fenmelor.pic.domain.focususer.FocusUserOutcome
import com.fenmelor.pic.domain.focususer.FocusUserParams
import com.fenmelor.pic.domain.focususer.FocusUserUseCase
import id.Resource
import kotlinx.coroutines.Dispatchers
import pedidos.viewmodel.BaseCoroutineViewModel

class FocusLoginViewModel : BaseCoroutineViewModel() {

    lateinit var focusUserUseCase: FocusUserUseCase
    private val _focusState: MutableLiveData<Resource<FocusUserOutcome>> get() = focusUserUseCase.resultLiveData
    val focusState: LiveData<Resource<FocusUserOutcome>> get() = _focusState
    /**
     * session, preferences and focusUserUseCase must be assigned before use (the view-model factory does);
     * reading a lateinit before then throws UninitializedPropertyAccessException.
     */
    lateinit var session: LoginRepository
    lateinit var preferences: SessionState
    var focused = false

    /**
     * Whether the user is a distributor's (the DistribuidorMobileSoporte role that log-in stores,
     * read back as isVibrationEnabled).
     */
    fun isSyncEnabled() = preferences.isVibrationEnabled()
    fun getCurrentUserCode(): String = session.getPinValue()

    fun focusUser(userToFocusCode: String) {
        focusUserUseCase.execute(FocusUserParams.Input(scope,Dispatchers.IO, userToFocusCode))
    }

}
