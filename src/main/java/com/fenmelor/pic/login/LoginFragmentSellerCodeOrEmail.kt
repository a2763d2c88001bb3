/*
 * Shows the next login choice, where the primary button opens the code flow and the secondary
 * button opens the email flow. It follows the same order as the previous screen: it takes the
 * shared view model from the activity, binds it into the layout in onCreateView, sets up listeners
 * and branding in onViewCreated, and logs a screen view on each resume. The flag-on branch shows
 * the logo, and the flag-off branch swaps the background and hides both the logo and the title.
 */
package com.fenmelor.pic.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.databinding.LoginSellerCodeBinding
import config.FeatureFlags
import com.fenmelor.masuno.R
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.navigate
import pedidos.viewmodel.BaseFragment
import javax.inject.Inject

class LoginFragmentSellerCodeOrEmail : BaseFragment() {

    lateinit var binding: LoginSellerCodeBinding
    private lateinit var viewModelLogin: LoginViewModel

    /**
     * Must be set before onCreateView runs, or reading this lateinit field throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setRetainInstance(true)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the same activity-scoped store as the previous screen, so any state set there is
        // still on this instance.
        viewModelLogin = ViewModelProvider(requireActivity(), viewModelFactory).get(LoginViewModel::class.java)

        // container is forced non-null here, so attaching this fragment without a parent view
        // group throws a NullPointerException.
        binding = LoginSellerCodeBinding.inflateLayout(inflater, container!!, false)
        binding.setViewModel(viewModelLogin)
        return binding.root
    }

    override fun onDestroyView() {
        viewModelLogin.removeObservers(viewLifecycleOwner)

        super.onDestroyView()
    }

    override fun onResume() {
        AnalyticsLogger.logScreenView(requireContext(),"Login_SellerCode_Or_Email")

        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupClickListeners()
        updateLogo()
    }

    private fun setupClickListeners() {
        binding.primaryButton.setOnClickListener {
            navigate(LoginFragmentSellerCodeOrEmailDirections.actionLoginFragmentSellerCodeOrEmailToStep1())
        }

        binding.secondaryButton.setOnClickListener {
            // The true argument lets the shared email destination tell this entry apart from the
            // are-you-seller screen, which passes false.
            navigate(LoginFragmentSellerCodeOrEmailDirections.actionLoginFragmentSellerCodeOrEmailToWithEmail(true))
        }
    }

    private fun updateLogo() = when {
        FeatureFlags.isEnabled() -> showMasunoLogo()
        else -> showAxumLogo()
    }

    private fun showMasunoLogo() {
        binding.apply {
            backgroundImage.setImageResource(R.drawable.ic_masuno)
            logoImage.visibility = View.VISIBLE
        }
    }

    private fun showAxumLogo() {
        binding.apply {
            backgroundImage.setImageResource(R.drawable.ic_axum)
            logoImage.visibility = View.GONE
            // INVISIBLE hides the title but keeps its layout space, while GONE on the logo frees
            // the logo's space.
            titleText.visibility = View.INVISIBLE
        }
    }

    companion object
}
