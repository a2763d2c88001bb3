package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

/** Binding for layout/fragment_commercial_action_page: the views with ids, in the order SearchableItemListBinding passes them. */
public abstract class QuariNiaPageBinding extends ViewDataBinding {
    /**
     * Final fields, set once by the constructor from the views a subclass resolves.
     */
    public final androidx.cardview.widget.CardView cardViewNoActions;
    public final android.widget.TextView emptyList;
    public final android.widget.ImageView imgCross;
    public final android.widget.ImageView imgInfoActions;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewItems;
    public final android.widget.EditText searchView;
    public final android.widget.TextView subtitle;
    public final android.widget.TextView textViewNoOrder;

    /**
     * Parameters run alphabetically by field name. Two ImageViews and three TextViews share types,
     * so a caller must keep positions exact because the compiler cannot tell them apart.
     */
    protected QuariNiaPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.cardview.widget.CardView cardViewNoActions,
            android.widget.TextView emptyList,
            android.widget.ImageView imgCross,
            android.widget.ImageView imgInfoActions,
            androidx.recyclerview.widget.RecyclerView recyclerViewItems,
            android.widget.EditText searchView,
            android.widget.TextView subtitle,
            android.widget.TextView textViewNoOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewNoActions = cardViewNoActions;
        this.emptyList = emptyList;
        this.imgCross = imgCross;
        this.imgInfoActions = imgInfoActions;
        this.recyclerViewItems = recyclerViewItems;
        this.searchView = searchView;
        this.subtitle = subtitle;
        this.textViewNoOrder = textViewNoOrder;
    }

    /**
     * Uses the default component held by DataBindingUtil, which is null unless one was set.
     */
    public static QuariNiaPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuariNiaPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates R.layout.fragment_commercial_action_page. When attachToRoot is true the
        // inflated layout is added to root.
        return ViewDataBinding.<QuariNiaPageBinding>inflateInternal(inflater, R.layout.fragment_commercial_action_page, root, attachToRoot, component);
    }
}
