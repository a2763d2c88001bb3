/*
 * Abstract holder for the views of a sell detail row: its layouts, divider, icon, nested item list
 * and two text views. The constructor stores each view once in a public final field. inflate takes
 * the default binding component and passes it on to inflateWithComponent, where the library
 * inflates the row layout and returns its binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;

public abstract class GarnetorDraroTiaSellBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final View divider;
    public final ImageView coverageIcon;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout sellLayout;
    public final RecyclerView recyclerViewSubitemsSell;
    public final TextView coverageText;
    public final TextView sellText;

    /**
     * Three parameters share the ConstraintLayout type, so only their order tells rootLayout,
     * contentLayout and sellLayout apart. A subclass must keep that order.
     */
    public GarnetorDraroTiaSellBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, View divider, ImageView coverageIcon,
            ConstraintLayout contentLayout, ConstraintLayout sellLayout, RecyclerView recyclerViewSubitemsSell,
            TextView coverageText, TextView sellText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.coverageIcon = coverageIcon;
        this.contentLayout = contentLayout;
        this.sellLayout = sellLayout;
        this.recyclerViewSubitemsSell = recyclerViewSubitemsSell;
        this.coverageText = coverageText;
        this.sellText = sellText;
    }

    public static GarnetorDraroTiaSellBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Inflates with the DataBindingUtil.getDefaultComponent() component.
        Object bindingComponent = DataBindingUtil.getDefaultComponent();
        // inflate only chooses the component; all inflation goes through the deprecated overload
        // below.
        return inflateWithComponent(inflater, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static GarnetorDraroTiaSellBinding inflateWithComponent(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Always inflates row_garnetor_cobertura_detail_item_sell.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_garnetor_cobertura_detail_item_sell, root, attachToRoot, bindingComponent);
    }
}
