/*
 * Typed access to the views of the row_item_producto_con_carga layout: four buttons, add and
 * remove image buttons, two icons, a card, table and relative layouts, eight linear layouts and
 * fifteen text views. The constructor keeps every view the base class passes it in a final field,
 * and the inflate overloads create the layout and return it cast to this binding. Nothing here
 * sets text or listeners; callers do that through the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public abstract class ProductItemWithLoadRowBinding extends ViewDataBinding {
    /**
     * The four AppCompatButtons are numbered by their position among the constructor parameters.
     */
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatButton thirdButton;
    public final AppCompatButton fourthButton;
    public final TextView labelOne;
    public final TextView labelTwo;
    /**
     * removeButton and addButton are image buttons with no click handling attached here.
     */
    public final ImageButton removeButton;
    public final ImageButton addButton;
    public final ImageView iconView;
    public final CardView cardView;
    public final LinearLayout contentLayout;
    public final TableLayout tableLayout;
    public final RelativeLayout relativeLayout;
    /**
     * Seven row layouts named only by position; which row of the layout each one holds follows
     * from the order the base class supplies them.
     */
    public final LinearLayout rowLayoutOne;
    public final LinearLayout rowLayoutTwo;
    public final LinearLayout rowLayoutThree;
    public final LinearLayout rowLayoutFour;
    public final LinearLayout rowLayoutFive;
    public final LinearLayout rowLayoutSix;
    public final LinearLayout rowLayoutSeven;
    public final TextView titleText;
    public final ImageView iconTwo;
    /**
     * A single TableRow is referenced even though tableLayout is also exposed.
     */
    public final TableRow tableRow;
    public final TextView textOne;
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

    /**
     * Thirty-five view parameters follow the three base-class arguments and each goes to the
     * same-named field, so this parameter order is the contract with whatever constructs the
     * binding, and swapping two of the same type still compiles.
     */
    public ProductItemWithLoadRowBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton firstButton, AppCompatButton secondButton, AppCompatButton thirdButton, AppCompatButton fourthButton, TextView labelOne, TextView labelTwo, ImageButton removeButton, ImageButton addButton, ImageView iconView, CardView cardView, LinearLayout contentLayout, TableLayout tableLayout, RelativeLayout relativeLayout, LinearLayout rowLayoutOne, LinearLayout rowLayoutTwo, LinearLayout rowLayoutThree, LinearLayout rowLayoutFour, LinearLayout rowLayoutFive, LinearLayout rowLayoutSix, LinearLayout rowLayoutSeven, TextView titleText, ImageView iconTwo, TableRow tableRow, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive, TextView textSix, TextView textSeven, TextView textEight, TextView textNine, TextView textTen, TextView textEleven, TextView textTwelve) {
        // _localFieldCount sizes the base class's observer slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.removeButton = removeButton;
        this.addButton = addButton;
        this.iconView = iconView;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.tableLayout = tableLayout;
        this.relativeLayout = relativeLayout;
        this.rowLayoutOne = rowLayoutOne;
        this.rowLayoutTwo = rowLayoutTwo;
        this.rowLayoutThree = rowLayoutThree;
        this.rowLayoutFour = rowLayoutFour;
        this.rowLayoutFive = rowLayoutFive;
        this.rowLayoutSix = rowLayoutSix;
        this.rowLayoutSeven = rowLayoutSeven;
        this.titleText = titleText;
        this.iconTwo = iconTwo;
        this.tableRow = tableRow;
        this.textOne = textOne;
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
    }

    public static ProductItemWithLoadRowBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductItemWithLoadRowBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates row_item_producto_con_carga under root, attaching only when attachToRoot is
        // true; the cast throws ClassCastException if the layout is bound to another class.
        return ((ProductItemWithLoadRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_item_producto_con_carga, root, attachToRoot, component));
    }
}
