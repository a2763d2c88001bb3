/*
 * Abstract binding for the rewards_campain_subitem layout: a LinearLayout root holding a
 * RecyclerView, a title and a subtitle. A concrete subclass supplies the views to the constructor,
 * and callers create instances through inflate. The binding keeps the views in final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;

public abstract class RewardsCampainSubitemBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    public final TextView subtitleText;

    public RewardsCampainSubitemBinding(Object component, View root, int field, LinearLayout rootLayout, RecyclerView recyclerView, TextView titleText, TextView subtitleText) {
        // The int is the number of observed fields that ViewDataBinding will track for this
        // binding.
        super(component, root, field);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static RewardsCampainSubitemBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attach) {
        // Fills in the default component from DataBindingUtil, which is null unless
        // setDefaultComponent was called.
        return inflate(inflater, container, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RewardsCampainSubitemBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attach, Object component) {
        // Inflates rewards_campain_subitem and returns the binding built for its root. When attach
        // is true, the view is also added to container. The cast requires that binding to be a
        // subclass of this class.
        return (RewardsCampainSubitemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rewards_campain_subitem, container, attach, component);
    }
}
