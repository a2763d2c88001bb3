/*
 * Runs the screen where an employee picks a role from a spinner and the choice is sent to a shared
 * view model, then reacts to what comes back. On view creation the spinner is locked, the confirm
 * listener is removed and viewModel.logout() is called; the spinner and listener come back only
 * when RolesLoaded arrives through stateObserver. A LoginSuccess result starts a delayed,
 * UI-thread token step that saves a license, schedules jobs and requests settings. Settings
 * results arrive through eventObserver and either show download progress or, after another delay,
 * finish access by navigating to the update screen or offering a retry dialog. viewModel and
 * binding are set in onCreateView, so every handler that touches them needs that to have run
 * first.
 */
package com.fenmelor.pic.roleChange

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import pedidos.viewmodel.BaseFragment
import com.fenmelor.masuno.R
import com.fenmelor.pic.domain.BooleanPairState
import com.fenmelor.pic.domain.RoleChangeResult
import com.fenmelor.pic.main.MainActivity
import com.fenmelor.pic.main.OnMainActivityView
import com.fenmelor.pic.model.EmployeeRole
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.roleChange.spinner.RoleSpinnerAdapter
import com.fenmelor.pic.services.AxPicServiceProvider
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.FirebaseSync
import com.fenmelor.pic.util.JobUtils
import com.fenmelor.pic.util.navigate
import config.FeatureFlags
import app.databinding.RoleChangeLayoutBinding
import event.EventObserver
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.motive.update.MotiveNotUpdate
import rolechange.RoleChangeDialogs

class RoleChangeFragment : BaseFragment() {

    /**
     * Must be injected before onCreateView, which uses it to build viewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Obtained with requireActivity() as owner, so every fragment of the same activity that asks
     * for it gets the same instance.
     */
    lateinit var viewModel: RoleChangeViewModel
    lateinit var binding: RoleChangeLayoutBinding

    /**
     * Receives settings results; an empty pair means settings are downloading, and an active pair
     * carries the success flag in its second value.
     */
    private val eventObserver = EventObserver<BooleanPairState> { handleStatusEvent(it) }

    private val stateObserver = EventObserver<RoleChangeResult> { event ->
        handleUiEvent(event)
    }

    /**
     * From API 35 upward the host is not recreated; it is cast to OnMainActivityView and only
     * shows progress, so the host must implement that interface or the cast throws.
     */
    private fun restartActivity() {
        if (Build.VERSION.SDK_INT >= 35) {
            val activity: OnMainActivityView = activity as OnMainActivityView
            activity.showProgress()
        } else {
            activity?.recreate()
        }
    }

    /**
     * Does nothing if the fragment is no longer attached, because activity is then null.
     */
    private fun runTokenAccessOnUi() {
        activity?.runOnUiThread {
            completeTokenAccess()
        }
    }

    private fun runAccessResultOnUi(success: Boolean) {
        activity?.runOnUiThread {
            handleAccessResult(success)
        }
    }

    /**
     * Handler() binds to the calling thread's Looper, so this must be called from a thread that
     * has one; the work runs about 100 ms later.
     */
    fun scheduleTokenAccess() {
        Handler().postDelayed({
            runTokenAccessOnUi()
        }, 100)
    }

    /**
     * The first license is saved as email plus "|-" with no phone yet; handleAccessResult later
     * overwrites it with the real phone. Job scheduling runs on Dispatchers.Default, off the main
     * thread, while requestSettings leads to the settings results handled by handleStatusEvent.
     * The host progress is hidden only when deleteData() returns true.
     */
    private fun completeTokenAccess() {
        MyApp.saveLicense(
            viewModel.credentialsEmail() + "|-",
            viewModel.credentialsUserCode()
        )
        MyApp.getInstance().configStore.checkLicense(requireContext())
        AxPicServiceProvider.reset()
        CoroutineScope(Dispatchers.Default + SupervisorJob()).launch {
            JobUtils.scheduleJobs(requireContext())
        }
        viewModel.requestSettings()
        val activity: MainActivity = activity as MainActivity
        if (activity.viewModel.deleteData()) {
            val host: OnMainActivityView = this.activity as OnMainActivityView
            host.hideProgress()
        }
    }

