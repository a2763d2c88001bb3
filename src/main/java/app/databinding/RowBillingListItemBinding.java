/*
 * Abstract binding for one row_billing_list_item row, which holds four icons, a ConstraintLayout
 * and six text views. A concrete subclass passes the views to the constructor, where each one is
 * kept in a final field. Adapters create rows through inflate, usually with attachToRoot false so
 * that the list places the row itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public abstract class RowBillingListItemBinding extends ViewDataBinding {

    public final ImageView iconFirst;

    public final ImageView iconSecond;

    public final ImageView iconThird;

    public final ImageView iconFourth;

    public final ConstraintLayout rootLayout;

    public final TextView textFirst;

    public final TextView textSecond;

    public final TextView textThird;

    public final TextView textFourth;

    public final TextView textFifth;

    public final TextView textSixth;

    /**
     * The constructor stores the views in the same order as its parameters: four icons, the
     * layout, then six texts. sdkInt is handed to ViewDataBinding as the observed-field count.
     */
    public RowBillingListItemBinding(Object bindingComponent, View root, int sdkInt, ImageView iconFirst, ImageView iconSecond, ImageView iconThird, ImageView iconFourth, ConstraintLayout rootLayout, TextView textFirst, TextView textSecond, TextView textThird, TextView textFourth, TextView textFifth, TextView textSixth) {
        super(bindingComponent, root, sdkInt);
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.rootLayout = rootLayout;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
    }

    public static RowBillingListItemBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        // Uses the current default component from DataBindingUtil, which is null if none has been
        // set.
        return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowBillingListItemBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot, Object bindingComponent) {
        // Inflates row_billing_list_item through the data-binding library and returns its binding.
        // When attachToRoot is true, the row is also added to container. The cast fails unless the
        // layout's binding extends this class.
        return ((RowBillingListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_billing_list_item, container, attachToRoot, bindingComponent));
    }
}
