/*
 * Holds the four TextViews of the row_detail_of_discount layout in final fields, set once by the
 * constructor. The static inflate methods load that layout through the data binding library and
 * cast the result to this type. The three-argument form supplies DataBindingUtil's default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

public abstract class DetailOfDiscountBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.TextView textView1;
    public final android.widget.TextView textView2;
    public final android.widget.TextView textView3;
    public final android.widget.TextView textView4;
    public DetailOfDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView1
        , android.widget.TextView textView2
        , android.widget.TextView textView3
        , android.widget.TextView textView4
    ) {
        // The base constructor runs first, with the local field count unchanged. Then the four
        // views are stored as given, without null checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    public static DetailOfDiscountBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DetailOfDiscountBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Throws ClassCastException if the binding built for row_detail_of_discount is not this
        // type.
        return (DetailOfDiscountBinding)androidx.databinding.ViewDataBinding
            .inflateInternal(inflater, com.fenmelor.masuno.R.layout.row_detail_of_discount, root, attachToRoot, bindingComponent);
    }
}
