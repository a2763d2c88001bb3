/*
 * Gives typed access to the fragment_bees_pedidos layout (a card, an image, a RecyclerView and two
 * text views) plus a slot for a BeesPedidosViewModel. A subclass fixes the views at construction.
 * The static inflate methods create instances through ViewDataBinding.inflateInternal, and the
 * three-argument one supplies the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.pic.bees.pedidos.BeesPedidosViewModel;

public abstract class BeesPedidosFragmentBinding extends ViewDataBinding {

    public final CardView cardView;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    /**
     * The only field that is neither final nor set by the constructor, so it stays null until
     * something assigns it.
     */
    public BeesPedidosViewModel viewModel;
    public final TextView footerText;

    public BeesPedidosFragmentBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView,
            ImageView imageView, RecyclerView recyclerView, TextView titleText, TextView footerText) {
        super(bindingComponent, root, localFieldCount);

        this.cardView = cardView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.footerText = footerText;
    }

    /**
     * Kept for callers that hold their own binding component; the three-argument overload below is
     * the usual route and forwards here.
     */
    @Deprecated
    public static BeesPedidosFragmentBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
            boolean attachToParent, Object obj) {
        return (BeesPedidosFragmentBinding) ViewDataBinding.inflateInternal(
                inflater,
                com.fenmelor.masuno.R.layout.fragment_bees_pedidos,
                viewGroup,
                attachToParent,
                obj
        );
    }

    public static BeesPedidosFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToParent) {
        return inflate(
                inflater,
                root,
                attachToParent,
                DataBindingUtil.getDefaultComponent()
        );
    }

    /**
     * Abstract here, so the subclass decides whether it writes viewModel and whether it triggers a
     * rebind.
     */
    public abstract void setViewModel(BeesPedidosViewModel viewModel);
}
