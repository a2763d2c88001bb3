/*
 * Declares the views of the fragment_cobranzas_recibo_preview layout as public final fields and
 * inflates that layout into a binding of this type. A concrete subclass supplies the views through
 * the constructor, which stores each one unchanged. The two inflate overloads go through the data
 * binding library, which creates the binding class it maps to the layout id. Nothing here tracks
 * state or evaluates expressions.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Abstract, so instances come from inflate or from a subclass constructor.
 */
public abstract class CobranzasReciboPreviewBinding extends ViewDataBinding {
    public final MaterialButton firstButton;

    public final MaterialButton secondButton;

    public final MaterialButton thirdButton;

    public final ConstraintLayout rootLayout;

    public final CardView topCardView;

    public final CardView bottomCardView;

    public final ConstraintLayout footerLayout;

    public final View divider;

    public final ImageView iconImage;

    public final RecyclerView itemsRecycler;

    public final LinearLayout firstLayout;

    public final LinearLayout secondLayout;

    public final LinearLayout thirdLayout;

    public final NestedScrollView scrollContainer;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView dateText;

    public final TextView amountText;

    public final TextView numberText;

    public final TextView statusText;

    public final TextView detailText;

    public final TextView totalText;

    public final TextView noteText;

    /**
     * The parameter order differs from the field order: divider and iconImage come before the
     * three LinearLayouts, and footerLayout comes after them. A subclass must therefore pass views
     * by this signature; swapping two views of the same type compiles but stores the wrong view in
     * each field.
     */
    public CobranzasReciboPreviewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton firstButton, MaterialButton secondButton,
            MaterialButton thirdButton, ConstraintLayout rootLayout, CardView topCardView,
            CardView bottomCardView, View divider, ImageView iconImage, LinearLayout firstLayout,
            LinearLayout secondLayout, LinearLayout thirdLayout, ConstraintLayout footerLayout,
            RecyclerView itemsRecycler, NestedScrollView scrollContainer,
            TextView titleText, TextView subtitleText, TextView dateText,
            TextView amountText, TextView numberText, TextView statusText,
            TextView detailText, TextView totalText, TextView noteText) {
        // _localFieldCount sizes the superclass's table of observed-field listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.rootLayout = rootLayout;
        this.topCardView = topCardView;
        this.bottomCardView = bottomCardView;
        this.divider = divider;
        this.iconImage = iconImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.footerLayout = footerLayout;
        this.itemsRecycler = itemsRecycler;
        this.scrollContainer = scrollContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.numberText = numberText;
        this.statusText = statusText;
        this.detailText = detailText;
        this.totalText = totalText;
        this.noteText = noteText;
    }

    /**
     * Uses the default component set through DataBindingUtil, which is null unless the app has set
     * one.
     */
    public static CobranzasReciboPreviewBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CobranzasReciboPreviewBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding the library maps to this layout id, cast to this type.
        return ViewDataBinding.inflateInternal(inflater, com.fenmelor.masuno.R.layout.fragment_cobranzas_recibo_preview, root, attachToRoot, component);
    }
}
