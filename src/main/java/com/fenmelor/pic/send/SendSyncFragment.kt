/*
 * Runs one send of the session's items and shows its progress. On view creation it builds one
 * progress row per `viewModel.items` entry, registers a back-press handler and calls
 * `viewModel.sendData` with the id from the arguments. Events from `viewModel.results` arrive in
 * `resultObserver`. Counter updates refresh the header and footer, and group results update their
 * row and the view model's labels. The finish event hides the progress bar and chooses a result
 * dialog or navigation. Dialog ids set here are routed back through `onCustomDialogConfirm` and
 * `onCustomDialogCancel`, which decide where to navigate next.
 */
package com.fenmelor.pic.send

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentUpdateBinding
import app.motive.update.UpdateProgressAdapter
import config.FeatureFlags
import com.fenmelor.masuno.R
import com.fenmelor.pic.domain.AvanceSendData
import com.fenmelor.pic.domain.ProgressEvent
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.update.adapter.UpdateProgressItem
import com.fenmelor.pic.util.AndroidUtils
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.OrderUtils
import com.fenmelor.pic.util.enums.UpdateStatusEnum
import com.fenmelor.pic.util.navigate
import com.fenmelor.pic.util.navigateUp
import com.fenmelor.pic.util.showColoredDialog
import com.fenmelor.pic.util.showCustomDialog
import com.fenmelor.pic.util.showInfoDialog
import event.EventObserver
import pedidos.viewmodel.BaseFragment
import java.util.Locale
import javax.inject.Inject

