/*
 * Abstract binding for the home card layout view_home_general. It stores the card root, the icon
 * and two text views passed by a subclass. Its static inflate methods build an instance from that
 * layout through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HomeGeneralBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.cardview.widget.CardView cardRoot;
    public final android.widget.ImageView icon;
    public final android.widget.TextView titleText;
    public final android.widget.TextView valueText;
    public HomeGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardRoot, android.widget.ImageView icon, android.widget.TextView titleText, android.widget.TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRoot = cardRoot;
        this.icon = icon;
        this.titleText = titleText;
        this.valueText = valueText;
    }
    public static HomeGeneralBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.getDefaultComponent(), so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Inflates view_home_general with the given component and casts the result, so a binding for
     * that layout that is not a HomeGeneralBinding fails with ClassCastException.
     */
    @Deprecated
    public static HomeGeneralBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ((HomeGeneralBinding)ViewDataBinding.inflateInternal(inflater, com.fenmelor.masuno.R.layout.view_home_general, root, attachToRoot, component));
    }
    
}
