/*
 * Holds typed references to two cards, three TextViews, a LinearLayout, a RecyclerView and a
 * SwipeRefreshLayout, and inflates R.layout.fragment_productivity_detail through the data binding
 * library. The short inflate overload supplies the default binding component, and the long one
 * casts what ViewDataBinding.inflateInternal returns. Every field is final and set once by the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentProductivityDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CardView summaryCard;
    @NonNull
    public final CardView detailCard;
    @NonNull
    public final LinearLayout listContainer;
    /**
     * Needs a LayoutManager and an adapter before it displays items; neither is set here.
     */
    @NonNull
    public final RecyclerView productivityList;
    /**
     * After its refresh listener fires, setRefreshing(false) must be called, or the spinner keeps
     * showing.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView totalText;

    /**
     * Stores the eight view arguments in order. The two CardViews and three TextViews share types,
     * so their order must match the fields exactly.
     */
    public FragmentProductivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText,
            CardView summaryCard,
            CardView detailCard,
            LinearLayout listContainer,
            RecyclerView productivityList,
            SwipeRefreshLayout refreshLayout,
            TextView emptyText,
            TextView totalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.summaryCard = summaryCard;
        this.detailCard = detailCard;
        this.listContainer = listContainer;
        this.productivityList = productivityList;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.totalText = totalText;
    }

    /**
     * Delegates with DataBindingUtil.getDefaultComponent() as the binding component.
     */
    public static FragmentProductivityDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root,
                                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * If the layout's binding is another type, the cast throws ClassCastException.
     */
    @Deprecated
    public static FragmentProductivityDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root,
                                                            boolean attachToRoot,
                                                            @Nullable Object bindingComponent) {
        return (FragmentProductivityDetailBinding) ViewDataBinding.inflateInternal(inflater,
                com.fenmelor.masuno.R.layout.fragment_productivity_detail, root, attachToRoot, bindingComponent);
    }
}
