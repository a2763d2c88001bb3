/*
 * Shows a success screen with animations, then leaves it on its own after three seconds.
 * Navigation arguments read in onViewCreated decide which route is taken. onResume starts a
 * coroutine that waits and then calls the companion's navigateBack, and onPause cancels it, so a
 * paused screen never navigates. While the view is alive, a registered back callback absorbs the
 * system back press, so the timed navigation is the only way out.
 */
package com.fenmelor.pic.update

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.databinding.UpdateSuccessfulBinding
import com.fenmelor.masuno.R
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.findNavController
import com.fenmelor.pic.util.navigate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UpdateSuccessfulFragment : Fragment() {

    companion object {
        private val LOG_TAG = UpdateSuccessfulFragment::class.java.simpleName
        fun getLogTag() = LOG_TAG

        /**
         * When isSuccessFlow is false, it tags the client list's back stack entry with which flow
         * this was and pops back to that entry. When it is true, it moves forward to the home
         * screen instead.
         */
        private fun navigateBack (isSuccessFlow: Boolean, isUpdateFlow: Boolean, fragment: UpdateSuccessfulFragment) {
            if(!isSuccessFlow) {
                if (isUpdateFlow)
                    // Silently does nothing if the client list is not on the back stack, since
                    // a missing entry yields null.
                    fragment.findNavController()?.let { nc -> runCatching { nc.getBackStackEntry(R.id.clientListFragment) }.getOrNull() }?.savedStateHandle?.set("PREVIOUS_SCREEN", "PREVIOUS_SCREEN_UPDATE")
                else
                    fragment.findNavController()?.let { nc -> runCatching { nc.getBackStackEntry(R.id.clientListFragment) }.getOrNull() }?.savedStateHandle?.set("PREVIOUS_SCREEN", "PREVIOUS_SCREEN_SEND")
                // Passing false keeps the client list on the stack as the new top. If that entry
                // is absent, popBackStack finds nothing to pop.
                fragment.findNavController()?.popBackStack(R.id.clientListFragment, false)
            }else {
                // The home screen receives this fragment's simple class name as its previous
                // fragment.
                fragment.navigate(
                    UpdateSuccessfulFragmentDirections.actionUpdateSuccessfulFragmentToHomeFragment(null)
                        .setPreviousFragment(getLogTag())
                )
            }
        }

    }

    /**
     * These defaults apply only when there is no arguments bundle. Otherwise onViewCreated
     * overwrites updateFlow, successFlow and showLoading.
     */
    private var updateFlow: Boolean = true
    private lateinit var binding : UpdateSuccessfulBinding
    private var successFlow: Boolean = true
    private var showLoading: Boolean = false
    /**
     * Holds the pending timed navigation so that onResume and onPause can cancel it.
     */
    private var backJob: Job? = null

    /**
     * Registered as enabled, it consumes every back press while the view lifecycle is started and
     * does nothing with it.
     */
    class BackPressedCallback : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            // Do nothing!
        }



    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = UpdateSuccessfulBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        with(binding) {
            AnalyticsLogger.logScreenView(requireContext(),"Send_Update_Successful")
            val rotateAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate)
            icon.startAnimation(rotateAnimation)

            val animation2 = AnimationUtils.loadAnimation(requireContext(), R.anim.item_animation_fall_down)
            message.startAnimation(animation2)
        }

        // The timer is cancelled in onPause and started again here, so only one is ever pending.
        backJob?.cancel()
        // A new scope is created for each launch and is reachable only through backJob. The work
        // switches straight to Main, so the delay in goBack suspends there without blocking the
        // UI.
        backJob = CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            withContext(Dispatchers.Main) {
                goBack(updateFlow, successFlow)
            }
        }
    }

    override fun onPause() {
        // Cancelling here interrupts the delay in goBack, so leaving the screen before three
        // seconds have passed means no navigation happens.
        backJob?.cancel()
        backJob = null
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            val args = UpdateSuccessfulFragmentArgs.fromBundle(it)
            updateFlow = args.update
            // successFlow is taken from the fromHome argument. With fromHome true the screen goes
            // home, and with false it goes back to the client list.
            successFlow = args.fromHome
            showLoading = args.errorUpdate
        }

        // With errorUpdate true, the message shows the loading text instead, but the route taken
        // stays the same.
        if(showLoading){
            binding.message.text = getString(R.string.cargando_menu_principal_msg)
        }

        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            BackPressedCallback()
        )
    }

    /**
     * This method takes the update flag first while navigateBack takes the success flag first, so
     * the call below swaps their order.
     */
    private suspend fun goBack(isUpdateFlow: Boolean, isSuccessFlow: Boolean){
        delay(3000)
        // activity is null if the fragment was detached during the delay, and then nothing
        // happens. The code is already on Main, so runOnUiThread runs the block at once.
        activity?.runOnUiThread {
            navigateBack(isSuccessFlow, isUpdateFlow,this)
        }
    }

}
