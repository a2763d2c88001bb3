/*
 * Holds typed references to two LinearLayouts, a ConstraintLayout and a TextView of a list row,
 * and inflates R.layout.row_reason_not_buying through the data binding library. The short inflate
 * overload supplies the default binding component, and the long one casts what
 * ViewDataBinding.inflateInternal builds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RowReasonNotBuyingBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout reasonListLayout;
    @NonNull
    public final LinearLayout reasonDetailLayout;
    @NonNull
    public final ConstraintLayout reasonContainer;
    @NonNull
    public final TextView reasonText;

    /**
     * Assigns the four view arguments in order. The two LinearLayouts share a type, so they must
     * come as reasonListLayout then reasonDetailLayout.
     */
    public RowReasonNotBuyingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        LinearLayout reasonListLayout,
                                        LinearLayout reasonDetailLayout,
                                        ConstraintLayout reasonContainer,
                                        TextView reasonText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reasonListLayout = reasonListLayout;
        this.reasonDetailLayout = reasonDetailLayout;
        this.reasonContainer = reasonContainer;
        this.reasonText = reasonText;
    }

    /**
     * For a row inside a list, pass the parent as root with attachToRoot false, so the row takes
     * the parent's layout parameters without being added to it.
     */
    public static RowReasonNotBuyingBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * If the layout's binding is another type, the cast throws ClassCastException.
     */
    @Deprecated
    public static RowReasonNotBuyingBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root,
                                                    boolean attachToRoot,
                                                    @Nullable Object bindingComponent) {
        return (RowReasonNotBuyingBinding) ViewDataBinding.inflateInternal(inflater,
                com.fenmelor.masuno.R.layout.row_reason_not_buying, root, attachToRoot, bindingComponent);
    }
}
