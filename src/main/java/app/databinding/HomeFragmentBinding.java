/*
 * Holds final references to the views of a home screen layout, mostly card views of several custom
 * types, plus a view model reference. Inflation runs through the deprecated four-argument inflate,
 * which calls ViewDataBinding.inflateInternal and casts to this type. After that, callers hand in
 * a HomeViewModel through setViewModel. The view fields are fixed at construction, and mViewModel
 * is the only state here that can change later.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.pic.home.HomeViewModel;
import com.fenmelor.pic.views.home.HomeBeesCard;
import com.fenmelor.pic.views.home.HomeBottomCard;
import com.fenmelor.pic.views.home.HomeGeneralCard;
import com.fenmelor.pic.views.home.HomePDVCard;
import com.fenmelor.pic.views.home.HomeQuavolinCard;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract, so inflate hands back a concrete subclass, and that subclass decides how setViewModel
 * reaches the views.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {

    public final HomeBottomCard bottomCard1;
    public final HomeBottomCard bottomCard2;
    public final HomeBottomCard bottomCard3;
    public final MaterialButton actionButton;
    public final CardView cardView;
    /**
     * The thirteen general cards are numbered fields, not a list, so code that treats them alike
     * has to name each one.
     */
    public final HomeGeneralCard generalCard1;
    public final HomeGeneralCard generalCard2;
    public final HomeGeneralCard generalCard3;
    public final HomeGeneralCard generalCard4;
    public final HomeGeneralCard generalCard5;
    public final HomeGeneralCard generalCard6;
    public final HomeGeneralCard generalCard7;
    public final HomeGeneralCard generalCard8;
    public final HomeGeneralCard generalCard9;
    public final HomeGeneralCard generalCard10;
    public final HomeGeneralCard generalCard11;
    /**
     * These three cards sit among the general cards in constructor order, but each has its own
     * distinct type, unlike the numbered general cards.
     */
    public final HomeQuavolinCard quavolinCard;
    public final HomeGeneralCard generalCard12;
    public final HomeBeesCard beesCard;
    public final HomePDVCard pdvCard;
    public final HomeGeneralCard generalCard13;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final LinearLayout linearLayout;
    public final ImageView imageView;

    /**
     * Public and not final. It is null until something assigns it, so code reading it before
     * setViewModel has run must handle null.
     */
    public HomeViewModel mViewModel;

    /**
     * Parameters are taken by position. Reordering the thirteen HomeGeneralCard arguments still
     * compiles but wires cards to the wrong fields.
     */
    public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            HomeBottomCard bottomCard1, HomeBottomCard bottomCard2, HomeBottomCard bottomCard3,
            MaterialButton actionButton, CardView cardView, HomeGeneralCard generalCard1,
            HomeGeneralCard generalCard2, HomeGeneralCard generalCard3, HomeGeneralCard generalCard4,
            HomeGeneralCard generalCard5, HomeGeneralCard generalCard6, HomeGeneralCard generalCard7,
            HomeGeneralCard generalCard8, HomeGeneralCard generalCard9, HomeGeneralCard generalCard10,
            HomeGeneralCard generalCard11, HomeQuavolinCard quavolinCard, HomeGeneralCard
            generalCard12, HomeBeesCard beesCard, HomePDVCard pdvCard, HomeGeneralCard generalCard13,
            ConstraintLayout rootLayout, ConstraintLayout contentLayout, LinearLayout linearLayout,
            ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomCard1 = bottomCard1;
        this.bottomCard2 = bottomCard2;
        this.bottomCard3 = bottomCard3;
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.generalCard1 = generalCard1;
        this.generalCard2 = generalCard2;
        this.generalCard3 = generalCard3;
        this.generalCard4 = generalCard4;
        this.generalCard5 = generalCard5;
        this.generalCard6 = generalCard6;
        this.generalCard7 = generalCard7;
        this.generalCard8 = generalCard8;
        this.generalCard9 = generalCard9;
        this.generalCard10 = generalCard10;
        this.generalCard11 = generalCard11;
        this.quavolinCard = quavolinCard;
        this.generalCard12 = generalCard12;
        this.beesCard = beesCard;
        this.pdvCard = pdvCard;
        this.generalCard13 = generalCard13;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.linearLayout = linearLayout;
        this.imageView = imageView;
    }

    /**
     * Callers pass the view model here after inflating. This abstract class itself never assigns
     * mViewModel.
     */
    public abstract void setViewModel(HomeViewModel viewModel);

    public static HomeFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Throws ClassCastException if the resource yields another binding type.
        return (HomeFragmentBinding) ViewDataBinding.inflateInternal(inflater,
                com.fenmelor.masuno.R.layout.fragment_home_new_masuno, root, attachToRoot, component);
    }
}
