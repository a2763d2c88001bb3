/*
 * Lets the user enter a code to focus on another user. The confirm button hides the keyboard,
 * trims the input and either shows an error dialog or asks the activity-scoped view model to focus
 * that code. The view model's focusState reaches handleEvent through eventObserver, which is
 * registered for each view and removed with it. A successful Focused outcome clears the field, may
 * hide the host's progress, then shows the distributor popup when sync is enabled or otherwise
 * navigates with keepData set.
 */
package com.fenmelor.pic.focususer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.fenmelor.masuno.R
import com.fenmelor.pic.domain.focususer.FocusUserOutcome
import com.fenmelor.pic.main.MainActivity
import com.fenmelor.pic.main.OnMainActivityView
import com.fenmelor.pic.util.AndroidUtils
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.DialogUtils
import com.fenmelor.pic.util.showColoredDialog
import com.fenmelor.pic.util.navigate
import com.fenmelor.pic.util.navigateUp
import app.base.FocosHost
import app.databinding.FragmentFocusUserBinding
import app.focususer.viewmodel.FocusLoginViewModel
import event.EventObserver
import pedidos.viewmodel.BaseFragment
import config.FeatureFlags
import app.databinding2.NavigationDirections
import javax.inject.Inject

class FocusUserFragment : BaseFragment() {

    /**
     * Must be injected before onCreateView, which builds the view model with it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Comes from the activity's ViewModelProvider, so every fragment of that activity asking for
     * FocusLoginViewModel shares this instance and its focused flag.
     */
    lateinit var viewModelFocusUser: FocusLoginViewModel
    lateinit var binding: FragmentFocusUserBinding
    /**
     * Null until onCreateView sets it; while null, scheduleNavigation does nothing.
     */
    private var activity: FocosHost? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance is kept across configuration changes, so onCreate does not run again there
        // while onCreateView does.
        retainInstance = true
        setHasOptionsMenu(true)
    }

    /**
     * Built with the fragment, so it already exists when onCreateView registers it; each outcome
     * it passes on goes to handleEvent.
     */
    private val eventObserver: EventObserver<FocusUserOutcome> = EventObserver { handleEvent(it) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val activity = requireActivity()
        viewModelFocusUser = ViewModelProvider(activity, viewModelFactory).get(FocusLoginViewModel::class.java)
        this.activity = getActivity() as FocosHost?
        binding = FragmentFocusUserBinding.inflate(inflater, container, false)
        binding.viewModel = viewModelFocusUser
        // Tied to viewLifecycleOwner so outcomes arrive only while a view and its binding exist;
        // paired with the removal in onDestroyView.
        viewModelFocusUser.observe(viewLifecycleOwner, viewModelFocusUser.focusState, eventObserver)
        return binding.root
    }

    override fun onDestroyView() {
        viewModelFocusUser.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onResume() {
        AnalyticsLogger.logScreenView(requireContext(), "Focus_User")
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        updateLogo()

        // Manejo del botón back: navegar al fragmento anterior
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateUp()
            }
        })
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onSubmitClick(fragment: FocusUserFragment, binding: FragmentFocusUserBinding, view: View) {
        AndroidUtils.hideKeyboard(fragment.activity)

        // Trimmed first, so input of only spaces counts as empty: "  " becomes "" and gets the
        // empty-field dialog.
        val pin = binding.inputField.text.toString().trim()
        if (pin.isNotEmpty()) {
            // Focusing the logged user's own code is refused with a dialog.
            if (pin != fragment.viewModelFocusUser.getCurrentUserCode()) {
                fragment.viewModelFocusUser.focusUser(pin)
            } else {
                fragment.showErrorDialog(
                    getString(R.string.validation_failed_title),
                    getString(R.string.focus_user_logged_user_msg)
                )
            }
        } else {
            fragment.showErrorDialog(
                fragment.getString(R.string.validation_failed_title),
                fragment.getString(R.string.focus_user_empty_field_msg)
            )
        }
    }

    private fun setupListeners() {
        val currentBinding = binding
        currentBinding.buttonConfirm.setOnClickListener { view ->
            onSubmitClick(this, currentBinding, view)
        }
    }

    private fun showErrorDialog(title: String, message: String) {
        val buttonText = getString(R.string.accept)
        DialogUtils.showErrorDialog(
            this, title, message, buttonText, 0, R.drawable.ic_dialog_warning,
            "ERROR_FOCUS_USER"
        )
    }

    private fun scheduleNavigation() {
        // Posted to the UI thread through the stored host; with no host the navigation is dropped.
        activity?.runOnUiThread {
            navigateWithKeepData(this@FocusUserFragment)
        }
    }

    private fun navigateWithKeepData(fragment: FocusUserFragment) {
        val action = NavigationDirections.updateFragment("FocusUserFragment").setKeepData(true)
        fragment.navigate(action)
    }

    /**
     * Only the Focused outcome is handled; an unfocused result just stores false on the view model
     * and leaves the field and screen unchanged.
     */
    private fun handleEvent(event: FocusUserOutcome) {
        binding
        when (event) {
            is FocusUserOutcome.Focused -> {
                viewModelFocusUser.focused = event.isFocused

                if (viewModelFocusUser.focused) {
                    clearField()
                    // The stored host is cast to MainActivity, so this branch needs that activity
                    // as host.
                    val mainAct = activity as MainActivity
                    if (mainAct.viewModel.isNuevoDisenoListaPedido()) {
                        (activity as OnMainActivityView).hideProgress()
                    }
                    // With sync enabled the popup is shown and this method does not navigate;
                    // otherwise navigation is scheduled.
                    if (viewModelFocusUser.isSyncEnabled()) {
                        showFocusDistributorPopup()
                    } else {
                        scheduleNavigation()
                    }
                }
            }
        }
    }

    private fun updateLogo() {
        if (FeatureFlags.isEnabled()) {
            showMasunoLogo()
        } else {
            showAxumLogo()
        }
    }

    private fun showFocusDistributorPopup() {
        val title = getString(R.string.focus_distributor_title)
        val message = getString(R.string.focus_distributor_message)
        val buttonText = "OK"
        showColoredDialog(
            title, message, buttonText, 0, 0,
            "POPUP_FOCUS_DISTRIBUTOR", false
        )
    }

    private fun clearField() {
        binding.inputField.setText("")
    }

    private fun showAxumLogo() {
        binding.imageBackground.setImageResource(R.drawable.ic_axum)
        binding.imageLogo.visibility = View.GONE
        // INVISIBLE hides the subtitle but keeps its space; the other branch leaves the subtitle's
        // visibility as it was.
        binding.subtitleText.visibility = View.INVISIBLE
    }

    private fun showMasunoLogo() {
        binding.imageBackground.setImageResource(R.drawable.ic_masuno)
        binding.imageLogo.visibility = View.VISIBLE
    }

    companion object
}
