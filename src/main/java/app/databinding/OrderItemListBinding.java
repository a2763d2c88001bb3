/*
 * Abstract holder for the views of the fragment_order_item_list layout. This includes filter,
 * sort, add, retry, confirm and cancel buttons, two chip groups in a horizontal scroll, eight row
 * containers, a list with a loading bar, and summary, footer and error layouts. It also holds a
 * nested binding of type BillingShippingBinding. The constructor stores every reference once in a
 * public final field. inflate takes the default component and forwards it to inflateWithComponent,
 * where the library inflates the layout and returns its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public abstract class OrderItemListBinding extends ViewDataBinding {
    public final MaterialButton filterButton;
    /**
     * statusChips and typeChips share the ChipGroup type, so only their constructor position tells
     * them apart.
     */
    public final ChipGroup statusChips;
    public final ChipGroup typeChips;
    public final ConstraintLayout summaryLayout;
    public final ConstraintLayout detailLayout;
    public final HorizontalScrollView chipScroll;
    public final RelativeLayout toolbarLayout;
    public final MaterialButton addButton;
    public final ImageView emptyImage;
    public final MaterialButton sortButton;
    public final ConstraintLayout footerLayout;
    public final TextView totalLabel;
    public final TextView countLabel;
    public final LinearLayout itemsContainer;
    public final ConstraintLayout bottomLayout;
    /**
     * Eight LinearLayouts, row1 to row8, come in as consecutive parameters. Swapping two of them
     * in a subclass would compile but attach the wrong rows.
     */
    public final LinearLayout row1;
    public final LinearLayout row2;
    public final LinearLayout row3;
    public final LinearLayout row4;
    public final LinearLayout row5;
    public final LinearLayout row6;
    public final LinearLayout row7;
    public final LinearLayout row8;
    public final ProgressBar loadingBar;
    public final RecyclerView itemsList;
    public final MaterialButton retryButton;
    public final ConstraintLayout errorLayout;
    public final MaterialButton confirmButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView quantityText;
    public final TextView discountText;
    public final View divider;
    public final MaterialButton cancelButton;
    /**
     * Unlike the other fields, this holds a binding object rather than a view, so the nested
     * layout's views are reached through it.
     */
    public final BillingShippingBinding nestedBinding;

    /**
     * There are 36 parameters after _localFieldCount, and many share a type: six MaterialButtons,
     * six ConstraintLayouts, six TextViews and eight LinearLayouts, among others. The compiler
     * cannot catch a misordered pair, so a subclass must pass its views in exactly this sequence.
     */
    public OrderItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton filterButton, ChipGroup statusChips, ChipGroup typeChips,
            ConstraintLayout summaryLayout, ConstraintLayout detailLayout, HorizontalScrollView chipScroll,
            RelativeLayout toolbarLayout, MaterialButton addButton, ImageView emptyImage, MaterialButton sortButton,
            ConstraintLayout footerLayout, TextView totalLabel, TextView countLabel, LinearLayout itemsContainer,
            ConstraintLayout bottomLayout, LinearLayout row1, LinearLayout row2, LinearLayout row3,
            LinearLayout row4, LinearLayout row5, LinearLayout row6, LinearLayout row7, LinearLayout row8,
            ProgressBar loadingBar, RecyclerView itemsList, MaterialButton retryButton, ConstraintLayout errorLayout,
            MaterialButton confirmButton, TextView titleText, TextView subtitleText, TextView priceText,
            TextView quantityText, TextView discountText, View divider, MaterialButton cancelButton,
            BillingShippingBinding nestedBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterButton = filterButton;
        this.statusChips = statusChips;
        this.typeChips = typeChips;
        this.summaryLayout = summaryLayout;
        this.detailLayout = detailLayout;
        this.chipScroll = chipScroll;
        this.toolbarLayout = toolbarLayout;
        this.addButton = addButton;
        this.emptyImage = emptyImage;
        this.sortButton = sortButton;
        this.footerLayout = footerLayout;
        this.totalLabel = totalLabel;
        this.countLabel = countLabel;
        this.itemsContainer = itemsContainer;
        this.bottomLayout = bottomLayout;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.row6 = row6;
        this.row7 = row7;
        this.row8 = row8;
        this.loadingBar = loadingBar;
        this.itemsList = itemsList;
        this.retryButton = retryButton;
        this.errorLayout = errorLayout;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.discountText = discountText;
        this.divider = divider;
        this.cancelButton = cancelButton;
        // nestedBinding is assigned last, matching its place at the end of the parameter list.
        this.nestedBinding = nestedBinding;
    }

    public static OrderItemListBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // The component comes from DataBindingUtil.getDefaultComponent() and is forwarded unchanged to the deprecated overload.
        Object bindingComponent = DataBindingUtil.getDefaultComponent();
        // inflate only chooses the component; all inflation passes through the deprecated
        // overload.
        return inflateWithComponent(inflater, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static OrderItemListBinding inflateWithComponent(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the view is not
        // added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_item_list, root, attachToRoot, bindingComponent);
    }
}
