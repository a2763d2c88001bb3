/*
 * Shows one client's orders in a dialog, picking the sent or the pending list from the status
 * passed in the navigation arguments. onCreateView reads the client code, status and fromClient
 * flag. onViewCreated observes viewModel.orders and then asks the view model for that client's
 * orders. Each result goes through resultObserver to updateOrders, which either shows an empty
 * message or builds a ClientOrdersAdapter in showOrders. A confirmed delete calls the view model,
 * and its result triggers a fresh request. The companion's loading indicator and fullHeight flag
 * are shared by every instance.
 */
package com.fenmelor.pic.detailsSendResumeByClient

import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.animation.AnimationUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.fenmelor.masuno.R
import com.fenmelor.pic.detailsSendResumeByClient.adapter.ClientOrdersAdapter
import com.fenmelor.pic.detailsSendResumeByClient.adapter.OrdersByClientItem
import com.fenmelor.pic.domain.OrdersUseCaseResult
import com.fenmelor.pic.send.SendViewModel
import com.fenmelor.pic.util.enums.UpdateStatusEnum
import com.fenmelor.pic.util.navigate
import app.databinding.OrdersByClientDialogBinding
import event.EventObserver
import javax.inject.Inject
import loading.LoadingIndicator
import pedidos.viewmodel.BaseBindingDialogFragment

