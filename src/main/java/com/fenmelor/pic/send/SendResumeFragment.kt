/*
 * Shows a summary of pending and already-sent data before a send, either for one client or for
 * everything. onCreateView reads the navigation arguments, calls resumeSend on an activity-scoped
 * SendViewModel and observes its state. Each SyncState.Result is rendered 100 ms later on the UI
 * thread by showSendData, which also writes items, checkins and resumeEnabled back into the view
 * model. The action button reads those fields to choose between a no-data dialog, a pending
 * check-out confirmation and navigation to the sync screen. Confirmed dialogs come back through
 * onCustomDialogConfirm, matched by tag.
 */
package com.fenmelor.pic.send

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pedidos.viewmodel.BaseFragment
import com.fenmelor.masuno.R
import com.fenmelor.pic.domain.SyncState
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.enums.UpdateGroupsEnum
import com.fenmelor.pic.util.enums.UpdateStatusEnum
import com.fenmelor.pic.util.findNavController
import com.fenmelor.pic.util.navigate
import com.fenmelor.pic.util.DialogUtils
import com.fenmelor.pic.util.showCustomDialogYesNo
import com.fenmelor.pic.util.showInfoDialog
import config.FeatureFlags
import app.messages.AppConstants
import app.databinding.SendResumeFragmentBinding
import listitems.SendStatusAdapter
import listitems.SendStatusItem
import app.databinding2.NavigationDirections
import java.text.SimpleDateFormat
import javax.inject.Inject

class SendResumeFragment : BaseFragment() {

    companion object {}

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Obtained with requireActivity() as the owner, so it is shared with other fragments of the
     * same activity. Its items, checkins and resumeEnabled values outlive this fragment's view.
     */
    lateinit var viewModel: SendViewModel

    /**
     * Both adapters are rebuilt on each render that has rows for their list, from a new copy of
     * that list.
     */
    private lateinit var pendingUiAdapter: SendStatusAdapter
    private lateinit var sentUiAdapter: SendStatusAdapter

    private lateinit var binding: SendResumeFragmentBinding

    /**
     * Null when the arguments give no client code. It is passed unchanged to resumeSend and to
     * every navigation direction built here.
     */
    private var clientId: String? = null
    /**
     * Set from the fromProfilePdv argument. When true, back navigates to home instead of falling
     * through to the activity.
     */
    private var canGoHome: Boolean = false
    private var isFromClient: Boolean = false
    /**
     * Stays true when the fragment has no arguments bundle. It is forwarded to the sync screen
     * through setFromHome.
     */
    private var fromHome: Boolean = true

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // When the flag is off, the menu keeps whatever super added, so R.id.menu_send_tools is
        // only reachable with the flag on.
        if (FeatureFlags.isActionToolsEnabled) {
            menu.clear()
            inflater.inflate(R.menu.m_send, menu)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SendViewModel::class.java)

        binding = SendResumeFragmentBinding.inflate(inflater, container, false)

        // Without an arguments bundle the field defaults stay: null client, no home navigation,
        // not from a client, fromHome true.
        arguments?.let { newBundle ->
            val args: SendResumeFragmentArgs =
                    SendResumeFragmentArgs.fromBundle(newBundle)

            fromHome = args.fromHome
            clientId = args.clientCode
            canGoHome = args.fromProfilePdv
            isFromClient = args.fromClient
        }

        // The summary is requested before the observer is attached. Its result is handled only
        // through viewModel.state and resultObserver.
        viewModel.resumeSend(clientId)

        // Observation is tied to viewLifecycleOwner, so it stops with the view. onDestroyView also
        // removes these observers explicitly.
        viewModel.observe(
            viewLifecycleOwner,
            viewModel.state,
            resultObserver
        )

