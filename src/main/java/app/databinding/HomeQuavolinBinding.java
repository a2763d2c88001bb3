/*
 * Exposes a card with an icon, title and subtitle texts and an action button as final fields, each
 * set once by the constructor. Instances are created through the static inflate overloads. The
 * short overload adds DataBindingUtil's default component and calls the deprecated four-argument
 * version, which inflates through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Abstract binding for the view_home_quavolin layout; a concrete subclass fills in the views.
 */
public abstract class HomeQuavolinBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final CardView cardRoot;
    public final ImageView icon;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * titleText is the last parameter but is assigned before subtitleText, so subclasses must pass
     * views in parameter order. Swapping the three TextView-typed arguments would still compile.
     */
    public HomeQuavolinBinding(Object bindingComponent, View root, int localFieldCount, CardView cardRoot,
            ImageView icon, TextView subtitleText, MaterialButton actionButton, TextView titleText) {
        super(bindingComponent, root, localFieldCount);

        this.actionButton = actionButton;
        this.cardRoot = cardRoot;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Kept for callers that pass their own binding component; the result is cast to this abstract
     * type.
     */
    @Deprecated
    public static HomeQuavolinBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent,
            Object obj) {
        return (HomeQuavolinBinding) ViewDataBinding.inflateInternal(
                inflater,
                com.fenmelor.masuno.R.layout.view_home_quavolin,
                viewGroup,
                attachToParent,
                obj
        );
    }

    /**
     * Preferred overload; the default component may be null if none has been set on
     * DataBindingUtil.
     */
    public static HomeQuavolinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        return inflate(
                inflater,
                root,
                attachToParent,
                DataBindingUtil.getDefaultComponent()
        );
    }
}
