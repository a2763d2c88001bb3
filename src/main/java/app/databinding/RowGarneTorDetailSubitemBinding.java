/*
 * Abstract binding for the row_garnetor_cobertura_detail_subitem layout: a ConstraintLayout root
 * and a single value text. Instances come from inflate, which returns the layout's concrete
 * subclass. The two views are kept in final fields for the caller to fill.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public abstract class RowGarneTorDetailSubitemBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final TextView valueText;

    public RowGarneTorDetailSubitemBinding(Object bindingComponent, View mainView, int sdkInt, ConstraintLayout rootLayout, TextView valueText) {
        // The int is given to ViewDataBinding as the number of observed fields. mainView is the
        // root of the inflated layout.
        super(bindingComponent, mainView, sdkInt);
        this.rootLayout = rootLayout;
        this.valueText = valueText;
    }

    public static RowGarneTorDetailSubitemBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which stays null until
        // setDefaultComponent is called.
        return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowGarneTorDetailSubitemBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot, Object bindingComponent) {
        // Inflates row_garnetor_cobertura_detail_subitem and returns the binding made for its
        // root. With attachToRoot true, the view is also added to container.
        return ((RowGarneTorDetailSubitemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_garnetor_cobertura_detail_subitem, container, attachToRoot, bindingComponent));
    }
}
