package app.focususer.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.repository.LoginRepository
import app.repository.SessionState
import com.fenmelor.pic.domain.focususer.FocusUserOutcome
import com.fenmelor.pic.domain.focususer.FocusUserParams
import id.Resource
import kotlinx.coroutines.Dispatchers
import pedidos.viewmodel.BaseViewModel2

class FocusLoginViewModel : BaseViewModel2() {

    private lateinit var _focusState: MutableLiveData<Resource<FocusUserOutcome>>
    val focusState: LiveData<Resource<FocusUserOutcome>> get() = _focusState
    /**
     * session and preferences must be assigned before isSyncEnabled or getCurrentUserCode runs;
     * reading a lateinit before then throws UninitializedPropertyAccessException.
     */
    lateinit var session: LoginRepository
    lateinit var preferences: SessionState
    var focused = false

    /**
     * Returns the vibration setting from preferences.
     */
    fun isSyncEnabled() = preferences.isVibrationEnabled()
    fun getCurrentUserCode(): String = session.getPinValue()

    fun focusUser(userToFocusCode: String) {
        FocusUserParams.Input(scope,Dispatchers.IO, userToFocusCode)
        // No use case runs these parameters, so the call always fails.
        throw NullPointerException()
    }

}
