package app.credentials

import com.fenmelor.pic.data.repositories.CredencialesRepository
import com.fenmelor.pic.data.repositories.OtherDataRepository
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject
import kotlinx.coroutines.launch
import pedidos.viewmodel.BaseCoroutineViewModel

class SplashViewModel @Inject constructor() : BaseCoroutineViewModel() {

    /**
     * These are injected as fields, so reading them before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var credencialesRepository: CredencialesRepository

    @Inject
    lateinit var otherDataRepository: OtherDataRepository

    var synced = false
    /**
     * Stores the result in synced and also returns it.
     */
    fun loadSyncFlag() =
        otherDataRepository.isSynchronized().also { synced = it }

    val credentialKey get() = credencialesRepository.imei



    val credentialUser get() = credencialesRepository.serverUrl
    val credentialPassword get() = credencialesRepository.userName
    val credentialDevice: String get() = credencialesRepository.sessionToken

    /** The notification the app was opened from (1000 check-in, 1100 must update, 1200 send error); -1 none. */
    private var notificationId = -1
    private var mustUpdatePlanning = false

    fun setNotificationId(id: Int) { notificationId = id }
    fun getNotificationId() = notificationId
    fun setMustUpdatePlanning(mustUpdate: Boolean) { mustUpdatePlanning = mustUpdate }
    fun getMustUpdatePlanning() = mustUpdatePlanning

    /** The planning must be updated (a stored "must update" push not yet acted on). */
    fun getMustUpdate() = otherDataRepository.isSessionExpired()

    /** The splash has routed: the stored "must update" notice has been shown. */
    fun markShown() {
        scope.launch { otherDataRepository.setTutorialShown(false) }
    }

    fun unbind(owner: LifecycleOwner) = removeObservers(owner)

    /**
     * -1 means no position is selected, and reset restores it.
     */
    var selectedPosition : Int = -1

    fun reset() {
        synced = false
        selectedPosition = -1
    }

    companion object {
        val TAG: String = SplashViewModel::class.java.simpleName
    }
}
