/*
 * Shows a yes/no login screen where each button navigates to a different next screen and the
 * background and logo depend on a feature flag. The view model comes from the activity, so other
 * screens in that activity share it, and it is bound into the layout before the view is returned.
 * onViewCreated wires the buttons and logo after onCreateView has filled binding, and each resume
 * logs a screen view.
 */
package com.fenmelor.pic.login

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentLoginAreYouSellerBinding
import config.FeatureFlags
import com.fenmelor.masuno.R
import com.fenmelor.pic.main.OnMainActivityView
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.navigate
import pedidos.viewmodel.BaseFragment
import javax.inject.Inject

class LoginFragmentAreYouSeller : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var binding: FragmentLoginAreYouSellerBinding
    private lateinit var viewModelLogin: LoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps this instance across configuration changes, so onCreateView reassigns binding and
        // viewModelLogin for each new view.
        setRetainInstance(true)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to the activity, so every screen requesting LoginViewModel from this activity
        // gets the same instance.
        viewModelLogin = ViewModelProvider(requireActivity(), viewModelFactory).get(LoginViewModel::class.java)

        binding = FragmentLoginAreYouSellerBinding.inflate(inflater, container, false)
        binding.viewModel = viewModelLogin

        return binding.root
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView(), while viewLifecycleOwner still belongs to the view
        // being destroyed.
        viewModelLogin.removeObservers(viewLifecycleOwner)

        super.onDestroyView()
    }

    override fun onResume() {
        AnalyticsLogger.logScreenView(requireContext(),"Login_Are_You_Seller")

        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupClickListeners()
        updateLogo()
    }

    private fun setupClickListeners() {
        binding.buttonNo.setOnClickListener {
            navigate(LoginFragmentAreYouSellerDirections.actionLoginFragmentAreYouSellerToCodeOrEmail())
        }

        binding.buttonYes.setOnClickListener {
            // Passes false here, while the code-or-email screen's secondary button passes true to
            // its email destination.
            navigate(LoginFragmentAreYouSellerDirections.actionLoginFragmentAreYouSellerToWithEmail(false))
        }
    }

    private fun updateLogo() = when {
        FeatureFlags.isEnabled() -> showMasunoLogo()
        else -> showAxumLogo()
    }

    private fun showMasunoLogo() {
        binding.apply {
            imageBackground.setImageResource(R.drawable.ic_masuno)
            imageLogo.visibility = View.VISIBLE
        }
    }

    private fun showAxumLogo() {
        binding.apply {
            imageBackground.setImageResource(R.drawable.ic_axum)
            imageLogo.visibility = View.GONE
            // INVISIBLE keeps the title's space in the layout, unlike GONE above; the flag-on
            // branch leaves the title untouched.
            titleText.visibility = View.INVISIBLE
        }
    }

    companion object
}
