/*
 * Gives typed access to the two views of the fragment_modulo_extra layout, a constraint container
 * and a recycler list. Instances come from inflate, which inflates the layout and returns the
 * binding. The binding has no variables, so it serves only to reach those two views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;

public abstract class FragmentModuloExtraBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ConstraintLayout container;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerList;

    /**
     * Stores the container and the recycler list after the base class records the component and
     * root view.
     */
    public FragmentModuloExtraBinding(
            Object component,
            View view,
            int localFieldCount,
            ConstraintLayout container,
            RecyclerView recyclerList
    ) {
        super(component, view, localFieldCount);
        this.container = container;
        this.recyclerList = recyclerList;
    }

    @androidx.annotation.NonNull
    public static FragmentModuloExtraBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Adds the default binding component and delegates to the four-argument overload.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentModuloExtraBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // Inflates R.layout.fragment_modulo_extra and returns the binding typed as this class.
        return ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_modulo_extra,
                parent,
                attachToParent,
                component
        );
    }
}
