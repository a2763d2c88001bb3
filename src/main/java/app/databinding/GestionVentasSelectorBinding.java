/*
 * Typed holder for the fragment_gestion_ventas_selector layout, exposing twelve MaterialButton
 * fields together with a CardView and a LinearLayout. No listener, selection or other state is
 * kept in this class. The constructor stores views supplied by a subclass, and the static inflate
 * methods create an instance through ViewDataBinding.inflateInternal, using either a
 * caller-supplied or the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class GestionVentasSelectorBinding extends ViewDataBinding {

    /**
     * Fields are declared in a different order from the constructor parameters; only the parameter
     * order matters when views are passed in.
     */
    public final MaterialButton buttonCash;
    public final MaterialButton buttonCredit;
    public final MaterialButton buttonWeek;
    public final MaterialButton buttonTransfer;
    public final MaterialButton buttonToday;
    public final MaterialButton buttonQuarter;
    public final MaterialButton buttonYear;
    public final MaterialButton buttonOther;
    public final MaterialButton buttonAll;
    public final LinearLayout buttonsLayout;
    public final MaterialButton buttonCustom;
    public final MaterialButton buttonCheck;
    public final MaterialButton buttonMonth;
    public final CardView cardContainer;

    /**
     * Twelve parameters of the same type come one after another. The compiler cannot catch a swap
     * among them, so a subclass that passes them out of this order would leave one button's field
     * pointing at another button's view.
     */
    public GestionVentasSelectorBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialButton buttonAll, MaterialButton buttonToday, MaterialButton buttonWeek,
            MaterialButton buttonMonth, MaterialButton buttonQuarter, MaterialButton buttonYear,
            MaterialButton buttonCustom, MaterialButton buttonCash, MaterialButton buttonCredit,
            MaterialButton buttonCheck, MaterialButton buttonTransfer, MaterialButton buttonOther,
            CardView cardContainer, LinearLayout buttonsLayout) {
        // Hands the root view and observable-field count to ViewDataBinding before the buttons are
        // stored.
        super(
                bindingComponent,
                root,
                localFieldCount
        );
        this.buttonAll = buttonAll;
        this.buttonToday = buttonToday;
        this.buttonWeek = buttonWeek;
        this.buttonMonth = buttonMonth;
        this.buttonQuarter = buttonQuarter;
        this.buttonYear = buttonYear;
        this.buttonCustom = buttonCustom;
        this.buttonCash = buttonCash;
        this.buttonCredit = buttonCredit;
        this.buttonCheck = buttonCheck;
        this.buttonTransfer = buttonTransfer;
        this.buttonOther = buttonOther;
        this.cardContainer = cardContainer;
        this.buttonsLayout = buttonsLayout;
    }

    @Deprecated
    public static GestionVentasSelectorBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
            boolean attachToParent, Object obj) {
        // The cast succeeds only if the binding returned for this layout id extends this class.
        return (GestionVentasSelectorBinding) ViewDataBinding.inflateInternal(
                inflater,
                com.fenmelor.masuno.R.layout.fragment_gestion_ventas_selector,
                viewGroup,
                attachToParent,
                obj
        );
    }

    /**
     * Usual entry point; it fills in DataBindingUtil's default component and calls the deprecated
     * overload above.
     */
    public static GestionVentasSelectorBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToParent) {
        return inflate(
                inflater,
                root,
                attachToParent,
                DataBindingUtil.getDefaultComponent()
        );
    }
}
