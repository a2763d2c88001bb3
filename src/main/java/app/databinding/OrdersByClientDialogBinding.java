/*
 * Abstract binding for the dialog_details_orders_by_client layout. The constructor forwards the
 * component, root and local field count to ViewDataBinding and keeps the close button, card,
 * layout, list and two text views as public final fields. The static inflate methods create an
 * instance from that layout; the three-argument form supplies DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class OrdersByClientDialogBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageButton closeButton;
    public final androidx.cardview.widget.CardView card;
    public final androidx.constraintlayout.widget.ConstraintLayout layout;
    public final androidx.recyclerview.widget.RecyclerView list;
    public final android.widget.TextView title;
    public final android.widget.TextView summary;
    /**
     * Views are kept as given, in parameter order, so a swapped argument of the same type would
     * land in the wrong field.
     */
    public OrdersByClientDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton closeButton, androidx.cardview.widget.CardView card, androidx.constraintlayout.widget.ConstraintLayout layout, androidx.recyclerview.widget.RecyclerView list, android.widget.TextView title, android.widget.TextView summary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.card = card;
        this.layout = layout;
        this.list = list;
        this.title = title;
        this.summary = summary;
    }
    public static OrdersByClientDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static OrdersByClientDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes the layout's binding class extends this one; otherwise it throws
        // ClassCastException.
        return ((OrdersByClientDialogBinding)ViewDataBinding.inflateInternal(inflater, com.fenmelor.masuno.R.layout.dialog_details_orders_by_client, root, attachToRoot, component));
    }
    
}
