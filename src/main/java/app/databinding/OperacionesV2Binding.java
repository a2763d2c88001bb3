/*
 * Holds the fourteen views of the row_operaciones_v2 layout in final fields set once by the
 * constructor: eight TextViews, five ImageViews and a ConstraintLayout container. The static
 * inflate methods load that layout through the data binding library and cast the result to this
 * type, with the three-argument form supplying DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

public abstract class OperacionesV2Binding extends androidx.databinding.ViewDataBinding {

    public final android.widget.TextView textView1;
    public final android.widget.ImageView imageView1;
    public final android.widget.TextView textView2;
    public final android.widget.ImageView imageView2;
    public final android.widget.ImageView imageView3;
    public final android.widget.ImageView imageView4;
    public final android.widget.ImageView imageView5;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.TextView textView3;
    public final android.widget.TextView textView4;
    public final android.widget.TextView textView5;
    public final android.widget.TextView textView6;
    public final android.widget.TextView textView7;
    public final android.widget.TextView textView8;
    /**
     * Texts and images alternate in the parameter list, so position decides each field. For
     * example, the eighth argument becomes container, and textView3 through textView8 are the last
     * six. Nothing is checked for null.
     */
    public OperacionesV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView1
        , android.widget.ImageView imageView1
        , android.widget.TextView textView2
        , android.widget.ImageView imageView2
        , android.widget.ImageView imageView3
        , android.widget.ImageView imageView4
        , android.widget.ImageView imageView5
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.TextView textView3
        , android.widget.TextView textView4
        , android.widget.TextView textView5
        , android.widget.TextView textView6
        , android.widget.TextView textView7
        , android.widget.TextView textView8
    ) {
        // The base constructor must run before any field assignment, as Java requires, and it
        // receives the local field count unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.textView1 = textView1;
        this.imageView1 = imageView1;
        this.textView2 = textView2;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.container = container;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
    }

    /**
     * Passes DataBindingUtil's default component, so callers without a custom component can use
     * this three-argument form.
     */
    public static OperacionesV2Binding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OperacionesV2Binding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if the binding made for row_operaciones_v2 is not an
        // OperacionesV2Binding.
        return (OperacionesV2Binding)androidx.databinding.ViewDataBinding
            .inflateInternal(inflater, com.fenmelor.masuno.R.layout.row_operaciones_v2, root, attachToRoot, bindingComponent);
    }
}
