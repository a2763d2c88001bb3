/*
 * Abstract data binding for a row layout holding three icons and two text views inside a
 * ConstraintLayout, inflated from R.layout.row_historical_operation_date. The three-argument
 * inflate adds the default binding component and defers to the deprecated overload. That overload
 * inflates through ViewDataBinding and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public abstract class RowHistoricalOperationDateBinding extends ViewDataBinding {

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView centerIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView dayText;

    @NonNull
    public final TextView operationText;

    /**
     * The three ImageView arguments are assigned left, center and right in order, and the two
     * TextViews day then operation; same-typed arguments in the wrong order would still compile.
     */
    public RowHistoricalOperationDateBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView leftIcon, ImageView centerIcon, ImageView rightIcon,
        ConstraintLayout contentLayout, TextView dayText, TextView operationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
        this.contentLayout = contentLayout;
        this.dayText = dayText;
        this.operationText = operationText;
    }

    @NonNull
    public static RowHistoricalOperationDateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowHistoricalOperationDateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is null nothing is attached, whatever attachToRoot is.
        return (RowHistoricalOperationDateBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.row_historical_operation_date, root, attachToRoot, component);
    }
}
