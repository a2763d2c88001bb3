/*
 * Gives typed access to the views of the row_bees_detail_client_daily_temp layout: a material
 * button, a constraint container and four text views. Instances come from inflate, whose shorter
 * form adds the default binding component. The binding declares no variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;
import com.google.android.material.button.MaterialButton;

public abstract class RowBeesDetailClientDailyTempBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final MaterialButton button;
    @androidx.annotation.NonNull
    public final ConstraintLayout container;
    @androidx.annotation.NonNull
    public final TextView textFirst;
    @androidx.annotation.NonNull
    public final TextView textFourth;
    @androidx.annotation.NonNull
    public final TextView textSecond;
    @androidx.annotation.NonNull
    public final TextView textThird;

    /**
     * Each argument is stored in the field of the same name. The four text views share one type,
     * so the names are the only thing telling them apart.
     */
    public RowBeesDetailClientDailyTempBinding(
            Object component,
            View view,
            int localFieldCount,
            MaterialButton button,
            ConstraintLayout container,
            TextView textFirst,
            TextView textSecond,
            TextView textThird,
            TextView textFourth
    ) {
        // The base class records the component, root view and localFieldCount first.
        super(component, view, localFieldCount);
        this.button = button;
        this.container = container;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
    }

    @androidx.annotation.NonNull
    public static RowBeesDetailClientDailyTempBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Supplies the default binding component and delegates to the four-argument overload.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static RowBeesDetailClientDailyTempBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // Inflates R.layout.row_bees_detail_client_daily_temp, optionally attaching it to parent,
        // and returns the binding typed as this class.
        return ViewDataBinding.inflateInternal(
                inflater,
                R.layout.row_bees_detail_client_daily_temp,
                parent,
                attachToParent,
                component
        );
    }
}
