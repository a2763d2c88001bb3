/*
 * Shows one order's item list with its totals, header data, coupon chips and chosen warehouse. It
 * also drives the order through valuing, perceptions, saving, review and confirmation. Screen
 * actions call methods on the activity-scoped OrderViewModel, and the answers come back as
 * OrderState values through orderItemListObserver. Many of those branches end by asking for the
 * list again with loadOrderItemsByIndex, so most of the screen is redrawn in loadDataResult from
 * an OrderItemListDataResult. The order lives in the lateinit pedido and its id in
 * viewModel.lastOrderId, taken from saved state, navigation arguments or the back-stack
 * savedStateHandle. Button labels and clickability act as state (which action a button runs,
 * whether the screen is busy), and confirmed dialogs come back through onCustomDialogConfirm and
 * onCustomSelectorDialogConfirm keyed by the TAG_ constants.
 */
package com.fenmelor.pic.orders

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.MenuItemCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import articlelist.OrderItemListAdapter
import pedidos.viewmodel.BaseFragment
import com.fenmelor.encuestas.SurveyForm
import com.fenmelor.masuno.R
import com.fenmelor.pic.domain.Ped360UseCaseState
import com.fenmelor.pic.domain.orders.OrderState
import com.fenmelor.pic.main.MainActivity
import com.fenmelor.pic.main.OnMainActivityView
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.Pedido
import com.fenmelor.pic.model.PedidoItem
import com.fenmelor.pic.model.coupon.Coupon
import com.fenmelor.pic.orders.adapter.IOrderItemListAdapterCallback
import com.fenmelor.pic.orders.coupon.CouponDialogFragment
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.BottomSpacingDecoration
import com.fenmelor.pic.util.CustomDialog
import com.fenmelor.pic.util.FirebaseSync
import com.fenmelor.pic.util.OrderUtils
import com.fenmelor.pic.util.RelevamientoDataUtils
import com.fenmelor.pic.util.TicketPrinter
import com.fenmelor.pic.util.enums.ConditionOrder
import com.fenmelor.pic.util.enums.SpecificSurveyEnum
import com.fenmelor.pic.util.enums.StockLevel
import com.fenmelor.pic.util.findNavController as findNavControllerOrNull
import com.fenmelor.pic.util.navigate
import com.fenmelor.pic.util.navigateUp
import com.fenmelor.pic.util.popBackStackTo
import com.fenmelor.pic.util.showCustomDialog
import com.fenmelor.pic.util.DialogUtils
import com.fenmelor.pic.util.showSelectorDialog
import com.fenmelor.pic.views.ListaPedidosHeader
import com.fenmelor.pic.views.pedidositems.PdfCreatorPresupuestoActivity
import com.google.android.material.chip.Chip
import com.google.firebase.analytics.FirebaseAnalytics
import app.databinding.OrderItemListBinding
import events.OperationEvent
import config.FeatureFlags
import formatting.CurrencyFormatter
import event.EventObserver
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.order.item.OrderItemModel
import app.repository.OrderRepository
import app.stock2.StockLevelChecker
import java.util.Date
import javax.inject.Inject

/**
 * The class-wide suppression covers the deprecated fragment and menu APIs used below:
 * retainInstance, setHasOptionsMenu, startActivityForResult, onActivityResult and MenuItemCompat.
 * The class also implements CouponDialogFragment.ICouponCallback, so the coupon dialog opened by
 * onViewCreatedCouponClick can hand back a typed code through onNewCoupon or a dismissal through
 * onCancel.
 */
@Suppress("DEPRECATION")
class OrderItemListFragment() : BaseFragment(), CouponDialogFragment.ICouponCallback {

    /**
     * The MNU_ values serve twice. They are the item ids given to menu.add in onCreateOptionsMenu
     * and matched in onOptionsItemSelected and loadDataResult. MNU_COMMON_LOAD, MNU_CATALOG_LOAD
     * and MNU_COMBO_LOAD are also passed to addNewOrderItem to pick the add-item route. Each TAG_
     * string is given to one dialog and matched again when that dialog is confirmed, so tags must
     * stay distinct among this screen's dialogs.
     */
    companion object {
        private const val MNU_OBS = 5
        private const val MNU_FECHAENTREGA = 9
        private const val MNU_ENVIAR = 11
        /**
         * loadDataResult hides this delete-all item once the order is sent.
         */
        private const val MNU_BORRART = 4
        private const val MNU_NOCOMPRA = 7
        private const val MNU_IMPRIMIR = 6
        private const val MNU_IMPUESTOS = 8
        /**
         * loadDataResult hides this share item when isVersionAndroidCompatibleForPDF is false.
         */
        private const val MNU_COMPARTIR = 12
        private const val MNU_CATALOG_LOAD = 10
        private const val MNU_COMBO_LOAD = 13
        private const val MNU_COMMON_LOAD = 3
        /**
         * Used to clear viewModel.filterType and viewModel.selectedItemCode, and as the first
         * argument of the billing and shipping routes.
         */
        private const val EMPTY_STRING = ""
        /**
         * A client census id equal to this marker makes MNU_ENVIAR skip the perfect-store survey
         * comparison, as a null or empty id does.
         */
        private const val WITHOUT_SURVEYS = "!"
        /**
         * Request code for the ListaPedidosHeader activity started by verPedidosHeader;
         * onActivityResult reloads the order when that activity returns RESULT_OK with an
         * operacion_id extra.
         */
        private const val PEDIDOS_HEADER_REQUEST = 1
        /**
         * Request code for the SurveyForm started by irACensoPerfectStore; onActivityResult takes
         * no extra action for it beyond the superclass call.
         */
        private const val RELEVAMIENTOS_REQUEST = 2

        /**
         * Lives in the companion object, so it is one value for every instance: set true in
         * onStart and false in onStop, and readable from outside only through isCurrentlyRunning.
         */
        private var CurrentlyRunning : Boolean = false
        val isCurrentlyRunning: Boolean
            get() = CurrentlyRunning

        /**
         * TAG_POPUP_SELECT_WAREHOUSE is the only tag given to showSelectorDialog and is answered
         * in onCustomSelectorDialogConfirm; all the other tags go to showCustomDialog and are
         * answered in onCustomDialogConfirm.
         */
        private const val TAG_POPUP_SELECT_WAREHOUSE = "TAG_POPUP_SELECT_WAREHOUSE"
        private const val TAG_POPUP_DELETE_ORDER_ITEM = "TAG_POPUP_DELETE_ORDER_ITEM"
        private const val TAG_POPUP_DELETE_ALL_ORDER_ITEMS = "TAG_POPUP_DELETE_ALL_ORDER_ITEMS"
        private const val TAG_POPUP_ERROR_WITHOUT_STOCK = "TAG_POPUP_ERROR_WITHOUT_STOCK"
        private const val TAG_POPUP_ERROR_ORDER_WITHOUT_CONFIRM = "TAG_POPUP_ERROR_ORDER_WITHOUT_CONFIRM"
        private const val TAG_POPUP_ERROR_ORDER_WITHOUT_SAVE = "TAG_POPUP_ERROR_ORDER_WITHOUT_SAVE"
        private const val TAG_POPUP_ERROR_APPLYING_COMMERCIAL_ACTIONS = "TAG_POPUP_ERROR_APPLYING_COMMERCIAL_ACTIONS"
        private const val TAG_POPPUPORDER_ERROR_WITHOUT_COMPANY = "POPPUPORDER_ERROR_WITHOUT_COMPANY"
        private const val TAG_POPUP_NEW_ORDER_RELOAD = "TAG_POPUP_NEW_ORDER_RELOAD"
    }

    /**
     * Created in onCreateView; any method touching the views must not run before then.
     */
    lateinit var binding: OrderItemListBinding
    /**
     * Null until onCreateOptionsMenu runs. enableDisableViews and loadDataResult only change menu
     * items when it is set, so a result that arrives before the menu exists leaves the menu as
     * built.
     */
    var myMenu: Menu? = null
    /**
     * Operation type from the navigation arguments, default 1. Types 1 and 2 use the normal
     * add-item routes and may share a PDF; other values use the return-order route. Types 2 and 4
     * get their own button colours, only type 1 shows profitability, and type 3, or type 4 without
     * empresa while online, hides row6.
     */
    var tipoOperacion: Int = 1
    /**
     * The order on screen, assigned from each data result, from the coupon results and by
     * reloadOrderWithId or reloadOrderWithCode. Clicks and results can arrive before the first
     * data result, which is why many paths test ::pedido.isInitialized; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pedido: Pedido
    /**
     * Set only in loadDataResult. An empty list keeps the value/confirm and save/review buttons
     * disabled and stops loadButtonValueOrConfirm from saving the order.
     */
    lateinit var pedidoItems: List<PedidoItem>
    var descripcionFormaPago: String = ""
    var observacionPedido: String = ""
    var fechaEntrega: String = ""
    /**
     * When true and the print-warning preference is on, MNU_IMPRIMIR shows a warning instead of
     * printing.
     */
    var hayPedidosSinEnviar = false
    /**
     * Profitability traffic-light count; zero fails the check. MNU_ENVIAR stops on zero when the
     * profitability check or warning is enabled. onSupportNavigateUp recounts it before an unsent
     * type-1 order may be left.
     */
    var semaforoRentabilidad = 0
    var tieneSugeridosElCliente = false
    /**
     * Passed as OperacionNro to the header screen by verPedidosHeader.
     */
    var mTextDocumentoTipoNro: String = ""
    /**
     * Obtained with requireActivity() in onCreateView. Any fragment of the same activity that asks
     * for OrderViewModel through this factory shares this instance, together with lastOrderId,
     * filterType, coupons and selectedItemCode.
     */
    lateinit var viewModel: OrderViewModel
    /**
     * The adapter callbacks set this to the tapped item before acting. It is how the confirmation
     * of TAG_POPUP_DELETE_ORDER_ITEM knows which item to pass to updateOrderItem.
     */
    lateinit var pedidoItemSel: PedidoItem
    var isBasicConditionToApplyEditableOrder = false
    /**
     * Together with pedido.edited, this makes MNU_BORRART refuse to delete the whole order.
     */
    var isBasicConditionToApplyEditableOrderPed360 = false
    /**
     * Copy of pedido.isSent taken in loadDataResult; it makes row2 unclickable and hides the
     * delete-all menu item.
     */
    private var esPedidoEnviado = false
    /**
     * Defaults to true; when false, loadDataResult hides the share-PDF menu item.
     */
    var isVersionAndroidCompatibleForPDF = true
    /**
     * Guards the warehouse selector in loadDataResult so repeated data results do not open it
     * again. It is reset only when a non-empty option is confirmed.
     */
    private var showing = false
    /**
     * When true, the next loadDataResult skips starting perceptions and the negative-total check,
     * then resets it to false. ProcessPerceptionFinish and onEvent set it when they reload the
     * list. Without it, loadDataResult would call processPerceptionIva again for an in-progress
     * masuno order, and the finished perceptions would reload the list once more in a cycle.
     */
    private var reload = false
    /**
     * Milliseconds captured when the value button is pressed. AllOrderItemsValued subtracts it
     * from the current time to log the whole valuation time.
     */
    var timeStartGetOrderValued: Long = 0

    /**
     * Injected; in this class it is used only by onSupportNavigateUp to recount the traffic light.
     */
    @Inject
    lateinit var pedidoRepository: OrderRepository

