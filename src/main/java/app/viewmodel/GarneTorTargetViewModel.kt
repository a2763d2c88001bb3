/*
 * Holds the state behind the campaign target screens. Four use cases are each exposed through
 * read-only LiveData, and the load and update methods start them with viewModelScope and
 * Dispatchers.IO. A permanent observer on the current result sums each campaign group's salary
 * progress and target into overall totals and volume totals, and publishes them through
 * ObservableFields for data binding. At construction the observer is attached and a first current
 * load is started; onCleared removes the observer.
 */
package app.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.repository.LoginRepository
import com.fenmelor.pic.domain.dailyresumetarget.CampaignGroupsResult
import com.fenmelor.pic.domain.dailyresumetarget.GarneTorEvent
import com.fenmelor.pic.domain.dailyresumetarget.GarneTorTargetInfoUseCase
import com.fenmelor.pic.domain.dailyresumetarget.GarneTorTargetUseCase
import com.fenmelor.pic.domain.dailyresumetarget.ScopedEvent
import com.fenmelor.pic.domain.dailyresumetarget.GarneTorTargetInfoParameters
import com.fenmelor.pic.util.NumberUtils
import id.Resource
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import pedidos.viewmodel.BaseCoroutineViewModel

class GarneTorTargetViewModel @Inject constructor(
		credencialesSource: LoginRepository,
		garneTorTargetUseCaseCurrent: GarneTorTargetUseCase,
		garneTorTargetUseCaseHistoric: GarneTorTargetUseCase,
		garneTorTargetUseCaseUpdate: GarneTorTargetUseCase,
		garneTorTargetInfoUseCase: GarneTorTargetInfoUseCase)
	: BaseCoroutineViewModel() {

	val credentialsSource = credencialesSource
	val currentUseCase = garneTorTargetUseCaseCurrent
	val historicUseCase = garneTorTargetUseCaseHistoric
	val updateUseCase = garneTorTargetUseCaseUpdate
	val infoUseCase = garneTorTargetInfoUseCase

	private var _currentResult = garneTorTargetUseCaseCurrent.getObservableResult()
	private var _historicResult = garneTorTargetUseCaseHistoric.getObservableResult()
	private var _updateResult = garneTorTargetUseCaseUpdate.getObservableResult()
	/**
	 * The cast throws ClassCastException at construction if the info use case's observable result
	 * is not a MutableLiveData.
	 */
	private var _infoResult = garneTorTargetInfoUseCase.getObservableResult() as MutableLiveData<Resource<GarneTorEvent>>

	val currentResult: LiveData<CampaignGroupsResult>
		get() = _currentResult
	val historicResult: LiveData<CampaignGroupsResult>
		get() = _historicResult
	val updateResult: LiveData<CampaignGroupsResult>
		get() = _updateResult
	val infoResult: LiveData<Resource<GarneTorEvent>>
		get() = _infoResult

	val primaryTotal = ObservableField<String>()
	val secondaryTotal = ObservableField<String>()
	val primaryVolumeTotal = ObservableField<String>()
	val secondaryVolumeTotal = ObservableField<String>()
	val primaryMessage = ObservableField<String>()
	val secondaryMessage = ObservableField<String>()

	private val credentialsText: String
		get() = credentialsSource.getPinValue()

	/**
	 * Uses the device's default locale, so the uppercased result can vary with the language
	 * setting.
	 */
	val upperCaseCredentials: String
		get() = credentialsText.uppercase(Locale.getDefault())

	/**
	 * Example: group A has progress 100.0, target 200.0 and a progress entry of target type 1;
	 * group B has 50.5 and 80.0, no type 0 or 1 entries and the name "Cobertura Norte". Together
	 * they give salary totals 150.5 and 280.0, shown as 150 and 280 after toInt truncation, and
	 * volume totals 100 and 200. Result types other than CurrentCampaignGroupsResult leave every
	 * field unchanged.
	 */
	private val resultObserver = Observer<CampaignGroupsResult> { result ->
		var totalProgressInSalary = 0.0
		var totalTargetInSalary = 0.0

		var totalProgressInVol = 0.0
		var totalTargetInVol = 0.0

		var totalProgressInCoverage = 0.0
		var totalTargetInCoverage = 0.0

		if (result is CampaignGroupsResult.CurrentCampaignGroupsResult) {
			result.groupCampaigns.forEach {

				totalProgressInSalary += it.salaryProgress
				totalTargetInSalary += it.salaryTarget


				var volumeFound = false
				var coverageFound = false
				// A group counts as volume if any progress entry in any of its campaigns has
				// target type 1, and as coverage if any has type 0. It can be both, and then it
				// adds to both totals.
				it.campaignGroup.campaigns.forEach { campaign ->

					if (campaign.progress.any { trackTarget -> trackTarget.targetType == 1L }) {
						volumeFound = true
					}
					if (campaign.progress.any { trackTarget -> trackTarget.targetType == 0L }) {
						coverageFound = true
					}
				}

				// fallback to title-based detection
				if (!volumeFound && !coverageFound) {
					val name = it.campaignGroup.name.lowercase(Locale.ROOT)
					when {
						// when stops at the first match, so a name containing both "vol" and "cob"
						// counts as volume only; "vol" on its own already matches any name
						// containing "volumen".
						name.contains("volumen") || name.contains("vol") -> volumeFound = true
						name.contains("cobertura") || name.contains("cob") -> coverageFound = true
					}
				}

				// accumulate separately
				if (volumeFound) {
					totalProgressInVol += it.salaryProgress
					totalTargetInVol += it.salaryTarget
				}

				if (coverageFound) {
					totalProgressInCoverage += it.salaryProgress
					totalTargetInCoverage += it.salaryTarget
				}
			}
			primaryTotal.set(NumberUtils.formatInteger(totalProgressInSalary.toInt()))
			secondaryTotal.set(NumberUtils.formatInteger(totalTargetInSalary.toInt()))

			primaryVolumeTotal.set(NumberUtils.formatInteger(totalProgressInVol.toInt()))
			secondaryVolumeTotal.set(NumberUtils.formatInteger(totalTargetInVol.toInt()))

			primaryMessage.set(null)
			secondaryMessage.set(null)
		}
	}

	/**
	 * observeForever is not tied to any lifecycle, so resultObserver stays attached until
	 * onCleared removes it. loadCurrent also runs here, and each fragment calls it
	 * again when its view is created.
	 */
	init {
		// resultObserver is declared above this block, so it is already initialized here, because
		// property initializers and init blocks run in declaration order.
		_currentResult.observeForever(resultObserver)
		loadCurrent()
	}

	override fun onCleared() {
		_currentResult.removeObserver(resultObserver)
		super.onCleared()
	}

	fun loadInfo() {
		infoUseCase.execute(GarneTorTargetInfoParameters.ScopedParameters(viewModelScope, Dispatchers.IO))
	}

	fun requestUpdate() {
		updateUseCase.execute(
			ScopedEvent.CompleteEvent(viewModelScope, Dispatchers.IO)
		)
	}

	fun loadCurrent() {
		currentUseCase
			.execute(ScopedEvent.LaunchEvent(viewModelScope, Dispatchers.IO))
	}

	fun loadHistoric() {
		historicUseCase
			.execute(ScopedEvent.CancelEvent(viewModelScope, Dispatchers.IO))
	}
}
