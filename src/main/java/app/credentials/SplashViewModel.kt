package app.credentials

import com.fenmelor.pic.data.repositories.CredencialesRepository
import com.fenmelor.pic.data.repositories.OtherDataRepository
import javax.inject.Inject
import pedidos.viewmodel.BaseViewModel2

class SplashViewModel @Inject constructor() : BaseViewModel2() {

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
        otherDataRepository.isSynced().also { synced = it }

    val credentialKey get() = credencialesRepository.imei



    val credentialUser get() = credencialesRepository.serverUrl
    val credentialPassword get() = credencialesRepository.userName
    val credentialDevice: String get() = credencialesRepository.sessionToken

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