        // Dialog events are only observed when viewModelDialog is not null.
        viewModelDialog?.let {
            it.observe(
                viewLifecycleOwner,
                it.events,
                dialogResultObserver
            )
        }

        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)

        return binding.root
    }

    private val resultObserver = Observer<SyncState> { result ->
        onResultChanged(result)
    }

    /**
     * Only rows whose text equals the PEDIDOS group name react to taps; taps on other rows do
     * nothing. The row's status is passed on to the details dialog.
     */
    private fun handlePendingItemClick(sendStatusItem: SendStatusItem) {
        if (sendStatusItem.text == UpdateGroupsEnum.PEDIDOS.groupName) {
            navigateFromClient(sendStatusItem.status)
        }
    }

    private fun handleSentItemClick(sendStatusItem: SendStatusItem) {
        if (sendStatusItem.text == UpdateGroupsEnum.PEDIDOS.groupName) {
            navigateFromClient(sendStatusItem.status)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Another screen can post "loadData" with refresh = true to make this summary be
        // recomputed for the same clientId. A missing or false flag is ignored.
        setFragmentResultListener("loadData") { _, bundle ->
            val refresh = bundle.getBoolean("refresh", false)
            if (refresh) {
                viewModel.resumeSend(clientId)
            }
        }

        binding.actionButton.setOnClickListener {
            // resumeEnabled holds whatever the last rendered result set. Because the view model is
            // activity-scoped, it can carry over from an earlier view of this screen.
            if (viewModel.resumeEnabled) {
                val checkins = viewModel.checkins
                // With no pending check-outs the sync screen opens directly. Otherwise the user
                // must confirm a non-cancelable dialog, and that confirmation returns as
                // PENDING_CHECK_OUT.
                if (!checkins.isNullOrEmpty()) {
                    this.showCustomDialogYesNo(
                        title = getString(R.string.pending_check_out),
                        message = getString(R.string.pending_check_out_to_send),
                        ok = getString(R.string.enviar),
                        cancel = getString(R.string.cancel),
                        icon = R.drawable.ic_dialog_exclamation,
                        cancelable = false,
                        tag = "PENDING_CHECK_OUT"
                    )
                } else {
                    val direction = SendResumeFragmentDirections.actionSendResumeFragmentToSendSyncFragment(clientId).setFromHome(fromHome)
                    navigate(direction)
                }

            } else {
                this.showInfoDialog(
                    title = getString(R.string.no_data),
                    message = getString(R.string.no_data_to_send),
                    ok = getString(R.string.accept),
                    icon = R.drawable.ic_dialog_exclamation,
                    tag = "NO_DATA"
                )
            }
        }

        // Back goes to home when allowed; otherwise this callback steps aside for the activity's own handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(
                true
            ) {
                override fun handleOnBackPressed() {
                    if (canGoHome) {
                        // Home is opened with a null argument.
                        val direction = SendResumeFragmentDirections.actionSendResumeFragmentToHomeFragment(null)
                        this@SendResumeFragment.navigate(direction)
                    } else {
                        // The callback is disabled before the activity handles back again.
                        // Otherwise the dispatcher would call this same callback again instead of
                        // reaching the default handling.
                        isEnabled = false
                        activity?.onBackPressed()
                    }
                }
            }
        )
    }

    override fun onCustomDialogConfirm(tag: String?) {
        if (tag == "PENDING_CHECK_OUT") {
            // After confirming the pending check-out dialog, the sync screen is opened with
            // clientId and the fromHome flag.
            val direction = SendResumeFragmentDirections.actionSendResumeFragmentToSendSyncFragment(clientId).setFromHome(fromHome)
            navigate(direction)
        } else if (tag == "UPDATING_IN_BACKGROUND") {
            // The background-update warning closes by leaving this screen. Tags other than these
            // two are ignored.
            findNavController()?.navigateUp()
        }
    }

    override fun onDestroyView() {
        // Observers are removed while viewLifecycleOwner is still valid, before super tears the
        // view down.
        viewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_send_tools -> {
                openActionTools()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun openActionTools() {
        // When findNavController returns null the menu tap does nothing, though
        // onOptionsItemSelected still reports it as handled.
        findNavController()?.let {
            val direction = NavigationDirections.toolsFragment()
            it.navigate(direction)
        }
    }

    /**
     * SyncState values other than Result are ignored, so the screen keeps its previous rendering
     * for them.
     */
    private fun onResultChanged(result: SyncState) {
        // Rendering is deferred briefly and then posted to the UI thread.
        if (result is SyncState.Result) {
            // Handler() binds to the looper of the calling thread. Every Result schedules its own
            // render, so two quick results are both drawn, in order.
            Handler().postDelayed(
                {
                    postResultToUi(result)
                },
                100
            )
        }
    }

    private fun postResultToUi(result: SyncState) {
        // If the fragment has lost its activity by the time the delay ends, activity is null and
        // that render is skipped.
        activity?.runOnUiThread {
            runResultOnUi(result)
        }
    }

    private fun runResultOnUi(result: SyncState) {
        // The cast holds because onResultChanged only forwards SyncState.Result values.
        val syncResult = result as SyncState.Result
        showSendData(syncResult)
    }

    /**
     * Stores pending items and check-outs in the view model for the action button, then fills the
     * header. It then shows either the pending list or its placeholder secondValue, and either the
     * sent list or its placeholder firstValue.
     */
    fun showSendData(data: SyncState.Result) {
        val items = data.pendingData
        val sentData = data.sentData
        val checkins = data.pendingCO

        viewModel.items = items
        viewModel.checkins = checkins

        // A client result hides the title and shows a bold subtitle with the client name, then a
        // line with the hash symbol and the code.
        data.client?.let { client ->
            binding.titleLabel.visibility = TextView.GONE
            binding.subtitleLabel.apply {
                setTypeface(null, Typeface.BOLD)
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.text_size_small)
                )
                text =
                        client.nombre + "\n" + AppConstants.HASH_SYMBOL + client.codigo
            }
        } ?: run {
            // lastSync is formatted as epoch milliseconds in the default time zone; a time of
            // 14:05 shows "14:05 Hs.". Zero or negative values show the dashed placeholder.
            if (data.lastSync > 0) {
                val sdf = SimpleDateFormat("HH:mm")
                binding.subtitleLabel.text = "${sdf.format(data.lastSync)} Hs."
            } else {
                binding.subtitleLabel.text = "--:-- Hs."
            }
        }

        animateTopViews()

        // Pending rows are listed only when items exist and no background update is running. A
        // background update disables sending even when there are items.
        if (items.isNotEmpty() && !data.isUpdatingInBackground) {
            binding.apply {
                secondValue.visibility = TextView.GONE
                firstRecycler.apply {
                    visibility = RecyclerView.VISIBLE
                    // Setting this to true is what lets the action button reach the check-out or
                    // sync path.
                    viewModel.resumeEnabled = true

                    pendingUiAdapter =
                        SendStatusAdapter(
                            dataSet = items.toMutableList(),
                            onItemClick = {
                                handlePendingItemClick(it)
                            }
                        )

                    setHasFixedSize(true)
                    isNestedScrollingEnabled = false
                    layoutManager = LinearLayoutManager(context)
                    adapter = pendingUiAdapter
                    layoutAnimation =
                            AnimationUtils.loadLayoutAnimation(
                                    context,
                                    R.anim.layout_animation_fall_down
                            )
                    // Together with scheduleLayoutAnimation, this replays the fall-down animation
                    // on every render, not just the first.
                    adapter?.notifyDataSetChanged()
                    scheduleLayoutAnimation()
                }

                // The button's tint and text colour signal whether sending is enabled; the else
                // branch applies the inactive colours.
                ViewCompat.setBackgroundTintList(
                    actionButton,
                    ColorStateList.valueOf(
                        resources.getColor(
                            R.color.primary_dark,
                            null
                        )
                    )
                )
                actionButton.setTextColor(resources.getColor(R.color.white, null))
            }
        } else {
            viewModel.resumeEnabled = false

            if (data.isUpdatingInBackground) {
                // The alert cannot be cancelled, so the only way out is accept. That arrives as
                // UPDATING_IN_BACKGROUND and navigates up.
                DialogUtils.showAlertDialog(
                    fragment = this@SendResumeFragment,
                    title = "Operación no permitida",
                    message = "En este momento se están enviando datos de forma automática. Por favor, intentá más tarde.",
                    ok = getString(R.string.accept),
                    icon = R.drawable.ic_dialog_warning,
                    tag = "UPDATING_IN_BACKGROUND",
                    cancelable = false
                )
            }

            binding.apply {
                secondValue.visibility = TextView.VISIBLE
                // The placeholder fades to full opacity over 1000 ms.
                secondValue.animate().alpha(1F).setDuration(1000).start()

                firstRecycler.visibility = RecyclerView.GONE

                ViewCompat.setBackgroundTintList(
                    actionButton,
                    ColorStateList.valueOf(
                        resources.getColor(
                            R.color.inactive_button,
                            null
                        )
                    )
                )
                actionButton.setTextColor(resources.getColor(R.color.primary_text, null))
            }
        }

        animateBottomViews()

        // The sent section depends only on sentData and is drawn even when a background update is
        // running.
        if (sentData.isNotEmpty()) {
            binding.apply {
                firstValue.visibility = TextView.GONE

                secondRecycler.apply {
                    visibility = RecyclerView.VISIBLE

                    sentUiAdapter =
                        SendStatusAdapter(
                            dataSet = sentData.toMutableList(),
                            onItemClick = {
                                handleSentItemClick(it)
                            }
                        )

                    setHasFixedSize(true)
                    isNestedScrollingEnabled = false
                    layoutManager = LinearLayoutManager(context)
                    adapter = sentUiAdapter
                    layoutAnimation =
                            AnimationUtils.loadLayoutAnimation(
                                    context,
                                    R.anim.layout_animation_fall_down
                            )
                    adapter?.notifyDataSetChanged()
                    scheduleLayoutAnimation()
                }
            }
        } else {
            binding.apply {
                firstValue.visibility = TextView.VISIBLE
                firstValue.animate().alpha(1F).setDuration(1000).start()

                secondRecycler.visibility = RecyclerView.GONE
            }
        }
    }

    /**
     * Opens the details-by-client dialog with clientId, which may be null, and the tapped row's
     * status, forwarding the fromClient flag.
     */
    fun navigateFromClient(use: UpdateStatusEnum) {
        val direction =
            SendResumeFragmentDirections.actionSendResumeFragmentToDetailsOrdersByClientDialogFragment(
                clientId,
                use
            ).setFromClient(isFromClient)
        navigate(direction)
    }

    fun animateTopViews() {
        binding.apply {
            titleLabel.animate().alpha(1F).setDuration(1000).start()
            subtitleLabel.animate().alpha(1F).setDuration(1000).start()
            thirdValue.animate().alpha(1F).setDuration(1000).start()
            topDivider.animate().alpha(1F).setDuration(1000).start()
            // fourthValue only fades in when getCacheState() returns exactly true; false or null
            // leave its alpha as it is.
            if (viewModel.getCacheState() == true) {
                fourthValue.animate().alpha(1F).setDuration(1000).start()
            }
        }
    }

    fun animateBottomViews() {
        binding.apply {
            actionButton.animate().alpha(1F).setDuration(1000).start()
            fifthValue.animate().alpha(1F).setDuration(1000).start()
            bottomDivider.animate().alpha(1F).setDuration(1000).start()
        }
    }

    override fun onResume() {
        // Logged on every resume, including returns from screens opened from here.
        AnalyticsLogger.logScreenView(requireContext(), "Send_Resume")
        super.onResume()
    }
}
