/*
 * Abstract binding for a detail row with a ProgressBar, a title TextView and a value TextView.
 * Callers create it with inflate, which inflates row_avance_volumen_detail_item and returns the
 * binding made for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public abstract class LorreBexDetailItemBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final TextView titleText;
    public final TextView valueText;

    public LorreBexDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progressBar, TextView titleText, TextView valueText) {
        // The constructor stores the three views in parameter order after ViewDataBinding has the
        // root and field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public static LorreBexDetailItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Uses DataBindingUtil's default component; attachToParent decides whether the row joins
        // parent now.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LorreBexDetailItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent, Object component) {
        // Returns the binding inflateInternal created for row_avance_volumen_detail_item.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_avance_volumen_detail_item, parent,
                attachToParent, component);
    }
}
