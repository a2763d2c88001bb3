/*
 * Holds final references to a selector layout: three buttons in a horizontally scrolling row, a
 * card and a label. It inflates that layout through ViewDataBinding.inflateInternal and casts the
 * result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class PdvNegotiationSelectorFragmentBinding extends ViewDataBinding {

    /**
     * The three buttons carry no selection state here. Tracking which one is chosen falls to the
     * code that handles their clicks.
     */
    public final MaterialButton button1;
    public final MaterialButton button2;
    public final MaterialButton button3;
    public final CardView cardView;
    public final HorizontalScrollView horizontalScrollView;
    public final LinearLayout linearLayout;
    public final TextView textView;

    /**
     * Parameters are matched by position. button1 to button3 share a type, so swapping them
     * compiles but changes which view each field points to.
     */
    public PdvNegotiationSelectorFragmentBinding(Object _bindingComponent, View _root, int
        _localFieldCount, MaterialButton button1, MaterialButton button2, MaterialButton button3,
            CardView cardView, HorizontalScrollView horizontalScrollView, LinearLayout linearLayout,
            TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.cardView = cardView;
        this.horizontalScrollView = horizontalScrollView;
        this.linearLayout = linearLayout;
        this.textView = textView;
    }

    public static PdvNegotiationSelectorFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PdvNegotiationSelectorFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Throws ClassCastException if the resource yields another binding type. attachToRoot
        // works as in LayoutInflater, adding the view to root only when true and root is not null.
        return (PdvNegotiationSelectorFragmentBinding) ViewDataBinding.inflateInternal(inflater,
                com.fenmelor.masuno.R.layout.fragment_profile_pdv_negociaciones_selector, root, attachToRoot, component);
    }
}
