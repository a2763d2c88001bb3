/*
 * Renders one order line as a card view and wires its tap, long-press and popup-menu actions back
 * to a list callback. Callers normally use setUpOrderItemView, which first runs bindOrderItem to
 * fill texts and set the icon visibilities, then either installs or clears the heading listeners.
 * The bind pass hides or shows each optional field on every call, so a recycled card does not keep
 * state from an earlier item. A long press builds a PopupMenu whose numeric item ids (1 to 4) are
 * turned into edit, delete, billing-document and shipping callbacks by onContextMenuItemClick. The
 * label strings and colours are resolved once per view and shared by all binds.
 */
package com.fenmelor.pic.orders.adapter.item.orderItem

import androidx.core.content.ContextCompat
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.CardPedidoItemBinding
import app.order.item.OrderItemModel
import app.order.item.OrderItemViewData
import app.ui.discount.DiscountItemAdapter
import config.FeatureFlags
import com.fenmelor.masuno.R
import com.fenmelor.pic.orders.adapter.IOrderItemListAdapterCallback
import com.fenmelor.pic.util.BottomSpacingDecoration
import com.fenmelor.pic.util.enums.ConditionOrder
import com.fenmelor.pic.util.enums.StockLevel
import app.stock2.StockLevelChecker
import formatting.CurrencyFormatter

class OrderItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    /**
     * Inflated with attachToRoot false and then added to this frame in init, so the card root
     * becomes this view's only child.
     */
    private val binding = CardPedidoItemBinding.inflate(LayoutInflater.from(context), this, false)
    private val noStockColor = ContextCompat.getColor(context, R.color.estadoPedidosSinStock)
    private val whiteColor = ContextCompat.getColor(context, R.color.white)
    private val freeOfChargeColor = ContextCompat.getColor(context, R.color.free_of_charge)
    /**
     * Captures the layout's original colours and typeface of textView5 before any bind changes
     * them, so the unused-discount branch can restore them.
     */
    private val manualDiscountColors = binding.textView5.textColors
    private val manualDiscountTypeface = binding.textView5.typeface
    private val shippingIconRes = R.mipmap.check_envio
    private val savedIconRes = R.mipmap.check_guardado
    /**
     * Menu labels are read once here; the companion's showContextMenu reads them through the view
     * instance it receives.
     */
    private val deleteLabel = context.getString(R.string.borrar)
    private val editLabel = context.getString(R.string.editar)
    private val billingDocumentsLabel = context.getString(R.string.show_billing_documents)
    private val shippingLabel = context.getString(R.string.show_shipping)

    init {
        addView(binding.root)
    }

    //region Setup Functions
    private fun setupRejectedByOutOfStock(rejectedByOutOfStock: Boolean) {
        binding.heading.setBackgroundColor(
            if (rejectedByOutOfStock) noStockColor else whiteColor
        )
    }

    /**
     * A blank fill rate hides the field; otherwise the value is put into the order_item_fill_rate
     * resource string.
     */
    private fun setupFillRateField(fillRate: String) {
        binding.cardPedidoHeaderSubarea.apply {
            if (fillRate.isBlank()) {
                visibility = GONE
            } else {
                text = resources.getString(R.string.order_item_fill_rate, fillRate)
                visibility = VISIBLE
            }
        }
    }

    /**
     * Same hide-on-blank rule as the fill rate, using the quantity-rejected string resource.
     */
    private fun setupQuantityRejectedField(quantityRejected: String) {
        binding.cardPedidoNum.apply {
            if (quantityRejected.isBlank()) {
                visibility = GONE
            } else {
                text = resources.getString(R.string.order_item_quantity_rejected, quantityRejected)
                visibility = VISIBLE
            }
        }
    }

    /**
     * Shows the discount text as given, and hides it when the text is blank or only whitespace.
     */
    private fun setupDiscountItem(discount: String) {
        binding.interlocutorText.apply {
            if (discount.isBlank()) {
                visibility = GONE
            } else {
                text = discount
                visibility = VISIBLE
            }
        }
    }

    private fun setupListItem(listItem: String) {
        binding.txtDischargeNumber.apply {
            if (listItem.isBlank()) {
                visibility = GONE
            } else {
                text = listItem
                visibility = VISIBLE
            }
        }
    }

    /**
     * Free-of-charge text; its colour can also be changed by bindOrderItem when the matching
     * feature flag is on.
     */
    private fun setupNoChargeItem(noChargeItem: String) {
        binding.textView2.apply {
            if (noChargeItem.isBlank()) {
                visibility = GONE
            } else {
                text = noChargeItem
                visibility = VISIBLE
            }
        }
    }

    private fun setupIconUnsupportedCommercialActions(withUnsupportedCommercialActions: Boolean) {
        binding.cardPedidoPaymentType.isVisible = withUnsupportedCommercialActions
    }

    private fun setupIconCombo(isCombo: Boolean) {
        binding.cardPedidoHeaderArea.isVisible = isCombo
    }

    /**
     * Unlike the fields above, only an empty string hides this one; a whitespace-only value still
     * makes it visible.
     */
    private fun setupOtherDiscounts(otherDiscounts: String) {
        binding.cardPedidoItemType.apply {
            if (otherDiscounts.isEmpty()) {
                visibility = GONE
            } else {
                text = otherDiscounts
                visibility = VISIBLE
            }
        }
    }

    /**
     * Three states: null hides both icons, true shows only cardPedidoItemQty, and false shows only
     * cardPedidoName, so at most one of the two is ever visible.
     */
    private fun setupIconAuthorizedDiscounts(withNotAuthorizedDiscounts: Boolean?) {
        when (withNotAuthorizedDiscounts) {
            null -> {
                binding.cardPedidoItemQty.visibility = GONE
                binding.cardPedidoName.visibility = GONE
            }
            true -> {
                binding.cardPedidoItemQty.visibility = VISIBLE
                binding.cardPedidoName.visibility = GONE
            }
            false -> {
                binding.cardPedidoItemQty.visibility = GONE
                binding.cardPedidoName.visibility = VISIBLE
            }
        }
    }

    private fun setupIconOrderIsBy360(orderItemViewData: Boolean) {
        binding.cardPedidoItemContent.isVisible = orderItemViewData
    }

    private fun setupIconFreeOfChargeApplicable(isFreeOfChargeApplicable: Boolean) {
        binding.cardPedidoHeaderTitle.isVisible = isFreeOfChargeApplicable
    }

    /**
     * Visible only when unused manual actions exist and the not-authorized flag is exactly false;
     * a null flag counts as not false and hides the icon.
     */
    fun setupIconUnauthorizedFreeOfCharge(
        withUnusedManualCommercialActions: Boolean,
        withNotAuthorizedDiscounts: Boolean?
    ) {
        binding.cardPedidoItemName.isVisible =
            withUnusedManualCommercialActions && withNotAuthorizedDiscounts == false
    }

    /**
     * Visible only when a change reason exists and the quantity text contains a minus sign, e.g.
     * reason "X" with quantity "-2" shows it, while quantity "2" or an empty reason hides it.
     */
    fun setupDashIndicator(changeReason: String, quantity: String) {
        binding.cardPedidoOrg.isVisible = changeReason.isNotEmpty() && quantity.contains('-')
    }

    /**
     * Shows the discount list and the manual-discount status when discounts exist, or collapses
     * the body when none exist; the free-of-charge text is updated in both cases.
     */
    private fun setupDetailOfDiscounts(orderItem: OrderItemModel) {
        when {
            orderItem.discountList.isNotEmpty() -> {
                binding.bodyLayout.visibility = VISIBLE
                binding.cardPedidoItemList.apply {
                    setHasFixedSize(false)
                    // A fresh LinearLayoutManager is set on each bind, so the list never relies on
                    // a manager left over from an earlier item.
                    layoutManager = LinearLayoutManager(context)
                    // Each bind with discounts sets a new adapter; the spacing decoration is
                    // added only once per view.
                    if (itemDecorationCount == 0) addItemDecoration(BottomSpacingDecoration(2))
                    adapter = DiscountItemAdapter().apply {
                        setItems(orderItem.discountList)
                    }
                }
                // The manual-discount status line lives inside the discount body, so it is only
                // updated when that body is shown.
                setupManualDiscountStatusItem(orderItem.remainingManualDiscount)
            }
            else -> {
                binding.bodyLayout.visibility = GONE
                // With no discount body, textView4 gets wrap-content params with zero margins so
                // it sits directly under the header.
                binding.textView4.layoutParams =
                    FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(0, 0, 0, 0)
                    }
            }
        }
        // Runs after either branch, because the free-of-charge text does not depend on whether the
        // discount list is shown.
        setupFreeOfChargeApplicableItem(orderItem)
    }

    /**
     * The sign of value picks the message: zero hides the line, negative means unused and positive
     * means unauthorized, e.g. -5.0 gives "5.0%" in the unused text and 7.5 gives "7.5%" in the
     * unauthorized text.
     */
    private fun setupManualDiscountStatusItem(value: Double) {
        when {
            value == 0.0 -> {
                binding.textView5.visibility = GONE
                // Returns early so the shared VISIBLE assignment at the end is skipped for zero.
                return
            }
            value < 0 -> {
                val discount = "${value * -1}%"
                binding.textView5.text =
                    resources.getString(R.string.text_unused_manual_discount, discount)
                binding.textView5.setTextColor(manualDiscountColors)
                binding.textView5.typeface = manualDiscountTypeface
            }
            else -> {
                val discount = "$value%"
                binding.textView5.text =
                    resources.getString(R.string.text_unauthorized_manual_discount, discount)
                // Color and bold are set in the positive branch and reset in the negative one, so
                // a recycled view that once showed an unauthorized value does not keep that style
                // for a later unused one.
                binding.textView5.setTextColor(ContextCompat.getColor(context, R.color.unauthorized_discount))
                // Keeps the current typeface family and only adds bold.
                binding.textView5.setTypeface(binding.textView5.typeface, Typeface.BOLD)
            }
        }
        binding.textView5.visibility = VISIBLE
    }

    /**
     * Builds the free-of-charge text from two sources: the bonificacion field when it holds
     * entries, or an unauthorized free-of-charge amount taken from sincargo.
     */
    private fun setupFreeOfChargeApplicableItem(orderItem: OrderItemModel) {
        val freeOfChargeApplicableAsText = orderItem.orderItem.bonificacion
        // An empty field or the exact text "0.0" counts as no authorized free-of-charge entry.
        if (freeOfChargeApplicableAsText.isEmpty() || freeOfChargeApplicableAsText == "0.0") {
            // The unauthorized message needs all three conditions: a valued order condition, a
            // non-empty sincargo and a not-authorized flag that is exactly true.
            if (
                orderItem.orderItem.pedido.condition == ConditionOrder.VALUED.id
                && orderItem.orderItem.sincargo.isNotEmpty()
                && orderItem.withNotAuthorizedDiscounts == true
            ) {
                val notAuthorizedFreeOfChargeAsText = orderItem.orderItem.sincargo
                // Splits on the decimal point, e.g. "3.5" gives units 3 and cents 5, and "2" gives
                // units 2 and cents 0 and prints "2.0". Each part must be digits, because toInt
                // throws NumberFormatException otherwise.
                val quantityList = notAuthorizedFreeOfChargeAsText.split(".")
                val unitsArg = quantityList[0].toInt()
                val cents = if (quantityList.size == 2) quantityList[1].toInt() else 0
                binding.textView4.text = "Tenes $unitsArg.$cents sin cargo no autorizados"
                binding.textView4.setTextColor(ContextCompat.getColor(context, R.color.unauthorized_discount))
                binding.textView4.setTypeface(binding.textView4.typeface, Typeface.BOLD)
                binding.textView4.visibility = VISIBLE
            } else {
                binding.textView4.visibility = GONE
                // When the item also has no discount list, the header padding is zeroed because
                // nothing is shown below it.
                if (orderItem.discountList.isEmpty()) {
                    binding.headerLayout.setPadding(0, 0, 0, 0)
                }
            }
            // Skips the authorized-message path, which expects a non-empty bonificacion.
            return
        }
        // Entries are separated by "|" and each holds at least three comma-separated parts, e.g.
        // "P1,10,2" gives "(P1) Tenes 2 de 10 adicional sin cargo"; fewer than three parts throws
        // IndexOutOfBoundsException.
        val authorizedFreeOfChargeApplicableMessage = freeOfChargeApplicableAsText
            .split("|")
            .fold(initial = StringBuilder(), operation = { acc, item ->
                val elements = item.split(",")
                val newItem = "(${elements[0]}) Tenes ${elements[2]} de ${elements[1]} adicional sin cargo"
                when {
                    // Only entries after the first get a leading newline, so there is one message
                    // per line with no blank first line.
                    acc.isEmpty() -> return@fold acc.append(newItem)
                    else -> return@fold acc.append("\n$newItem")
                }
            })
            .toString()
        binding.textView4.text = authorizedFreeOfChargeApplicableMessage
        binding.textView4.visibility = VISIBLE
    }
    //endregion

    fun setupCardListeners(
        callback: IOrderItemListAdapterCallback,
        itemPosition: Int,
        orderItem: OrderItemModel,
        isShowEditableOptions: Boolean,
        isOrderTypeInProgress: Boolean,
        orderIsFromMasUnoAxumSource: Boolean,
        orderIsEditable: Boolean,
        orderIsFrom360: Boolean,
        isShowMasUnoOption: Boolean,
        showEraseMenu: Boolean,
        orderConditionIsInProgress: Boolean,
        withQuariNiaSetting: Boolean,
        withOrders360Setting: Boolean
    ) {
        val bindingLayoutItem = binding
        bindingLayoutItem.heading.also { layout ->
            layout.setOnClickListener(null)
            layout.setOnLongClickListener(null)
            if (withQuariNiaSetting) {
                // Earlier listeners are cleared above, so only the current setting and option
                // decide which click or long-click listener is set.
                layout.setOnClickListener {
                    // A tap collapses or expands the card container; the state is not stored
                    // anywhere, so it is only kept on the view itself.
                    toggleCardDetailOfDiscounts(bindingLayoutItem, it)
                }
            }
            if (isShowMasUnoOption) {
                // showContextMenu returns true, so the long press is consumed and no click is
                // delivered after it.
                layout.setOnLongClickListener {
                    showContextMenu(this@OrderItemView, bindingLayoutItem,
                        orderItem, orderConditionIsInProgress, isShowEditableOptions,
                        isOrderTypeInProgress, showEraseMenu,
                        itemPosition, orderIsFromMasUnoAxumSource,
                        orderIsEditable, orderIsFrom360,
                        withOrders360Setting, callback, it
                    )
                }
            }
        }
    }

    /**
     * The sent state wins over saved: sent shows the shipping icon and saved shows the saved icon,
     * and neither hides the status icon.
     */
    fun setupShippingIcon(
        isSent: Boolean,
        isSaved: Boolean,
        isBasicConditionToApplyEditableOrder: Boolean,
        isBasicConditionToApplyEditableOrderPed360: Boolean
    ) {
        val bindingLayoutItem = binding
        when {
            isSent || isSaved -> {
                when {
                    isSent -> {
                        bindingLayoutItem.estadoDrawableRetencion.setImageResource(shippingIconRes)
                        bindingLayoutItem.estadoDrawableRetencion.visibility = VISIBLE
                        // The header id is hidden first and shown again only when both
                        // editable-order conditions hold. The saved branch does not touch it.
                        bindingLayoutItem.cardPedidoHeaderId.visibility = GONE
                        if (isBasicConditionToApplyEditableOrder && isBasicConditionToApplyEditableOrderPed360) {
                            bindingLayoutItem.cardPedidoHeaderId.visibility = VISIBLE
                        }
                    }
                    isSaved -> {
                        bindingLayoutItem.estadoDrawableRetencion.setImageResource(savedIconRes)
                        bindingLayoutItem.estadoDrawableRetencion.visibility = VISIBLE
                    }
                }
            }
            else -> bindingLayoutItem.estadoDrawableRetencion.visibility = GONE
        }
    }

    /**
     * Main entry point: binds all content first, then sets or clears listeners according to
     * clickEnabled.
     */
    fun setUpOrderItemView(data: OrderItemViewData) {
        bindOrderItem(
            data.model,
            data.clientCode,
            data.isBasicConditionToApplyEditableOrder,
            data.isBasicConditionToApplyEditableOrderPed360,
            data.withQuariNiaSetting,
            data.useStockWithMultipleWarehouse,
            data.isSeller,
            data.orderIsBy360
        )
        if (data.clickEnabled) {
            // Several flags are renamed on the way: the not-to-show-editable-options value becomes
            // isShowEditableOptions, isSeller controls the long-press menu, and the Ped360
            // editable condition becomes isOrderTypeInProgress.
            setupCardListeners(
                callback = data.callback,
                itemPosition = data.itemPosition,
                orderItem = data.model,
                isShowEditableOptions = data.isBasicConditionNotToShowEditableOptions,
                orderIsFromMasUnoAxumSource = data.isOrderFromMasUnoAxumSource,
                isShowMasUnoOption = data.isSeller,
                orderIsEditable = data.isOrderEditable,
                orderIsFrom360 = data.orderIsBy360,
                isOrderTypeInProgress = data.isBasicConditionToApplyEditableOrderPed360,
                showEraseMenu = data.showEraseMenu,
                orderConditionIsInProgress = data.orderConditionIsInProgress,
                withQuariNiaSetting = data.withQuariNiaSetting,
                withOrders360Setting = data.withOrders360Setting
            )
        } else {
            // Clears both listeners so a recycled card that was clickable before does not stay
            // clickable.
            binding.heading.setOnClickListener(null)
            binding.heading.setOnLongClickListener(null)
        }
        // Many child visibilities may have changed during the bind, so a new layout pass is
        // requested.
        requestLayout()
    }

    /**
     * Shows a red or yellow stock button for the no-stock and warning levels, and hides it for any
     * other level.
     */
    fun setupStockLevelButton(
        orderItemProductCode: String,
        clientCode: String,
        hasStockWithMultipleWarehouse: Boolean,
        isSeller: Boolean,
        stockLevel: Int
    ) {
        val bindingLayoutItem = binding
        var stockLevelValue = stockLevel
        // The given level is only kept for a seller working with stock in multiple warehouses
        if (!isSeller || !hasStockWithMultipleWarehouse) {
            // Otherwise the level comes from StockLevelChecker for this product and client, and
            // the level passed in is ignored.
            stockLevelValue =
                StockLevelChecker.stockLevelForClient(orderItemProductCode, clientCode).level
        }
        when (stockLevelValue) {
            StockLevel.NO_STOCK.level -> {
                bindingLayoutItem.arrowIcon.visibility = VISIBLE
                bindingLayoutItem.arrowIcon.background =
                    ContextCompat.getDrawable(context, R.drawable.selector_btn_red)
            }
            StockLevel.WARNING.level -> {
                bindingLayoutItem.arrowIcon.visibility = VISIBLE
                bindingLayoutItem.arrowIcon.background =
                    ContextCompat.getDrawable(context, R.drawable.selector_btn_yellow)
            }
            else -> bindingLayoutItem.arrowIcon.visibility = GONE
        }
        bindingLayoutItem.arrowIcon.isVisible = stockLevelValue == StockLevel.NO_STOCK.level
                || stockLevelValue == StockLevel.WARNING.level
    }

    /**
     * Fills the fixed texts and runs every field setup in a set order; the Quari-Nia-dependent
     * discount parts are only updated when withQuariNiaSetting is true.
     */
    fun bindOrderItem(
        orderItem: OrderItemModel,
        clientCode: String,
        isBasicConditionToApplyEditableOrder: Boolean,
        isBasicConditionToApplyEditableOrderPed360: Boolean,
        withQuariNiaSetting: Boolean,
        useStockWithMultipleWarehouse: Boolean,
        isSeller: Boolean,
        orderIsBy360: Boolean
    ) {
        val bindingLayoutItem = binding

        bindingLayoutItem.cardPedidoSubarea.text = orderItem.description
        bindingLayoutItem.cardPedidoStatus.text = orderItem.code
        bindingLayoutItem.cardPedidoPhone.text = orderItem.quantity
        // Unit price and total are both formatted by CurrencyFormatter before display.
        bindingLayoutItem.textView1.text = CurrencyFormatter.format(orderItem.price)
        bindingLayoutItem.textView3.text = CurrencyFormatter.format(orderItem.totalPrice)
        setupFillRateField(orderItem.fillRatePercentage)
        setupQuantityRejectedField(orderItem.quantityRejected)
        setupDiscountItem(orderItem.discount)
        setupListItem(orderItem.list)
        setupNoChargeItem(orderItem.noCharge)
        setupRejectedByOutOfStock(orderItem.rejectedByOutOfStock)
        setupShippingIcon(
            orderItem.sent,
            orderItem.saved,
            isBasicConditionToApplyEditableOrder,
            isBasicConditionToApplyEditableOrderPed360
        )
        setupStockLevelButton(orderItem.code, clientCode, useStockWithMultipleWarehouse, isSeller, orderItem.stockLevel)
        setupChangeReason(orderItem.changeReason)
        setupIconCombo(orderItem.isCombo)
        // Uses the same changeReason as the line above, so the dash icon can only appear when the
        // change-reason text is visible.
        setupDashIndicator(orderItem.changeReason, orderItem.quantity)
        if (FeatureFlags.isNoChargeColorEnabled()) bindingLayoutItem.textView2.setTextColor(
            freeOfChargeColor
        )
        // setupDetailOfDiscounts runs last in this block because it also sets textView4 layout and
        // header padding, which depend on the discount list.
        if (withQuariNiaSetting) {
            setupOtherDiscounts(orderItem.otherDiscounts)
            setupIconAuthorizedDiscounts(orderItem.withNotAuthorizedDiscounts)
            setupIconUnsupportedCommercialActions(orderItem.withUnsupportedCommercialActions)
            setupIconUnauthorizedFreeOfCharge(
                orderItem.withUnusedManualCommercialActions,
                orderItem.withNotAuthorizedDiscounts
            )
            setupIconFreeOfChargeApplicable(orderItem.withFreeOfChargeApplicable)
            setupDetailOfDiscounts(orderItem)
        }
        // The 360 icon is updated on every bind, regardless of the setting above.
        setupIconOrderIsBy360(orderIsBy360)
    }

    /**
     * The change reason is hidden when blank and otherwise shown as given.
     */
    private fun setupChangeReason(changeReason: String) {
        binding.txtPedidoMonto.apply {
            if (changeReason.isBlank()) {
                visibility = GONE
            } else {
                text = changeReason
                visibility = VISIBLE
            }
        }
    }

    /**
     * Helpers that receive the view and binding explicitly, so the listener lambdas can call them
     * with the values they captured.
     */
    companion object {

        private fun toggleCardDetailOfDiscounts(
            bindingLayoutItem: CardPedidoItemBinding,
            view: View
        ) {
            // Flips between VISIBLE and GONE; an INVISIBLE container becomes VISIBLE.
            bindingLayoutItem.cardContainer.let {
                it.visibility = if (it.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }

        /**
         * Builds and shows the popup each time the card is long-pressed. Edit is id 1, delete is
         * id 2, billing documents is id 3 and shipping is id 4, and each action item uses
         * itemPosition as its group.
         */
        private fun showContextMenu(
            orderItemView: OrderItemView,
            bindingLayoutItem: CardPedidoItemBinding,
            orderItem: OrderItemModel,
            orderConditionIsInProgress: Boolean,
            isShowEditableOptions: Boolean,
            isOrderTypeInProgress: Boolean,
            showEraseMenu: Boolean,
            itemPosition: Int,
            orderIsFromMasUnoAxumSource: Boolean,
            orderIsEditable: Boolean,
            orderIsFrom360: Boolean,
            withOrders360Setting: Boolean,
            callback: IOrderItemListAdapterCallback,
            view: View
        ): Boolean {
            val popup = PopupMenu(orderItemView.context, bindingLayoutItem.root, Gravity.END)
            popup.setOnMenuItemClickListener {
                onContextMenuItemClick(callback, orderItem, itemPosition, it)
            }
            // A disabled title row with the item description and id -1 heads the menu;
            // onContextMenuItemClick ignores that id.
            popup.menu.add(0, -1, 0, orderItem.description).isEnabled = false
            when {
                // Edit and delete are offered only for an in-progress order condition when the
                // editable-options flag is false.
                orderConditionIsInProgress && !isShowEditableOptions -> {
                    when {
                        isOrderTypeInProgress -> {
                            if (showEraseMenu) {
                                popup.menu.add(itemPosition, 2, 0, orderItemView.deleteLabel)
                            }
                            // The two edit checks require sent and not sent, so edit is added at
                            // most once. Example: in-progress, editable, not from 360, not sent,
                            // from the Axum source gives delete and then edit.
                            if (orderItem.sent && orderIsFromMasUnoAxumSource) {
                                popup.menu.add(itemPosition, 1, 0, orderItemView.editLabel)
                            }
                        }
                        orderIsEditable && !orderIsFrom360 && !orderItem.sent -> {
                            popup.menu.add(itemPosition, 2, 0, orderItemView.deleteLabel)
                        }
                    }
                    if (!orderItem.sent && orderIsFromMasUnoAxumSource && orderIsEditable) {
                        popup.menu.add(itemPosition, 1, 0, orderItemView.editLabel)
                    }
                }
            }
            // Billing and shipping entries need the feature flag, the 360 setting and a 360 order,
            // and each also needs its own association on the item.
            if (
                FeatureFlags.isCommercialActionsEnabled()
                && withOrders360Setting
                && orderIsFrom360
            ) {
                if (orderItem.withBillingDocumentAssociated) {
                    popup.menu.add(itemPosition, 3, 0, orderItemView.billingDocumentsLabel)
                }
                if (orderItem.withShippingAssociated) {
                    popup.menu.add(itemPosition, 4, 0, orderItemView.shippingLabel)
                }
            }
            popup.show()
            // Returning true consumes the long-click.
            return true
        }

        /**
         * Maps the ids set in showContextMenu to the matching callback method, passing the item
         * and its position; unknown ids do nothing.
         */
        private fun onContextMenuItemClick(
            callback: IOrderItemListAdapterCallback,
            orderItem: OrderItemModel,
            itemPosition: Int,
            it: MenuItem
        ): Boolean {
            when (it.itemId) {
                1 -> callback.onOrderItemListUIAdapterEditarItemEvent(orderItem, itemPosition)
                2 -> callback.onOrderItemListUIAdapterBorrarItemEvent(orderItem, itemPosition)
                3 -> callback.onOrderItemListUIAdapterShowBillingDocumentsItemEvent(
                    orderItem,
                    itemPosition
                )
                4 -> callback.onOrderItemListUIAdapterShowShippingItemEvent(
                    orderItem,
                    itemPosition
                )
                else -> {
                }
            }
            // Always returns false, for handled ids as well.
            return false
        }
    }
}
