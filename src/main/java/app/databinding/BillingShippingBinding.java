/*
 * Gives typed access to the views inside a billing and shipping summary rooted at a CardView,
 * built from an already inflated view rather than by inflating a layout. bind looks up each child
 * by ID in a fixed order, and calls the constructor only when all fifteen are found; the
 * constructor stores them in public final fields. The first lookup that returns null ends the
 * chain, and bind throws with that view's resource name. A layout missing any required view
 * therefore fails at bind time rather than later.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenmelor.masuno.R;
import com.google.android.material.button.MaterialButton;

public final class BillingShippingBinding {
    /**
     * Holds the root view passed to bind, cast to CardView.
     */
    @NonNull
    public final CardView rootCard;

    /**
     * bind passes the root CardView for this field too, so shippingCard and rootCard refer to the
     * same view.
     */
    @NonNull
    public final CardView shippingCard;

    @NonNull
    public final ConstraintLayout buttonsLayout;

    /**
     * Each label view pairs with a value view below. For example, labelTaxes comes from
     * lbl_pedidos_impuestos and taxesText from txt_pedidos_impuestos.
     */
    @NonNull
    public final TextView labelFillRate;

    @NonNull
    public final TextView labelDiscounts;

    @NonNull
    public final TextView labelTaxes;

    @NonNull
    public final TextView labelNet;

    @NonNull
    public final TextView labelRent;

    @NonNull
    public final MaterialButton billingButton;

    @NonNull
    public final MaterialButton shippingButton;

    @NonNull
    public final TextView totalLabel;

    @NonNull
    public final TextView fillRateText;

    @NonNull
    public final TextView discountsText;

    @NonNull
    public final TextView taxesText;

    @NonNull
    public final TextView netText;

    @NonNull
    public final TextView rentText;

    @NonNull
    public final TextView ordersTotalText;

    /**
     * Stores the arguments as given, without checking them; bind is the path that ensures none is
     * null. The first parameter, rootView, is stored in rootCard.
     */
    public BillingShippingBinding(@NonNull CardView rootView, @NonNull CardView shippingCard,
            @NonNull ConstraintLayout buttonsLayout, @NonNull TextView labelFillRate,
            @NonNull TextView labelDiscounts, @NonNull TextView labelTaxes, @NonNull TextView labelNet,
            @NonNull TextView labelRent, @NonNull MaterialButton billingButton,
            @NonNull MaterialButton shippingButton, @NonNull TextView totalLabel,
            @NonNull TextView fillRateText, @NonNull TextView discountsText, @NonNull TextView taxesText,
            @NonNull TextView netText, @NonNull TextView rentText, @NonNull TextView ordersTotalText) {
        this.rootCard = rootView;
        this.shippingCard = shippingCard;
        this.buttonsLayout = buttonsLayout;
        this.labelFillRate = labelFillRate;
        this.labelDiscounts = labelDiscounts;
        this.labelTaxes = labelTaxes;
        this.labelNet = labelNet;
        this.labelRent = labelRent;
        this.billingButton = billingButton;
        this.shippingButton = shippingButton;
        this.totalLabel = totalLabel;
        this.fillRateText = fillRateText;
        this.discountsText = discountsText;
        this.taxesText = taxesText;
        this.netText = netText;
        this.rentText = rentText;
        this.ordersTotalText = ordersTotalText;
    }

    @NonNull
    public static BillingShippingBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a CardView throws
        // ClassCastException here instead of the missing-view error below.
        CardView rootView2 = (CardView) rootView;
        // id is reassigned before each lookup. When a lookup fails, it still holds the ID of the
        // view that was not found, which the error message then uses.
        int id = R.id.layoutButtonsBillingShipping;
        // ViewBindings.findChildViewById searches the descendants of rootView and returns null if
        // none matches, or if rootView is not a ViewGroup. The cast throws if the view it finds
        // has a different type.
        ConstraintLayout buttonsLayout = (ConstraintLayout)androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if	(buttonsLayout	!= null)	{
    id	=	R.id.lbl_fill_rate;
        TextView labelFillRate = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if	(labelFillRate	!= null)	{
    id	=	R.id.lbl_pedidos_descuentos;
        TextView labelDiscounts = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if	(labelDiscounts	!= null)	{
    id	=	R.id.lbl_pedidos_impuestos;
        TextView labelTaxes = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if	(labelTaxes	!= null)	{
    id	=	R.id.lbl_pedidos_neto;
        TextView labelNet = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if	(labelNet	!= null)	{
    id	=	R.id.lbl_pedidos_renta;
        TextView labelRent = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if	(labelRent	!= null)	{
    id	=	R.id.showBillingButton;
        MaterialButton billingButton = (MaterialButton)androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if	(billingButton	!= null)	{
    id	=	R.id.showShippingButton;
        MaterialButton shippingButton = (MaterialButton)androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if	(shippingButton	!= null)	{
    id	=	R.id.textViewTotal;
        TextView totalLabel = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if	(totalLabel	!= null)	{
    id	=	R.id.txt_fill_rate;
        TextView fillRateText = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if	(fillRateText	!= null)	{
    id	=	R.id.txt_pedidos_descuentos;
        TextView discountsText = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if	(discountsText	!= null)	{
    id	=	R.id.txt_pedidos_impuestos;
        TextView taxesText = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if	(taxesText	!= null)	{
    id	=	R.id.txt_pedidos_neto;
        TextView netText = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if	(netText	!= null)	{
    id	=	R.id.txt_pedidos_renta;
        TextView rentText = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if	(rentText	!= null)	{
    id	=	R.id.txt_pedidos_total;
        TextView ordersTotalText = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    // Reached only when all fifteen lookups succeeded. rootView2 is passed twice, filling both
    // rootCard and shippingCard.
    if	(ordersTotalText	!= null)	{
        return	new	BillingShippingBinding(rootView2,	rootView2,	buttonsLayout, labelFillRate,
                labelDiscounts,	labelTaxes,	labelNet,	labelRent,	billingButton, shippingButton,
                totalLabel,	fillRateText,	discountsText, taxesText,	netText,	rentText,
                ordersTotalText);
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
    }
        // Reached on the first failed lookup. For example, if labelTaxes is absent, id still
        // equals R.id.lbl_pedidos_impuestos, so the message names that resource and none of the
        // later views are searched.
        String missingId = rootView.getResources().getResourceName(id);
    // Appends the resource name to the message, so a layout lacking a required view fails here
    // instead of producing a binding with a null field.
    throw	new	NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
