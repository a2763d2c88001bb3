/*
 * Holds the state of a send run for the screen that shows it. It exposes the use cases' own
 * LiveData, two labels that keep their first non-empty value, and flags the fragment reads and
 * writes. `sendData` clears the labels, stores the send time in preferences, and launches an IO
 * coroutine under `sendJob`. That coroutine first turns check-in off and then runs the send use
 * case with `items` and the given label. `cancelJobs` stops only coroutines under `sendJob`, while
 * `resumeSend` runs in `viewModelScope` and is unaffected by it.
 */
package com.fenmelor.pic.send

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cache.SesionCache
import app.reports.AppPreferences
import com.fenmelor.pic.data.repositories.OtherDataRepository
import com.fenmelor.pic.domain.ItemsLoadState
import com.fenmelor.pic.domain.LabeledRequest
import com.fenmelor.pic.domain.ProgressEvent
import com.fenmelor.pic.domain.ResumeSendDataUseCase
import com.fenmelor.pic.domain.SendDataUseCase
import com.fenmelor.pic.domain.SyncState
import com.fenmelor.pic.model.checkin.CheckinEntity
import id.Resource
import listitems.SendStatusItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pedidos.viewmodel.BaseCoroutineViewModel
import java.util.Calendar
import javax.inject.Inject

class SendViewModel @Inject constructor(
    private val cacheController: SesionCache,
    private val resumeSendDataUseCase: ResumeSendDataUseCase,
    private val sendDataUseCase: SendDataUseCase,
) : BaseCoroutineViewModel() {
    @Inject
    lateinit var sharedPreferencesHelper: AppPreferences

    @Inject
    lateinit var otherDataRepository: OtherDataRepository

    private var primaryLabel: String = ""
    private var secondaryLabel: String = ""
    var resumeEnabled: Boolean = false
    var sendInProgress: Boolean = false
    var hasWarehouseOrders: Boolean = false

    /**
     * The use case's own LiveData is exposed directly, so whatever the use case posts reaches
     * observers of `results` unchanged.
     */
    private val _results: MutableLiveData<Resource<ProgressEvent>> =
        sendDataUseCase.getObservableResult()
    val results: LiveData<Resource<ProgressEvent>>
        get() = _results
    private val _state: MutableLiveData<SyncState> = resumeSendDataUseCase.getLiveData()
    val state: LiveData<SyncState>
        get() = _state
    var checkins: List<CheckinEntity> = emptyList()
    var items: List<SendStatusItem> = emptyList()
    /**
     * Because it is a supervisor job, a failing send coroutine does not cancel the other send
     * coroutines or the job itself.
     */
    private val sendJob = SupervisorJob()

    fun cancelJobs() {
        // Cancels the coroutines started by sends, keeping the job usable for later sends.
        sendJob.cancelChildren()
    }

    fun getPrimaryLabel(): String {
        return primaryLabel
    }

    fun getSecondaryLabel(): String {
        return secondaryLabel
    }

    /**
     * May return null, hence the nullable return type.
     */
    fun getCacheState(): Boolean? {
        return cacheController.getEnvioAutomatico()
    }

    /**
     * Runs in `viewModelScope` on IO, with the start date as the request label.
     */
    fun resumeSend(pStartDate: String?) {
        resumeSendDataUseCase.execute(
            LabeledRequest.LabeledScopedRequest(
                coroutineScope = viewModelScope,
                dispatcher = Dispatchers.IO,
                label = pStartDate,
            ),
        )
    }

    /**
     * `sendInProgress` stays true until the fragment clears it on the finish event.
     */
    fun sendData(pSendId: String?) {
        sendInProgress = true

        setPrimaryLabel("")
        setSecondaryLabel("")
        sharedPreferencesHelper.setLastSendFechaAc(Calendar.getInstance())
        // Each call makes a new scope that shares `sendJob`, so overlapping calls run side by side
        // and `cancelJobs` stops all of them.
        val sendScope = CoroutineScope(Dispatchers.IO + sendJob)
        sendScope.launch {
            // Check-in is switched off before the use case starts, since both steps run in
            // sequence inside one coroutine.
            withContext(Dispatchers.IO) {
                otherDataRepository.setCheckinActive(false)
            }
            sendDataUseCase.execute2(
                ItemsLoadState.LoadItems(
                    viewModelScope = sendScope,
                    dispatcher = Dispatchers.IO,
                    items = items,
                    label = pSendId,
                ),
            )
        }
    }

    /**
     * An empty string clears the label. A non-empty one is stored only when the label is empty.
     * For example, "A" then "B" leaves "A", and "" then "B" leaves "B".
     */
    fun setSecondaryLabel(label: String) {
        if (label == "") {
            secondaryLabel = ""
        } else if (secondaryLabel == "") {
            secondaryLabel = label
        }
    }

    fun setPrimaryLabel(label: String) {
        if (label == "") {
            primaryLabel = ""
        } else if (primaryLabel == "") {
            primaryLabel = label
        }
    }
}
