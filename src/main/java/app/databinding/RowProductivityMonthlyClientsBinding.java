/*
 * Declares the typed views of the row_productivity_monthly_clients layout, an icon, a container
 * and two texts, plus the factories that inflate it. Views come in through the constructor from
 * the concrete binding that inflateInternal builds, and this class only stores them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RowProductivityMonthlyClientsBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView icon;
    /**
     * container is a ConstraintLayout inside the row. The parameter named container in inflate is
     * the parent ViewGroup, a different thing.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;

    /**
     * Views are stored in the order given; _localFieldCount goes straight to ViewDataBinding.
     */
    public RowProductivityMonthlyClientsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static  RowProductivityMonthlyClientsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container, boolean flag) {
        // Delegates with DataBindingUtil's default component.
        return inflate(layoutInflater, container, flag, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static  RowProductivityMonthlyClientsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container, boolean flag, @Nullable Object bindingComponent
    ) {
        // flag is passed as attachToParent; the result is cast to this type.
        RowProductivityMonthlyClientsBinding binding = ((RowProductivityMonthlyClientsBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, com.fenmelor.masuno.R.layout.row_productivity_monthly_clients, container, flag, bindingComponent));
        return binding;
    }
}