    /**
     * Must be set before onCreateView, which builds the view model with it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Single handler for every OrderState on getOrderItemLiveData(), attached in onViewCreated to
     * viewLifecycleOwner. Loading-type states only swap the loading dialog. Result states unlock
     * the views or call loadOrderItemsByIndex, whose data result then redraws everything through
     * loadDataResult.
     */
    private val orderItemListObserver = EventObserver<OrderState> { result ->
        when (result) {
            is OrderState.Loading -> {
                // The second argument false makes the dialog non-cancelable; a later branch's
                // hideLoading closes it.
                showLoading(getString(R.string.loading), false)
            }

            is OrderState.AvailableCouponsResult -> {
                // Both coupon results carry the updated order, which replaces pedido before the
                // chips are redrawn from it.
                pedido = result.order
                viewModel.coupons = result.availableCoupons
                loadCouponsUI()
            }

            is OrderState.ApplyCouponsResult -> {
                pedido = result.order
                loadCouponsUI()

                // After coupons are applied, OrderUtils.fillOrderNotes receives the order with the
                // offline flag, the selected warehouse string and the previous Ped360 order id.
                OrderUtils.fillOrderNotes(
                    pedido,
                    viewModel.isOfflineMode,
                    viewModel.filterType,
                    pedido.previous360OrderId)
            }

            is OrderState.OrderItemListDataResult -> {
                // The handling is posted 100 ms later on the main looper. runOnUiThread on the
                // main thread runs at once, and if the fragment has no activity by then nothing is
                // drawn. Because of the delay, flags set right after calling
                // loadOrderItemsByIndex, such as reload, are in place before loadDataResult reads
                // them.
                Handler(Looper.getMainLooper()).postDelayed({
                    activity?.runOnUiThread {
                        loadDataResult(result)
                        result.pedido.items?.let { items ->
                            if(items.isNotEmpty() && (viewModel.returnLimit == 2)) {
                                viewModel.loadItemsForOrder(result.pedido)
                            }
                        }
                    }
                }, 100)
            }

            is OrderState.DeleteOrderResult -> {
                // Whole-order deletion leaves through onSupportNavigateUp and then pops to
                // profilePdvFragment, keeping that destination. The pop runs even when
                // onSupportNavigateUp stayed to show a warning. findNavControllerOrNull lets the
                // pop be skipped when no controller is found.
                Handler(Looper.getMainLooper()).postDelayed({
                    activity?.runOnUiThread {
                        hideLoading()
                        onSupportNavigateUp()

                        findNavControllerOrNull()
                            ?.popBackStack(R.id.profilePdvFragment, false)
                    }
                }, 100)
            }

            is OrderState.DeleteOrderItemResult -> {
                // Deferred 100 ms like the list result; orderItemDeletedResult decides between
                // leaving and reloading.
                Handler(Looper.getMainLooper()).postDelayed({
                    activity?.runOnUiThread {
                        orderItemDeletedResult(result)
                    }
                }, 100)
            }

            is OrderState.ConfirmOrder -> {
                // Confirmation finished. The views locked by confirmOrder come back. Pending
                // orders are cleared when auto-send is on, under the masuno flag regardless of
                // deferral and under Ped360 only when sending is not deferred. Then the screen is
                // left.
                hideLoading()

                // onSupportNavigateUp reads pedido, so it is fetched with findLastOrder when no
                // data result has set it.
                if ( !::pedido.isInitialized )
                    reloadOrderWithId()

                enableDisableViews( true )
                setValueConfirmButtonEnabled( true )

                if (((FeatureFlags.isMasuno()) || (FeatureFlags.isPed360() &&
                    !viewModel.isSendDeferred))) {
                    if (viewModel.isAutoSendEnabled) {
                        viewModel.clearOrders()
                    }
                }

                onSupportNavigateUp()
            }

            is OrderState.SaveOrder -> {
                // Save finished. It mirrors ConfirmOrder, but clears pending orders whenever
                // sending is not deferred and auto-send is on, with no flag test, then leaves.
                hideLoading()

                if ( !::pedido.isInitialized )
                    reloadOrderWithId()

                enableDisableViews( true )
                setSaveReviewButtonEnabled( true )

                if (!viewModel.isSendDeferred) {
                    if (viewModel.isAutoSendEnabled) {
                        viewModel.clearOrders()
                    }
                }

                onSupportNavigateUp()
            }

            is OrderState.ReviewOrderUseCaseDataResult -> {
                // Review finished. A new order becomes lastOrderId and the list is loaded for it;
                // otherwise a non-empty error is shown. With neither, only the views and retry
                // button are re-enabled.
                hideLoading()
                enableDisableViews( true )
                setSaveReviewButtonEnabled( true )

                if (result.newOrder != null) {
                    viewModel.lastOrderId = result.newOrder.id
                    viewModel.loadOrderItemsByIndex( tipoOperacion, viewModel.lastOrderId )

                } else if ( result.error.isNotEmpty() ) {
                    showCustomDialog(
                        getString( R.string.dialog_advertencia_title ),
                        getString( R.string.error_reviewing_order, result.error ),
                        getString( R.string.accept ),
                        R.drawable.ic_dialog_warning )
                }
            }

            is OrderState.OrderValuedWithoutRuleEngine -> {
                // Valued without the rule engine. Under the masuno flag the perception step
                // follows and the buttons stay as they are; otherwise the buttons come back and
                // the list is reloaded.
                hideLoading()

                if (FeatureFlags.isMasuno()) {
                    processPerceptionIva()

                } else {
                    enableDisableViews( true )
                    setValueConfirmButtonEnabled( true )

                    viewModel.loadOrderItemsByIndex( tipoOperacion, viewModel.lastOrderId )
                }
            }

            is OrderState.OrderValuedWithError -> {
                // The valuation error is shown after unlocking. Confirming it under the masuno
                // flag still runs the perception step through
                // TAG_POPUP_ERROR_APPLYING_COMMERCIAL_ACTIONS.
                hideLoading()

                enableDisableViews( true )
                setValueConfirmButtonEnabled( true )

                showCustomDialog(
                    getString( R.string.dialog_advertencia_title ),
                    getString( R.string.error_applying_commercial_actions, result.error ),
                    getString( R.string.accept ),
                    R.drawable.ic_dialog_warning, TAG_POPUP_ERROR_APPLYING_COMMERCIAL_ACTIONS )
            }

            is OrderState.AllOrderItemsValued -> {

                hideLoading()

                // Time since the value button was pressed: pressed at 1,000 ms and result at 4,500
                // ms gives 3,500 ms. It is logged with the evaluation and valuation times in the
                // result, and skipped when the fragment has no context.
                val timeToGetOrderFromAppserver  = Date().time - timeStartGetOrderValued

               context?.let  {

                   AnalyticsLogger.logDealsCalculationTimes(it, result.timeToEvaluateCommercialActions,
                       result.timeToValueOrder, timeToGetOrderFromAppserver)
               }

                // Same continuation as OrderValuedWithoutRuleEngine: perceptions under the masuno
                // flag, otherwise unlock and reload.
                if (FeatureFlags.isMasuno()) {
                    processPerceptionIva()
                } else {
                    enableDisableViews( true )
                    setValueConfirmButtonEnabled( true )

                    viewModel.loadOrderItemsByIndex(tipoOperacion, viewModel.lastOrderId)
                }
            }

            is OrderState.OrderRevertedToOriginal -> {
                // The order was put back to its original state. The list is reloaded, and
                // loadValueOrderScreen returns the buttons to the value stage.
                hideLoading()

                viewModel.loadOrderItemsByIndex( tipoOperacion, viewModel.lastOrderId )
                loadValueOrderScreen( tipoOperacion )
            }

            is OrderState.CheckPositiveItemsResult -> {
                // Posted 250 ms later. The value/confirm button is enabled only when the check
                // passed; a failed check also shows the non-positive-total warning.
                Handler(Looper.getMainLooper()).postDelayed({
                    activity?.runOnUiThread {
                        hideLoading()
                        setValueConfirmButtonEnabled( result.checkOK )
                        if ( !result.checkOK ) {
                            showCustomDialog(
                                getString( R.string.dialog_advertencia_title ),
                                getString( R.string.dialog_lista_pedidos_no_positive_total ),
                                getString( R.string.accept ),
                                R.drawable.ic_dialog_warning )
                        }
                    }
                }, 250)
            }

            is OrderState.CheckWarehouseConfirmedResult -> {
                // With the warehouse confirmed and edit-after-send allowed, confirmation goes on
                // through confirmOrder. Without edit-after-send, the views are locked and order
                // payments loaded. An unconfirmed warehouse only shows a warning and leaves the
                // views as they were.
                if ( result.warehouseConfirmed ) {
                    if ( viewModel.canEditAfterSend() ) {
                        confirmOrder(result.order)

                    } else {
                        enableDisableViews( false )
                        setSaveReviewButtonEnabled( false )

                        viewModel.loadOrderPayments()
                    }

                } else {
                    showCustomDialog(
                        getString( R.string.dialog_advertencia_title ),
                        getString( R.string.dialog_warehouse_without_confirm ),
                        getString( R.string.accept ),
                        R.drawable.ic_dialog_warning )
                }
            }

            is OrderState.CheckWarehouseExistentResult -> {
                // With the warehouse present and the order reviewable, the views are locked and
                // totals loaded. A present warehouse on a non-reviewable order does nothing; a
                // missing warehouse shows a warning.
                if ( result.warehouseExistent ) {
                    if ( viewModel.isOrderReviewable(result.order) ) {
                        enableDisableViews( false )
                        setSaveReviewButtonEnabled( false )

                        viewModel.loadOrderTotals()
                    }

                } else {
                    showCustomDialog(
                        getString( R.string.dialog_advertencia_title ),
                        getString( R.string.dialog_non_existent_warehouse ),
                        getString( R.string.accept ),
                        R.drawable.ic_dialog_warning )
                }
            }

            is OrderState.LoadingCommercialActions -> {
                // Each commercial-action stage closes the current loading dialog and opens a new
                // one with its own message.
                hideLoading()
                showLoading( getString( R.string.loading_commercial_actions ), false )
            }

            is OrderState.EvaluationCommercialActions -> {
                // The first evaluated action (count 1) opens a fresh dialog and later ones only
                // change its text. For example, the third of twelve passes "3" and "12" into
                // evaluation_commercial_actions.
                if ( result.currentActionsExecuted == 1L ) {
                    hideLoading()
                    showLoading( getString(R.string.evaluation_commercial_actions,
                            result.currentActionsExecuted.toString(), result.totalActionToExecute.toString()), false
                    )
                } else {
                    updateLoading( getString(R.string.evaluation_commercial_actions,
                            result.currentActionsExecuted.toString(), result.totalActionToExecute.toString()
                        ) )
                }
            }

            is OrderState.ApplyCommercialActions -> {
                hideLoading()
                showLoading( getString( R.string.apply_commercial_actions ), false )
            }

            is OrderState.CheckCommercialActionsPositiveItems -> {
                hideLoading()
                showLoading( getString( R.string.check_commercial_actions_valid_items ), false )
            }

            is OrderState.LoadingPerceptions -> {
                showLoading( getString( R.string.perception_loading ), false )
            }

            is OrderState.ProcessPerceptionFinish -> {
                // Perceptions done. It goes on only when some order is known: pedido set, or a
                // view-model or app-wide last id other than -1. The list is then reloaded. With
                // dynamic commercial actions off, the negative-total check runs and reload is set
                // so the next data result does not start perceptions again. Under masuno with them
                // on, the buttons are unlocked here.
                hideLoading()

                if ( ::pedido.isInitialized || viewModel.lastOrderId != -1L ||
                    MyApp.getInstance().getLastOrderId() != -1L ) {

                    // Records every finished perception run through AnalyticsLogger.logError.
                    AnalyticsLogger.logError( "Perceptions", "Percepciones del pedido" )

                    if (FeatureFlags.isMasuno()) {
                        if (viewModel.isOrderPromoEnabled) {
                            enableDisableViews(true)
                            setValueConfirmButtonEnabled(true)
                        }
                    }

                    viewModel.loadOrderItemsByIndex( tipoOperacion, viewModel.lastOrderId )
                    if (!viewModel.isOrderPromoEnabled) {
                        checkNegativeTotal()
                        reload = true
                    }
                }
            }
        }
    }

    /**
     * Adds one applied coupon chip to typeChips. isDisabled groups as (masuno flag, order not for
     * the current client, setting on) or (Ped360 flag, catalog shown, order sent or poseeCiCo),
     * because && binds tighter than ||. A disabled chip is neither clickable nor enabled and has
     * no close icon, so the coupon cannot be removed.
     */
    private fun addCouponAlreadyApplied(coupon: Coupon) {
        val isDisabled: Boolean =
            (FeatureFlags.isMasuno()) && !viewModel.isOrderForCurrentClient(
                pedido
            ) && viewModel.isSettingEnabled ||
                ((FeatureFlags.isPed360()) && viewModel.isShowingCatalog &&
                    (pedido.isSent || pedido.poseeCiCo)
                )

        // summaryLayout is shown whenever an applied chip exists; checkCoupon hides it when no
        // checked chip is left.
        binding.summaryLayout.visibility = View.VISIBLE
        val inflater: LayoutInflater =
            LayoutInflater.from(context)
        val chip_coupon_applied: Chip =
            inflater.inflate(R.layout.coupon_applied, binding.typeChips, false) as Chip
        chip_coupon_applied.text = coupon.name
        chip_coupon_applied.tag = coupon
        chip_coupon_applied.isClickable = !isDisabled
        chip_coupon_applied.isEnabled = !isDisabled

        if (isDisabled) {
            chip_coupon_applied.isCloseIconVisible = false
        }

        // The close icon moves the coupon back to the available group and asks the view model to
        // remove it.
        chip_coupon_applied.setOnCloseIconClickListener {
            if (!isDisabled) {
                checkCoupon(chip_coupon_applied, true)
            }
        }

        binding.typeChips.addView(chip_coupon_applied)
        binding.typeChips.visibility = View.VISIBLE
        binding.summaryLayout.visibility = View.VISIBLE
    }

    /**
     * Adds one available coupon chip to statusChips with the same disable rule as
     * addCouponAlreadyApplied. Tapping an enabled chip checks it and applies its coupon through
     * checkCoupon(chip, false).
     */
    private fun addCouponAvailable(coupon: Coupon) {
        val isDisabled: Boolean
                = ((FeatureFlags.isMasuno()) && !viewModel.isOrderForCurrentClient(pedido) && viewModel.isSettingEnabled ||
                    (FeatureFlags.isPed360() && viewModel.isShowingCatalog && (pedido.isSent || pedido.poseeCiCo))
                )

        val inflater = LayoutInflater.from(context)
        val chip = inflater.inflate(R.layout.coupon_available, binding.typeChips, false) as Chip
        chip.text = coupon.name
        chip.tag = coupon
        chip.isClickable = !isDisabled
        chip.isEnabled = !isDisabled
        chip.setOnClickListener {
            if (!isDisabled) {
                chip.isChecked = true
                checkCoupon( chip, false )
            }
        }
        binding.statusChips.addView(chip)
    }

    /**
     * Opens the add-item screen chosen by type and tipoOperacion, each time passing
     * viewModel.lastOrderId so the new item goes to this order. MNU_COMBO_LOAD opens the combo
     * list for any type. For types 1 and 2, MNU_COMMON_LOAD opens the single-item form and any
     * other value opens the article catalog. All other operation types go to the return-order
     * form.
     */
    private fun addNewOrderItem(type: Int) {
        if (type == MNU_COMBO_LOAD) {
            val action = OrderItemListFragmentDirections.actionToComboListLoadOrders().setPedidoID(viewModel.lastOrderId)
            navigate(action)
            return
        }
        when ( tipoOperacion ) {
            1, 2 -> {
                if (type == MNU_COMMON_LOAD) {
                    val action = OrderItemListFragmentDirections.actionToAddOrder( viewModel.subTitle )
                        .setTipoOperacion( tipoOperacion )
                        .setPedidoID(viewModel.lastOrderId)

                    navigate(action)

                } else {
                    // The catalog is told to let the user choose an article code and whether the
                    // client has blocked articles.
                    val action = OrderItemListFragmentDirections.actionToArticleListLoadOrders( tipoOperacion )
                        .setPedidoID(viewModel.lastOrderId)
                        .setElegirCodArt(true)
                        .setTieneSugeridosElCliente(viewModel.hasBlockedArticles())

                    navigate(action)
                }
            }

            else -> {
                val action = OrderItemListFragmentDirections.actionToAddReturnOrder(tipoOperacion, viewModel.lastOrderId, viewModel.subTitle )
                navigate(action)
            }
        }
    }

