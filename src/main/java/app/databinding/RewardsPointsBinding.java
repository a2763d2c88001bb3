/*
 * Abstract binding for a fragment layout with two CardViews, a ConstraintLayout, a divider held as
 * a plain View, a RecyclerView and five text views. The constructor stores each view. inflate
 * builds the binding from fragment_rewards_points, and its three-argument form passes
 * DataBindingUtil's default component to the four-argument form.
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

public abstract class RewardsPointsBinding extends ViewDataBinding {

    public final CardView cardView1;
    public final CardView cardView2;
    public final ConstraintLayout rootLayout;
    /**
     * Typed only as View, so just View methods are available through this field.
     */
    public final View divider;
    public final RecyclerView recyclerView;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;

    public RewardsPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView1, CardView cardView2,
            ConstraintLayout rootLayout, View divider,
            RecyclerView recyclerView, TextView textView1, TextView textView2,
            TextView textView3, TextView textView4, TextView textView5) {
        // After ViewDataBinding gets the root and field count, the ten views are assigned in
        // parameter order. The five TextViews are adjacent, so a subclass that passes them out of
        // order still compiles but fills the wrong fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    public static RewardsPointsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component; attachToParent true adds the root to parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RewardsPointsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent, Object component) {
        // Inflates fragment_rewards_points through inflateInternal and returns the binding made
        // for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rewards_points, parent, attachToParent,
                component);
    }
}
