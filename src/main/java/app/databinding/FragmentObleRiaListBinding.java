/*
 * Holds typed references to a card, a RelativeLayout, a RecyclerView and two TextViews, and
 * inflates R.layout.fragment_historical_billing_list through the data binding library. inflate is
 * the only way to obtain an instance, and the constructor fixes every field.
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

public abstract class FragmentObleRiaListBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final RelativeLayout contentLayout;
    /**
     * A RecyclerView shows nothing until a LayoutManager and an adapter are set on it, and this
     * class sets neither.
     */
    @NonNull
    public final RecyclerView billingList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView totalText;

    /**
     * Stores the five view arguments in order. titleText and totalText share a type, so swapping
     * them compiles but mislabels the fields.
     */
    public FragmentObleRiaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardContainer, RelativeLayout contentLayout, RecyclerView billingList,
            TextView titleText, TextView totalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContainer = cardContainer;
        this.contentLayout = contentLayout;
        this.billingList = billingList;
        this.titleText = titleText;
        this.totalText = totalText;
    }

    /**
     * Supplies DataBindingUtil.getDefaultComponent() as the binding component.
     */
    public static FragmentObleRiaListBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root,
                                                               boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * If the layout's binding is not this type, the cast throws ClassCastException.
     */
    @Deprecated
    public static FragmentObleRiaListBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root,
                                                               boolean attachToRoot,
                                                               @Nullable Object bindingComponent) {
        return (FragmentObleRiaListBinding) ViewDataBinding.inflateInternal(inflater,
                com.fenmelor.masuno.R.layout.fragment_historical_billing_list, root, attachToRoot, bindingComponent);
    }
}
