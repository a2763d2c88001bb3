/*
 * Holds direct references to every view of the order card layout, so screens and adapters can fill
 * them without repeated view lookups. The class is abstract: the views arrive through the
 * constructor from a concrete subclass. The static inflate methods get an instance by inflating
 * R.layout.card_pedido_item through the data binding runtime, which chooses the concrete class.
 * Every view field is final and assigned once in the constructor, so the set of views stays fixed
 * for the life of the binding. No variables or observers are declared here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;

/**
 * Every view field is public, final and marked non-null, so callers reach views directly, for
 * example binding.cardPedidoItemList to attach an adapter to the card's nested list.
 */
public abstract class CardPedidoItemBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardContainer;

    @NonNull
    public final ConstraintLayout heading;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final TextView cardPedidoAddress;

    @NonNull
    public final TextView cardPedidoBodyQty;

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final TextView cardPedidoDate;

    @NonNull
    public final TextView cardPedidoEmail;

    @NonNull
    public final TextView cardPedidoHeaderArea;

    @NonNull
    public final TextView cardPedidoHeaderDate;

    @NonNull
    public final TextView cardPedidoHeaderId;

    @NonNull
    public final ImageView estadoDrawable;

    @NonNull
    public final ImageView estadoDrawableRetencion;

    @NonNull
    public final ConstraintLayout itemsLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final LinearLayout cardPedidoItemContent;

    /**
     * Nested list inside the card; this class sets neither its adapter nor its layout manager, so
     * whoever binds the card must supply both.
     */
    @NonNull
    public final RecyclerView cardPedidoItemList;

    @NonNull
    public final TextView cardPedidoHeaderOrg;

    @NonNull
    public final TextView cardPedidoHeaderSubarea;

    @NonNull
    public final TextView cardPedidoHeaderTitle;

    @NonNull
    public final TextView cardPedidoItemName;

    @NonNull
    public final TextView cardPedidoItemQty;

    @NonNull
    public final TextView cardPedidoItemType;

    @NonNull
    public final TextView cardPedidoName;

    @NonNull
    public final TextView cardPedidoNum;

    @NonNull
    public final TextView cardPedidoOrg;

    @NonNull
    public final TextView cardPedidoPaymentType;

    @NonNull
    public final TextView cardPedidoPhone;

    @NonNull
    public final TextView cardPedidoStatus;

    @NonNull
    public final TextView cardPedidoSubarea;

    @NonNull
    public final TextView interlocutorText;

    @NonNull
    public final TextView txtDischargeNumber;

    @NonNull
    public final TextView txtPedidoMonto;

    @NonNull
    public final AppCompatImageView arrowIcon;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    /**
     * Parameters are matched by position, not by type. Most of them are TextView, so swapping two
     * arguments still compiles but stores a view under the wrong field. _localFieldCount tells the
     * base class how many observable fields it must track.
     */
    public CardPedidoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    CardView cardContainer, ConstraintLayout heading, ConstraintLayout headerLayout, TextView cardPedidoAddress, TextView cardPedidoBodyQty,
                                    ConstraintLayout bodyLayout, TextView cardPedidoDate, TextView cardPedidoEmail, TextView cardPedidoHeaderArea, TextView cardPedidoHeaderDate,
                                    TextView cardPedidoHeaderId, ImageView estadoDrawable, ImageView estadoDrawableRetencion, ConstraintLayout itemsLayout,
                                    ConstraintLayout footerLayout, LinearLayout cardPedidoItemContent, RecyclerView cardPedidoItemList, TextView cardPedidoHeaderOrg,
                                    TextView cardPedidoHeaderSubarea, TextView cardPedidoHeaderTitle, TextView cardPedidoItemName, TextView cardPedidoItemQty,
                                    TextView cardPedidoItemType, TextView cardPedidoName, TextView cardPedidoNum, TextView cardPedidoOrg, TextView cardPedidoPaymentType,
                                    TextView cardPedidoPhone, TextView cardPedidoStatus, TextView cardPedidoSubarea, TextView interlocutorText,
                                    TextView txtDischargeNumber, TextView txtPedidoMonto, AppCompatImageView arrowIcon, TextView textView1, TextView textView2,
                                    TextView textView3, TextView textView4, TextView textView5) {
        // The base class is built first, as Java requires; it keeps the root view and the
        // component that later inflation and rebinding use.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is copied into the field of the same name with no null check, so the
        // non-null promise of the fields depends on the caller.
        this.cardContainer = cardContainer;
        this.heading = heading;
        this.headerLayout = headerLayout;
        this.cardPedidoAddress = cardPedidoAddress;
        this.cardPedidoBodyQty = cardPedidoBodyQty;
        this.bodyLayout = bodyLayout;
        this.cardPedidoDate = cardPedidoDate;
        this.cardPedidoEmail = cardPedidoEmail;
        this.cardPedidoHeaderArea = cardPedidoHeaderArea;
        this.cardPedidoHeaderDate = cardPedidoHeaderDate;
        this.cardPedidoHeaderId = cardPedidoHeaderId;
        this.estadoDrawable = estadoDrawable;
        this.estadoDrawableRetencion = estadoDrawableRetencion;
        this.itemsLayout = itemsLayout;
        this.footerLayout = footerLayout;
        this.cardPedidoItemContent = cardPedidoItemContent;
        this.cardPedidoItemList = cardPedidoItemList;
        this.cardPedidoHeaderOrg = cardPedidoHeaderOrg;
        this.cardPedidoHeaderSubarea = cardPedidoHeaderSubarea;
        this.cardPedidoHeaderTitle = cardPedidoHeaderTitle;
        this.cardPedidoItemName = cardPedidoItemName;
        this.cardPedidoItemQty = cardPedidoItemQty;
        this.cardPedidoItemType = cardPedidoItemType;
        this.cardPedidoName = cardPedidoName;
        this.cardPedidoNum = cardPedidoNum;
        this.cardPedidoOrg = cardPedidoOrg;
        this.cardPedidoPaymentType = cardPedidoPaymentType;
        this.cardPedidoPhone = cardPedidoPhone;
        this.cardPedidoStatus = cardPedidoStatus;
        this.cardPedidoSubarea = cardPedidoSubarea;
        this.interlocutorText = interlocutorText;
        this.txtDischargeNumber = txtDischargeNumber;
        this.txtPedidoMonto = txtPedidoMonto;
        this.arrowIcon = arrowIcon;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    /**
     * Convenience form that passes the default binding component held by DataBindingUtil, which is
     * null unless the app installed one.
     */
    @NonNull
    public static CardPedidoItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attach) {
        return inflate(inflater, root, attach, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attach decides whether the inflated card is added to root at once; list rows normally pass
     * false so the RecyclerView can add the view itself.
     */
    @NonNull
    @Deprecated
    public static CardPedidoItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attach, @Nullable Object component) {
        // The cast relies on card_pedido_item being registered with the data binding runtime as a
        // layout of this binding type.
        return (CardPedidoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_pedido_item, root, attach, component);
    }
}
