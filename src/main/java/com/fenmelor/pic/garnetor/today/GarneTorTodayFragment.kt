/*
 * Drives a daily summary screen that shows volumen, cobertura and focos items held in the
 * activity-scoped GarneTorViewModel, lets the user edit their targets and saves them. Each load
 * result from the view model becomes the working list, and a field-by-field copy of it fills the
 * matching "original" list. The three RecyclerView adapters are built on those original lists,
 * which this fragment refills in place with clear and addAll rather than reassigning them. Row
 * edits go back to the view model by position, and the save button or a confirm dialog calls
 * saveVolumenCoberturaFoco, whose result leads to analytics hits and a success dialog, or to an
 * hour-limit or retry dialog. Dialog outcomes come back through onCustomDialogConfirm and
 * onCustomDialogCancel, keyed by code strings such as SAVE, CANCEL, REINTENTAR and SENT_OK, and
 * the back gesture is intercepted so that unsaved changes prompt before leaving.
 */
package com.fenmelor.pic.garnetor.today

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentGarneTorTodayBinding
import com.fenmelor.masuno.R
import com.fenmelor.pic.cmqaxum2.garnetor.GarneTorFragmentDirections
import com.fenmelor.pic.cmqaxum2.garnetor.GarneTorViewModel
import com.fenmelor.pic.cmqaxum2.garnetor.adapter.GroupProductCoberturaAdapter
import com.fenmelor.pic.cmqaxum2.garnetor.adapter.GroupProductVolumenAdapter
import com.fenmelor.pic.cmqaxum2.garnetor.adapter.foco.FocosGroupAdapter
import com.fenmelor.pic.domain.CoberturasState
import com.fenmelor.pic.domain.SaveVolumenCoberturaFocoState
import com.fenmelor.pic.domain.VolumenState
import com.fenmelor.pic.domain.focos.FocosState
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProduct
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductCobertura
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductVolumen
import com.fenmelor.pic.model.focos.Foco
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.BottomSpacingDecoration
import com.fenmelor.pic.util.DialogUtils
import com.fenmelor.pic.util.OrderUtils
import com.fenmelor.pic.util.enums.TimeTypeEnum
import com.fenmelor.pic.util.navigate
import com.fenmelor.pic.util.navigateUp
import com.fenmelor.pic.util.showCustomDialog
import com.fenmelor.pic.util.showCustomViewSuccessDialog
import event.EventObserver
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pedidos.viewmodel.BaseFragment
import ui.garnetor.CoberturaListAdapter
import ui.garnetor.FocoListAdapter
import ui.garnetor.VolumenListAdapter

/**
 * Holds the three list adapters and a few flags that coordinate the save and back-navigation
 * dialogs; this state lasts only as long as the fragment instance, while the list data lives in
 * the shared view model.
 */
class GarneTorTodayFragment : BaseFragment() {
    /**
     * Filled by injection and read in onCreateView; the lateinit throws if it is still unset at
     * that point.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onCreateView from a provider scoped to the activity, so the instance and its
     * lists outlive this fragment's view and survive navigation to other destinations in the same
     * activity.
     */
    lateinit var viewModel: GarneTorViewModel

    /**
     * Each adapter is null until its setup method runs in onViewCreated; every use goes through ?.
     * and does nothing while it is null.
     */
    private var volumenAdapter: VolumenListAdapter? = null
    private var coberturaAdapter: CoberturaListAdapter? = null
    private var focosAdapter: FocoListAdapter? = null
    /**
     * Set to true only after a SAVE confirmation has started a save, and read only by the BACK
     * dialog code; nothing in this class resets it to false.
     */
    private var exitAllowed = false
    /**
     * Set by checkHourLimit when it showed the hour dialog; the save-failure path reads it to
     * suppress the retry dialog, then clears it.
     */
    private var hourExceeded = false
    /**
     * Kept on API 33 and later so that onDestroyView can unregister the callback from the
     * activity's dispatcher, which would otherwise keep calling showSaveConfirmation after this
     * view is gone.
     */
    private var backInvokedCallback: OnBackInvokedCallback? = null

