/*
 * Shows a daily summary screen whose header shows today's date and whose single-page pager hosts
 * GarneTorTodayFragment, all backed by an activity-scoped GarneTorViewModel. The view model is
 * fetched in onCreateView, and its flags are reset each time the view is created or the fragment
 * resumes. Back presses go through confirmExit, which either navigates up or opens a dialog tagged
 * "SAVE". The dialog callbacks then branch on the tag to save, retry, discard or leave. Saves run
 * in coroutines on the IO dispatcher and set allowBack once they finish, and the "BACK" tag checks
 * that flag.
 */
package com.fenmelor.pic.cmqaxum2.garnetor

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.FragmentGarneTorBinding
import com.fenmelor.masuno.R
import com.fenmelor.pic.cmqaxum2.garnetor.adapter.GroupProductCoberturaAdapter
import com.fenmelor.pic.cmqaxum2.garnetor.adapter.GroupProductVolumenAdapter
import com.fenmelor.pic.cmqaxum2.garnetor.adapter.foco.FocosGroupAdapter
import com.fenmelor.pic.garnetor.today.GarneTorTodayFragment
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProduct
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductCobertura
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductVolumen
import com.fenmelor.pic.model.focos.Foco
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.DialogUtils
import com.fenmelor.pic.util.navigateUp
import com.fenmelor.pic.util.showCustomDialog
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pedidos.viewmodel.BaseFragment

class GarneTorFragment : BaseFragment() {

    /**
     * Injected factory; it must be set before onCreateView, which uses it to build the view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity in onCreateView, so the same instance survives this fragment's view
     * being recreated and is returned to any other request for GarneTorViewModel on the same
     * activity.
     */
    lateinit var viewModel: GarneTorViewModel
    private lateinit var binding: FragmentGarneTorBinding
    /**
     * Starts false and is set true only at the end of saveGarneTor, after both the save and the
     * profile reload return; the "BACK" dialog tag navigates up only when it is true.
     */
    private var allowBack = false
    /**
     * Kept so the same callback instance can be unregistered in onDestroyView; it stays null below
     * API 33.
     */
    private var backInvokedCallback: OnBackInvokedCallback? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance across configuration changes instead of recreating it, and
        // setHasOptionsMenu lets it take part in the options menu.
        retainInstance = true
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[GarneTorViewModel::class.java]

        binding = FragmentGarneTorBinding.inflate(inflater, container, false).apply {
            // Puts the view model into the layout's binding variable so layout expressions read
            // from it.
            viewModel = this@GarneTorFragment.viewModel
        }

        // Reset on every view creation, so a recreated view starts with saving turned off.
        viewModel.canSave = false
        // Listen for the Dialog results
        viewModelDialog?.let {
            // The observer is tied to viewLifecycleOwner, so it stops with the view; when the
            // dialog view model is null, nothing is observed.
            it.observe(viewLifecycleOwner, it.events, dialogResultObserver)
        }

        // Listen for the Dialog Success results
        viewModelDialogSuccess?.let {
            it.observe(viewLifecycleOwner, it.events, dialogSuccessResultObserver)
        }

        // This call and the edit-button check run on every view creation, before the root view is
        // returned.
        viewModel.refreshLastAccessGarneTor()

        viewModel.checkForEditButtonVisibility()

