/*
 * Gives typed access to the views of a dialog layout: labels, a button, two images, a card, and an
 * included content area held as a ViewStubProxy. Inflation goes through the deprecated
 * four-argument inflate, which calls ViewDataBinding.inflateInternal and casts the result.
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
import androidx.databinding.ViewStubProxy;

import com.google.android.material.button.MaterialButton;

public abstract class CustomViewDialogBinding extends ViewDataBinding {

    public final TextView textView;
    public final MaterialButton button;
    public final CardView cardView;
    public final ImageView imageView;
    public final ImageView secondImageView;
    /**
     * This field holds the ViewStubProxy wrapper for an included layout, not a plain View.
     */
    public final ViewStubProxy contentInclude;
    public final TextView captionView;

    /**
     * Parameter order, not name, decides which view fills which field. textView and captionView
     * share a type, as do imageView and secondImageView, so a swap compiles silently.
     */
    public CustomViewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView, MaterialButton button, CardView cardView, ImageView imageView,
        ImageView secondImageView, ViewStubProxy contentInclude, TextView captionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.button = button;
        this.cardView = cardView;
        this.imageView = imageView;
        this.secondImageView = secondImageView;
        this.contentInclude = contentInclude;
        this.captionView = captionView;
    }

    public static CustomViewDialogBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomViewDialogBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Throws ClassCastException when the resource yields a binding of another type.
        return (CustomViewDialogBinding) ViewDataBinding.inflateInternal(inflater,
                com.fenmelor.masuno.R.layout.dialog_custom_view, root, attachToRoot, component);
    }
}
