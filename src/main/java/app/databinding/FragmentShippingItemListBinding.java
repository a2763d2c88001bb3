/*
 * Gives typed access to the views of the fragment_shipping_item_list layout: a card, a constraint
 * container, a recycler list and ten text views named textFirst to textTenth. The binding is
 * obtained through inflate, whose shorter form adds the default component before delegating. It
 * declares no variables, so its only job is to expose the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;

public abstract class FragmentShippingItemListBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final CardView cardView;
    @androidx.annotation.NonNull
    public final ConstraintLayout container;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerList;
    @androidx.annotation.NonNull
    public final TextView textFifth;
    @androidx.annotation.NonNull
    public final TextView textFirst;
    @androidx.annotation.NonNull
    public final TextView textFourth;
    @androidx.annotation.NonNull
    public final TextView textSecond;
    @androidx.annotation.NonNull
    public final TextView textSeventh;
    @androidx.annotation.NonNull
    public final TextView textSixth;
    @androidx.annotation.NonNull
    public final TextView textThird;
    @androidx.annotation.NonNull
    public final TextView textEighth;
    @androidx.annotation.NonNull
    public final TextView textNinth;
    @androidx.annotation.NonNull
    public final TextView textTenth;

    /**
     * Arguments arrive in order from textFirst to textTenth, while the field declarations above
     * are in a different order; the assignments pair them by name.
     */
    public FragmentShippingItemListBinding(
            Object component,
            View view,
            int localFieldCount,
            CardView cardView,
            ConstraintLayout container,
            RecyclerView recyclerList,
            TextView textFirst,
            TextView textSecond,
            TextView textThird,
            TextView textFourth,
            TextView textFifth,
            TextView textSixth,
            TextView textSeventh,
            TextView textEighth,
            TextView textNinth,
            TextView textTenth
    ) {
        // The base class records the component, root view and localFieldCount before the fields
        // are assigned.
        super(component, view, localFieldCount);
        this.cardView = cardView;
        this.container = container;
        this.recyclerList = recyclerList;
        // All ten text views share one type, so swapping two of these lines would compile and
        // silently exchange the views.
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.textSeventh = textSeventh;
        this.textEighth = textEighth;
        this.textNinth = textNinth;
        this.textTenth = textTenth;
    }

    @androidx.annotation.NonNull
    public static FragmentShippingItemListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Supplies the default binding component and defers to the four-argument overload.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentShippingItemListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // Inflates R.layout.fragment_shipping_item_list and returns the binding typed as this
        // class.
        return ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_shipping_item_list,
                parent,
                attachToParent,
                component
        );
    }
}