        return binding.root
    }


    override fun onResume() {
        super.onResume()
        AnalyticsLogger.logScreenView(requireContext(), "ResumenDiario")
        // Runs on each resume, including the direct onResume call from the "CANCEL" dialog branch,
        // so editing is switched off again and the screen view is logged again.
        viewModel.editEnabled = false
    }


    @SuppressLint("SimpleDateFormat")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set title of page
        SimpleDateFormat("EEEE dd 'de' MMMM',' yyyy").format(Date()).let {
            // The formatted string starts with the weekday name; only its first character is
            // uppercased and the rest is kept as formatted. The default locale decides the day and
            // month names.
            binding.includedHeader.titleText.text = (it.substring(0, 1).uppercase() + it.substring(1))
        }

        // The scope starts on IO but switches straight to Main, so getVariableSalary runs on the
        // main thread.
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            withContext(Dispatchers.Main) {
                viewModel.getVariableSalary()
            }
        }

        // Pages are owned by childFragmentManager and follow this fragment's lifecycle, not the
        // view's lifecycle.
        val adapter = GarneTorPagerAdapter(
            viewModel = viewModel, fa = childFragmentManager, lifecycle = lifecycle
        )

        binding.viewpager.adapter = adapter
        // The pager has a single page, so the tabs are hidden.
        binding.tabLayout.visibility = View.GONE
        binding.viewpager.offscreenPageLimit = 1

        // Posted so the selection happens after the pager is laid out; with one page, index 0 is
        // the only valid item.
        binding.viewpager.post {
            binding.viewpager.setCurrentItem(0,)
        }

        // The three info icons open the same informational dialog with the same title and icon,
        // and differ only in their message.
        binding.imgInfoVariableVolumen.setOnClickListener {
            DialogUtils.showCustomDialog(this,
                title = getString(R.string.dialog_daily_resume_info_title),
                message = getString(R.string.dialog_daily_resume_variable_volumen),
                "",
                icon = R.drawable.ic_dialog_information
            )
        }

        binding.imgInfoVariableCobertura.setOnClickListener {
            DialogUtils.showCustomDialog(this,
                title = getString(R.string.dialog_daily_resume_info_title),
                message = getString(R.string.dialog_daily_resume_variable_cobertura),
                "",
                icon = R.drawable.ic_dialog_information
            )
        }

        binding.imgInfoVariableTotal.setOnClickListener {
            DialogUtils.showCustomDialog(this,
                title = getString(R.string.dialog_daily_resume_info_title),
                message = getString(R.string.dialog_daily_resume_variable_total),
                "",
                icon = R.drawable.ic_dialog_information
            )
        }

        // On API 33 and up the platform back dispatcher is used, and its callback must be removed
        // by hand in onDestroyView. Older versions use the AndroidX dispatcher with the fragment
        // as lifecycle owner, so that callback is removed when the fragment is destroyed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val callback = OnBackInvokedCallback { confirmExit() }
            backInvokedCallback = callback
            requireActivity().onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback
            )
        } else {
            requireActivity().onBackPressedDispatcher.addCallback(this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        confirmExit()
                    }
                }
            )
        }
    }

    /**
     * Shows the save prompt when any of the three lists has changes, and otherwise leaves at once.
     * The prompt's "SAVE" tag routes its buttons: confirm saves, and cancel (the discard label)
     * navigates up without saving.
     */
    private fun confirmExit() {
        if (!hasNoChanges()) {
            DialogUtils.showCustomDialog(this,
                getString(R.string.schedule_disable_title),
                getString(R.string.cambios_cobertura),
                getString(R.string.confirmar),
                cancel = getString(R.string.descartar),
                icon = R.drawable.ic_dialog_exclamation,
                cancelable = true,
                tag = "SAVE"
            )
        } else navigateUp()
    }

    /**
     * Only the cancel button of the "SAVE" prompt leaves the screen; any other tag is ignored
     * here.
     */
    override fun onCustomDialogCancel(tag: String?) {
        if (tag == "SAVE") navigateUp()
    }

    /**
     * Branches on the dialog tag. When the fragment is detached, activity is null and the retry
     * and save branches do nothing.
     */
    override fun onCustomDialogConfirm(tag: String?) {
        when (tag) {
            "REINTENTAR" -> {
                activity?.runOnUiThread {
                    retrySave()
                }
            }

            "SAVE" -> {
                activity?.runOnUiThread {
                    saveGarneTor()
                }
            }

            "SENT_OK" -> {
                navigateUp()
            }

            "BACK" -> {
                // Until a save has finished, allowBack is false and this tag does nothing.
                if (allowBack) navigateUp()
            }

            "CANCEL" -> {
                refreshLists()
                // Calling onResume directly reruns its analytics log and sets editEnabled to false
                // again, without a real lifecycle change.
                onResume()
            }
        }

    }

    /**
     * The three lists are rebuilt in the same direction. Edits go into the original lists, so
     * originalVolumenAdapters, originalCoberturaAdapters and originalFocosAdapters are reset from
     * the current lists, and the edits are thrown away.
     */
    private fun refreshLists() {
        (viewModel.originalVolumenAdapters as MutableList).clear()
        (viewModel.originalVolumenAdapters as MutableList).addAll(copyVolumenGroups(viewModel.volumenAdapters))

        (viewModel.originalCoberturaAdapters as MutableList).clear()
        (viewModel.originalCoberturaAdapters as MutableList).addAll(copyCoberturaGroups(viewModel.coberturaAdapters))

        (viewModel.originalFocosAdapters as MutableList).clear()
        (viewModel.originalFocosAdapters as MutableList).addAll(copyFocoGroups(viewModel.focosAdapters))
    }

    /**
     * Builds one new adapter for each source entry, in the same order; an empty source gives an
     * empty list. New GroupProduct and GroupProductVolumen objects are built field by field, so
     * the copy does not share those two objects with the source, though each field value, such as
     * articlesId, is passed as is.
     */
    private fun copyVolumenGroups(origin: List<GroupProductVolumenAdapter>): MutableList<GroupProductVolumenAdapter> {
        val volumenGroups = mutableListOf<GroupProductVolumenAdapter>()
        origin.map {
            volumenGroups.add(
                GroupProductVolumenAdapter(
                    GroupProduct(
                        idGroupProduct = it.groupProduct.idGroupProduct,
                        name = it.groupProduct.name,
                        urlLogo = it.groupProduct.urlLogo,
                        articlesId = it.groupProduct.articlesId,
                    ),
                    GroupProductVolumen(
                        idGroupProductVolumen = it.groupProductVolumen.idGroupProductVolumen,
                        idGroupProduct = it.groupProductVolumen.idGroupProduct,
                        targetMonthly = it.groupProductVolumen.targetMonthly,
                        targetDaily = it.groupProductVolumen.targetDaily,
                        tendenciaMonthly = it.groupProductVolumen.tendenciaMonthly,
                        tendenciaDaily = it.groupProductVolumen.tendenciaDaily,
                        realMonthly = it.groupProductVolumen.realMonthly,
                        realDaily = it.groupProductVolumen.realDaily,
                        value7D = it.groupProductVolumen.value7D,
                        value14D = it.groupProductVolumen.value14D,
                        mediaReal = it.groupProductVolumen.mediaReal,
                        mediaNecesaria = it.groupProductVolumen.mediaNecesaria,
                        remuneracionVariableTarget = it.groupProductVolumen.remuneracionVariableTarget,
                        remuneracionVariableTendencia = it.groupProductVolumen.remuneracionVariableTendencia,
                        remuneracionVariableReal = it.groupProductVolumen.remuneracionVariableReal,
                        pendingToSend = it.groupProductVolumen.pendingToSend,
                        dataPreviousMonth = it.groupProductVolumen.dataPreviousMonth
                    )
                )
            )
        }

        return volumenGroups

    }

    /**
     * Follows the same pattern for cobertura: a new GroupProductCobertura is built for each entry
     * with every listed field carried over, while subgroups is passed as the same reference rather
     * than rebuilt.
     */
    private fun copyCoberturaGroups(origin: List<GroupProductCoberturaAdapter>): MutableList<GroupProductCoberturaAdapter> {
        val coberturaGroups = mutableListOf<GroupProductCoberturaAdapter>()
        origin.map {
            coberturaGroups.add(
                GroupProductCoberturaAdapter(
                    groupProductCobertura = GroupProductCobertura(
                        organizationCode = it.groupProductCobertura.organizationCode,
                        userCode = it.groupProductCobertura.userCode,
                        idIP = it.groupProductCobertura.idIP,
                        groupProductsId = it.groupProductCobertura.groupProductsId,
                        name = it.groupProductCobertura.name,
                        description = it.groupProductCobertura.description,
                        targetMonthly = it.groupProductCobertura.targetMonthly,
                        targetDaily = it.groupProductCobertura.targetDaily,
                        realMonthly = it.groupProductCobertura.realMonthly,
                        realDaily = it.groupProductCobertura.realDaily,
                        manual = it.groupProductCobertura.manual,
                        esconvivencia = it.groupProductCobertura.esconvivencia,
                        remuneracionVariableTarget = it.groupProductCobertura.remuneracionVariableTarget,
                        remuneracionVariableTendencia = it.groupProductCobertura.remuneracionVariableTendencia,
                        remuneracionVariableReal = it.groupProductCobertura.remuneracionVariableReal,
                        dataPreviousMonth = it.groupProductCobertura.dataPreviousMonth,
                        logourl = it.groupProductCobertura.logourl,
                        scheduled = it.groupProductCobertura.scheduled,
                        pendingToSend = it.groupProductCobertura.pendingToSend,
                        status = it.groupProductCobertura.status,
                        targetDailyGeneral = it.groupProductCobertura.targetDailyGeneral,
                        realDailyGeneral = it.groupProductCobertura.realDailyGeneral
                    ),
                    subgroups = it.subgroups
                )
            )
        }

        return coberturaGroups
    }


    /**
     * Builds a new Foco for each entry, carrying each field from the source except formula, which
     * is not copied; listSubgroup is passed as the same reference.
     */
    private fun copyFocoGroups(origin: List<FocosGroupAdapter>): MutableList<FocosGroupAdapter> {
        val focoGroups = mutableListOf<FocosGroupAdapter>()
        origin.map {
            focoGroups.add(
                FocosGroupAdapter(
                    foco = Foco(
                        idFoco = it.foco.idFoco,
                        name = it.foco.name,
                        description = it.foco.description,
                        urlLogo = it.foco.urlLogo,
                        typeOfFoco = it.foco.typeOfFoco,
                        groupProductsId = it.foco.groupProductsId,
                        targetMonthly = it.foco.targetMonthly,
                        targetDaily = it.foco.targetDaily,
                        realMonthly = it.foco.realMonthly,
                        realDaily = it.foco.realDaily,
                        formula = "",
                        scheduled = it.foco.scheduled,
                        pendingToSend = it.foco.pendingToSend,
                        status = it.foco.status
                    ),
                    listSubgroup = it.listSubgroup
                )
            )
        }
        return focoGroups
    }

    // True when neither volumen, cobertura nor focos have pending changes
    private fun hasNoChanges() =
        !(viewModel.hasVolumenChanges() || viewModel.hasCoberturaChanges()) && !viewModel.hasFocosChanges()

    /**
     * Shows the loading state, then runs the save and the profile reload one after the other on
     * IO. allowBack is set only after both return, so an exception from either leaves it false.
     */
    private fun saveGarneTor() {
        showLoading(getString(R.string.saving))
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            // This withContext targets the same dispatcher the launch already uses, so it does not
            // change threads.
            withContext(Dispatchers.IO) {
                viewModel.saveVolumenCoberturaFoco()
                viewModel.loadProfilePdv()
                allowBack = true
            }
        }
    }

    /**
     * Unlike saveGarneTor(), a retry saves only the volumen. It does not reload the profile or
     * set allowBack.
     */
    private fun retrySave() {
        showLoading(getString(R.string.saving))
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            withContext(Dispatchers.IO) {
                viewModel.saveVolumenCoberturaFoco()
            }
        }
    }


    override fun onDestroyView() {
        // Done before super.onDestroyView, while viewLifecycleOwner is still available.
        viewModel.removeObservers(viewLifecycleOwner)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            backInvokedCallback?.let {
                requireActivity().onBackInvokedDispatcher.unregisterOnBackInvokedCallback(it)
            }
            // Cleared so a later view creation registers a fresh callback and this one is not
            // unregistered twice.
            backInvokedCallback = null
        }
        super.onDestroyView()
    }


    /**
     * Serves a single page: getItemCount returns 1, so createFragment is only asked for position
     * 0.
     */
    class GarneTorPagerAdapter(
        private val viewModel: GarneTorViewModel,
        fa: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fa, lifecycle) {

        override fun getItemCount(): Int {
            return 1
        }

        override fun createFragment(position: Int): Fragment {
            val fragment: Fragment = GarneTorTodayFragment()
            // The page reads its index from the "position" argument, and fragment arguments are
            // kept when the fragment is restored from saved state.
            fragment.arguments = Bundle().apply { putInt("position", position) }
            return fragment
        }

    }

    companion object

}
