/*
 * Typed holder for fragment_reason_not_buying_list, exposing a card, a RecyclerView and a title
 * text view; inflate creates the layout and the constructor stores each view for the caller to
 * fill in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;

public abstract class ReasonNotBuyingListBinding extends ViewDataBinding {
    public final CardView cardView;
    /**
     * No adapter or layout manager is set here; the caller assigns both before items appear.
     */
    public final RecyclerView itemsRecyclerView;
    public final TextView titleText;

    public ReasonNotBuyingListBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, RecyclerView itemsRecyclerView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.itemsRecyclerView = itemsRecyclerView;
        this.titleText = titleText;
    }

    public static ReasonNotBuyingListBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReasonNotBuyingListBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast requires fragment_reason_not_buying_list to be bound to this class and
        // otherwise throws ClassCastException.
        return ((ReasonNotBuyingListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reason_not_buying_list, root, attachToRoot, component));
    }
}