    private fun applyCoupon(coupon: Coupon) {
        viewModel.applyCouponItem(coupon)
    }

    /**
     * Moves a coupon chip between the two groups. With flag false, an available chip leaves
     * statusChips and its coupon is applied. With flag true, an applied chip leaves typeChips,
     * summaryLayout hides when no checked chip remains, the coupon is re-added as available, and
     * viewModel.applyCoupon is called for its removal. The chips change at once; the coupon
     * results redraw both groups from the order when they arrive.
     */
    private fun checkCoupon( chip: Chip, flag: Boolean) {
        if (!flag) {
            binding.statusChips.removeView(chip)
            applyCoupon( chip.tag as Coupon )

        } else {
            binding.typeChips.removeView(chip)
            if (binding.typeChips.checkedChipIds.isEmpty()) {
                binding.summaryLayout.visibility = View.GONE
            }
            addCouponAvailable( chip.tag as Coupon )

            // Removemos cupón aplicado
            viewModel.applyCoupon( chip.tag as Coupon )
        }
    }

    /**
     * Any '-' in the formatted total counts as a negative total, which is painted with
     * negative_total and warned about; otherwise the text is painted black. It reads the text on
     * screen, so it must run after ordersTotalText is filled.
     */
    private fun checkNegativeTotal() {
        if (binding.nestedBinding.ordersTotalText.text.contains('-')) {
            binding.nestedBinding.ordersTotalText.setTextColor(ContextCompat.getColor(requireContext(),
                R.color.negative_total
            ))
            showCustomDialog(
                getString(R.string.negative_amount_title),
                getString(R.string.msg_negative_order_total),
                getString(R.string.accept), R.drawable.ic_dialog_warning)

        } else {
            binding.nestedBinding.ordersTotalText.setTextColor(ContextCompat.getColor(requireContext(),
                R.color.garnetor_black
            ))
        }
    }

    /**
     * Clears the chosen warehouse string held by the shared view model; called on the way out in
     * catalog offline mode.
     */
    private fun clearWarehouseSelected() {
        viewModel.filterType = EMPTY_STRING
    }

    /**
     * First step of confirmation. An order at StockLevel.NO_STOCK gets a warning, and accepting it
     * (TAG_POPUP_ERROR_WITHOUT_STOCK) still goes on to loadPendingOrders. Otherwise the views and
     * the confirm button are locked and pending orders are loaded at once; the ConfirmOrder branch
     * unlocks them.
     */
    private fun confirmOrder( pedido: Pedido ) {
        if (StockLevelChecker.stockLevelForOrders(listOf(pedido)) == StockLevel.NO_STOCK) {
            showCustomDialog(
                getString(R.string.dialog_advertencia_title),
                getString(R.string.error_out_of_stock),
                getString(R.string.accept),
                R.drawable.ic_dialog_warning,
                TAG_POPUP_ERROR_WITHOUT_STOCK
            )
        } else {
            enableDisableViews( false )
            setValueConfirmButtonEnabled( false )

            viewModel.loadPendingOrders()
        }
    }

    /**
     * Opens the edit form for one item. When canStartCheckin() is true, the sending popup is shown
     * instead.
     */
    private fun editPedItemEventClick(index: Int, pedidoItem: PedidoItem) {
        if ( viewModel.canStartCheckin() ) {
            orderSendingPopup()
            return
        }

        // Because && binds tighter than ||, an order for the current client may always be edited.
        // Any other order needs to be editable, from the masuno or axum source, and either the
        // item unsent or edit-after-send allowed.
        if ( (pedido.editable && ((viewModel.codeFilter == "masuno") ||
            (viewModel.codeFilter == "axum")) &&
            (pedidoItem.isPedidoSinEnviar || viewModel.canEditAfterSend())) ||
            viewModel.isOrderForCurrentClient(pedido)) {
                when (tipoOperacion) {
                    1, 2 -> {
                        val action =
                            OrderItemListFragmentDirections.actionToAddOrder(
                                viewModel.subTitle
                            )
                                .setItemId(pedidoItem.id.toLong())
                                .setIndexViewPed(index)
                                .setPedidoID(viewModel.lastOrderId)
                                .setTipoOperacion(tipoOperacion)
                        navigate(action)
                    }

                    else -> {
                        val action =
                            OrderItemListFragmentDirections.actionToAddReturnOrder(
                                tipoOperacion,
                                viewModel.lastOrderId,
                                viewModel.subTitle
                            )
                                .setIndexViewPed(index)
                                .setItemID(pedidoItem.id.toLong())
                        navigate(action)
                    }
                }

                // Logged only after the navigation.
                FirebaseSync.logAnalyticsEvent(requireContext(), "OPERACIONES_PEDIDO", "EDITAR_ITEM", "editar item")
            }
    }

    /**
     * Locks or unlocks the screen while a view-model operation runs. confirmButton's clickability
     * is read by onEvent and the back-press handler as the "ready" flag, so while locked, back
     * presses and operation events are ignored. Every menu item is hidden as well, and the list
     * adapter is rebuilt with isEditable matching the state.
     */
    private fun enableDisableViews( enabled: Boolean ) {
        binding.row2.isClickable = enabled
        binding.nestedBinding.rootCard.isClickable = enabled
        binding.confirmButton.isClickable = enabled
        binding.addButton.isClickable = enabled

        binding.sortButton.isClickable = enabled

        if (myMenu != null) {
            for (i in 0 until myMenu!!.size()) {
                myMenu!!.getItem(i).isVisible = enabled
            }
        }

        // The adapter needs pedido, so it is fetched with findLastOrder when no data result has
        // set it.
        if ( !::pedido.isInitialized )
            reloadOrderWithId()

        binding.itemsList.adapter = initOrderItemListUIAdapter().apply {
            setItems(viewModel.orderItemModels)
            isEditable = enabled
        }
    }

    /**
     * VALUED orders get error_order_valued; every other condition gets error_order_confirmed.
     */
    private fun getMessageOrderFinishedOrConfirmed( pedido: Pedido ) =
        if ( pedido.condition == ConditionOrder.VALUED.id ) getString( R.string.error_order_valued )
        else getString( R.string.error_order_confirmed )

    /**
     * orderItemId 0, the default used by the order-level button, asks for the whole order's
     * documents; the adapter passes an item id instead. goToShipping follows the same rule.
     */
    private fun goToBillingDocuments(orderItemId : Long = 0) {
        val orderGuid = viewModel.orderGuid
        val orderId = pedido.id.toLong()
        val directions = OrderItemListFragmentDirections.actionToBillingDocumentList(EMPTY_STRING, orderGuid, orderId, orderItemId)
        navigate(directions)
    }

    private fun goToShipping(orderItemId : Long = 0) {
        val orderGuid = viewModel.orderGuid
        val orderId = pedido.id.toLong()
        val directions = OrderItemListFragmentDirections.actionToHistoricalShippingList(EMPTY_STRING, orderGuid, orderId, orderItemId)
        navigate(directions)
    }

    /**
     * Builds a new adapter bound to the current pedido and view-model settings. loadDataResult and
     * enableDisableViews set a fresh one each time instead of updating the old one. Each callback
     * stores the tapped item in pedidoItemSel before acting on it.
     */
    private fun initOrderItemListUIAdapter(): OrderItemListAdapter {
        val callback = object : IOrderItemListAdapterCallback {
            override fun onOrderItemListUIAdapterClick(historicalOperationOrder: OrderItemModel, index: Int) {
                TODO("Not yet implemented")
            }

            // Single-item delete. It is blocked by the sending popup when canStartCheckin() is
            // true. Otherwise the item's upper-cased description titles a yes/no dialog whose
            // confirmation calls updateOrderItem.
            override fun onOrderItemListUIAdapterBorrarItemEvent( historicalOperationOrder: OrderItemModel, index: Int ) {
                if ( viewModel.canStartCheckin() ) {
                    orderSendingPopup()

                } else {
                    pedidoItemSel = historicalOperationOrder.orderItem

                    showCustomDialog(
                        historicalOperationOrder.description.uppercase(),
                        getString( R.string.msg_dialog_delete_order_item_cuestion ),
                        getString( R.string.si ),
                        getString( R.string.no ),
                        R.drawable.ic_dialog_warning, true, TAG_POPUP_DELETE_ORDER_ITEM )
                }
            }

            override fun onOrderItemListUIAdapterEditarItemEvent( historicalOperationOrder: OrderItemModel, index: Int ) {
                pedidoItemSel = historicalOperationOrder.orderItem
                editPedItemEventClick( index, pedidoItemSel )
            }
            override fun onOrderItemListUIAdapterShowBillingDocumentsItemEvent(
                historicalOperationOrder: OrderItemModel,
                index: Int
            ) {
                pedidoItemSel = historicalOperationOrder.orderItem
                goToBillingDocuments(pedidoItemSel.id.toLong())
            }

            override fun onOrderItemListUIAdapterShowShippingItemEvent(
                historicalOperationOrder: OrderItemModel,
                index: Int
            ) {
                pedidoItemSel = historicalOperationOrder.orderItem
                goToShipping(pedidoItemSel.id.toLong())
            }
        }

        return OrderItemListAdapter(
            callback,
            false,
            false,
            viewModel.currentClient.codigo,
            pedido,
            viewModel.isSalesCatalogEnabled,
            viewModel.isOrderPromoEnabled,
            viewModel.isSettingEnabled,
            viewModel.isShowingCatalog,
            viewModel.isCiCoRestrictionEnabled,
            viewModel.isOfflineMode,
            viewModel.codeFilter,
        )
    }

    /**
     * Opens SurveyForm for the census matched in MNU_ENVIAR. It passes screen code 7, the survey
     * id, name, total as countPtas and code, and uses automatic answers when auto-save is on.
     */
    private fun irACensoPerfectStore( surveyMatch: RelevamientoDataUtils.SurveyMatch, context: Context ) {
        val bundle = Bundle()
        bundle.apply {
            putInt("pantalla", 7)
            putString("relevId", surveyMatch.id)
            putString("itemTitle", surveyMatch.nombre)
            putInt("countPtas", surveyMatch.total)
            putString("tag", surveyMatch.codigo)
            putBoolean("isPerfectStoreSurvey", true)
            putBoolean("useAutomaticAnswers", viewModel.isAutoSaveEnabled)
        }

        Intent(context, SurveyForm::class.java).apply {
            putExtras(bundle)
            startActivityForResult( this, RELEVAMIENTOS_REQUEST )
        }
    }

    /**
     * @return true si la lógica de bloqueo está activa
     */
    private fun isBlockAddItemOnSentOrderActive(): Boolean {
        // A sent order with the view model's block setting on gets a message worded for type 4 or
        // for the other types. A true result tells the add buttons to stop.
        if ( pedido.isSent && viewModel.isBlockAddItemOnSentOrderEnabled() ) {
            val msg = if ( pedido.tipoOperacion == 4 )
                getString( R.string.dialog_lista_pedidos_agregar_item_pedido_enviado_bloqueado, getString(
                    R.string.una_devolucion ), getString(
                    R.string.enviada ) )
            else
                getString( R.string.dialog_lista_pedidos_agregar_item_pedido_enviado_bloqueado, getString(
                    R.string.un_pedido ), getString(
                    R.string._enviado ) )

            showCustomDialog(
                getString( R.string.dialog_advertencia_title ),
                msg, getString( R.string.accept ),
                R.drawable.ic_dialog_warning )

            return true
        }

        return false
    }

    /**
     * Puts placeholders in the header fields before each redraw. They stay when a pending Ped360
     * reload skips filling them.
     */
    private fun limpiarTextosAdicionalesEnPantalla() {
        binding.priceText.text = "---"
        binding.titleText.text = "---"
        binding.subtitleText.text = "--/--/----"
        binding.quantityText.text = getString(R.string.observaciones) + ":"
    }

    /**
     * onViewCreatedAddItemClick reads this label back to choose between opening the add form and
     * loadOrderDetails, so the text is part of the logic.
     */
    private fun loadButtonAddItemOrEditOrder(isEditable: Boolean) {
        if (isEditable) {
            binding.confirmButton.setIconResource(R.drawable.baseline_playlist_add_24)
            binding.confirmButton.text = getString(R.string.add_item_button_text)
        } else {
            binding.confirmButton.setIconResource(R.drawable.ic_edit_order)
            binding.confirmButton.text = getString(R.string.edit_order_button_text)
        }
    }

    /**
     * The cancelButton click handler compares this label to choose between valuing and confirming.
     * Moving to confirm also saves the order, but only when the total has no '-' and there are
     * items; otherwise the button is disabled.
     */
    private fun loadButtonValueOrConfirm(isEditable: Boolean) { // handles button value or confirm
        if (isEditable) {
            binding.cancelButton.text = getString(R.string.value_order_button_text)
        } else {
            binding.cancelButton.text = getString(R.string.confirm_order_button_text)

            // Se verifica el total sea positivo y tenga items
            if (!binding.nestedBinding.ordersTotalText.text.contains('-') && pedidoItems.isNotEmpty()) {
                viewModel.saveOrder( pedido )

            } else {
                setValueConfirmButtonEnabled(false)
            }
        }
    }