    /**
     * On success the license is saved again with the setup phone, e.g. email "a@b" and phone "555"
     * give "a@b|555", and mode is set to 0 before navigating.
     */
    private fun handleAccessResult(success: Boolean) {
        if (success) {
            MyApp.saveLicense(
                viewModel.credentialsEmail() + "|" + viewModel.getSetupTel(),
                viewModel.credentialsUserCode()
            )
            FirebaseSync.onLogin(requireContext(), viewModel.credentialsDistributor())
            MyApp.setCurrentMode(0)
            val lastUserLogged: String = viewModel.getOtherDataValue()
            viewModel.setLastUserLogged("")
            // keepData is true only when the previously stored user contains the current
            // credentialsUser, ignoring case; an empty previous value always gives false. The
            // stored value is cleared first, so the decision uses the value read before the clear.
            enqueueKeepDataWork(
                lastUserLogged.isNotEmpty() && lastUserLogged.contains(viewModel.credentialsUser(), ignoreCase = true)
            )
        } else {
            // On failure the confirm button is re-enabled and the download indicators hidden
            // before the retry dialog is shown.
            hideProgress()
            showRetryDialog()
        }
    }

    fun enqueueKeepDataWork(keepData: Boolean) {
        // Passes the string "RoleChangeFragment" as the source argument together with keepData.
        val action: NavDirections = RoleChangeFragmentDirections.actionRoleChangeFragmentToUpdateFragment("RoleChangeFragment").setKeepData(keepData)
        navigate(action)
    }

    /**
     * Undoes showDownloadProgress: enables the button and hides the text and bar without removing
     * their space from the layout.
     */
    fun hideProgress() {
        binding.run {
            actionButton.isEnabled = true
            textView02.visibility = View.INVISIBLE
            progressBar01.visibility = View.INVISIBLE
        }
    }

    fun scheduleAccessResult(success: Boolean) {
        Handler().postDelayed(
            {
                runAccessResultOnUi(success)
            },
            100
        )
    }

    @Inject
    lateinit var roleChangeDialogHandler: RoleChangeDialogs

    /**
     * restartActivity is posted to the UI thread; retainInstance keeps this instance across
     * configuration changes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.runOnUiThread {
            restartActivity()
        }
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(RoleChangeViewModel::class.java)
        binding = RoleChangeLayoutBinding.inflate(inflater, container, false)
        observeViewModel()
        return binding.root
    }

    override fun onDestroyView() {
        // Removes observers tied to this view's lifecycle so a new view does not stack them on the
        // shared view model.
        viewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onResume() {
        AnalyticsLogger.logScreenView(requireContext(), "Select_Employee_Role")
        super.onResume()
    }

    /**
     * Locking comes before logout so nothing can be submitted until a RolesLoaded result
     * re-enables the spinner and the confirm listener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyBranding()
        lockRoleSpinner()
        clearConfirmClickListener()
        viewModel.logout()
    }

    fun lockRoleSpinner() {
        setSpinnerEnabled(binding.roleSpinner, false)
        setProgressVisible(true)
    }

    fun clearConfirmClickListener() {
        binding.actionButton.setOnClickListener(null)
    }

    /**
     * A disabled spinner is dimmed to 0.6 alpha; an enabled one is fully opaque.
     */
    fun setSpinnerEnabled(spinner: AppCompatSpinner, enabled: Boolean) {
        spinner.run {
            if (enabled) {
                isEnabled = enabled
                alpha = 1f
            } else {
                isEnabled = enabled
                alpha = .6f
            }
        }
    }

    /**
     * The spinner stays disabled and progress visible until LoginError or MotiveNotUpdateError
     * re-enables it.
     */
    private fun onRoleConfirmClick(view: View) {
        val spinner = binding.roleSpinner
        setSpinnerEnabled(spinner, false)
        setProgressVisible(true)
        submitSelectedRole()
    }

    fun submitSelectedRole() {
        val spinner = binding.roleSpinner
        // Gives null if the adapter is not a RoleSpinnerAdapter, and that null is passed to the
        // view model as is, together with the fragment arguments.
        val selectedRole = (spinner.adapter as? RoleSpinnerAdapter)?.getItem(spinner.selectedItemPosition)
        viewModel.onRoleSelected(selectedRole, arguments)
    }

