/*
 * Typed holder for the views of fragment_productivity_page: a back image button, four summary
 * MaterialCardViews, two PieChart views from the MPAndroidChart library, eleven image views, eight
 * ConstraintLayouts, a RecyclerView, a NestedScrollView, a search field, a plain divider view and
 * thirty-eight text views. The constructor stores each view it receives in a final field, and the
 * inflate overloads create the layout and return it cast to this binding. No data, adapters or
 * listeners are set here, so everything the page shows is supplied by the holder of this binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;

public abstract class ProductivityPageBinding extends ViewDataBinding {
    /**
     * Image button exposed with no listener; any click handling is attached by the holder.
     */
    public final ImageButton backButton;
    /**
     * Four summary cards, numbered by their position among the constructor parameters.
     */
    public final MaterialCardView summaryCardOne;
    public final MaterialCardView summaryCardTwo;
    public final MaterialCardView summaryCardThree;
    public final MaterialCardView summaryCardFour;
    /**
     * Two PieChart views that receive no data here; until the holder sets data on them they draw
     * no slices.
     */
    public final PieChart pieChartOne;
    public final PieChart pieChartTwo;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    /**
     * Typed only as View, so only generic view properties are reachable through this field.
     */
    public final View dividerView;
    /**
     * textOne sits early in the parameter list, between dividerView and iconThree, so text view
     * numbering does not follow one run of parameters.
     */
    public final TextView textOne;
    /**
     * iconThree to iconEight follow textOne; iconNine, iconTen and iconEleven come later in the
     * list.
     */
    public final ImageView iconThree;
    public final ImageView iconFour;
    public final ImageView iconFive;
    public final ImageView iconSix;
    public final ImageView iconSeven;
    public final ImageView iconEight;
    /**
     * Eight ConstraintLayouts numbered by constructor position; the numbers do not name layout
     * ids.
     */
    public final ConstraintLayout layoutOne;
    public final ConstraintLayout layoutTwo;
    public final ConstraintLayout layoutThree;
    public final ConstraintLayout layoutFour;
    public final ConstraintLayout layoutFive;
    public final ConstraintLayout layoutSix;
    public final ConstraintLayout layoutSeven;
    public final ConstraintLayout layoutEight;
    public final ImageView iconNine;
    /**
     * No adapter or layout manager is set in this class; the holder assigns both, and without a
     * layout manager no items are laid out.
     */
    public final RecyclerView itemsRecyclerView;
    /**
     * NestedScrollView is exposed for the holder to scroll or observe; it is not configured here.
     */
    public final NestedScrollView scrollView;
    /**
     * Search field with no text watcher attached here; filtering, if any, is wired by the holder.
     */
    public final EditText searchEditText;
    /**
     * textTwo to textThirtyEight arrive together as one run of parameters after searchEditText.
     */
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;
    public final TextView textSix;
    public final TextView textSeven;
    public final TextView textEight;
    public final TextView textNine;
    public final TextView textTen;
    public final TextView textEleven;
    public final TextView textTwelve;
    public final TextView textThirteen;
    public final TextView textFourteen;
    public final TextView textFifteen;
    public final TextView textSixteen;
    public final TextView textSeventeen;
    public final TextView textEighteen;
    public final TextView textNineteen;
    public final TextView textTwenty;
    public final TextView textTwentyOne;
    public final TextView textTwentyTwo;
    public final TextView textTwentyThree;
    public final TextView textTwentyFour;
    public final TextView textTwentyFive;
    public final TextView textTwentySix;
    public final TextView textTwentySeven;
    public final TextView textTwentyEight;
    public final TextView textTwentyNine;
    public final TextView textThirty;
    public final TextView textThirtyOne;
    public final TextView textThirtyTwo;
    public final TextView textThirtyThree;
    public final TextView textThirtyFour;
    public final TextView textThirtyFive;
    public final TextView textThirtySix;
    public final TextView textThirtySeven;
    public final TextView textThirtyEight;
    /**
     * iconTen and iconEleven are the last two parameters, after every text view.
     */
    public final ImageView iconTen;
    public final ImageView iconEleven;

    /**
     * Sixty-eight view arguments follow the three base-class ones and each goes to the same-named
     * field; since many share a type, callers must keep exactly this order, because a swap
     * compiles but binds the wrong view.
     */
    public ProductivityPageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton backButton, MaterialCardView summaryCardOne, MaterialCardView summaryCardTwo, MaterialCardView summaryCardThree, MaterialCardView summaryCardFour, PieChart pieChartOne, PieChart pieChartTwo, ImageView iconOne, ImageView iconTwo, View dividerView, TextView textOne, ImageView iconThree, ImageView iconFour, ImageView iconFive, ImageView iconSix, ImageView iconSeven, ImageView iconEight, ConstraintLayout layoutOne, ConstraintLayout layoutTwo, ConstraintLayout layoutThree, ConstraintLayout layoutFour, ConstraintLayout layoutFive, ConstraintLayout layoutSix, ConstraintLayout layoutSeven, ConstraintLayout layoutEight, ImageView iconNine, RecyclerView itemsRecyclerView, NestedScrollView scrollView, EditText searchEditText, TextView textTwo, TextView textThree, TextView textFour, TextView textFive, TextView textSix, TextView textSeven, TextView textEight, TextView textNine, TextView textTen, TextView textEleven, TextView textTwelve, TextView textThirteen, TextView textFourteen, TextView textFifteen, TextView textSixteen, TextView textSeventeen, TextView textEighteen, TextView textNineteen, TextView textTwenty, TextView textTwentyOne, TextView textTwentyTwo, TextView textTwentyThree, TextView textTwentyFour, TextView textTwentyFive, TextView textTwentySix, TextView textTwentySeven, TextView textTwentyEight, TextView textTwentyNine, TextView textThirty, TextView textThirtyOne, TextView textThirtyTwo, TextView textThirtyThree, TextView textThirtyFour, TextView textThirtyFive, TextView textThirtySix, TextView textThirtySeven, TextView textThirtyEight, ImageView iconTen, ImageView iconEleven) {
        // _localFieldCount sizes the base class's observer slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.summaryCardOne = summaryCardOne;
        this.summaryCardTwo = summaryCardTwo;
        this.summaryCardThree = summaryCardThree;
        this.summaryCardFour = summaryCardFour;
        this.pieChartOne = pieChartOne;
        this.pieChartTwo = pieChartTwo;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.dividerView = dividerView;
        this.textOne = textOne;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.iconSeven = iconSeven;
        this.iconEight = iconEight;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.layoutSix = layoutSix;
        this.layoutSeven = layoutSeven;
        this.layoutEight = layoutEight;
        this.iconNine = iconNine;
        this.itemsRecyclerView = itemsRecyclerView;
        this.scrollView = scrollView;
        this.searchEditText = searchEditText;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.textThirteen = textThirteen;
        this.textFourteen = textFourteen;
        this.textFifteen = textFifteen;
        this.textSixteen = textSixteen;
        this.textSeventeen = textSeventeen;
        this.textEighteen = textEighteen;
        this.textNineteen = textNineteen;
        this.textTwenty = textTwenty;
        this.textTwentyOne = textTwentyOne;
        this.textTwentyTwo = textTwentyTwo;
        this.textTwentyThree = textTwentyThree;
        this.textTwentyFour = textTwentyFour;
        this.textTwentyFive = textTwentyFive;
        this.textTwentySix = textTwentySix;
        this.textTwentySeven = textTwentySeven;
        this.textTwentyEight = textTwentyEight;
        this.textTwentyNine = textTwentyNine;
        this.textThirty = textThirty;
        this.textThirtyOne = textThirtyOne;
        this.textThirtyTwo = textThirtyTwo;
        this.textThirtyThree = textThirtyThree;
        this.textThirtyFour = textThirtyFour;
        this.textThirtyFive = textThirtyFive;
        this.textThirtySix = textThirtySix;
        this.textThirtySeven = textThirtySeven;
        this.textThirtyEight = textThirtyEight;
        this.iconTen = iconTen;
        this.iconEleven = iconEleven;
    }

    public static ProductivityPageBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductivityPageBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates fragment_productivity_page under root, attaching only when attachToRoot is
        // true; the cast throws ClassCastException if the layout maps to another binding class.
        return ((ProductivityPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_productivity_page, root, attachToRoot, component));
    }
}