    /**
     * Puts the screen in the confirm stage. From loadValueConfirmButton (flag false), it also
     * relabels the button and saves through loadButtonValueOrConfirm(false). From loadDataResult
     * (flag true), for confirmed, saved or sent orders, the label is left as it is. With dynamic
     * actions on and (masuno flag or type not 4), the add button turns into "edit order" and the
     * combo and catalog buttons are hidden.
     */
    private fun loadConfirmOrderScreen( pedido: Pedido, isCalledFromLoadDataResult: Boolean ) {
        if ( !isCalledFromLoadDataResult ) loadButtonValueOrConfirm( false )

        if ((FeatureFlags.isMasuno()) || (pedido.tipoOperacion != 4)) {
            if (viewModel.isOrderPromoEnabled) {
                loadButtonAddItemOrEditOrder(false)
                showOrHideButtonAddItemCombo(false)
                showOrHideButtonAddItemCatalog(false)
            }
        }
    }

    /**
     * Chips are drawn only when the list has items.
     */
    private fun loadCoupons() {
        if ( viewModel.orderItemModels.isNotEmpty() ) {
            loadCouponsUI()
        }
    }

    /**
     * Rebuilds both groups from the order after clearing them, so a redraw never duplicates chips.
     * Available coupons, and detailLayout, appear only when the order is editable and some coupon
     * is unapplied. Applied coupons are listed in every case.
     */
    private fun loadCouponsUI() {

        binding.statusChips.removeAllViews()
        binding.typeChips.removeAllViews()

        val unappliedCoupons: List<Coupon> = viewModel.getUnappliedCoupons(pedido)

        if ( viewModel.isEditableOrder(pedido) && unappliedCoupons.isNotEmpty() ) {
            for (c in unappliedCoupons) {
                addCouponAvailable( c )
            }
            binding.detailLayout.visibility = View.VISIBLE

        } else {
            binding.detailLayout.visibility = View.GONE
        }

        val appliedCoupons: List<Coupon> = viewModel.getAppliedCoupons(pedido)

        for (c in appliedCoupons) {
            addCouponAlreadyApplied( c )
        }
    }

