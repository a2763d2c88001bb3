/*
 * Abstract holder for a shipping history row built as three parallel steps, each with a status
 * icon, a layout and a date text, plus one tracking text. The constructor stores the views once in
 * public final fields. inflate takes the default component and forwards it to
 * inflateWithComponent, where the library inflates row_historical_shipping and returns its
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.fenmelor.masuno.R;

public abstract class HistoricalShippingBinding extends ViewDataBinding {
    public final ImageView statusIcon1;
    public final ImageView statusIcon2;
    public final ImageView statusIcon3;
    public final ConstraintLayout stepLayout1;
    public final ConstraintLayout stepLayout2;
    public final ConstraintLayout stepLayout3;
    public final TextView dateText1;
    public final TextView dateText2;
    public final TextView dateText3;
    public final TextView trackingText;

    /**
     * The three steps are passed grouped by type, not by step, so step 2's icon, layout and date
     * are the second argument of each group. A subclass must keep this order.
     */
    public HistoricalShippingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView statusIcon1, ImageView statusIcon2, ImageView statusIcon3,
            ConstraintLayout stepLayout1, ConstraintLayout stepLayout2, ConstraintLayout stepLayout3,
            TextView dateText1, TextView dateText2, TextView dateText3, TextView trackingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusIcon1 = statusIcon1;
        this.statusIcon2 = statusIcon2;
        this.statusIcon3 = statusIcon3;
        this.stepLayout1 = stepLayout1;
        this.stepLayout2 = stepLayout2;
        this.stepLayout3 = stepLayout3;
        this.dateText1 = dateText1;
        this.dateText2 = dateText2;
        this.dateText3 = dateText3;
        this.trackingText = trackingText;
    }

    public static HistoricalShippingBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Delegates with the DataBindingUtil.getDefaultComponent() component.
        Object bindingComponent = DataBindingUtil.getDefaultComponent();
        // inflate only chooses the component; inflation itself happens in the overload below.
        return inflateWithComponent(inflater, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static HistoricalShippingBinding inflateWithComponent(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the row is not
        // added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_historical_shipping, root, attachToRoot, bindingComponent);
    }
}
