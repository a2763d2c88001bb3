/*
 * Abstract data binding for row_item_orders_by_client: a card holding an icon, a divider, seven
 * ConstraintLayout sections, an embedded RecyclerView, three buttons and six text views. A
 * concrete subclass supplies these twenty views to the constructor, which keeps them in public
 * final fields. inflate inflates the layout through ViewDataBinding.inflateInternal and casts the
 * result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

/**
 * DataBinding para el layout row_item_orders_by_client.xml.
 */
public abstract class OrdersByClientRowBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final CardView card;

    @NonNull
    public final MaterialButton detailButton;

    @NonNull
    public final MaterialDivider divider;

    @NonNull
    public final ImageView icon;

    /**
     * The seven ConstraintLayouts from here to footerLayout share one type, so only their position
     * in the constructor ties each one to its view.
     */
    @NonNull
    public final ConstraintLayout clientLayout;

    @NonNull
    public final ConstraintLayout ordersLayout;

    @NonNull
    public final ConstraintLayout totalsLayout;

    @NonNull
    public final ConstraintLayout discountsLayout;

    @NonNull
    public final ConstraintLayout taxesLayout;

    @NonNull
    public final ConstraintLayout netLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final MaterialButton viewButton;

    /**
     * This class sets no adapter or layout manager on the nested list. The code that fills the row
     * must attach both before any order items can appear.
     */
    @NonNull
    public final RecyclerView ordersList;

    @NonNull
    public final MaterialButton shareButton;

    /**
     * The five TextViews from clientName to statusText, plus titleText above, share one type. The
     * compiler will not catch two of them passed in swapped positions.
     */
    @NonNull
    public final TextView clientName;

    @NonNull
    public final TextView orderCount;

    @NonNull
    public final TextView orderTotal;

    @NonNull
    public final TextView orderDate;

    @NonNull
    public final TextView statusText;

    /**
     * Here the field order and the parameter order match, so the field listing can be read as a
     * guide to the arguments.
     */
    public OrdersByClientRowBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                                       @NonNull CardView card,
                                       @NonNull MaterialButton detailButton,
                                       @NonNull MaterialDivider divider,
                                       @NonNull ImageView icon,
                                       @NonNull ConstraintLayout clientLayout,
                                       @NonNull ConstraintLayout ordersLayout,
                                       @NonNull ConstraintLayout totalsLayout,
                                       @NonNull ConstraintLayout discountsLayout,
                                       @NonNull ConstraintLayout taxesLayout,
                                       @NonNull ConstraintLayout netLayout,
                                       @NonNull ConstraintLayout footerLayout,
                                       @NonNull TextView titleText,
                                       @NonNull MaterialButton viewButton,
                                       @NonNull RecyclerView ordersList,
                                       @NonNull MaterialButton shareButton,
                                       @NonNull TextView clientName,
                                       @NonNull TextView orderCount,
                                       @NonNull TextView orderTotal,
                                       @NonNull TextView orderDate,
                                       @NonNull TextView statusText) {
        // This must come first; ViewDataBinding keeps the component, root and observed-field
        // count.
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.detailButton = detailButton;
        this.divider = divider;
        this.icon = icon;
        this.clientLayout = clientLayout;
        this.ordersLayout = ordersLayout;
        this.totalsLayout = totalsLayout;
        this.discountsLayout = discountsLayout;
        this.taxesLayout = taxesLayout;
        this.netLayout = netLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.viewButton = viewButton;
        this.ordersList = ordersList;
        this.shareButton = shareButton;
        this.clientName = clientName;
        this.orderCount = orderCount;
        this.orderTotal = orderTotal;
        this.orderDate = orderDate;
        this.statusText = statusText;
    }

    /**
     * Uses the app-wide default component. parent is required, which lets the inflater give the
     * row its container's layout parameters even when attachToParent is false.
     */
    @NonNull
    public static OrdersByClientRowBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrdersByClientRowBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // Throws ClassCastException if row_item_orders_by_client is bound by a class that does not
        // extend this one. With attachToParent true, the row is already added to parent on return.
        return (OrdersByClientRowBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.row_item_orders_by_client, parent, attachToParent, bindingComponent);
    }
}
