/*
 * Abstract binding that holds five views of fragment_historical_shipping_list and inflates that
 * layout; it declares no bound variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;

public abstract class HistoricalShippingListBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;

    public HistoricalShippingListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, RelativeLayout relativeLayout, RecyclerView recyclerView, TextView textView
        , TextView textView2) {
        // _localFieldCount goes to ViewDataBinding as the number of observer slots, and the views
        // are kept exactly as the subclass passes them.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.relativeLayout = relativeLayout;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.textView2 = textView2;
    }

    @NonNull
    public static HistoricalShippingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HistoricalShippingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, adding the view to root
        // only when attachToRoot is true. The cast throws ClassCastException if the layout's
        // binding does not extend this class.
        return (HistoricalShippingListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_historical_shipping_list, root, attachToRoot, component);
    }
}
