/*
 * Abstract binding for fragment_market_place_pedidos that holds five views and a
 * MarketplacePedidosViewModel variable, and inflates that layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;
import com.fenmelor.masuno.marketplace.pedidos.MarketplacePedidosViewModel;

public abstract class MarketPlaceOrdersBinding extends ViewDataBinding {

    /**
     * Public and non-final, and may be null, since setViewModel accepts null.
     */
    public MarketplacePedidosViewModel mViewModel;

    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;

    public MarketPlaceOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, ImageView imageView, RecyclerView recyclerView, TextView textView
        , TextView textView2) {
        // Keeps each view reference unchanged; the count goes to ViewDataBinding as its number of
        // observable slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.textView2 = textView2;
    }

    @NonNull
    public static MarketPlaceOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MarketPlaceOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout, attaching it to root only when attachToRoot is true, and casts the
        // returned binding to this type.
        return (MarketPlaceOrdersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_market_place_pedidos, root, attachToRoot, component);
    }

    /**
     * Each concrete binding decides how the view model is stored and which views it updates.
     */
    public abstract void setViewModel(@Nullable MarketplacePedidosViewModel viewModel);
}