    /**
     * Inflated in onCreateView; any access before that throws because of lateinit.
     */
    private lateinit var binding: FragmentGarneTorTodayBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Scoping to requireActivity() returns the same view model instance for every request made
        // in this activity with this factory.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            GarneTorViewModel::class.java
        )
        binding = FragmentGarneTorTodayBinding.inflate(inflater, container, false)
        // Hands the view model to the layout's data-binding variable so layout expressions can
        // read it.
        binding.setViewModel(viewModel)

        // Reset to false every time the view is created, before any data is loaded.
        viewModel.canSave = false

        // The observers are bound to viewLifecycleOwner: coberturasNoManualLiveData feeds the
        // cobertura list, scheduleEnabledEvent goes to stateObserver and scheduleResult goes to
        // booleanObserver.
        viewModel.observe(viewLifecycleOwner, viewModel.coberturasNoManualLiveData, coberturasObserver)
        viewModel.observe(viewLifecycleOwner, viewModel.volumenLiveData, volumenObserver)
        viewModel.observe(viewLifecycleOwner, viewModel.saveVolumenLiveData, saveObserver)
        viewModel.observe(viewLifecycleOwner, viewModel.focosLiveData, focosObserver)
        viewModel.observe(viewLifecycleOwner, viewModel.scheduleEnabledEvent, stateObserver)
        viewModel.observe(viewLifecycleOwner, viewModel.scheduleResult, booleanObserver)

        // The dialog view models may be null; when they are present, their events go to the result
        // observers for the custom dialog and the success dialog.
        viewModelDialog?.let { it.observe(viewLifecycleOwner, it.events, dialogResultObserver) }
        viewModelDialogSuccess?.let { it.observe(viewLifecycleOwner, it.events, dialogSuccessResultObserver) }

        viewModel.refreshLastAccessGarneTor()
        viewModel.checkForEditButtonVisibility()

        return binding.root
    }

    private val volumenObserver = EventObserver<VolumenState> {
        when (it)
        {
            is VolumenState.Loading ->
            {
                showLoading(getString(R.string.loading))
            }

            is VolumenState.GetVolumenResult ->
            {
                // The result must carry a non-null volumen, because !! throws otherwise; the old
                // contents of originalVolumenAdapters are replaced with a copy, and that same list
                // instance was passed to the adapter in setupVolumenList.
                viewModel.volumenAdapters = it.volumen!!
                (viewModel.originalVolumenAdapters as MutableList).clear()
                (viewModel.originalVolumenAdapters as MutableList).addAll(copyVolumenAdapters(viewModel.volumenAdapters))
                // The UI update runs 100 ms later on the main looper; activity?. drops it if the
                // fragment is detached by then, and runOnUiThread runs the block at once because
                // it is already on the UI thread.
                Handler(Looper.getMainLooper()).postDelayed({
                    activity?.runOnUiThread {
                        volumenAdapter?.updateList(it.volumen)
                        hideLoading()
                        // On every old-data result the warning card is made visible, while the
                        // dialog below appears at most once.
                        if (it.oldData) {
                            binding.cardView2.visibility = VISIBLE
                            // The old-data warning is only shown once per fragment instance
                            if (!oldDataShown) {
                                oldDataShown = true
                                showOldDataDialog()
                            }
                        }
                    }
                }, 100)
            }
        }
    }

    private var oldDataShown = false

    /**
     * Shows the old-data warning with the warning icon; volumenObserver calls it, and oldDataShown
     * keeps that to one call per instance.
     */
    fun showOldDataDialog() {
        val title = getString(R.string.dialog_daily_resume_old_data_title)
        val message = getString(R.string.dialog_daily_resume_old_data_message)
        DialogUtils.showCustomDialog(this, title, message, "", icon = R.drawable.ic_dialog_warning)
    }

    private val saveObserver = EventObserver<SaveVolumenCoberturaFocoState> {
        when (it) {
            is SaveVolumenCoberturaFocoState.Saving -> {
                showLoading(getString(R.string.saving))
            }

            is SaveVolumenCoberturaFocoState.SaveVolumenCoberturaFocoResult -> {
                // Uses the same delayed main-thread post as the load observers, and hides the
                // loading indicator before either outcome is shown.
                Handler(Looper.getMainLooper()).postDelayed({
                    activity?.runOnUiThread {
                        hideLoading()

                        if (it.resultSuccesfull) {

                            // One combined hit is logged when any list changed, plus one hit for
                            // each changed list. For example, with volumenChanged and focosChanged
                            // true and coberturaChanged false, three hits are logged:
                            // VolCobFoco_Planificado, Volumen_Planificado and Foco_Planificado.
                            // Each log is skipped while context is null.
                            if (it.volumenChanged || it.coberturaChanged || it.focosChanged) {
                                context?.let { it1 -> AnalyticsLogger.instance.logHitEvent(it1, "VolCobFoco_Planificado") }
                            }

                            if (it.volumenChanged) {
                                context?.let { it1 -> AnalyticsLogger.instance.logHitEvent(it1, "Volumen_Planificado") }
                            }

                            if (it.coberturaChanged) {
                                context?.let { it1 -> AnalyticsLogger.instance.logHitEvent(it1, "Cobertura_Planificado") }
                            }

                            if (it.focosChanged) {
                                context?.let { it1 -> AnalyticsLogger.instance.logHitEvent(it1, "Foco_Planificado") }
                            }
                            val title = getString(R.string.dialog_daily_resume_info_title)
                            val code = "SENT_OK"
                            val positiveBtnText = "Aceptar"
                            // The success dialog carries code SENT_OK, which onCustomDialogConfirm
                            // answers with navigateUp.
                            showCustomViewSuccessDialog(
                                title,
                                positiveBtnText,
                                R.drawable.ic_check_circle_regular,
                                code,
                                false
                            )
                            // After a successful save, the working lists are rebuilt from copies
                            // of the original lists, so both sides hold equal but separate item
                            // objects. The volumen list is reassigned, while cobertura and focos
                            // are refilled in place, and only the cobertura and focos adapters are
                            // told to rebind here.
                            viewModel.volumenAdapters = copyVolumenAdapters(viewModel.originalVolumenAdapters)
                            (viewModel.coberturaAdapters as MutableList).clear()
                            (viewModel.coberturaAdapters as MutableList).addAll(copyCoberturaAdapters(viewModel.originalCoberturaAdapters))
                            (viewModel.focosAdapters as MutableList).clear()
                            (viewModel.focosAdapters as MutableList).addAll(copyFocosAdapters(viewModel.originalFocosAdapters))
                            coberturaAdapter?.notifyDataSetChanged()
                            focosAdapter?.notifyDataSetChanged()
                        } else {
                            // checkHourLimit runs first. If it showed the hour dialog,
                            // hourExceeded is true and the generic REINTENTAR dialog is skipped;
                            // the flag is then cleared so that the next failure checks the hour
                            // again.
                            checkHourLimit()
                            if (!hourExceeded) {
                                val title = getString(R.string.dialog_daily_resume_title_general)
                                val message = getString(R.string.dialog_daily_resume_text_general)
                                val code = "REINTENTAR"
                                showCustomDialog(title, message, "Reintentar", R.drawable.ic_dialog_warning, code)
                            }
                            hourExceeded = false
                        }
                    }
                }, 100)
            }
        }

    }

    /**
     * Follows the same pattern as volumenObserver for coberturas: the result becomes the working
     * list, a copy refills originalCoberturaAdapters in place, and the UI update is posted 100 ms
     * later.
     */
    private val coberturasObserver = EventObserver<CoberturasState> {
        when (it) {
            is CoberturasState.CoberturasLoading -> {
                showLoading(getString(R.string.loading))
            }

            is CoberturasState.CoberturasResult -> {
                viewModel.coberturaAdapters = it.coberturas
                (viewModel.originalCoberturaAdapters as MutableList).clear()
                (viewModel.originalCoberturaAdapters as MutableList).addAll(copyCoberturaAdapters(viewModel.coberturaAdapters))

                Handler(Looper.getMainLooper()).postDelayed({
                    activity?.runOnUiThread {
                        // With an empty list, the subtitle and recyclerView1 are hidden and
                        // textView2 is shown in their place; otherwise the subtitle text is set
                        // and the list is shown.
                        if (viewModel.coberturaAdapters.isEmpty()) {
                            binding.textView4.visibility = GONE
                            binding.textView2.visibility = VISIBLE
                            binding.recyclerView1.visibility= GONE
                        } else {
                            binding.textView4.visibility = VISIBLE
                            binding.textView4.text = getString(R.string.garnetor_cobertura_subtitle)
                            binding.textView2.visibility = GONE
                            binding.recyclerView1.visibility= VISIBLE
                        }

                        coberturaAdapter?.updateList(it.coberturas)
                        hideLoading()
                    }
                }, 100)


            }
        }

    }

    /**
     * Follows the same pattern for focos; states other than Loading and Success are ignored by the
     * empty else branch.
     */
    private val focosObserver = EventObserver<FocosState> {
        when (it) {
            is FocosState.Loading -> {
                showLoading(getString(R.string.loading))
            }

            is FocosState.Success -> {
                viewModel.focosAdapters = it.focos
                (viewModel.originalFocosAdapters as MutableList).clear()
                (viewModel.originalFocosAdapters as MutableList).addAll(copyFocosAdapters(viewModel.focosAdapters))
                Handler(Looper.getMainLooper()).postDelayed({
                    activity?.runOnUiThread {
                        // With an empty focos list, textView1 replaces recyclerView2; otherwise
                        // the list is shown and the text hidden.
                        if (viewModel.focosAdapters.isEmpty()) {
                            binding.textView1.visibility = VISIBLE
                            binding.recyclerView2.visibility = GONE
                        } else {
                            binding.textView1.visibility = GONE
                            binding.recyclerView2.visibility = VISIBLE
                        }

                        focosAdapter?.updateList(it.focos)
                        hideLoading()
                    }
                }, 100)
            }

            else -> {}
        }
    }

    // Deep copy, so that edits on the copy don't change the source items
    private fun copyVolumenAdapters(volumen: List<GroupProductVolumenAdapter>): MutableList<GroupProductVolumenAdapter> {
        // Builds new GroupProductVolumenAdapter, GroupProduct and GroupProductVolumen objects for
        // each input item, field by field and in input order; an empty input gives an empty list.
        // The result is a MutableList, so callers can assign it directly as a working list or pass
        // it to addAll.
        val copiedVolumenAdapters = mutableListOf<GroupProductVolumenAdapter>()
        // map is used only for its side effect of adding to the list, and its own result is
        // discarded.
        volumen.map { adapter ->
            copiedVolumenAdapters.add(
                GroupProductVolumenAdapter(
                    groupProduct = GroupProduct(
                        idGroupProduct = adapter.groupProduct.idGroupProduct,
                        name = adapter.groupProduct.name,
                        urlLogo = adapter.groupProduct.urlLogo,
                        articlesId = adapter.groupProduct.articlesId
                    ),
                    groupProductVolumen = GroupProductVolumen(
                        idGroupProductVolumen = adapter.groupProductVolumen.idGroupProductVolumen,
                        idGroupProduct = adapter.groupProductVolumen.idGroupProduct,
                        targetMonthly = adapter.groupProductVolumen.targetMonthly,
                        targetDaily = adapter.groupProductVolumen.targetDaily,
                        tendenciaMonthly = adapter.groupProductVolumen.tendenciaMonthly,
                        tendenciaDaily = adapter.groupProductVolumen.tendenciaDaily,
                        realMonthly = adapter.groupProductVolumen.realMonthly,
                        realDaily = adapter.groupProductVolumen.realDaily,
                        value7D = adapter.groupProductVolumen.value7D,
                        value14D = adapter.groupProductVolumen.value14D,
                        mediaReal = adapter.groupProductVolumen.mediaReal,
                        mediaNecesaria = adapter.groupProductVolumen.mediaNecesaria,
                        remuneracionVariableTarget = adapter.groupProductVolumen.remuneracionVariableTarget,
                        remuneracionVariableTendencia = adapter.groupProductVolumen.remuneracionVariableTendencia,
                        remuneracionVariableReal = adapter.groupProductVolumen.remuneracionVariableReal,
                        pendingToSend = adapter.groupProductVolumen.pendingToSend,
                        dataPreviousMonth = adapter.groupProductVolumen.dataPreviousMonth
                    )
                )
            )
        }
        return copiedVolumenAdapters
    }

    /**
     * Rebuilds coberturas the same way: a new GroupProductCobertura is made for each item, in
     * input order, and subgroups is handed over from the source item unchanged.
     */
    private fun copyCoberturaAdapters(coberturas: List<GroupProductCoberturaAdapter>): MutableList<GroupProductCoberturaAdapter> {
        val copiedCoberturaAdapters = mutableListOf<GroupProductCoberturaAdapter>()
        coberturas.map { adapter ->
            copiedCoberturaAdapters.add(
                GroupProductCoberturaAdapter(
                    groupProductCobertura = GroupProductCobertura(
                        organizationCode = adapter.groupProductCobertura.organizationCode,
                        userCode = adapter.groupProductCobertura.userCode,
                        idIP = adapter.groupProductCobertura.idIP,
                        groupProductsId = adapter.groupProductCobertura.groupProductsId,
                        name = adapter.groupProductCobertura.name,
                        description = adapter.groupProductCobertura.description,
                        targetMonthly = adapter.groupProductCobertura.targetMonthly,
                        targetDaily = adapter.groupProductCobertura.targetDaily,
                        realMonthly = adapter.groupProductCobertura.realMonthly,
                        realDaily = adapter.groupProductCobertura.realDaily,
                        manual = adapter.groupProductCobertura.manual,
                        esconvivencia = adapter.groupProductCobertura.esconvivencia,
                        remuneracionVariableTarget = adapter.groupProductCobertura.remuneracionVariableTarget,
                        remuneracionVariableTendencia = adapter.groupProductCobertura.remuneracionVariableTendencia,
                        remuneracionVariableReal = adapter.groupProductCobertura.remuneracionVariableReal,
                        dataPreviousMonth = adapter.groupProductCobertura.dataPreviousMonth,
                        logourl = adapter.groupProductCobertura.logourl,
                        scheduled = adapter.groupProductCobertura.scheduled,
                        pendingToSend = adapter.groupProductCobertura.pendingToSend,
                        status = adapter.groupProductCobertura.status,
                        targetDailyGeneral = adapter.groupProductCobertura.targetDailyGeneral,
                        realDailyGeneral = adapter.groupProductCobertura.realDailyGeneral
                    ),
                    subgroups = adapter.subgroups
                )
            )
        }
        return copiedCoberturaAdapters
    }

    /**
     * Rebuilds focos the same way, in input order, with listSubgroup handed over from the source
     * item unchanged.
     */
    private fun copyFocosAdapters(focos: List<FocosGroupAdapter>): MutableList<FocosGroupAdapter> {
        val copiedFocosAdapters = mutableListOf<FocosGroupAdapter>()
        focos.map { adapter ->
            copiedFocosAdapters.add(
                FocosGroupAdapter(
                    foco = Foco(
                        idFoco = adapter.foco.idFoco,
                        name = adapter.foco.name,
                        description = adapter.foco.description,
                        urlLogo = adapter.foco.urlLogo,
                        typeOfFoco = adapter.foco.typeOfFoco,
                        groupProductsId = adapter.foco.groupProductsId,
                        targetMonthly = adapter.foco.targetMonthly,
                        targetDaily = adapter.foco.targetDaily,
                        realMonthly = adapter.foco.realMonthly,
                        realDaily = adapter.foco.realDaily,
                        formula = "",
                        scheduled = adapter.foco.scheduled,
                        pendingToSend = adapter.foco.pendingToSend,
                        status = adapter.foco.status
                    ),
                    listSubgroup = adapter.listSubgroup
                )
            )
        }
        return copiedFocosAdapters
    }

    /**
     * Returns false as soon as any view-model change check reports changes, checking volumen, then
     * cobertura, then focos; it returns true only when none of them does.
     */
    private fun isAllowedToExit(): Boolean {
        return when {
            viewModel.hasVolumenChanges() -> false
            viewModel.hasCoberturaChanges() -> false
            viewModel.hasFocosChanges() -> false
            else -> true
        }
    }

    /**
     * Cancelling the SAVE dialog from showSaveConfirmation leaves the screen without saving; other
     * codes are ignored here.
     */
    override fun onCustomDialogCancel(code: String?) {
        if (code == "SAVE") {
            navigateUp()
        }
    }

    override fun onCustomDialogConfirm(code: String?) {
        // CANCEL comes from the hour-limit dialog. The originals are overwritten with copies of
        // the working lists, then onResume is called directly, which reloads all three lists
        // unless editEnabled is set.
        if (code == "CANCEL" ) {
            reloadAdapters()
            onResume()
            return
        }
        // REINTENTAR comes from a failed save: it shows the saving indicator and repeats the save
        // on an IO coroutine, and the result arrives through saveObserver again.
        if (code == "REINTENTAR" ) {
            activity?.runOnUiThread {
                showLoading(getString(R.string.saving))
                CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
                    withContext(Dispatchers.IO) {
                        viewModel.saveVolumenCoberturaFoco()
                    }

                }
            }
        }
        else if (code == "BACK") {
            // BACK navigates up only after exitAllowed has been set by a SAVE confirmation;
            // otherwise nothing happens.
            if (exitAllowed) {
                navigateUp()
                return
            }
        }
        else if (code == "SAVE") {
            // SAVE starts the save and loadProfilePdv on an IO coroutine and then sets
            // exitAllowed; on success, saveObserver shows the SENT_OK dialog, whose confirmation
            // navigates up.
            getActivity()?.runOnUiThread {
                showLoading(getString(R.string.saving))
                CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
                    withContext(Dispatchers.IO) {
                        viewModel.saveVolumenCoberturaFoco()
                        viewModel.loadProfilePdv()
                        exitAllowed = true
                    }
                }
            }
        }
        else if (code ==  "SENT_OK") {
            navigateUp()
            return
        }
    }

    /**
     * Works in the opposite direction to the reset after a successful save: the originals take
     * copies of the working lists, so the current working values become the new baseline shown by
     * the adapters.
     */
    private fun reloadAdapters() {
        (viewModel.originalVolumenAdapters as MutableList).clear()
        (viewModel.originalVolumenAdapters as MutableList).addAll(copyVolumenAdapters(viewModel.volumenAdapters))

        (viewModel.originalCoberturaAdapters as MutableList).clear()
        (viewModel.originalCoberturaAdapters as MutableList).addAll(copyCoberturaAdapters(viewModel.coberturaAdapters))

        (viewModel.originalFocosAdapters as MutableList).clear()
        (viewModel.originalFocosAdapters as MutableList).addAll(copyFocosAdapters(viewModel.focosAdapters))

    }

    /**
     * Compares the current hour of the day, from 0 to 23 in the device's default time zone, with
     * OrderUtils.getTimezoneOffsetHours(). Below that value it clears hourExceeded and shows
     * nothing; at or above it, it shows the hour dialog with code CANCEL and sets hourExceeded.
     * For example, with a value of 14, 13:59 passes and 14:00 shows the dialog.
     */
    fun checkHourLimit() {
        val currentTime = Calendar.getInstance()
        val currentHour = currentTime.get(Calendar.HOUR_OF_DAY)

        if (currentHour < OrderUtils.getTimezoneOffsetHours()) {
            hourExceeded = false
            return
        }

        val title = getString(R.string.dialog_daily_resume_title_hour)
        val message = getString(R.string.dialog_daily_resume_text_hour, OrderUtils.getTimezoneOffsetHours().toString())
        val code = "CANCEL"
        showCustomDialog(title, message, "Cancelar", R.drawable.ic_dialog_warning, code)
        hourExceeded = true
    }

    /**
     * Reacts to scheduleResult by copying viewModel.scheduleEnabled into each adapter's dailyMode
     * and rebinding them; the event's own Boolean is not read. The save button is visible only
     * while scheduling is enabled; otherwise a dialog naming the hour from OrderUtils is shown and
     * the button is hidden.
     */
    private val booleanObserver = EventObserver<Boolean> {
        Handler(Looper.getMainLooper()).postDelayed({
            activity?.runOnUiThread {
                updateVolumenAdapter()
                updateCoberturaAdapter()
                updateFocosAdapter()
                if (viewModel.scheduleEnabled) {
                    binding.button.visibility = VISIBLE
                } else {
                    showCustomDialog(
                        title = getString(R.string.schedule_disable_title),
                        message = getString(
                            R.string.schedule_disable_message,
                            OrderUtils.getTimezoneOffsetHours().toString()
                        )
                    )
                    binding.button.visibility = GONE
                }
            }
        },
            100
        )
    }

    private val stateObserver = Observer<Boolean> {
        Handler(Looper.getMainLooper()).postDelayed({
            activity?.runOnUiThread {
            }
        },
            100
        )
    }

    /**
     * Unregisters the API 33 back callback from the activity's dispatcher and removes the view
     * model's observers for this view's lifecycle, both before the view is torn down.
     */
    override fun onDestroyView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            backInvokedCallback?.let { activity?.onBackInvokedDispatcher?.unregisterOnBackInvokedCallback(it) }
            backInvokedCallback = null
        }
        viewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    /**
     * Each resume logs the screen view and checks scheduling again. The lists reload unless a row
     * click set editEnabled before navigating away, so returning from a detail screen skips one
     * reload and keeps the current edits; the flag is then cleared for the next resume.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsLogger.instance.logScreenView(requireContext(), "ResumenDiario")

        viewModel.checkScheduleEnable()

        if (!viewModel.editEnabled) {
            viewModel.loadVolumen()
            viewModel.loadCoberturasNoManual()
            viewModel.loadFocos()
        }
        viewModel.editEnabled = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The coroutine switches straight to Dispatchers.Main, so getVariableSalary runs on the
        // main thread after onViewCreated has returned.
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            withContext(Dispatchers.Main) {
                viewModel.getVariableSalary()
            }
        }
        setupVolumenList()
        setupCoberturaList()
        setupFocosList()

        // Saves directly from the click; the loading indicator comes from the Saving state that
        // saveObserver receives.
        binding.button.setOnClickListener {
            viewModel.saveVolumenCoberturaFoco()
            viewModel.loadProfilePdv()
        }

        // On API 33 and later, the back gesture goes to an OnBackInvokedCallback registered on the
        // activity's dispatcher at default priority and unregistered in onDestroyView. Earlier
        // versions use an OnBackPressedCallback tied to this fragment's lifecycle, which the
        // dispatcher removes when the fragment is destroyed. Both paths end in
        // showSaveConfirmation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val callback = OnBackInvokedCallback { showSaveConfirmation() }
            backInvokedCallback = callback
            requireActivity().onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback)
        } else {
            requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    showSaveConfirmation()
                }
            })
        }
    }

    /**
     * With unsaved changes, shows a confirm/discard dialog with code SAVE: confirming saves
     * through onCustomDialogConfirm, and cancelling navigates up through onCustomDialogCancel.
     * With no changes, it leaves at once.
     */
    private fun showSaveConfirmation() {
        if (!isAllowedToExit()) {
            val title = getString(R.string.schedule_disable_title)
            val message = getString(R.string.cambios_cobertura)
            val positiveBtnText = getString(R.string.confirmar)
            val negativeBtnText = getString(R.string.descartar)
            showCustomDialog(title, message, positiveBtnText, negativeBtnText, R.drawable.ic_dialog_exclamation, true, "SAVE")
        } else {
            navigateUp()
        }
    }

    /**
     * Builds the cobertura adapter on viewModel.originalCoberturaAdapters. Edits report the row
     * position and entered text to updateCoberturaTarget. Tapping a row's text sets editEnabled,
     * so onResume skips the reload on return, then opens that item's detail with
     * TimeTypeEnum.DAILY.
     */
    fun setupCoberturaList() {
        binding.recyclerView1.setHasFixedSize(false)
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView1.layoutManager = layoutManager
        coberturaAdapter = CoberturaListAdapter(viewModel.originalCoberturaAdapters,
            object : CoberturaListAdapter.CoberturaChangedListener {
                override fun onValueChanged(position: Int, value: String) {
                    viewModel.updateCoberturaTarget(position, value)
                }
            } , getString(R.string.btn_pdv_no_cubierto),
                object : CoberturaListAdapter.CoberturaTextClickListener {
                    override fun onTextClicked(cobertura: GroupProductCoberturaAdapter) {
                        viewModel.editEnabled = true
                        val action = GarneTorFragmentDirections.actionToAvanceDraroTia(cobertura).setTimeType(TimeTypeEnum.DAILY)
                        navigate(action)
                    }
                })
        binding.recyclerView1.adapter = coberturaAdapter
        coberturaAdapter?.notifyDataSetChanged()
    }

    /**
     * Builds the focos adapter the same way on originalFocosAdapters; a value may arrive as null,
     * and a tapped foco opens its own detail destination with the daily time type.
     */
    fun setupFocosList() {
        binding.recyclerView2.setHasFixedSize(false)
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView2.layoutManager = layoutManager
        focosAdapter = FocoListAdapter(viewModel.originalFocosAdapters,
            object : FocoListAdapter.FocoChangedListener {
                override fun onValueChanged(position: Int, value: String?) {
                    viewModel.updateFocoTarget(position, value)
                }
            }, getString(R.string.btn_pdv_no_cubierto),
            object : FocoListAdapter.FocoTextClickListener {
                override fun onFocoClicked(foco: Foco) {
                    viewModel.editEnabled = true
                    val action = GarneTorFragmentDirections.actionToBrisaVikDetail(foco).setTimeType(TimeTypeEnum.DAILY)
                    navigate(action)
                }
            })
        binding.recyclerView2.adapter = focosAdapter
        focosAdapter?.notifyDataSetChanged()
    }

    /**
     * Builds the volumen adapter on originalVolumenAdapters with a bottom spacing decoration; it
     * has no click listener, and edits report position and a possibly null value to
     * updateVolumenTarget.
     */
    fun setupVolumenList() {
        binding.recyclerView3.setHasFixedSize(false)
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView3.layoutManager = layoutManager
        binding.recyclerView3.addItemDecoration(BottomSpacingDecoration(20))
        volumenAdapter = VolumenListAdapter(viewModel.originalVolumenAdapters,
            object : VolumenListAdapter.VolumenChangedListener {
            override fun onValueChanged(position: Int, value: String?) {
                viewModel.updateVolumenTarget(position, value)
            }
        })
        binding.recyclerView3.adapter = volumenAdapter
        volumenAdapter?.notifyDataSetChanged()
    }

    /**
     * Copies the schedule flag into the adapter's dailyMode and rebinds every row; the focos and
     * volumen versions below do the same, and each does nothing before its setup method has run.
     */
    fun updateCoberturaAdapter() {
        coberturaAdapter?.let {
            it.dailyMode = viewModel.scheduleEnabled
            it.notifyDataSetChanged()
        }
    }

    fun updateFocosAdapter() {
        focosAdapter?.let {
            it.dailyMode = viewModel.scheduleEnabled
            it.notifyDataSetChanged()
        }
    }

    fun updateVolumenAdapter() {
        volumenAdapter?.let {
            it.dailyMode = viewModel.scheduleEnabled
            it.notifyDataSetChanged()
        }
    }

    companion object
}
