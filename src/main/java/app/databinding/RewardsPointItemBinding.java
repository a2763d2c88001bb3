/*
 * Holds a divider view and three text views from rewards_point_item; inflate creates the layout
 * and returns it as this binding, and the constructor keeps each view in a final field for the
 * caller to fill.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public abstract class RewardsPointItemBinding extends ViewDataBinding {
    /**
     * Typed only as View, so only generic properties such as visibility are reachable.
     */
    public final View dividerView;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;

    /**
     * Views are assigned in parameter order: divider first, then textOne to textThree.
     */
    public RewardsPointItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerView, TextView textOne, TextView textTwo, TextView textThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    public static RewardsPointItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RewardsPointItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if rewards_point_item is bound to another class.
        return ((RewardsPointItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rewards_point_item, root, attachToRoot, component));
    }
}