    private fun applyBranding() {
        if (FeatureFlags.isMasunoBuild()) {
            showMasunoBranding()
        } else {
            showAxumBranding()
        }
    }

    private fun handleStatusEvent(event: BooleanPairState) {
        when (event) {
            is BooleanPairState.BooleanPairEmpty -> {
                showDownloadProgress()
            }
            is BooleanPairState.BooleanPairActive -> {
                // Only the second value is used; it becomes the success flag for
                // handleAccessResult after the delay.
                scheduleAccessResult(event.second)
            }
        }
    }

    private fun handleUiEvent(event: RoleChangeResult) {
        when (event) {
            is RoleChangeResult.RolesLoaded -> populateRoles(event.roles)
            RoleChangeResult.EmptyRolesRetrieved -> showConfirmDialog()
            is RoleChangeResult.LoginError -> {
                setProgressVisible(false)
                setSpinnerEnabled(binding.roleSpinner, true)
                showMessageDialog(event.message)
            }
            is RoleChangeResult.MotiveNotUpdateError -> {
                setProgressVisible(false)
                setSpinnerEnabled(binding.roleSpinner, true)
                showDetailDialog(event.motive)
                (activity as MainActivity).setSelectedClient(event.motive.client)
            }
            RoleChangeResult.LoginSuccess -> scheduleTokenAccess()
            RoleChangeResult.EmptyRoleSelected -> showErrorDialog()
        }
    }

    fun observeViewModel() {
        viewModel.run {
            observeState(viewLifecycleOwner, getUseCaseResults(), stateObserver)
            observeState(viewLifecycleOwner, getSettingsResults(), eventObserver)
            // The !! throws if a null position is posted.
            getSelectedPosition().observe(viewLifecycleOwner) {
                binding.roleSpinner.setSelection(it!!)
            }
        }
    }

    /**
     * The adapter is replaced with the new list, and updateSelectedPosition feeds a position back
     * through getSelectedPosition, whose observer calls setSelection.
     */
    fun populateRoles(list: List<EmployeeRole>) {
        binding.run {
            roleSpinner.adapter = RoleSpinnerAdapter(requireContext(), list)
            setSpinnerEnabled(roleSpinner, true)
            setProgressVisible(false)
        }
        setConfirmClickListener()
        viewModel.updateSelectedPosition(list)
    }

    fun setConfirmClickListener() {
        binding.actionButton.setOnClickListener {
            onRoleConfirmClick(it)
        }
    }

    /**
     * The first icon and the title are removed from the layout entirely (GONE).
     */
    private fun showAxumBranding() {
        binding.run {
            iconView02.setImageResource(R.drawable.ic_axum)
            iconView01.visibility = View.GONE
            titleText.visibility = View.GONE
        }
    }

    /**
     * Only the first icon is made visible; the title's visibility is not changed here.
     */
    private fun showMasunoBranding() {
        binding.run {
            iconView02.setImageResource(R.drawable.ic_masuno)
            iconView01.visibility = View.VISIBLE
        }
    }

    fun showConfirmDialog() {
        roleChangeDialogHandler.showEmptyRoles(requireActivity(), this)
    }

    fun showErrorDialog() {
        roleChangeDialogHandler.showEmptySelectedRole(requireActivity(), this)
    }

    fun showRetryDialog() {
        roleChangeDialogHandler.showDownloadError(requireActivity(), this)
    }

    fun showDetailDialog(motive: MotiveNotUpdate) {
        roleChangeDialogHandler.showCannotChangeRole(requireActivity(), this, motive)
    }

    fun showMessageDialog(errorMessage: String) {
        roleChangeDialogHandler.showLoginError(requireActivity(), this, errorMessage)
    }

    /**
     * The confirm button is disabled while settings download, so no new role can be submitted
     * until hideProgress or navigation.
     */
    fun showDownloadProgress() {
        binding.run {
            actionButton.isEnabled = false
            textView02.visibility = View.VISIBLE
            progressBar01.visibility = View.VISIBLE
            textView02.text = getString(R.string.login_downloading_settings_msg_progress)
        }
    }

    fun setProgressVisible(isVisible: Boolean) {
        // GONE, unlike hideProgress's INVISIBLE, frees the bar's layout space.
        binding.progressBar02.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    companion object
}
