/*
 * Abstract holder for an order detail subitem row: a guideline, the row layout and four text
 * views, stored once as public final fields. inflate takes the default component and passes it on
 * to inflateWithComponent, where the library inflates row_bees_pedido_detail_subitem and returns
 * its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.fenmelor.masuno.R;

public abstract class PedidoDetailSubitemBinding extends ViewDataBinding {
    public final Guideline guideline;
    public final ConstraintLayout itemLayout;
    public final TextView nameText;
    public final TextView codeText;
    public final TextView quantityText;
    public final TextView priceText;

    /**
     * The four TextView parameters share one type, so only their order (name, code, quantity,
     * price) tells them apart. A subclass must keep this order.
     */
    public PedidoDetailSubitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline guideline, ConstraintLayout itemLayout, TextView nameText, TextView codeText,
            TextView quantityText, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.itemLayout = itemLayout;
        this.nameText = nameText;
        this.codeText = codeText;
        this.quantityText = quantityText;
        this.priceText = priceText;
    }

    public static PedidoDetailSubitemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // The default component from DataBindingUtil.getDefaultComponent() is passed through unchanged.
        Object bindingComponent = DataBindingUtil.getDefaultComponent();
        // inflate only chooses the component; inflation happens in the overload below.
        return inflateWithComponent(inflater, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static PedidoDetailSubitemBinding inflateWithComponent(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters, which suits rows that
        // a list attaches itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_bees_pedido_detail_subitem, root, attachToRoot, bindingComponent);
    }
}
