/*
 * Abstract data binding for a row layout with a card, two images, a nested RecyclerView, a divider
 * and four text views, kept in final fields set by the constructor. The three-argument inflate
 * supplies the default binding component. It continues in the deprecated overload, which inflates
 * R.layout.row_bees_pedido_client through ViewDataBinding and casts the result to this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;

public abstract class RowBeesPedidoClientBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CardView cardView;

    /**
     * Holds the RecyclerView as laid out; this binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView statusText;

    /**
     * Assignment is positional: the two ImageViews are icon then avatar, and the four TextView
     * arguments run title, subtitle, amount, status.
     */
    public RowBeesPedidoClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconImage, ImageView avatarImage, ConstraintLayout rootLayout,
        CardView cardView, RecyclerView itemsList, View divider, TextView titleText,
        TextView subtitleText, TextView amountText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.itemsList = itemsList;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.statusText = statusText;
    }

    @NonNull
    public static RowBeesPedidoClientBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowBeesPedidoClientBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding registered for this layout extends this class.
        return (RowBeesPedidoClientBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.row_bees_pedido_client, root, attachToRoot, component);
    }
}
