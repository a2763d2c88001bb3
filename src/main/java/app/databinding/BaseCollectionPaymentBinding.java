/*
 * Declares the typed view references for the fragment_cobranzas_pago_comprobante layout and the
 * static entry points that inflate it. A caller uses inflate, which hands the layout resource and
 * a binding component to ViewDataBinding.inflateInternal. The library then builds the concrete
 * binding for that layout and calls this constructor with the views it located. Those views are
 * kept in public final fields. The class holds no variables or binding logic of its own, so after
 * inflation views are read and written directly through these fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract, so instances come only from a concrete subclass for this layout; both inflate methods
 * return that instance typed as this base.
 */
public abstract class BaseCollectionPaymentBinding extends ViewDataBinding {

    public final MaterialButton cancelButton;

    public final ConstraintLayout rootLayout;

    public final CardView firstCard;

    public final CardView secondCard;

    public final CardView thirdCard;

    public final View separator;

    public final ImageView iconImage;

    public final LinearLayout itemsContainer;

    public final ConstraintLayout headerLayout;

    public final RelativeLayout footerLayout;

    public final RecyclerView itemsList;

    public final NestedScrollView scrollView;

    public final TextView headerTitle;

    public final TextView headerSubtitle;

    public final TextView dateText;

    public final TextView numberText;

    public final TextView clientText;

    public final TextView amountText;

    public final TextView totalText;

    public final TextView balanceText;

    public final TextView notesText;

    public final TextView statusText;

    /**
     * Stores each view passed in, and since every field is final the references are fixed for the
     * life of the binding. Several parameters share a type (CardView, ConstraintLayout, TextView),
     * so a swapped argument would still compile but leave fields pointing at the wrong views; the
     * subclass must supply them in exactly this order. _localFieldCount goes to ViewDataBinding to
     * size its tracking of observable fields.
     */
    public BaseCollectionPaymentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialButton cancelButton, ConstraintLayout rootLayout,
        CardView firstCard, CardView secondCard, CardView thirdCard, View separator,
        ImageView iconImage, LinearLayout itemsContainer, ConstraintLayout headerLayout,
        RelativeLayout footerLayout, RecyclerView itemsList, NestedScrollView scrollView,
        TextView headerTitle, TextView headerSubtitle, TextView dateText, TextView numberText,
        TextView clientText, TextView amountText, TextView totalText, TextView balanceText,
        TextView notesText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.rootLayout = rootLayout;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.separator = separator;
        this.iconImage = iconImage;
        this.itemsContainer = itemsContainer;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.itemsList = itemsList;
        this.scrollView = scrollView;
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.dateText = dateText;
        this.numberText = numberText;
        this.clientText = clientText;
        this.amountText = amountText;
        this.totalText = totalText;
        this.balanceText = balanceText;
        this.notesText = notesText;
        this.statusText = statusText;
    }

    public static BaseCollectionPaymentBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // This delegates to the four-argument overload, supplying DataBindingUtil.getDefaultComponent() as the
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates fragment_cobranzas_pago_comprobante with the given component, and adds it to root
     * only when attachToRoot is true. The cast throws ClassCastException if the binding produced
     * for that layout does not extend this class.
     */
    @Deprecated
    public static BaseCollectionPaymentBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        return (BaseCollectionPaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cobranzas_pago_comprobante, root, attachToRoot, component);
    }
}