class DetailsOrdersByClientDialogFragment : BaseBindingDialogFragment<OrdersByClientDialogBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: DetailsSendResumeViewModel
    lateinit var sendViewModel: SendViewModel
    /**
     * Status from the arguments. It decides which list updateOrders shows, and null is handled the
     * same as FAIL.
     */
    var montoRecibido: UpdateStatusEnum? = null
    private lateinit var bindingView: OrdersByClientDialogBinding
    private lateinit var ordersByClientUIAdapter: ClientOrdersAdapter
    /**
     * Not reassigned in this class, so profile navigation always passes true to setFromDialog.
     */
    private var fromDialog = true
    /**
     * Client code from the arguments, passed to sendClientOrders. It stays null when the fragment
     * has no arguments bundle.
     */
    var numeroInicial: String? = null
    /**
     * Passed to the adapter as hideProfile.
     */
    var fromClient = false

    override fun getLayoutRes() = R.layout.dialog_details_orders_by_client

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so it is the same instance that other fragments of this activity
        // get from the same factory.
        sendViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SendViewModel::class.java)
        setRetainInstance(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so each dialog instance gets its own view model and its own
        // orders stream.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(DetailsSendResumeViewModel::class.java)
        bindingView = OrdersByClientDialogBinding.inflate(inflater, container, false)
        // Drops the title bar and clears the window background, so only the inflated layout is
        // visible.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Without arguments the fields keep their defaults (null code, null status, false), and
        // updateOrders then takes the FAIL/null branch.
        arguments?.let {
            val args = DetailsOrdersByClientDialogFragmentArgs.fromBundle(it)
            numeroInicial = args.clientCode
            montoRecibido = args.status
            fromClient = args.fromClient
        }
        return bindingView.root
    }

    override fun onDestroyView() {
        // Runs before super, while viewLifecycleOwner is still available to pass to the view
        // model.
        viewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Resized in onStart, once the dialog window exists. fullHeight comes from the companion
        // and is true unless other code changes it.
        resizeDialog(fullHeight)
        // A touch outside does not dismiss the dialog; the close button does.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is registered before the request, so the reply to the first call reaches
        // resultObserver while the view exists.
        viewModel.orders.observe(viewLifecycleOwner, resultObserver)
        requestClientOrders()

        bindingView.closeButton.setOnClickListener {
            dismiss()
        }
    }

    fun requestClientOrders() {
        viewModel.sendClientOrders(numeroInicial)
    }

    /**
     * Handles three result kinds. Only the two data results hide the loading indicator, and each
     * does so after a 100 ms post to the main looper.
     */
    private val resultObserver = EventObserver<OrdersUseCaseResult> { result ->
        when (result) {
            is OrdersUseCaseResult.EmptyOrdersResult -> {
                // Shows the shared indicator. It stays visible until an orders or delete result
                // hides it.
                loadingIndicator.show(getString(R.string.loading))
            }

            is OrdersUseCaseResult.OrdersByClientResult -> {
                // If the activity is gone by the time the delayed runnable runs, activity is null
                // and the update is skipped.
                Handler(Looper.getMainLooper()).postDelayed({
                    activity?.runOnUiThread {
                        updateOrders(result)
                    }
                }, 100)
            }

            is OrdersUseCaseResult.DeleteOrdersForMissingClientResult -> {
                // After a delete, hides the loader and asks for the orders again, so the list
                // reflects the removal.
                Handler(Looper.getMainLooper()).postDelayed({
                    activity?.runOnUiThread {
                        loadingIndicator.hide()
                        requestClientOrders()
                    }
                }, 100)
            }
        }
    }

    /**
     * Posts the "loadData" result with refresh = true on every orders result, before any branch.
     * For example, COMPLETE with an empty ordersSentByClient shows no_sent_data, hides the loader
     * and returns.
     */
    fun updateOrders(result: OrdersUseCaseResult.OrdersByClientResult) {
        setFragmentResult("loadData", bundleOf("refresh" to true))
        when (montoRecibido) {
            UpdateStatusEnum.COMPLETE -> {
                bindingView.summary.text = getString(R.string.lista_de_pedidos_enviados)
                if (result.ordersSentByClient.isEmpty()) {
                    showEmptyMessage(R.string.no_sent_data)
                    loadingIndicator.hide()
                    return
                }
                showOrders(result.ordersSentByClient, sendEnabled = false, deleteEnabled = true)
                loadingIndicator.hide()
            }

            UpdateStatusEnum.INCOMPLETE -> {
                bindingView.summary.text = getString(R.string.lista_de_pedidos_sin_enviar)
                if (result.ordersPendingByClient.isEmpty()) {
                    // The INCOMPLETE empty case hides the list here as well; showEmptyMessage also
                    // hides it.
                    bindingView.list.visibility = View.GONE
                    showEmptyMessage(R.string.no_pending_data_to_send)
                    loadingIndicator.hide()
                    return
                }
                showOrders(result.ordersPendingByClient, sendEnabled = false, deleteEnabled = true)
                loadingIndicator.hide()
            }

            // FAIL or a missing status clears the summary but leaves the list and title as they
            // were.
            UpdateStatusEnum.FAIL,null -> {
                bindingView.summary.text = ""
                loadingIndicator.hide()
            }
        }
    }

    /**
     * Builds a new adapter on every call. The title view is hidden because it also carries the
     * empty message.
     */
    fun showOrders(
        list: List<OrdersByClientItem>,
        sendEnabled: Boolean = false,
        deleteEnabled: Boolean = false
    ) {
        // Both callers pass sendEnabled = false, and onSendOrder below does nothing.
        bindingView.title.visibility = View.GONE
        ordersByClientUIAdapter = ClientOrdersAdapter(
            list,
            onSendOrder = { _ -> },
            onGoToProfile = { ordersItem ->
                if (ordersItem.client != null) {
                    // Navigation only happens when the item has a client. Its Observaciones and
                    // codigo become the profile arguments.
                    val action = ActionDetailsOrdersByClientDialogFragmentDirections.actionToProfilePdvFragment(
                        ordersItem.client.Observaciones,
                        ordersItem.client.codigo
                    ).setFromDialog(fromDialog)
                    navigate(action)
                }
            },
            onDeleteOrders = { ordersItem ->
                showDeleteConfirmation(ordersItem)
            },
            hideProfile = fromClient,
            sendEnabled = sendEnabled,
            deleteEnabled = deleteEnabled
        )

        bindingView.list.apply {
            visibility = View.VISIBLE
            layoutManager = LinearLayoutManager(requireContext())
            adapter = ordersByClientUIAdapter

            // The adapter is notified and the layout animation is scheduled after assignment, so
            // the fall-down animation plays on the newly bound rows.
            val layoutAnimationController =
                AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down)
            layoutAnimation = layoutAnimationController
            adapter?.notifyDataSetChanged()
            scheduleLayoutAnimation()
        }
    }

    /**
     * The positive button deletes by the clienteCodigo of the first order in the item. If
     * ordersList is empty, an empty code is sent.
     */
    fun showDeleteConfirmation(ordersItem: OrdersByClientItem) {
        MaterialDialog(requireContext()).apply {
            title(R.string.confirmar_eliminacion)
            message(R.string.msj_para_confirmacion)
            icon(R.drawable.ic_dialog_warning)
            positiveButton(R.string.confirmar) {
                val orderForMissingClient = ordersItem.ordersList.firstOrNull()
                val clienteCodigo = orderForMissingClient?.clienteCodigo ?: ""
                viewModel.deleteOrdersForMissingClient(clienteCodigo)
            }
            negativeButton(R.string.cancelar)
        }.show()
    }

    /**
     * Detaches the adapter and hides the list, then reuses the title view to show the message.
     */
    fun showEmptyMessage(messageRes: Int) {
        bindingView.apply {
            list.adapter = null
            list.visibility = View.GONE
            title.visibility = View.VISIBLE
            title.text = getString(messageRes)
        }
    }

    /**
     * Width is 95% and height 80% of the usable display. For example, 1080×2400 with insets left
     * 0, right 0, top 100 and bottom 150 gives 0.95×1080 = 1026 and 0.8×(2400−250) = 1720. When
     * fullHeight is false, the height wraps its content.
     */
    private fun resizeDialog(fullHeight: Boolean) {
        dialog?.window?.let { window ->
            val context = requireContext()
            val displayMetrics = getDisplayMetrics(context)
            val width = displayMetrics.widthPixels
            val height = displayMetrics.heightPixels

            // On API 35 and above, system bar and display cutout insets are subtracted first.
            // Older versions size from the raw metrics.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                val decorView = requireActivity().window.decorView

                if (decorView.isAttachedToWindow) {
                    val insets = requireActivity().window.decorView.rootWindowInsets?.getInsets(
                        WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout()
                    )

                    // If rootWindowInsets is null, no layout is set and only the gravity below
                    // applies.
                    insets?.let {
                        if (fullHeight) {
                            window.setLayout(
                                (0.95 * (width - it.left - it.right)).toInt(),
                                (0.8 * (height - it.top - it.bottom)).toInt()
                            )
                        } else {
                            window.setLayout(
                                (0.95 * (width - it.left - it.right)).toInt(),
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        }
                    }

                } else {
                    // Insets are only available once the decor view is attached
                    decorView.addOnAttachStateChangeListener(object :
                        View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {
                            // The listener removes itself, so the deferred sizing runs once.
                            decorView.removeOnAttachStateChangeListener(this)

                            val insets = requireActivity().window.decorView.rootWindowInsets?.getInsets(
                                WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout()
                            )

                            insets?.let {
                                if (fullHeight) {
                                    window.setLayout(
                                        (0.95 * (width - it.left - it.right)).toInt(),
                                        (0.8 * (height - it.top - it.bottom)).toInt()
                                    )
                                } else {
                                    window.setLayout(
                                        (0.95 * (width - it.left - it.right)).toInt(),
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                }
                            }
                        }

                        override fun onViewDetachedFromWindow(v: View) {}
                    })
                }

            } else {
                if (fullHeight) {
                    window.setLayout(
                        (0.95 * width).toInt(),
                        (0.8 * height).toInt()
                    )
                } else {
                    window.setLayout(
                        (0.95 * width).toInt(),
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            }

            // Centering is applied on every path, even when the size is set later by the attach
            // listener.
            window.setGravity(Gravity.CENTER)
        }
    }

    /**
     * Reads metrics from a context for the default display, not from the activity window, so the
     * values cover the whole display.
     */
    private fun getDisplayMetrics(context: Context): DisplayMetrics {
        val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        return context.createDisplayContext(displayManager.getDisplay(Display.DEFAULT_DISPLAY))
            .resources.displayMetrics
    }

    /**
     * Companion members live once per process, so every instance of this dialog shares one
     * LoadingIndicator and one fullHeight flag.
     */
    companion object {
        var fullHeight = true
        val loadingIndicator: LoadingIndicator = LoadingIndicator()
    }
}
