/*
 * Binds one row of an order history list: the state color bar, ERP state, name, date and signed
 * total, the status and source icons, and two action indicators chosen from the order and the
 * seller settings. The setters store the seller and settings flags that bind reads, so they must
 * be called before bind for a row to show the right indicators. Taps and long presses go through
 * the stored callback, which is read only when the event fires.
 */
package com.fenmelor.pic.orders.adapter.item

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import app.databinding.OperacionesV2Binding
import app.model.history.HistoricalOperationOrderItemListModel
import config.FeatureFlags
import com.fenmelor.masuno.R
import com.fenmelor.pic.model.orders.orderSource.OrderSource
import com.fenmelor.pic.orders.adapter.IHistoricalOperationOrderCallback
import com.fenmelor.pic.util.AndroidUtils
import com.fenmelor.pic.util.NumberUtils
import com.fenmelor.pic.util.OrderUtils
import com.fenmelor.pic.util.enums.ConditionOrder
import formatting.CurrencyFormatter

class HistoricalOperationOrderItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding : OperacionesV2Binding = OperacionesV2Binding
        .inflate(LayoutInflater.from(context), this, false)

    /**
     * This is the pixel width given to the status and source icons. It stays 0 until
     * updateIconWidth sets it, so an icon shown before that call has zero width.
     */
    private var iconWidth = 0
    private var callback: IHistoricalOperationOrderCallback? = null
    private var isSeller = false
    private var isConfirmOrderEnabled = false
    private var requireCompanySelectionSettingEnabled = false
    private var commercialActionsEnabled = false

    init {
        addView(binding.root)
    }
    /**
     * A tag other than these five leaves the bar's background untouched.
     */
    private fun setStateBarColor(tag: String) {
        when (tag) {
            "DEV" -> binding.textView1.setBackgroundColor(ContextCompat.getColor(context, R.color.estadoDevoluciones))
            "NOC" -> binding.textView1.setBackgroundColor(ContextCompat.getColor(context, R.color.estadoNoCompra))
            "PED" -> binding.textView1.setBackgroundColor(ContextCompat.getColor(context, R.color.estadoPedidos))
            "PRE" -> binding.textView1.setBackgroundColor(ContextCompat.getColor(context, R.color.estadoPresupuesto))
            "OTRO" -> binding.textView1.setBackgroundColor(ContextCompat.getColor(context, R.color.estadoOtro))
        }
    }

    fun bind(model : HistoricalOperationOrderItemListModel, position : Int) {
        binding.textView4.text = model.erpState ?: ""

        binding.textView2.visibility = View.GONE

        setStateBarColor(model.tag)
        updateStatusIcon(model.wasOrderSent, model.wasOrderSaved, model.rejectedByNotEnoughStockOrBlocked, model.sendingOrder)
        bindClickListener(model, position)
        bindLongClickListener(model, position)
        updateOrderSourceIcon(model.source, model.originOrderID, model.byPed360WS, OrderUtils.getSourceIcon(model.source.nameToUse))

        binding.textView8.text = model.operationName
        binding.textView3.text = model.date

        binding.textView7.text = CurrencyFormatter.format(NumberUtils.formatDollars(model.amount))

        // The sign is read from the formatted text, so a total counts as negative whenever the
        // formatter's output contains a minus sign; any other total gets the order color.
        val total = binding.textView7.text
        if (total.contains('-')) {
            binding.textView7.setTextColor(ContextCompat.getColor(context, R.color.negative_total))
        } else {
            binding.textView7.setTextColor(ContextCompat.getColor(context, R.color.estadoPedidos))
        }

        // Shown only for sellers with the company setting on, and only for an order whose
        // operation type is not 3 and that has no company set.
        val showCompanyCorrect = this.isSeller && requireCompanySelectionSettingEnabled && model.order.tipoOperacion != 3 && model.order.empresa.isNullOrEmpty()
        // This is true if any of three cases holds. Each case needs a seller, an operation type
        // other than 3, a condition other than CONFIRMED and a ready-to-send order. The first case
        // adds that the feature flag is on. The second adds confirm and commercial actions
        // enabled, no previous order id and an operation type other than 4. The third adds confirm
        // enabled and a previous order id present.
        val showConfirmOrderToSend = (FeatureFlags.isBeesEnabled() && isSeller && model.order.tipoOperacion != 3 && model.order.condition != ConditionOrder.CONFIRMED.id && model.order.isReadyToSend)
                || (this.isSeller && this.isConfirmOrderEnabled && this.commercialActionsEnabled
                && model.order.previous360OrderId.isNullOrEmpty() && model.order.tipoOperacion != 4
                && model.order.tipoOperacion != 3  && model.order.condition != ConditionOrder.CONFIRMED.id && model.order.isReadyToSend)
                || (this.isSeller && this.isConfirmOrderEnabled && model.order.previous360OrderId.isNullOrEmpty().not()
                && model.order.tipoOperacion != 3 && model.order.condition != ConditionOrder.CONFIRMED.id && model.order.isReadyToSend)
        // Applies only when confirming is disabled. For example, a seller with a ready order of
        // type 1 whose condition is not SAVED gets the indicator.
        val showSendOrder = this.isSeller && !this.isConfirmOrderEnabled && model.order.tipoOperacion != 3
                && model.order.condition != ConditionOrder.SAVED.id && model.order.isReadyToSend
        val showPendingToReviewOrder = this.isSeller && this.isConfirmOrderEnabled && model.order.condition == ConditionOrder.TO_REVIEW.id

        // One indicator stands for all three cases, so the row does not show which of them
        // applied.
        if (showCompanyCorrect || showConfirmOrderToSend || showSendOrder) {
            binding.imageView2.visibility = View.VISIBLE
        } else {
            binding.imageView2.visibility = View.GONE
        }

        if (showPendingToReviewOrder) {
            binding.imageView5.visibility = View.VISIBLE
        } else {
            binding.imageView5.visibility = View.GONE
        }
    }

    fun updateIconWidth() {
        // Casts the context to Activity, so this view must be created with an Activity context.
        this.iconWidth = AndroidUtils.getIconSizeForScreen(context as Activity)
    }

    fun bindClickListener(model : HistoricalOperationOrderItemListModel, position : Int) {
        binding.container.setOnClickListener { callback?.onHistoricalOperationOrderClick(model, position) }
    }

    fun bindLongClickListener(model : HistoricalOperationOrderItemListModel, position : Int) {
        // A new menu is built on each long press. Repeat is hidden for operation type 3, and
        // delete is hidden once the order is sent.
        binding.container.setOnLongClickListener {
            val menu = PopupMenu(context, binding.root, Gravity.END)
            menu.inflate(R.menu.m_historical_operation_orders)
            val menuHistoricalRepetir = menu.menu.findItem(R.id.mnu_historical_operation_order_repetir)
            val menuHistoricalBorrar = menu.menu.findItem(R.id.mnu_historical_operation_order_borrar)
            menuHistoricalRepetir.isVisible = model.operationType != 3
            menuHistoricalBorrar.isVisible = model.order.isSent().not()
            menu.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.mnu_historical_operation_order_borrar -> callback?.onHistoricalOperationOrderBorrarPedidoItemEvent(model, position)
                    R.id.mnu_historical_operation_order_repetir -> callback?.onHistoricalOperationOrderRepetirPedidoItemEvent(model, position)
                }
                false
            }
            // The menu opens only for sellers on orders whose source name differs from the literal
            // checked here, or for anyone when external sources are enabled. Either way the long
            // press returns true and is consumed.
            if ((isSeller && model.source.nameToUse != "bees") || FeatureFlags.isExternalSourcesEnabled()) {
                menu.show()
            }
            true
        }
    }

    fun updateStatusIcon(isWasOrderSent: Boolean, isWasOrderSaved: Boolean,
                         isRejectedByNotEnoughStockOrBlocked : Boolean, isSendingOrder : Boolean
    ) {
        // Only the first true flag picks the icon, in the order sent, saved, rejected, sending.
        // For example, an order that is both sent and sending shows the sent check.
        if (isWasOrderSent) {
            binding.imageView3.setImageResource(R.mipmap.check_envio)
            showStatusIcon()
        } else if (isWasOrderSaved) {
            binding.imageView3.setImageResource(R.mipmap.check_guardado)
            showStatusIcon()
        } else if (isRejectedByNotEnoughStockOrBlocked) {
            binding.imageView3.setImageResource(R.mipmap.ic_warning_16)
            showStatusIcon()
        } else if (isSendingOrder) {
            binding.imageView3.setImageResource(R.drawable.loading_order)
            showStatusIcon()
        } else {
            // Width 0 together with GONE removes the icon's space until showStatusIcon restores
            // the width.
            binding.imageView3.layoutParams.width = 0
            binding.imageView3.visibility = View.GONE
            binding.imageView3.requestLayout()
        }
    }

    fun updateOrderSourceIcon(source : OrderSource, originOrderID: String?,
                              by360Ped: Boolean, resId: Int?) {
        // A source code of 0, or an order not marked by360Ped, hides the source icon and both
        // origin id views.
        if (source.code != 0 && by360Ped) {
            // && binds tighter than ||. So the origin id shows either when the first flag is on
            // and the source name equals the first literal, or when external sources are on and
            // the name is neither of the other two literals.
            if (FeatureFlags.isBeesEnabled() && source.nameToUse.equals("bees")
                    || FeatureFlags.isExternalSourcesEnabled() && source.nameToUse.equals("axum").not()
                && source.nameToUse.equals("masuno").not()) {
                binding.textView6.text = originOrderID
                binding.textView5.visibility = View.VISIBLE
                binding.textView6.visibility = View.VISIBLE
            } else {
                binding.textView5.visibility = View.GONE
                binding.textView6.visibility = View.GONE
            }
            if (resId != null)
                binding.imageView4.setImageResource(resId)
            binding.imageView4.layoutParams.width = if (resId != null) iconWidth else 0
            binding.imageView4.visibility = if (resId == null) View.GONE else View.VISIBLE
        } else {
            binding.imageView4.layoutParams.width = 0
            binding.imageView4.visibility = View.GONE

            binding.textView5.visibility = View.GONE
            binding.textView6.visibility = View.GONE
        }
    }

    private fun showStatusIcon() {
        binding.imageView3.layoutParams.width = iconWidth
        binding.imageView3.visibility = View.VISIBLE
        binding.imageView3.requestLayout()
    }

    fun setIsSeller(isSeller : Boolean){
        this.isSeller = isSeller
    }

    fun setIsConfirmOrderEnabled(isConfirmOrderEnabled : Boolean){
        this.isConfirmOrderEnabled = isConfirmOrderEnabled
    }

    fun setCallback(callbackInterface : IHistoricalOperationOrderCallback){
        callback = callbackInterface
    }

    fun setRequireCompanySelectionSettingEnabled(requireCompanySelectionSettingEnabled : Boolean){
        this.requireCompanySelectionSettingEnabled = requireCompanySelectionSettingEnabled
    }

    fun setIsCommercialActionsEnabled(commercialActionsEnabled : Boolean){
        this.commercialActionsEnabled = commercialActionsEnabled
    }
}
