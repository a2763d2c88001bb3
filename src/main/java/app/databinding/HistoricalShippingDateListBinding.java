/*
 * Holds typed references to the fragment_historical_shipping_date_list layout: a CardView, a
 * RecyclerView, a RelativeLayout and two TextViews. inflate hands the layout id to the data
 * binding library and casts the binding it returns. The class has no variables and no binding
 * logic.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HistoricalShippingDateListBinding extends androidx.databinding.ViewDataBinding {

    public final CardView cardView;

    public final RelativeLayout emptyLayout;

    public final RecyclerView dateList;

    public final TextView dateText;

    public final TextView titleText;

    /**
     * Subclasses must pass views in this order. titleText comes before dateText here, although the
     * fields are declared the other way round, and swapping them would still compile.
     */
    public HistoricalShippingDateListBinding(Object bindingComponent, View root, int localFieldCount
                                               , CardView cardView
                                               , RelativeLayout emptyLayout
                                               , RecyclerView dateList
                                               , TextView titleText
                                               , TextView dateText) {

        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.emptyLayout = emptyLayout;
        this.dateList = dateList;
        this.titleText = titleText;
        this.dateText = dateText;

    }

    public static HistoricalShippingDateListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {

        // Uses whatever component DataBindingUtil has registered as its default.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    public static HistoricalShippingDateListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {

        // The cast throws ClassCastException unless the library's binding for this layout extends
        // this class.
        return (HistoricalShippingDateListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                com.fenmelor.masuno.R.layout.fragment_historical_shipping_date_list
                , root,
                attachToRoot
                , bindingComponent);

    }

}
