/*
 * Holds a RelativeLayout container and a RecyclerView from the fragment_avance_volumen_item_page
 * layout, and inflates that layout through the data binding library. The three-argument inflate
 * uses the default binding component and delegates to the four-argument form. That form casts the
 * result of inflateInternal to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LorreBexPageBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public LorreBexPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout container
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static LorreBexPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LorreBexPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is true, the inflated view is added to root; a
        // null root gives a detached view.
        return (LorreBexPageBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenmelor.masuno.R.layout.fragment_avance_volumen_item_page, root, attachToRoot, component);
    }
}