    /**
     * Every data result goes through here. Subtitle example: origin "O1", ERP "E9" and subtitle
     * "S" give the three lines O1, E9, S with nLineas 3; with neither id it is just S with 1. It
     * then copies the result into fields and the view model, stores the order id app-wide, and
     * fills totals and header. After that it rebuilds the list and sets up coupons, value/confirm,
     * warehouse and save/review, then hides the loading dialog.
     */
    private fun loadDataResult( result: OrderState.OrderItemListDataResult ) {
        val pos = result.originOrderIdText.length
        var text = if (pos > 0) "${result.originOrderIdText}\n" else ""
        var nLineas = if (pos > 0) 2 else 1
        if (result.erpOrderIdText.isNotEmpty()) {
            text += "${result.erpOrderIdText}\n"
            nLineas++
        }

        text += viewModel.subTitle

        // The toolbar title doubles as orderGuid, which the billing and shipping routes send.
        viewModel.orderGuid = result.toolbarTitle
        setTitle(viewModel.orderGuid, text, nLineas)
        pedido = result.pedido
        pedidoItems = result.pedidoItems
        hayPedidosSinEnviar = result.hayPedidosSinEnviar
        isBasicConditionToApplyEditableOrderPed360 =
            result.isBasicConditionToApplyEditableOrderPed360
        descripcionFormaPago = result.descripcionFormaPago
        observacionPedido = result.observacionPedido
        fechaEntrega = result.fechaEntrega
        semaforoRentabilidad = result.semaforoRentabilidad
        mTextDocumentoTipoNro = result.mTextDocumentoTipoNro
        tieneSugeridosElCliente = result.tieneSugeridosElCliente

        esPedidoEnviado = pedido.isSent
        viewModel.checkin = result.lastChechinSinCO

        // codeFilter receives the source name that the add, edit and header actions compare with
        // "masuno" and "axum".
        viewModel.orderItemModels = result.orderItemModel
        viewModel.codeFilter = result.orderSourceName
        viewModel.selectedIndex = result.localOrderSourceCode

        // -1 is the app-wide "no order" value also tested by ProcessPerceptionFinish and the back
        // handler.
        MyApp.getInstance().setLastOrderId(if (pedido.id != null) pedido.id.toLong() else -1L)

        if (esPedidoEnviado) {
            binding.row2.isClickable = false
        }

        if (myMenu != null) {
            if (esPedidoEnviado) {
                myMenu!!.findItem(MNU_BORRART)?.isVisible = false
            }
            if (!isVersionAndroidCompatibleForPDF) {
                myMenu!!.findItem(MNU_COMPARTIR)?.isVisible = false
            }
        }

        limpiarTextosAdicionalesEnPantalla()

        // While a Ped360 reload is pending (isLoading set by onEvent), the order is re-read by
        // code and the reload popup shown again, and totals and header stay as placeholders.
        // Confirming the popup clears the flag and leaves.
        if ( viewModel.isLoading ) {
            hideLoading()

            reloadOrderWithCode()
            showPopupNewPedido360Reload()

        } else {
            binding.nestedBinding.netText.text = CurrencyFormatter.format(result.headerTotalNeto)
            binding.nestedBinding.discountsText.text = CurrencyFormatter.format(result.headerTotalDescuento)
            binding.nestedBinding.taxesText.text = CurrencyFormatter.format(result.headerTotalImpuestos)
            binding.nestedBinding.ordersTotalText.text = CurrencyFormatter.format(result.headerTotal)

            // Unless reload is set, a non-empty order starts perceptions when it is masuno without
            // dynamic actions and still IN_PROGRESS, or Ped360 with isWasSent. Any other order,
            // and an empty one, only gets the negative-total check. A set reload is consumed here
            // and neither runs.
            if (!reload) {
                if (pedidoItems.isNotEmpty()) {
                    // Modifico el textView de total del pedido con rojo para que el cliente no confirme un total de pedido negativo.
                    if (((FeatureFlags.isMasuno()) && (!viewModel.isOrderPromoEnabled) &&
                        (pedido.condition == ConditionOrder.IN_PROGRESS.id)) || (
                                (FeatureFlags.isPed360() && viewModel.isWasSent))
                    ) {
                        processPerceptionIva()
                    } else {
                        checkNegativeTotal()
                    }
                } else {
                    checkNegativeTotal()
                }
            } else {
                reload = false
            }
            binding.priceText.text = result.descripcionFormaPago
            binding.quantityText.text = result.observacionPedido

            binding.subtitleText.text = result.fechaEntrega
            binding.titleText.text = result.empresaPedido

            // Type 3, or type 4 without empresa while online, hides row6 and puts its payment and
            // date texts back to placeholders.
            if (((tipoOperacion == 4) && (!viewModel.isEmpresaEnabled &&
                        !viewModel.isOfflineMode)
                        ) || tipoOperacion == 3
            ) {
                binding.row6.visibility = View.GONE
                binding.priceText.text = "---"
                binding.subtitleText.text = "--/--/----"
            }

            if (pedido.isSent) {
                binding.row6.isClickable = false
            }

            // Datos de documentos de facturación y envíos
            if ((FeatureFlags.isPed360()) && (viewModel.isSalesCatalogEnabled) && (viewModel.isSettingEnabled)
                && (pedido.byPed360WS)
            ) {
                // These controls show only for Ped360 web-service orders with catalog and setting
                // on. Each button is enabled and coloured by type when the result reports a
                // document or shipment, else greyed and disabled. Type 2 hides discounts and taxes
                // here with GONE, while outside this block they become INVISIBLE and keep their
                // space.
                binding.nestedBinding.buttonsLayout.visibility = View.VISIBLE
                binding.nestedBinding.fillRateText.visibility = View.VISIBLE
                binding.nestedBinding.fillRateText.text = result.fillRatePercentage

                binding.nestedBinding.labelFillRate.visibility = View.VISIBLE

                if (pedido.tipoOperacion == 2) {
                    binding.nestedBinding.labelDiscounts.visibility = View.GONE
                    binding.nestedBinding.taxesText.visibility = View.GONE
                }
                if (result.withBillingDocumentAssociated) {
                    binding.nestedBinding.billingButton.isEnabled = true
                    val colorResId: Int = when (pedido.tipoOperacion) {
                        2 -> R.color.estadoPresupuesto_transparent
                        4 -> R.color.estadoDevoluciones_transparent
                        else -> R.color.primary
                    }
                    binding.nestedBinding.billingButton.setBackgroundColor(ContextCompat.getColor(requireContext(), colorResId))
                    binding.nestedBinding.billingButton.setOnClickListener { goToBillingDocuments()}
                } else {
                    binding.nestedBinding.billingButton.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.button_disabled))
                    binding.nestedBinding.billingButton.isEnabled = false
                }
                if (result.withShippingAssociated) {
                    binding.nestedBinding.shippingButton.isEnabled = true
                    val colorResId: Int = when (pedido.tipoOperacion) {
                        2 -> R.color.estadoPresupuesto_transparent
                        4 -> R.color.estadoDevoluciones_transparent
                        else -> R.color.primary
                    }
                    binding.nestedBinding.shippingButton.setBackgroundColor(ContextCompat.getColor(requireContext(), colorResId))
                    binding.nestedBinding.shippingButton.setOnClickListener { goToShipping() }
                } else {
                    binding.nestedBinding.shippingButton.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.button_disabled))
                    binding.nestedBinding.shippingButton.isEnabled = false
                }

            } else {
                binding.nestedBinding.buttonsLayout.visibility = View.GONE
                binding.nestedBinding.fillRateText.visibility = View.GONE
                binding.nestedBinding.labelFillRate.visibility = View.GONE

                if (pedido.tipoOperacion == 2) {
                    binding.nestedBinding.labelDiscounts.visibility = View.INVISIBLE
                    binding.nestedBinding.taxesText.visibility = View.INVISIBLE
                }
            }

            muestraRentabilidad()
        }

        // The list is rebuilt on every result; checking itemDecorationCount keeps the spacing
        // decoration from being added again.
        val recyclerView: RecyclerView = binding.itemsList
        recyclerView.setHasFixedSize(false)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        if (recyclerView.itemDecorationCount == 0)
            recyclerView.addItemDecoration(
                BottomSpacingDecoration(
                    2
                )
            )
        recyclerView.adapter =
            initOrderItemListUIAdapter().apply {
                setItems(viewModel.orderItemModels)
            }

        // Coupon chips are drawn only when returnLimit is 2.
        if ( viewModel.returnLimit == 2 ) {
            loadCoupons()
        }

        // run gives a label, so return@run leaves only this block when the previous Ped360 order
        // id is missing; warehouse and save/review setup below still run. Editable orders get the
        // value/confirm button; confirmed, saved or sent (flagEnviado non-zero) ones go to the
        // confirm stage.
        run {
            if (FeatureFlags.isMasuno() || ((FeatureFlags.isPed360()) && (viewModel.isOrderPromoEnabled) &&
                        (pedido.tipoOperacion != 4))) {
                if (viewModel.isOrderEditable( pedido )) { //estado editable
                    loadValueConfirmButton( pedido, pedidoItems )

                } else if ((pedido.condition == ConditionOrder.CONFIRMED.id) || (pedido.condition == ConditionOrder.SAVED.id) ||
                    (pedido.flagEnviado != 0)) { //estado confirmado
                    loadConfirmOrderScreen( pedido, true )
                }
            } else if (viewModel.canEditAfterSend()) {
                val previousOrderId = pedido.previous360OrderId
                if (previousOrderId.isNullOrEmpty()) return@run
                if (viewModel.isOrderEditable(pedido)) { //estado editable
                    loadValueConfirmButton( pedido, pedidoItems )

                } else if ((pedido.condition == ConditionOrder.CONFIRMED.id) || (pedido.condition == ConditionOrder.SAVED.id) ||
                    (pedido.flagEnviado != 0)) { //estado confirmado
                    loadConfirmOrderScreen( pedido, true )
                }
            }
        }

        // Warehouse handling runs only in catalog offline mode. The order's warehouseCode is
        // matched with the part of each entry before its first '-'. For example, entry "12 -
        // Central - Cod Log. 7" matches code "12" and shows as "Central - 7": the second piece,
        // plus the text after "Cod Log." in the third. No match leaves filterType empty and the
        // footer unchanged.
        if (viewModel.isSalesCatalogEnabled && viewModel.isOfflineMode) {
            viewModel.selectedList = result.warehouses
            viewModel.selectedItemsList = result.articlesWithoutStockBlocked
            if ( viewModel.selectedList.isNotEmpty() ) {
                if (pedido.warehouseCode.isNotEmpty()) {
                    viewModel.filterType = viewModel.selectedList.find { (it.substringBefore('-')).trim() == pedido.warehouseCode }.orEmpty()
                    if ( viewModel.filterType.isNotEmpty()) {
                        binding.footerLayout.visibility = View.VISIBLE
                        val selectedWarehouse = viewModel.filterType.split("-").getOrNull(1)?.trim() ?: viewModel.filterType
                        val selectedLogistics = viewModel.filterType.split("-").getOrNull(2)
                            ?.substringAfter("Cod Log.")?.trim().orEmpty()
                        binding.discountText.text = if(selectedLogistics.isNotEmpty()){ "$selectedWarehouse - $selectedLogistics" } else{ selectedWarehouse }
                    }
                } else if (viewModel.isRequiredField(pedido)){
                    if (viewModel.selectedList.size == 1){
                        viewModel.filterType = viewModel.selectedList.single()
                        binding.footerLayout.visibility = View.VISIBLE
                        val selectedWarehouse = viewModel.filterType.split("-").getOrNull(1)?.trim() ?: viewModel.filterType
                        val selectedLogistics = viewModel.filterType.split("-").getOrNull(2)
                            ?.substringAfter("Cod Log.")?.trim().orEmpty()
                        binding.discountText.text = if(selectedLogistics.isNotEmpty()){ "$selectedWarehouse - $selectedLogistics" } else{ selectedWarehouse }
                    } else if(!this.showing){
                        this.showing = true
                        showSelectorDialog(
                            getString( R.string.select_warehouse_title ),
                            getString( R.string.select_warehouse_message ),
                            viewModel.selectedList.toTypedArray(),
                            getString( R.string.accept ),
                            R.drawable.ic_dialog_information, TAG_POPUP_SELECT_WAREHOUSE, false )
                    }
                } else {
                    // Otherwise any warehouse already held in viewModel.filterType is shown in the
                    // footer.
                    if ( viewModel.filterType.isNotEmpty()) {
                        binding.footerLayout.visibility = View.VISIBLE
                        val selectedWarehouse = viewModel.filterType.split("-").getOrNull(1)?.trim() ?: viewModel.filterType
                        val selectedLogistics = viewModel.filterType.split("-").getOrNull(2)
                            ?.substringAfter("Cod Log.")?.trim().orEmpty()
                        binding.discountText.text = if(selectedLogistics.isNotEmpty()){ "$selectedWarehouse - $selectedLogistics" } else{ selectedWarehouse }
                    }
                }
            }
        }

        // With edit-after-send and a reviewable order, the value/confirm button is replaced by
        // "review". Without edit-after-send, an actionable order gets "save" instead, and
        // isOrderActionable is told whether the value/confirm button is showing. In the remaining
        // cases the retry button is hidden.
        if(viewModel.canEditAfterSend() && viewModel.isOrderReviewable(pedido)){
            binding.cancelButton.visibility = View.GONE
            loadSaveReviewButton( pedidoItems, true )

        } else if (!viewModel.canEditAfterSend()) {
            if(viewModel.isOrderActionable(pedido, binding.cancelButton.visibility == View.VISIBLE)){
                binding.cancelButton.visibility = View.GONE
                loadSaveReviewButton( pedidoItems, false )
            } else{
                binding.retryButton.visibility = View.GONE
            }

        } else {
            binding.retryButton.visibility = View.GONE
        }

        hideLoading()
    }

    /**
     * Turns retryButton into review or save, enabled only when the order has items. Review reloads
     * items when offline; online it locks the screen and loads totals. Save loads the header when
     * offline; online it locks the screen and loads payments.
     */
    private fun loadSaveReviewButton( pedidoItems: List<PedidoItem>,
                                      isSaveReviewButton: Boolean ) {
        binding.retryButton.visibility = View.VISIBLE
        binding.retryButton.text =
            if (isSaveReviewButton) getString( R.string.review_order_button_text )
            else getString( R.string.save_order_button_text )

        binding.retryButton.setOnClickListener {
            if (isSaveReviewButton) {
                if ( viewModel.isOfflineMode ) {
                   viewModel.loadOrderItems()
                } else {
                    enableDisableViews( false )
                    setSaveReviewButtonEnabled( false )

                    viewModel.loadOrderTotals()
                }
            } else {
                if ( viewModel.isOfflineMode ) {
                    viewModel.loadOrderHeader()
                } else {
                    enableDisableViews( false )
                    setSaveReviewButtonEnabled( false )
                    viewModel.loadOrderPayments()
                }
            }
        }

        setSaveReviewButtonEnabled( pedidoItems.isNotEmpty() )
    }

    /**
     * Shows cancelButton as value/confirm, enabled only with items. It moves straight to the
     * confirm stage when the order is VALUED, or has a previous Ped360 id with dynamic actions off
     * or type 4, or is under the masuno flag with dynamic actions off.
     */
    private fun loadValueConfirmButton( pedido: Pedido, pedidoItems: List<PedidoItem> ) {
        binding.cancelButton.visibility = View.VISIBLE
        if ( pedidoItems.isNotEmpty() ) setValueConfirmButtonEnabled( true )
        else setValueConfirmButtonEnabled( false )

        if ((this.pedido.condition == ConditionOrder.VALUED.id) ||
            ((!this.pedido.previous360OrderId.isNullOrEmpty() &&
                    (!viewModel.isOrderPromoEnabled || this.pedido.tipoOperacion == 4)) ||
                    ((FeatureFlags.isMasuno()) && (!viewModel.isOrderPromoEnabled)))) { //estado confirmable//
            loadConfirmOrderScreen( pedido, false )
        }

        binding.cancelButton.setOnClickListener {
            // The handler dispatches on the label text. Value locks the screen, stamps
            // timeStartGetOrderValued and calls loadOrderSteps. Confirm loads the header when
            // offline, else runs confirmOrder; any other label does nothing.
            if (binding.cancelButton.text == getString(R.string.value_order_button_text)) {
                enableDisableViews( false )
                setValueConfirmButtonEnabled( false )
                timeStartGetOrderValued = Date().time
                viewModel.loadOrderSteps()
            } else {
                if (binding.cancelButton.text == getString(R.string.confirm_order_button_text)) {
                    if (viewModel.isOfflineMode) {
                        viewModel.loadOrderHeader()
                        return@setOnClickListener
                    }
                    confirmOrder(pedido)
                }
            }
        }
    }

    /**
     * Back to the value stage after OrderRevertedToOriginal. The combo button shows only with the
     * masuno flag, dynamic actions and visible articles. Neither add button is touched for flow 4.
     */
    private fun loadValueOrderScreen(flow: Int) {
        loadButtonValueOrConfirm( true )
        setValueConfirmButtonEnabled( true )

        loadButtonAddItemOrEditOrder( true )

        if (flow != 4) {
            showOrHideButtonAddItemCombo(FeatureFlags.isMasuno() && viewModel.isOrderPromoEnabled && viewModel.hasVisibleArticles())
            showOrHideButtonAddItemCatalog(true)
        }
    }

    /**
     * Opens the totals dialog; does nothing before pedido is loaded.
     */
    private fun mostrarImpuestos() {
        if (::pedido.isInitialized) {
            CustomDialog(
                activity, null, R.layout.dialog_impuestos, tipoOperacion, "Totales", pedido, FeatureFlags.isMasuno(),
                viewModel.isOrderPromoEnabled).show()
        }
    }

    /**
     * Profitability row, type 1 only, hidden first. countItems gives the light: 0 shows no_rent in
     * IndianRed, 2 shows "**" in green, any other non-zero value "**" in grey. The margin-visible
     * preference wins and shows getOrderStatus text in that colour. Otherwise the profitability
     * preference shows the message, and with neither the row stays hidden.
     */
    private fun muestraRentabilidad() {
        binding.nestedBinding.rentText.visibility = View.GONE
        binding.nestedBinding.labelRent.visibility = View.GONE

        if ( tipoOperacion != 1 ) return

        val semaforo = MyApp.getInstance().orderRepository.countItems(pedido)
        var msg: String
        val colorId: Int
        if ( semaforo != 0 ) {
            msg = "**"
            colorId = if ( semaforo == 2 ) R.color.verde_relevamiento else R.color.greyMed2
        } else {
            msg = getString(R.string.no_rent)
            colorId = R.color.IndianRed
        }

        if (MyApp.getInstance().prefsRepository.isMargenGananciaVisible()) {
            MyApp.getInstance().orderRepository.isOrderValid(pedido)
            binding.nestedBinding.rentText.visibility = View.VISIBLE
            binding.nestedBinding.labelRent.visibility = View.VISIBLE
            binding.nestedBinding.rentText.setTextColor(ContextCompat.getColor(requireContext(), colorId))
            binding.nestedBinding.rentText.text = MyApp.getInstance().orderRepository.getOrderStatus(pedido)

        } else if (MyApp.getInstance().prefsRepository.getRentabilidadEnabled()) {
            MyApp.getInstance().orderRepository.isOrderValid(pedido)
            binding.nestedBinding.rentText.visibility = View.VISIBLE
            binding.nestedBinding.labelRent.visibility = View.VISIBLE
            binding.nestedBinding.rentText.setTextColor(ContextCompat.getColor(requireContext(), colorId))
            binding.nestedBinding.rentText.text = msg
        }
    }

    /**
     * A successful delete reporting order id -1 leaves the screen. With pedido set this goes
     * through onSupportNavigateUp, which reads pedido; otherwise it goes straight up, or back to
     * profilePdvFragment from perfectStoreFragment. Any other outcome, including failure, reloads
     * the list.
     */
    private fun orderItemDeletedResult( result: OrderState.DeleteOrderItemResult ) {
        hideLoading()

        if ( result.success && result.pedidoId == -1L ) {
            if ( ::pedido.isInitialized ) {
                onSupportNavigateUp()

            } else {
                when (findNavController().currentBackStackEntry?.destination?.id) {
                    R.id.perfectStoreFragment -> popBackStackTo(R.id.profilePdvFragment)
                    else -> navigateUp()
                }
            }

        } else {
            viewModel.loadOrderItemsByIndex(tipoOperacion, viewModel.lastOrderId)
        }
    }

    /**
     * Shown whenever canStartCheckin() is true; the client's minVenta is appended to the message.
     */
    private fun orderSendingPopup() {
        showCustomDialog(
            getString( R.string.dialog_advertencia_title ),
            getString( R.string.has_client_checkout_and_order_being_sent_popup )
                + viewModel.currentClient.minVenta,
            getString( R.string.accept ),
            R.drawable.ic_dialog_warning )
    }

    /**
     * The masuno valuation paths and the error dialog call this to ask the view model for the
     * order summary.
     */
    private fun processPerceptionIva() {
        viewModel.loadOrderSummary()
    }

    /**
     * Re-reads the order by its code, keeping the current object when it has no code or no match
     * is found.
     */
    private fun reloadOrderWithCode() {
        if ( !pedido.codigo.isNullOrEmpty() ) {
            pedido = viewModel.findOrderByCode( pedido.codigo ) ?: pedido
        }
    }

    /**
     * Leaves pedido unchanged when the view model has no last order.
     */
    private fun reloadOrderWithId() {
        viewModel.findLastOrder()?.let { pedido = it }
    }

    private fun sendOperacionesP360Event() {
        try {
            // OBTAIN a Firebase Analytics instance.
            val firebaseAnalytics = FirebaseAnalytics.getInstance(MyApp.getInstance())
            AnalyticsLogger.logEventWithDefaults( firebaseAnalytics, "OPERACIONES_PEDIDOS_360", "POPUP_VIEW", null )

        } catch ( e: Exception ) {
            // Los errores de analytics se ignoran
        }
    }

    /**
     * The enabled flag is set in every case, but the colours only while a context is attached.
     * Enabled colour follows the type: 2 estadoPresupuesto, 4 estadoDevoluciones, otherwise
     * primary.
     */
    private fun setSaveReviewButtonEnabled( isEnabled: Boolean ) {
        binding.retryButton.isEnabled = isEnabled
        context?.run {
            if (isEnabled) {
                val colorResId: Int = when (tipoOperacion) {
                    2 -> R.color.estadoPresupuesto_transparent
                    4 -> R.color.estadoDevoluciones_transparent
                    else -> R.color.primary
                }

                binding.retryButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_button_enabled))
                binding.retryButton.setBackgroundColor(ContextCompat.getColor(requireContext(), colorResId))

            } else {
                binding.retryButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_button_disabled))
                binding.retryButton.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.button_disabled))
            }
        }
    }

    /**
     * Same as setSaveReviewButtonEnabled, for the value/confirm button.
     */
    private fun setValueConfirmButtonEnabled( isEnabled: Boolean ) {
        binding.cancelButton.isEnabled = isEnabled
        context?.run {
            if (isEnabled) {
                val colorResId: Int = when (tipoOperacion) {
                    2 -> R.color.estadoPresupuesto_transparent
                    4 -> R.color.estadoDevoluciones_transparent
                    else -> R.color.primary
                }

                binding.cancelButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_button_enabled))
                binding.cancelButton.setBackgroundColor(ContextCompat.getColor(requireContext(), colorResId))

            } else {
                binding.cancelButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_button_disabled))
                binding.cancelButton.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.button_disabled))
            }
        }
    }

    private fun shopPopupRentabilidadMenorAlEsperado() {
        showCustomDialog(
            getString(R.string.rentabilidad),
            getString(R.string.rentabilidad_msg_warning),
            getString(R.string.accept),
            R.drawable.ic_dialog_warning )
    }

    /**
     * addButton is the catalog button wired to onViewCreatedCatalogClick.
     */
    private fun showOrHideButtonAddItemCatalog(show: Boolean) {
        when(show) {
            true -> binding.addButton.visibility = View.VISIBLE
            else -> binding.addButton.visibility = View.GONE
        }
    }

    /**
     * sortButton is the combo button wired to onViewCreatedComboClick.
     */
    private fun showOrHideButtonAddItemCombo(show: Boolean) {
        when(show) {
            true -> binding.sortButton.visibility = View.VISIBLE
            else -> binding.sortButton.visibility = View.GONE
        }
    }

    /**
     * Single-button, non-cancelable popup. Confirming it (TAG_POPUP_NEW_ORDER_RELOAD) clears
     * viewModel.isLoading and leaves the screen.
     */
    private fun showPopupNewPedido360Reload() {
        showCustomDialog( getString(R.string.dialog_advertencia_title),
            getString(R.string.msg_dialog_ped360_novelty_current_order),
            getString(R.string.actualizar),
            null, R.drawable.ic_dialog_warning, false, TAG_POPUP_NEW_ORDER_RELOAD)

        sendOperacionesP360Event()
    }

    /**
     * Opens ListaPedidosHeader for this order with screen code 3, its type and id, feature
     * settings, warehouse lists and chosen warehouse. A RESULT_OK carrying operacion_id is handled
     * in onActivityResult.
     */
    private fun verPedidosHeader(context: Context) {
        val myIntent = Intent(context, ListaPedidosHeader::class.java)
            .apply {
                val bundle = Bundle().apply {
                    putInt("pantalla", 3)
                    putString("OperacionNro", mTextDocumentoTipoNro)
                    putInt("TIPOOP", tipoOperacion)
                    putLong("operacion_id", viewModel.lastOrderId)
                    putBoolean("Pedidos.HabilitarDevolucionesEnPedido", viewModel.isReturnsSettingEnabled)
                    putBoolean("Pedidos.HabilitarAccionesComercialesDinamicas", viewModel.isOrderPromoEnabled)
                    putBoolean("Pedidos.Pedidos360", viewModel.isPedidos360Enabled)
                    putBoolean("Axia.UsarStockOnDemand", viewModel.isOfflineMode)
                    putBoolean("masuno", FeatureFlags.isMasuno())
                    putStringArray("Warehouses", viewModel.selectedList.toTypedArray())
                    putStringArray("ArticlesWithoutStockBlocked", viewModel.selectedItemsList.toTypedArray())
                    putString("WarehouseSelected", viewModel.filterType)
                    putInt("LocalOrderSourceCode", viewModel.selectedIndex)
                }

                putExtras(bundle)
            }

        startActivityForResult(myIntent, PEDIDOS_HEADER_REQUEST)
    }

    /**
     * Only the header screen's result is used: a returned operacion_id becomes lastOrderId and the
     * list is reloaded for it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ((requestCode == PEDIDOS_HEADER_REQUEST) && (resultCode == Activity.RESULT_OK)) {
            val mExtras = data!!.extras
            if ( mExtras != null && mExtras.containsKey( "operacion_id" ) ) {
                viewModel.lastOrderId = mExtras.getLong( "operacion_id" )
                viewModel.loadOrderItemsByIndex( tipoOperacion, viewModel.lastOrderId )
            }
        }
    }

    /**
     * Dismissing the coupon dialog leaves the order and chips unchanged.
     */
    override fun onCancel() {
    }

    /**
     * retainInstance keeps this fragment object across configuration changes; setHasOptionsMenu
     * makes onCreateOptionsMenu run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
        setHasOptionsMenu(true)
    }

    /**
     * Taxes is added in every case. Printing (with the print preference), delete-all and share PDF
     * are added only with the sales catalog enabled. The menu is kept in myMenu so later results
     * and enableDisableViews can change it.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        /** Opciones del MENÚ */
        MenuItemCompat.setShowAsAction(
            menu.add(0, MNU_IMPUESTOS, 0, "Impuestos").setIcon(R.mipmap.ic_menu_info_details),
            MenuItemCompat.SHOW_AS_ACTION_NEVER
        )
        if ( viewModel.isSalesCatalogEnabled ) {
            if (MyApp.getInstance().prefsRepository.isPrintEnabled ) {
                MenuItemCompat.setShowAsAction(
                    menu.add(0, MNU_IMPRIMIR, 0, "Imprimir").setIcon(
                        R.mipmap.ic_menu_upload), MenuItemCompat.SHOW_AS_ACTION_NEVER
                )
            }

            MenuItemCompat.setShowAsAction(
                menu.add(0, MNU_BORRART, 0, "Borrar T.").setIcon(R.mipmap.ic_menu_delete),
                MenuItemCompat.SHOW_AS_ACTION_NEVER
            )
            MenuItemCompat.setShowAsAction(
                menu.add(0, MNU_COMPARTIR, 0, getString(R.string.compartir_pdf)).setIcon(
                    R.mipmap.ic_menu_share
                ),
                MenuItemCompat.SHOW_AS_ACTION_NEVER
            )
        }

        myMenu = menu
    }

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View {
        super.onCreateView( inflater, container, savedInstanceState )

        // Scoped to the activity, so this fragment shares the instance described at the field.
        viewModel = ViewModelProvider( requireActivity(), viewModelFactory ).get( OrderViewModel::class.java )

        binding = OrderItemListBinding.inflate( inflater, container, false )

        // A saved instance's operacion_id wins over the navigation argument pedidoID.
        // onViewCreated may still replace it with an id handed back through savedStateHandle.
        arguments?.also {
            tipoOperacion = OrderItemListFragmentArgs.fromBundle( it ).tipoOperacion
            viewModel.subTitle = OrderItemListFragmentArgs.fromBundle( it ).subTitleDatosPDV

            // Check if there is a saved instance
            if ( savedInstanceState != null && savedInstanceState.containsKey( "operacion_id" ) ) {
                viewModel.lastOrderId = savedInstanceState.getLong( "operacion_id" )

            } else {
                viewModel.lastOrderId = OrderItemListFragmentArgs.fromBundle( it ).pedidoID
            }
        }

        // Connect the view model to dialogs ...
        viewModelDialog?.let { it.observe( viewLifecycleOwner, it.events, dialogResultObserver ) }

        // Dialog results are observed on viewLifecycleOwner only when the dialog view models
        // exist.
        viewModelSelectorDialog?.let { it.observe( viewLifecycleOwner, it.events, selectorDialogResultObserver ) }

        return binding.root
    }

    /**
     * Deleting one item uses pedidoItemSel stored when its dialog opened. Delete-all sends a log
     * and calls loadOrderArticles. The stock warning still continues confirmation. The
     * unconfirmed/unsaved warnings and the Ped360 reload leave the screen, and the company warning
     * opens the header screen.
     */
    override fun onCustomDialogConfirm(tag: String?) {
        super.onCustomDialogConfirm(tag)

        when(tag) {
            TAG_POPUP_ERROR_WITHOUT_STOCK -> { // handles button confirm pedido
                setValueConfirmButtonEnabled(false)
                viewModel.loadPendingOrders()
            }
            TAG_POPUP_ERROR_ORDER_WITHOUT_CONFIRM -> {
                onSupportNavigateUp()
            }
            TAG_POPPUPORDER_ERROR_WITHOUT_COMPANY -> {
                verPedidosHeader(requireContext())
            }
            TAG_POPUP_DELETE_ORDER_ITEM -> { // handles deletion of single item
                viewModel.updateOrderItem(pedidoItemSel)
            }
            TAG_POPUP_ERROR_APPLYING_COMMERCIAL_ACTIONS -> {
                if (FeatureFlags.isMasuno()) {
                    processPerceptionIva()
                }
            }
            TAG_POPUP_NEW_ORDER_RELOAD -> {
                viewModel.isLoading = false
                onSupportNavigateUp()
            }
            TAG_POPUP_DELETE_ALL_ORDER_ITEMS -> { // handles deletion of all items
                viewModel.sendLog()
                viewModel.loadOrderArticles()
            }
            TAG_POPUP_ERROR_ORDER_WITHOUT_SAVE -> {
                onSupportNavigateUp()
            }
        }
    }

    /**
     * The chosen warehouse is stored as filterType and shown in the footer, parsed as in
     * loadDataResult. An empty option leaves showing true and changes nothing else.
     */
    override fun onCustomSelectorDialogConfirm(optionSelected: String, tag: String?) {
        super.onCustomSelectorDialogConfirm(optionSelected, tag)
        if ( tag == TAG_POPUP_SELECT_WAREHOUSE ) {
            viewModel.run {
                if ( optionSelected.isNotEmpty() ) {
                    this@OrderItemListFragment.showing = false
                    this.filterType = optionSelected

                    binding.footerLayout.visibility = View.VISIBLE

                    val selectedWarehouse = this.filterType.split("-").getOrNull(1)?.trim() ?: this.filterType
                    val selectedLogistics = this.filterType.split("-").getOrNull(2)
                        ?.substringAfter("Cod Log.")?.trim().orEmpty()

                    binding.discountText.text = if (selectedLogistics.isNotEmpty()) { "$selectedWarehouse - $selectedLogistics" } else{ selectedWarehouse }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * EventBus subscriber, registered only between onStart and onStop and called on the main
     * thread. Events are ignored while enableDisableViews(false) has confirmButton unclickable.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OperationEvent) {
        // solo procesar notificaciones de operaciones cuando la pantalla está habilitada y cargada correctamente
        if ( binding.confirmButton.isClickable ) {
            if ( event.result != null ) {
                // The payload is assumed to be a Ped360UseCaseState.Ped360UseCaseResult; a different type would
                // throw here.
                val useCaseSuccess = event.result as Ped360UseCaseState.Ped360UseCaseResult
                // A successful result copies reloadPedidoByWSRepeat into isLoading. True opens the
                // reload popup; false under the masuno flag reloads the list with reload set so
                // perceptions are not restarted.
                if ( useCaseSuccess.success ) {
                    viewModel.isLoading = (event.result as Ped360UseCaseState.Ped360UseCaseResult).reloadPedidoByWSRepeat

                    if (viewModel.isLoading) {
                        showPopupNewPedido360Reload()

                    } else if (FeatureFlags.isMasuno()) {
                        reload = true
                        viewModel.loadOrderItemsByIndex(tipoOperacion, viewModel.lastOrderId)
                    }
                }
            }

            // Operation types 2 and 4 reload the list the same way; type 3 asks the view model to
            // sync the order by its code.
            when (event.operationType) {
                2,
                4 -> {
                    reload = true
                    viewModel.loadOrderItemsByIndex(tipoOperacion, viewModel.lastOrderId)
                }
                3 -> {
                    pedido?.let {
                        viewModel.syncPedido(it.codigo)
                    }
                }
            }
        }
    }

    // CouponDialogFragment.ICouponCallback
    override fun onNewCoupon(coupon: String) {
        // Applies a code typed in CouponDialogFragment to the current order.
        viewModel.applyCouponByCode(pedido, coupon)
    }

    /**
     * Branches return true when handled. MNU_ENVIAR returns false on its profitability and
     * minimum-sale stops; its end and MNU_COMPARTIR return whatever the superclass gives.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Delete-all runs its checks in order and shows the first matching warning. They are:
            // pending check-in, sent order, edited Ped360-editable order, web-service order,
            // edit-rule failure, confirmed with edit-after-send, saved without it. Only when all
            // pass and there are items or an id does the yes/no dialog open.
            MNU_BORRART -> {
                // borrar todo el pedido
                if ( viewModel.canStartCheckin() ) {
                    orderSendingPopup()

                } else if ( pedido.isSent ) {
                    showCustomDialog(
                        getString( R.string.dialog_advertencia_title ),
                        getString( R.string.msg_no_es_posible_borrar_pedido_enviado ),
                        getString( R.string.accept ),
                        R.drawable.ic_dialog_warning )

                } else if ( isBasicConditionToApplyEditableOrderPed360 && pedido.edited ) {
                    showCustomDialog(
                        getString( R.string.dialog_advertencia_title ),
                        getString( R.string.dialog_lista_pedidos_items_no_borrar_ult_item_editable ),
                        getString( R.string.accept ),
                        R.drawable.ic_dialog_warning )

                } else if ( pedido.byPed360WS ) {
                    showCustomDialog(
                        getString( R.string.dialog_advertencia_title ),
                        getString( R.string.dialog_lista_pedidos_operacion_no_permitida_fuente_externa ),
                        getString( R.string.accept ),
                        R.drawable.ic_dialog_warning )

                } else if ( (FeatureFlags.isMasuno()) && !viewModel.isOrderForCurrentClient(pedido)
                    && viewModel.isSettingEnabled ||
                    ((FeatureFlags.isPed360()) && viewModel.isShowingCatalog && (pedido.isSent ||
                            (viewModel.isCiCoRestrictionEnabled && pedido.poseeCiCo)))
                ) {
                    showCustomDialog(
                        getString( R.string.dialog_advertencia_title ),
                        getString( R.string.pedido_no_cumple_reglas_edicion_popup_message ),
                        getString( R.string.accept ),
                        R.drawable.ic_dialog_warning )

                } else if (viewModel.canEditAfterSend() && (pedido.condition == ConditionOrder.CONFIRMED.id ||
                        (viewModel.isOrderPromoEnabled && pedido.flagEnviado != 0))) {
                    showCustomDialog(
                        getString( R.string.dialog_advertencia_title ),
                        getString( R.string.error_delete_order_confirmed ),
                        getString( R.string.accept ),
                        R.drawable.ic_dialog_warning )

                } else if (!viewModel.canEditAfterSend() && pedido.condition == ConditionOrder.SAVED.id) {
                    showCustomDialog(
                        getString( R.string.dialog_advertencia_title ),
                        getString( R.string.error_delete_order_saved ),
                        getString( R.string.accept ),
                        R.drawable.ic_dialog_warning )

                } else if ( pedidoItems.size > 0 || pedido.id != null ) {
                    // solo mostrar el popup si hay items o hay un pedido dado de alta
                    showCustomDialog(
                        getString( R.string.dialog_advertencia_title ),
                        getString( R.string.question_msg_delete_all_order_items ),
                        getString( R.string.si ),
                        getString( R.string.no ),
                        R.drawable.ic_dialog_warning, true, TAG_POPUP_DELETE_ALL_ORDER_ITEMS )
                }

                true
            }

            MNU_IMPRIMIR -> {
                // With the print-warning preference on, unsent orders block printing with a
                // warning.
                if ( MyApp.getInstance().prefsRepository.isPrintWarningEnabled && hayPedidosSinEnviar ) {
                    showCustomDialog(
                        getString( R.string.dialog_advertencia_title ),
                        getString( R.string.tiene_pedidos_sin_enviar_popup_message ),
                        getString( R.string.accept ),
                        R.drawable.ic_dialog_warning )

                } else {
                    TicketPrinter.sendTicketToPrinter( requireContext(), pedido )
                }

                true
            }

            MNU_IMPUESTOS -> {
                mostrarImpuestos()
                true
            }

            // Send flow, gates in order. Profitability (light 0 with check or warning on) and the
            // client minimum sale return false. With GPS required or checked but the provider off,
            // it leaves the screen through onSupportNavigateUp and returns true without sending. A
            // perfect-store census with unanswered surveys opens SurveyForm; otherwise it goes to
            // the send summary.
            MNU_ENVIAR -> {
                var goToSendResume = true

                if ( semaforoRentabilidad == 0 &&
                    (viewModel.isProfitabilityCheckEnabled || viewModel.isProfitabilityWarningEnabled) ) {
                    shopPopupRentabilidadMenorAlEsperado()
                    return false
                }

                // Valida el mínimo de venta del cliente
                if ( viewModel.isOrderForClient( viewModel.currentClient, pedido ) ) {
                    showCustomDialog(
                        getString( R.string.dialog_advertencia_title ),
                        getString( R.string.dialog_pedido_error_tope_minimo_venta,
                            viewModel.currentClient.minVenta ),
                        getString( R.string.accept ),
                        R.drawable.ic_dialog_warning )

                    return false
                }

                FirebaseSync.logAnalyticsEvent(requireContext(), "OPERACIONES_PEDIDO", "ENVIAR_PEDIDO", "Enviar Pedido desde Pedidos")
                if (viewModel.isGpsRequired || viewModel.isGpsCheckEnabled) {
                    val locationManager = requireContext()
                        .getSystemService(Context.LOCATION_SERVICE) as LocationManager

                    if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        onSupportNavigateUp()
                        return true
                    }
                }

                // Comprobar si hay encuestas pendientes de CENSO_PERFECT_STORE
                val cliente = viewModel.currentClient
                val censoId = cliente.censoId

                // The census check runs only with the setting on and a census id that is non-null,
                // non-empty and not WITHOUT_SURVEYS.
                if (viewModel.isPerfectStoreCensusEnabled && censoId != null && censoId.isNotEmpty()
                    && cliente.censoId != WITHOUT_SURVEYS) {

                    val perfectStoreObj = RelevamientoDataUtils.findSurveyMatch( viewModel.currentClient,
                        SpecificSurveyEnum.PERFECT_STORE, true )

                    perfectStoreObj?.let {
                        val orderFinishedHashMap =
                            viewModel.getSurveyNonVisibleCounts( isOrderFinished = true, isHiddenSurveyCounter = false )

                        val orderFinishedimprovementActionsHashMap =
                            viewModel.getSurveyNonVisibleCounts( isOrderFinished = true, isHiddenSurveyCounter = true )

                        val relevId = it.id

                        // Both counts subtract hidden surveys. For example, total 10 with 2 hidden
                        // gives 8, and 9 answers with 1 hidden improvement action gives 8; they
                        // are equal, so sending goes on. Any difference opens the census form and
                        // skips the send summary.
                        val completedSurveys = it.total - (orderFinishedHashMap[ relevId ] ?: 0)

                        val answeredSurveys = viewModel.getSurveyAnswers( relevId!!, true ).size -
                                (orderFinishedimprovementActionsHashMap[ relevId ] ?: 0)

                        if ( completedSurveys != answeredSurveys ) {
                            irACensoPerfectStore( it, requireContext() )
                            goToSendResume = false
                        }
                    }
                }

                if ( goToSendResume ) {
                    val action = OrderItemListFragmentDirections.actionToSendResume(null)
                    navigate(action)
                }
                super.onOptionsItemSelected(item)
            }

            // Sharing works for types 1 and 2 only, and only when the order has items; any other
            // type does nothing.
            MNU_COMPARTIR -> {
                when (tipoOperacion) {
                    1 -> if (pedido.items != null && pedido.items.isNotEmpty()) {
                        val intent = Intent(requireContext(), PdfCreatorPresupuestoActivity::class.java)
                        val bundle = Bundle()
                        bundle.putLong("id", pedido.id.toLong())
                        bundle.putInt("tipoOperacion", tipoOperacion)
                        bundle.putInt("LocalOrderSourceCode", viewModel.selectedIndex)
                        intent.putExtras(bundle)
                        requireActivity().startActivity(intent)
                    }
                    2 -> if (pedido.items != null && pedido.items.isNotEmpty()) {
                        val intent = Intent(requireContext(), PdfCreatorPresupuestoActivity::class.java)
                        val bundle = Bundle()
                        bundle.putLong("id", pedido.id.toLong())
                        bundle.putInt("tipoOperacion", tipoOperacion)
                        bundle.putInt("LocalOrderSourceCode", viewModel.selectedIndex)
                        intent.putExtras(bundle)
                        requireActivity().startActivity(intent)
                    }
                }
                super.onOptionsItemSelected(item)
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsLogger.logScreenView(requireContext(), "List_Pedidos_Items")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same operacion_id key that onCreateView reads back after recreation.
        outState.putLong( "operacion_id", viewModel.lastOrderId )
    }

    override fun onStart() {
        super.onStart()
        // Both the flag and EventBus registration follow the started state; onStop undoes both.
        CurrentlyRunning = true
        EventBus.getDefault().register( this )
    }

    override fun onStop() {
        super.onStop()
        CurrentlyRunning = false
        EventBus.getDefault().unregister( this )
    }

    /**
     * Leaves the screen unless a rule stops it, returning false when it stays. An order below the
     * client minimum sale stays. An unsent type-1 order with the traffic-light preference on and
     * light 0 stays. isOrderCreatable opens a non-cancelable company warning that leads to the
     * header screen. Confirm, save, delete and several dialogs call this, so the same checks can
     * keep them here.
     */
    fun onSupportNavigateUp(): Boolean {
        val currentDestinationId = findNavController().currentBackStackEntry?.destination?.id

        if ( viewModel.isOrderForClient( viewModel.currentClient, pedido ) ) {
            showCustomDialog(
                getString( R.string.dialog_advertencia_title ),
                getString( R.string.dialog_pedido_error_tope_minimo_venta,
                    viewModel.currentClient.minVenta ),
                getString( R.string.accept ),
                R.drawable.ic_dialog_warning )

            return false

        } else if ( !pedido.isSent && (pedido.tipoOperacion == 1) &&
            (MyApp.getInstance().prefsRepository.isSemaforoEnabled ||
                    MyApp.getInstance().prefsRepository.isSemaforoWarningEnabled) ) {
            // Recounted from pedidoRepository at the moment of leaving; the new value also
            // replaces semaforoRentabilidad for MNU_ENVIAR.
            semaforoRentabilidad = pedidoRepository.countItems(pedido)

            if (semaforoRentabilidad == 0) {
                shopPopupRentabilidadMenorAlEsperado()
                return false

            } else {
                // On the way out, catalog offline mode drops the chosen warehouse. A current
                // destination of perfectStoreFragment pops back to profilePdvFragment; any other
                // goes up.
                if (viewModel.isSalesCatalogEnabled && viewModel.isOfflineMode ) {
                    clearWarehouseSelected()
                }

                if (currentDestinationId == R.id.perfectStoreFragment) {
                    popBackStackTo(R.id.profilePdvFragment)

                } else {
                    navigateUp()
                }

                return true
            }

        } else if (viewModel.isOrderCreatable( pedido )) {
            // Toda orden debe tener empresa
            showCustomDialog(
                getString( R.string.dialog_advertencia_title ),
                getString( R.string.dialog_pedido_error_se_requiere_empresa ),
                getString( R.string.accept ),
                R.drawable.ic_dialog_warning, TAG_POPPUPORDER_ERROR_WITHOUT_COMPANY, false )

            return false

        } else {
            if ( viewModel.isSalesCatalogEnabled && viewModel.isOfflineMode ) {
                clearWarehouseSelected()
            }

            if (currentDestinationId == R.id.perfectStoreFragment) {
                popBackStackTo(R.id.profilePdvFragment)

            } else {
                navigateUp()
            }

            return true
        }
    }

    /**
     * Sets visibility and colours by type and settings, then reads a returned order id. It starts
     * observing and does the first list load, whose result first fills pedido. Finally it wires
     * the buttons and installs the back handler.
     */
    override fun onViewCreated( view: View, savedInstanceState: Bundle? ) {
        super.onViewCreated( view, savedInstanceState )

        registerForContextMenu(binding.itemsList)

        // Hides the soft keyboard for this window.
        val imm = requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)

        if ( !viewModel.isSalesCatalogEnabled ) {
            binding.row4.visibility = View.GONE
        }

        if (tipoOperacion == 2) {
            binding.nestedBinding.labelDiscounts.visibility = View.INVISIBLE
            binding.nestedBinding.taxesText.visibility = View.INVISIBLE
        }

        // The delivery-date text is visible only with delivery dates enabled under the Ped360
        // flag.
        if ((viewModel.isDeliveryDateEnabled) && (FeatureFlags.isPed360())) {
            binding.subtitleText.visibility = View.VISIBLE

        } else {
            binding.subtitleText.visibility = View.GONE
        }

        // set button backgrounds based on order type
        when ( tipoOperacion ) {
            1 -> {
                val colorPrimary = ContextCompat.getColor(requireContext(), R.color.primary)

                binding.confirmButton.setBackgroundTintList(ColorStateList.valueOf(colorPrimary))
                binding.addButton.setBackgroundTintList(ColorStateList.valueOf(colorPrimary))
                binding.sortButton.setBackgroundTintList(ColorStateList.valueOf(colorPrimary))
            }
            2 -> {
                binding.confirmButton.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.estadoPresupuesto_transparent))
                binding.addButton.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.estadoPresupuesto_transparent))
                binding.sortButton.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.estadoPresupuesto_transparent))
            }
            4 -> {
                binding.confirmButton.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.estadoDevoluciones_transparent))
                binding.addButton.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.estadoDevoluciones_transparent))
                binding.sortButton.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.estadoDevoluciones_transparent))
            }
        }

        // The catalog button shows only with catalog loading enabled and type 1 or 2.
        if ( viewModel.isCatalogLoadEnabled() ) {
            if (tipoOperacion == 1 || tipoOperacion == 2) {
                binding.addButton.visibility = View.VISIBLE
            } else {
                binding.addButton.visibility = View.GONE
            }
        } else {
            binding.addButton.visibility = View.GONE
        }

        // Set up and connect view model
        val currentEntry = findNavController().currentBackStackEntry
        val savedState = currentEntry?.savedStateHandle
        // An order id handed back to this entry by the screen above it (the add-item screens)
        // overrides the one from the arguments.
        var newOrderIdString: Long? = savedState?.get("operacion_id")

        // A non-null id from the back-stack entry replaces the one chosen in onCreateView before
        // the first load.
        if (newOrderIdString != null) {
            viewModel.lastOrderId = newOrderIdString
        }

        // Starts observing OrderState results with the view's lifecycle, then asks for this
        // order's items.
        viewModel.run {
            observe( viewLifecycleOwner, getOrderItemLiveData(), orderItemListObserver )
            loadOrderItemsByIndex( tipoOperacion, viewModel.lastOrderId )
        }

        binding.nestedBinding.rootCard.setOnClickListener {
            mostrarImpuestos()
        }

        binding.filterButton.setOnClickListener { onViewCreatedCouponClick() }

        if (viewModel.isSalesCatalogEnabled) {
            binding.row2.setOnClickListener { onViewCreatedHeaderClick() }
        }

        binding.confirmButton.apply {
            setOnClickListener { onViewCreatedAddItemClick() }
        }

        binding.addButton.setOnClickListener { onViewCreatedCatalogClick() }

        // The combo button shows only with the masuno flag, dynamic actions, a type other than 4
        // and visible articles. A non-empty selectedItemCode left in the shared view model opens
        // the single-item form straight away.
        if (FeatureFlags.isMasuno() && viewModel.isOrderPromoEnabled && tipoOperacion != 4 &&
            viewModel.hasVisibleArticles()) {
            binding.sortButton.visibility = View.VISIBLE
            if (viewModel.selectedItemCode.isNotEmpty())
                addNewOrderItem( MNU_COMMON_LOAD )
            binding.sortButton.setOnClickListener { onViewCreatedComboClick() }
        }

        // handles regreso atrás
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            // This callback consumes every back press. While the screen is locked, back does
            // nothing. With an order known, a catalog-mode order without confirm or without save
            // gets a warning whose confirmation leaves; otherwise onSupportNavigateUp applies its
            // checks. With no order id anywhere it simply leaves.
            override fun handleOnBackPressed() {
                if ( binding.confirmButton.isClickable ) {
                    // An order counts as known when pedido is set, or when either last id is not
                    // -1 and reloadOrderWithId is tried.
                    val orderLoaded = if (!::pedido.isInitialized) {
                        if (viewModel.lastOrderId == -1L &&
                            MyApp.getInstance().getLastOrderId() == -1L
                        ) {
                            false
                        } else {
                            reloadOrderWithId()
                            true
                        }
                    } else {
                        true
                    }

                    if ( orderLoaded ) {
                        if (viewModel.isSalesCatalogEnabled && viewModel.canEditAfterSend() && orderLoaded &&
                            viewModel.hasOrderWithoutConfirm(pedido)
                        ) {
                            showCustomDialog(
                                getString( R.string.order_without_confirm_title ),
                                getString( R.string.msg_order_without_confirm ),
                                getString( R.string.accept ),
                                R.drawable.ic_dialog_warning, TAG_POPUP_ERROR_ORDER_WITHOUT_CONFIRM )

                        } else if (viewModel.isSalesCatalogEnabled && !viewModel.canEditAfterSend() && orderLoaded &&
                            viewModel.hasOrderWithoutSave(pedido)
                        ) {
                            showCustomDialog(
                                getString( R.string.order_without_save_title ),
                                getString( R.string.msg_order_without_save ),
                                getString( R.string.accept ),
                                R.drawable.ic_dialog_warning, TAG_POPUP_ERROR_ORDER_WITHOUT_SAVE )

                        } else {
                            onSupportNavigateUp()
                        }
                    } else {
                        if (findNavController().currentBackStackEntry?.destination?.id == R.id.perfectStoreFragment){
                            popBackStackTo(R.id.profilePdvFragment)
                        } else {
                            navigateUp()
                        }
                    }
                }
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback( viewLifecycleOwner, onBackPressedCallback )
    }

    /**
     * The coupon dialog opens unless the grouped edit rule fails, in which case a warning is
     * shown.
     */
    private fun onViewCreatedCouponClick() {
        if ( (FeatureFlags.isMasuno()) && !viewModel.isOrderForCurrentClient(pedido) && viewModel.isSettingEnabled ||
            ((FeatureFlags.isPed360()) && viewModel.isShowingCatalog && (pedido.isSent ||
                    (viewModel.isCiCoRestrictionEnabled && pedido.poseeCiCo)))
        ) {
            showCustomDialog(
                getString( R.string.dialog_advertencia_title ),
                getString( R.string.pedido_no_cumple_reglas_edicion_popup_message ),
                getString( R.string.accept ),
                R.drawable.ic_dialog_warning )
            return
        }

        CouponDialogFragment.newInstance().show(childFragmentManager, CouponDialogFragment.TAG)
    }

    /**
     * Opens the order header, loading the order first if none is set. pedido.save() is called
     * before any check. It refuses external sources, edit-rule failures, valued unsent local
     * orders, confirmed or saved orders ready to send or sent, empty orders and a pending
     * check-in. For types other than 1 and 2 without empresa while online it silently does
     * nothing.
     */
    private fun onViewCreatedHeaderClick() {
        if ( !::pedido.isInitialized ) {
            viewModel.loadOrderItemsByIndex( tipoOperacion, viewModel.lastOrderId )
            return
        }

        pedido.save()

        if ( viewModel.codeFilter != "masuno" && viewModel.codeFilter != "axum" ) {
            showCustomDialog(
                getString( R.string.dialog_advertencia_title ),
                getString( R.string.dialog_lista_pedidos_operacion_no_permitida_fuente_externa ),
                getString( R.string.accept ),
                R.drawable.ic_dialog_warning )
            return
        }

        if ( (FeatureFlags.isMasuno()) && !viewModel.isOrderForCurrentClient(pedido) && viewModel.isSettingEnabled ||
            ((FeatureFlags.isPed360()) && viewModel.isShowingCatalog && (pedido.isSent ||
                    (viewModel.isCiCoRestrictionEnabled && pedido.poseeCiCo)))
        ) {
            showCustomDialog(
                getString( R.string.dialog_advertencia_title ),
                getString( R.string.pedido_no_cumple_reglas_edicion_popup_message ),
                getString( R.string.accept ),
                R.drawable.ic_dialog_warning )
            return
        }

        if ( pedido.condition == ConditionOrder.VALUED.id && !pedido.byPed360WS && pedido.isPedidoSinEnviar ) {
            showCustomDialog(
                getString( R.string.dialog_advertencia_title ),
                getString( R.string.error_order_valued ),
                getString( R.string.accept ),
                R.drawable.ic_dialog_warning )
            return
        }

        if ( viewModel.canEditAfterSend() && pedido.condition == ConditionOrder.CONFIRMED.id &&
            (pedido.isReadyToSend || !pedido.isPedidoSinEnviar) ) {
            showCustomDialog(
                getString( R.string.dialog_advertencia_title ),
                getString( R.string.error_order_confirmed ),
                getString( R.string.accept ),
                R.drawable.ic_dialog_warning )
            return
        }

        if ( !viewModel.canEditAfterSend() && pedido.condition == ConditionOrder.SAVED.id &&
            (pedido.isReadyToSend || !pedido.isPedidoSinEnviar) ) {
            showCustomDialog(
                getString( R.string.dialog_advertencia_title ),
                getString( R.string.error_order_saved ),
                getString( R.string.accept ),
                R.drawable.ic_dialog_warning )
            return
        }

        if ( pedido.items.size == 0 ) {
            showCustomDialog(
                getString( R.string.dialog_advertencia_title ),
                getString( R.string.pedido_items_vacios_popup_message ),
                getString( R.string.accept ),
                R.drawable.ic_dialog_warning )
            return
        }

        if ( viewModel.canStartCheckin() ) {
            orderSendingPopup()
            return
        }

        if ( tipoOperacion != 1 && tipoOperacion != 2 && !viewModel.isEmpresaEnabled && !viewModel.isOfflineMode ) {
            return
        }

        verPedidosHeader(requireContext())
    }

    /**
     * Add-item/edit-order button. It loads the order if none is set, then runs the same refusal
     * chain as the catalog button. Stock is refreshed and the label decides: "add item" clears
     * selectedItemCode and opens the single-item form; "edit order" calls loadOrderDetails.
     */
    private fun onViewCreatedAddItemClick() {
        if ( !::pedido.isInitialized ) {
            viewModel.loadOrderItemsByIndex( tipoOperacion, viewModel.lastOrderId )
            return
        }

        if ( isBlockAddItemOnSentOrderActive() ) return

        if ( viewModel.codeFilter != "masuno" && viewModel.codeFilter != "axum" ) {
            showCustomDialog(
                getString( R.string.dialog_advertencia_title ),
                getString( R.string.dialog_lista_pedidos_operacion_no_permitida_fuente_externa ),
                getString( R.string.accept ),
                R.drawable.ic_dialog_warning )
            return
        }

        if ( (FeatureFlags.isMasuno()) && !viewModel.isOrderForCurrentClient(pedido) && viewModel.isSettingEnabled ||
            ((FeatureFlags.isPed360()) && viewModel.isShowingCatalog && (pedido.isSent ||
                    (viewModel.isCiCoRestrictionEnabled && pedido.poseeCiCo)))
        ) {
            showCustomDialog(
                getString( R.string.dialog_advertencia_title ),
                getString( R.string.pedido_no_cumple_reglas_edicion_popup_message ),
                getString( R.string.accept ),
                R.drawable.ic_dialog_warning )
            return
        }

        if ( pedido.isSent && FeatureFlags.isMasuno() ) {
            showCustomDialog(
                getString( R.string.dialog_advertencia_title ),
                getString( R.string.momentaneamente_operacion_no_disp_popup_message ),
                getString( R.string.accept ),
                R.drawable.ic_dialog_warning )
            return
        }

        if ( viewModel.canEditAfterSend() && (pedido.condition == ConditionOrder.CONFIRMED.id ||
                    (viewModel.isOrderPromoEnabled && pedido.flagEnviado != 0)) ) {
            showCustomDialog(
                getString( R.string.dialog_advertencia_title ),
                getString( R.string.error_order_confirmed ),
                getString( R.string.accept ),
                R.drawable.ic_dialog_warning )
            return
        }

        if ( !viewModel.canEditAfterSend() && pedido.condition == ConditionOrder.SAVED.id ) {
            showCustomDialog(
                getString( R.string.dialog_advertencia_title ),
                getString( R.string.error_order_saved ),
                getString( R.string.accept ),
                R.drawable.ic_dialog_warning )
            return
        }

        if ( viewModel.canStartCheckin() ) {
            orderSendingPopup()
            return
        }

        MyApp.getInstance().refreshStock()

        // contains matches the add-item text set by loadButtonAddItemOrEditOrder.
        if ( binding.confirmButton.text.contains( getString( R.string.add_item_button_text ) ) ) {
            viewModel.selectedItemCode = EMPTY_STRING
            addNewOrderItem( MNU_COMMON_LOAD )
            return
        }

        viewModel.loadOrderDetails()
    }

    /**
     * Catalog button: the same checks as the add-item button, then a stock refresh and the article
     * catalog (MNU_CATALOG_LOAD).
     */
    private fun onViewCreatedCatalogClick() {
        if ( !::pedido.isInitialized ) {
            viewModel.loadOrderItemsByIndex( tipoOperacion, viewModel.lastOrderId )
            return
        }

        if ( isBlockAddItemOnSentOrderActive() ) return

        if ( viewModel.codeFilter != "masuno" && viewModel.codeFilter != "axum" ) {
            showCustomDialog(
                getString( R.string.dialog_advertencia_title ),
                getString( R.string.dialog_lista_pedidos_operacion_no_permitida_fuente_externa ),
                getString( R.string.accept ),
                R.drawable.ic_dialog_warning )
            return
        }

        if ( (FeatureFlags.isMasuno()) && !viewModel.isOrderForCurrentClient(pedido) && viewModel.isSettingEnabled ||
            ((FeatureFlags.isPed360()) && viewModel.isShowingCatalog && (pedido.isSent ||
                    (viewModel.isCiCoRestrictionEnabled && pedido.poseeCiCo)))
        ) {
            showCustomDialog(
                getString( R.string.dialog_advertencia_title ),
                getString( R.string.pedido_no_cumple_reglas_edicion_popup_message ),
                getString( R.string.accept ),
                R.drawable.ic_dialog_warning )
            return
        }

        if ( pedido.isSent && FeatureFlags.isMasuno() ) {
            showCustomDialog(
                getString( R.string.dialog_advertencia_title ),
                getString( R.string.momentaneamente_operacion_no_disp_popup_message ),
                getString( R.string.accept ),
                R.drawable.ic_dialog_warning )
            return
        }

        if ( viewModel.canEditAfterSend() && (pedido.condition == ConditionOrder.CONFIRMED.id ||
                    (viewModel.isOrderPromoEnabled && pedido.flagEnviado != 0)) ) {
            showCustomDialog(
                getString( R.string.dialog_advertencia_title ),
                getString( R.string.error_order_confirmed ),
                getString( R.string.accept ),
                R.drawable.ic_dialog_warning )
            return
        }

        if ( !viewModel.canEditAfterSend() && pedido.condition == ConditionOrder.SAVED.id ) {
            showCustomDialog(
                getString( R.string.dialog_advertencia_title ),
                getString( R.string.error_order_saved ),
                getString( R.string.accept ),
                R.drawable.ic_dialog_warning )
            return
        }

        if ( viewModel.canStartCheckin() ) {
            orderSendingPopup()
            return
        }

        MyApp.getInstance().refreshStock()
        addNewOrderItem(MNU_CATALOG_LOAD)
    }

    /**
     * onViewCreated wires this button only when FeatureFlags.isMasuno() holds. Here the
     * client-and-setting part of the edit rule is tested on its own, and the flow ends in the
     * combo list (MNU_COMBO_LOAD).
     */
    private fun onViewCreatedComboClick() {
        if ( !::pedido.isInitialized ) {
            viewModel.loadOrderItemsByIndex( tipoOperacion, viewModel.lastOrderId )
            return
        }

        if ( viewModel.codeFilter != "masuno" && viewModel.codeFilter != "axum" ) {
            showCustomDialog(
                getString( R.string.dialog_advertencia_title ),
                getString( R.string.dialog_lista_pedidos_operacion_no_permitida_fuente_externa ),
                getString( R.string.accept ),
                R.drawable.ic_dialog_warning )
            return
        }

        if ( !viewModel.isOrderForCurrentClient(pedido) && viewModel.isSettingEnabled ) {
            showCustomDialog(
                getString( R.string.dialog_advertencia_title ),
                getString( R.string.pedido_no_cumple_reglas_edicion_popup_message ),
                getString( R.string.accept ),
                R.drawable.ic_dialog_warning )
            return
        }

        if ( pedido.isSent && FeatureFlags.isMasuno() ) {
            showCustomDialog(
                getString( R.string.dialog_advertencia_title ),
                getString( R.string.momentaneamente_operacion_no_disp_popup_message ),
                getString( R.string.accept ),
                R.drawable.ic_dialog_warning )
            return
        }

        if ( viewModel.canEditAfterSend() && (pedido.condition == ConditionOrder.CONFIRMED.id ||
                    (viewModel.isOrderPromoEnabled && pedido.flagEnviado != 0)) ) {
            showCustomDialog(
                getString( R.string.dialog_advertencia_title ),
                getString( R.string.error_order_confirmed ),
                getString( R.string.accept ),
                R.drawable.ic_dialog_warning )
            return
        }

        if ( !viewModel.canEditAfterSend() && pedido.condition == ConditionOrder.SAVED.id ) {
            showCustomDialog(
                getString( R.string.dialog_advertencia_title ),
                getString( R.string.error_order_saved ),
                getString( R.string.accept ),
                R.drawable.ic_dialog_warning )
            return
        }

        if ( viewModel.canStartCheckin() ) {
            orderSendingPopup()
            return
        }

        MyApp.getInstance().refreshStock()
        addNewOrderItem(MNU_COMBO_LOAD)
    }

    /**
     * Requires the host activity to be a MainActivity that also implements OnMainActivityView; the
     * subtitle is passed with its line count.
     */
    fun setTitle(title: String, subTitle: String, nLines: Int) {
        (activity as MainActivity).setToolbarTitle(title)
        (activity as OnMainActivityView).setSubtitle(subTitle, nLines)
    }

    // This screen's messages name their icon after the button texts, and their tag last, as DialogUtils takes
    // them (util's Fragment.showCustomDialog read that icon as a button colour and the button text as the tag).
    private fun showCustomDialog(title: String, message: String, ok: String, icon: Int, tag: String = "",
                                 cancelable: Boolean = true) =
        DialogUtils.showCustomDialog(this, title, message, ok, icon, tag, cancelable)

    /**
     * Two-button variant. A null cancel text leaves a single button, as in
     * showPopupNewPedido360Reload, and here the tag comes last after cancelable.
     */
    private fun showCustomDialog(title: String, message: String, ok: String, cancel: String?, icon: Int,
                                 cancelable: Boolean, tag: String) =
        DialogUtils.showCustomDialog(this, title, message, ok, cancel, icon, cancelable, tag)
}