class SendSyncFragment : BaseFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: SendViewModel

    private lateinit var uiAdapter: UpdateProgressAdapter
    private lateinit var binding: FragmentUpdateBinding
    private var fromHome = true

    /**
     * Handles each progress event from the send. Group results record only the first error text
     * and the first failed group name, because the view model's setters keep the first non-empty
     * value. The finish event then reads those labels in `showSendError`.
     */
    private val resultObserver: EventObserver<ProgressEvent> =
        EventObserver { result ->
            when (result) {
                is ProgressEvent.IdleEvent -> Unit
                is ProgressEvent.AvanceProgressEvent -> updateProgress(result.avanceProgress)
                is ProgressEvent.GroupUploadedEvent -> {
                    uiAdapter.updateItem(result.groupUpdate)
                    // The text is prefixed with two newlines so it sits below the main sentence
                    // when the generic error dialog appends the secondary label.
                    if (result.groupUpdate.errorDescription.isNullOrEmpty().not()) {
                        // This code is swapped for localized text. `showSendError` later looks for
                        // that same text inside the secondary label to pick the
                        // schedule-restriction dialog.
                        if (result.groupUpdate.errorDescription == "ERROR_SCHEDULE_TIME") {
                            viewModel.setSecondaryLabel(
                                "\n" + "\n" + getString(R.string.send_schedule_error_time),
                            )
                        } else {
                            viewModel.setSecondaryLabel(
                                "\n" + "\n" + result.groupUpdate.errorDescription,
                            )
                        }
                    }
                    // A failed group's text becomes the primary label. `showSendError` upper-cases
                    // it into the error message.
                    if (result.groupUpdate.status == UpdateStatusEnum.FAIL) {
                        viewModel.setPrimaryLabel(result.groupUpdate.text)
                    }
                }
                is ProgressEvent.FinishDataEvent -> {
                    // The finish flag is stored in `hasWarehouseOrders`, which `showSendError` and
                    // the `TAG_ORDERS_WITH_WAREHOUSE_WITHOUT_CONFIRM` branch use to choose between
                    // the success screen and home.
                    viewModel.hasWarehouseOrders = result.success
                    viewModel.sendInProgress = false
                    binding.progressBar.visibility = View.INVISIBLE

                    showSendError()
                }
            }
        }
    /**
     * Taken from the `clientCode` argument and passed to `sendData` as its label. It stays null
     * when the fragment has no arguments.
     */
    private var sendId: String? = null

    /**
     * Builds rows holding only each item's text, so `viewModel.items` must already be filled when
     * the view is created. An empty list gives an empty progress list.
     */
    private fun initUI() {
        val items = ArrayList<UpdateProgressItem>()
        viewModel.items.forEach {
            items.add(UpdateProgressItem(it.text))
        }
        uiAdapter = UpdateProgressAdapter(items)

        binding.itemsList.visibility = View.VISIBLE
        binding.itemsList.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = uiAdapter

            // Layout Animation
            val animation: LayoutAnimationController = AnimationUtils.loadLayoutAnimation(
                context,
                R.anim.layout_animation_fall_down,
            )
            layoutAnimation = animation
            // Setting the layout animation and then scheduling it makes the fall-down animation
            // play on the next layout of the new rows.
            adapter?.notifyDataSetChanged()
            scheduleLayoutAnimation()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentUpdateBinding.inflate(inflater, container, false)

        // The same notification is cleared again in `startSend`.
        AndroidUtils.cancelNotification(context, 1200)

        // Without arguments, `fromHome` keeps its default of true and `sendId` stays null.
        arguments?.let {
            val args = SendSyncFragmentArgs.fromBundle(it)
            fromHome = args.fromHome
            sendId = args.clientCode
        }

        // The view model is taken from the activity's store, so its labels and flags are shared
        // with the activity rather than owned by this view.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SendViewModel::class.java)
        // Observers are bound to the view lifecycle and removed explicitly in `onDestroyView`.
        viewModel.observe(viewLifecycleOwner, viewModel.results, resultObserver)

        viewModelDialog?.let { dialogViewModel ->
            dialogViewModel.observe(viewLifecycleOwner, dialogViewModel.events, dialogResultObserver)
        }

        return binding.root
    }

    /**
     * Dismissing the error dialog leads to the same place as confirming it.
     */
    override fun onCustomDialogCancel(id: String?) {
        when (id) {
            "SYNC_ERROR" -> {
                if (MyApp.instance.hasOrdersWithoutWarehouseConfirm) {
                    showWarehouseConfirmDialog()
                } else {
                    navigate(
                        SendFragmentDirections.actionSendSyncFragmentToHomeFragment(null),
                        )
                }
            }
        }
    }

    override fun onCustomDialogConfirm(id: String?) {
        when (id) {
            "TAG_CANCEL_ENVIO" -> {
                // Cancels the send coroutines and detaches observers before leaving, so no further
                // progress event reaches this fragment.
                viewModel.cancelJobs()
                viewModel.removeObservers(viewLifecycleOwner)
                onSupportNavigateUp()
            }
            "SYNC_ERROR" -> {
                if (MyApp.instance.hasOrdersWithoutWarehouseConfirm) {
                    showWarehouseConfirmDialog()
                } else {
                    navigate(
                        SendFragmentDirections.actionSendSyncFragmentToHomeFragment(null),
                        )
                }
            }
            "TAG_ORDERS_WITH_WAREHOUSE_WITHOUT_CONFIRM" -> {
                if (viewModel.hasWarehouseOrders) {
                    navigate(
                        SendFragmentDirections.actionSendSyncFragmentToUpdateSuccessfulFragment()
                            .setUpdate(false)
                            .setFromHome(fromHome),
                    )
                } else {
                    navigate(
                        SendFragmentDirections.actionSendSyncFragmentToHomeFragment(null),
                    )
                }
            }
        }
    }

    /**
     * Observers are removed before the view is torn down so no event touches `binding` after
     * destruction.
     */
    override fun onDestroyView() {
        viewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onResume() {
        AnalyticsLogger.logScreenView(requireContext(), "Send_Sync")
        super.onResume()
    }

    /**
     * Always reports the navigation as handled.
     */
    fun onSupportNavigateUp(): Boolean {
        this.navigateUp()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        // The callback is always enabled, so system back never leaves this screen by itself. With
        // the feature flag off, back does nothing. With it on, back asks for confirmation under
        // the `TAG_CANCEL_ENVIO` id.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(
                true,
            ) {
                override fun handleOnBackPressed() {
                    if (FeatureFlags.isSendCancelEnabled()) {
                        showCustomDialog(
                            getString(R.string.dialog_advertencia_title),
                            getString(R.string.msg_warning_cancelar_envio_dialog),
                            getString(R.string.accept),
                            getString(R.string.cancel),
                            R.drawable.ic_dialog_warning,
                            false,
                            "TAG_CANCEL_ENVIO",
                        )
                    }
                }
            },
        )
        // `initUI` has already run here, so `uiAdapter` is set before any group event calls
        // `updateItem`.
        startSend()
    }

    private fun startSend() {
        AndroidUtils.cancelNotification(context, 1200)
        binding.progressBar.visibility = View.VISIBLE
        AndroidUtils.hideKeyboard(activity)
        viewModel.sendData(sendId)
    }

    /**
     * Picks what follows a finished send. A set `hasWarehouseOrders` flag leads to the warehouse
     * dialog or the success screen. Otherwise an error dialog appears, using the schedule variant
     * when the secondary label carries the schedule-time text. For example, with primary label
     * "orders" and secondary "\n\nTimeout", the generic dialog shows the formatted message for
     * "ORDERS" followed by the timeout text on a new paragraph.
     */
    private fun showSendError() {
        if (viewModel.hasWarehouseOrders) {
            if (MyApp.instance.hasOrdersWithoutWarehouseConfirm) {
                showWarehouseConfirmDialog()
            } else {
                navigate(
                    SendFragmentDirections.actionSendSyncFragmentToUpdateSuccessfulFragment()
                        .setUpdate(false)
                        .setFromHome(fromHome),
                )
            }
        } else {
            val errorTimeDescription = getString(R.string.send_schedule_error_time)
            if (viewModel.getSecondaryLabel().contains(errorTimeDescription)) {
                showColoredDialog(
                    getString(R.string.send_error_time_restriction_title),
                    getString(
                        R.string.group_send_failed_scheduled_restriction,
                        viewModel.getPrimaryLabel().uppercase(Locale.getDefault()),
                        OrderUtils.getTimezoneOffsetHours().toString(),
                    ),
                    getString(R.string.accept),
                    R.color.error_color,
                    R.drawable.ic_dialog_error,
                    "SYNC_ERROR",
                    false,
                )
            } else {
                showColoredDialog(
                    getString(R.string.general_error),
                    getString(
                        R.string.group_send_failed,
                        viewModel.getPrimaryLabel().uppercase(Locale.getDefault()),
                    ) + viewModel.getSecondaryLabel(),
                    getString(R.string.accept),
                    R.color.error_color,
                    R.drawable.ic_dialog_error,
                    "SYNC_ERROR",
                    false,
                )
            }
        }
    }

    private fun showWarehouseConfirmDialog() {
        showInfoDialog(
            getString(R.string.dialog_advertencia_title),
            getString(R.string.dialog_orders_with_warehouse_without_confirm),
            getString(R.string.accept),
            R.drawable.ic_dialog_warning,
            "TAG_ORDERS_WITH_WAREHOUSE_WITHOUT_CONFIRM",
        )
    }

    /**
     * `runOnUiThread` posts the update to the main thread. When the fragment has no activity the
     * update is dropped. For example, `avance` 3 and `total` 10 give "[3/10]", while a `total` of
     * 0 leaves the title blank.
     */
    private fun updateProgress(progress: AvanceSendData) {
        val myActivity = activity
        myActivity?.runOnUiThread {
            binding.footerText.text = progress.mensaje
            binding.titleText.text =
                if (progress.total != 0) "[${progress.avance}/${progress.total}]" else ""
        }
    }

    companion object {
        const val VISIBLE_ITEMS = 8
    }
}
