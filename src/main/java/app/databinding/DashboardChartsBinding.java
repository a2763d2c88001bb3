/*
 * Gathers the views of a scrolling dashboard and passes all 64 to the parent binding along with
 * the NestedScrollView root. The dashboard has five PieChart panels, each with a title, info icon
 * and divider, and four of them also have legend dots with label and value texts. Only the
 * dirty-flag word is kept here, and because no expression reads data, a binding pass just resets
 * it. Any change to the layout's ids must be carried into the id table, the slot count and the
 * long constructor call together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;
import com.github.mikephil.charting.charts.PieChart;

public class DashboardChartsBinding extends BeesPageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run panel by panel in layout order. After the card in slot 1, the parent
     * ConstraintLayout and first chart panel take 2 to 18. The panels with chart3 (19–31), chart2
     * (32–44), chart4 (45–57) and chart5 (58–64) follow, so slot order differs from the chart
     * numbering.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.layout_parent, 2);
        sViewsWithIds.put(R.id.layout_chart1, 3);
        sViewsWithIds.put(R.id.textViewTitle, 4);
        sViewsWithIds.put(R.id.img_info_digitalization, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.chart, 7);
        sViewsWithIds.put(R.id.dot1, 8);
        sViewsWithIds.put(R.id.txt_dot1, 9);
        sViewsWithIds.put(R.id.txt_dot1_value, 10);
        sViewsWithIds.put(R.id.dot2, 11);
        sViewsWithIds.put(R.id.txt_dot2, 12);
        sViewsWithIds.put(R.id.txt_dot2_value, 13);
        sViewsWithIds.put(R.id.dot3, 14);
        sViewsWithIds.put(R.id.txt_dot3, 15);
        sViewsWithIds.put(R.id.txt_dot3_value, 16);
        sViewsWithIds.put(R.id.textViewSeeDetail, 17);
        sViewsWithIds.put(R.id.guideline6, 18);
        // The third chart's panel comes second in the layout, and its legend uses dot6 and dot7.
        sViewsWithIds.put(R.id.layout_chart3, 19);
        sViewsWithIds.put(R.id.textViewTitleChart3, 20);
        sViewsWithIds.put(R.id.img_info_ccc_bees, 21);
        sViewsWithIds.put(R.id.divider3, 22);
        sViewsWithIds.put(R.id.chart3, 23);
        sViewsWithIds.put(R.id.dot6, 24);
        sViewsWithIds.put(R.id.txt_dot6, 25);
        sViewsWithIds.put(R.id.txt_dot6_value, 26);
        sViewsWithIds.put(R.id.dot7, 27);
        sViewsWithIds.put(R.id.txt_dot7, 28);
        sViewsWithIds.put(R.id.txt_dot7_value, 29);
        sViewsWithIds.put(R.id.textViewSeeDetailCCCBEES, 30);
        sViewsWithIds.put(R.id.guideline8, 31);
        // The second chart's panel; guideline4 and guideline7 in slots 43 and 44 close this group.
        sViewsWithIds.put(R.id.layout_chart2, 32);
        sViewsWithIds.put(R.id.textViewTitle2, 33);
        sViewsWithIds.put(R.id.img_info_facturacion, 34);
        sViewsWithIds.put(R.id.divider2, 35);
        sViewsWithIds.put(R.id.chart2, 36);
        sViewsWithIds.put(R.id.dot4, 37);
        sViewsWithIds.put(R.id.txt_dot4, 38);
        sViewsWithIds.put(R.id.txt_dot4_value, 39);
        sViewsWithIds.put(R.id.dot5, 40);
        sViewsWithIds.put(R.id.txt_dot5, 41);
        sViewsWithIds.put(R.id.txt_dot5_value, 42);
        sViewsWithIds.put(R.id.guideline4, 43);
        sViewsWithIds.put(R.id.guideline7, 44);
        sViewsWithIds.put(R.id.layout_chart4, 45);
        sViewsWithIds.put(R.id.textViewTitleChart4, 46);
        sViewsWithIds.put(R.id.divider4, 47);
        sViewsWithIds.put(R.id.img_info_ccc_bees_daily, 48);
        sViewsWithIds.put(R.id.guideline9, 49);
        sViewsWithIds.put(R.id.chart4, 50);
        sViewsWithIds.put(R.id.dot8, 51);
        sViewsWithIds.put(R.id.txt_dot8, 52);
        sViewsWithIds.put(R.id.txt_dot8_value, 53);
        sViewsWithIds.put(R.id.dot9, 54);
        sViewsWithIds.put(R.id.txt_dot9, 55);
        sViewsWithIds.put(R.id.txt_dot9_value, 56);
        sViewsWithIds.put(R.id.textViewSeeDetail4, 57);
        // The last panel has a title, divider, info icon, guideline, chart and detail text, but no
        // legend dots or values.
        sViewsWithIds.put(R.id.layout_chart5, 58);
        sViewsWithIds.put(R.id.textViewTitleChart5, 59);
        sViewsWithIds.put(R.id.divider5, 60);
        sViewsWithIds.put(R.id.img_info_ccc_bees_daily2, 61);
        sViewsWithIds.put(R.id.guideline10, 62);
        sViewsWithIds.put(R.id.chart5, 63);
        sViewsWithIds.put(R.id.textViewSeeDetail5, 64);
    }

    public DashboardChartsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 65 slots: the root in slot 0 plus the 64 mapped ids. The count must stay one above the
        // highest slot, which is 64.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    public DashboardChartsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are grouped by type in the parent's order, not by slot. The five charts come as
        // slots 7, 36, 23, 50 and 63, so chart2 (slot 36) is the second argument and chart3 (slot
        // 23) the third. Legend texts come in label/value pairs, for example slots 9 and 10 for
        // the first dot. Each cast must match the view's type in the layout, or a
        // ClassCastException is thrown while the binding is built.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (PieChart) bindings[7]
            , (PieChart) bindings[36]
            , (PieChart) bindings[23]
            , (PieChart) bindings[50]
            , (PieChart) bindings[63]
            , (View) bindings[6]
            , (View) bindings[35]
            , (View) bindings[22]
            , (View) bindings[47]
            , (View) bindings[60]
            , (ImageView) bindings[8]
            , (ImageView) bindings[11]
            , (ImageView) bindings[14]
            , (ImageView) bindings[37]
            , (ImageView) bindings[40]
            , (ImageView) bindings[24]
            , (ImageView) bindings[27]
            , (ImageView) bindings[51]
            , (ImageView) bindings[54]
            , (Guideline) bindings[62]
            , (Guideline) bindings[43]
            , (Guideline) bindings[18]
            , (Guideline) bindings[44]
            , (Guideline) bindings[31]
            , (Guideline) bindings[49]
            , (ImageView) bindings[21]
            , (ImageView) bindings[48]
            , (ImageView) bindings[61]
            , (ImageView) bindings[5]
            , (ImageView) bindings[34]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[32]
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[45]
            , (ConstraintLayout) bindings[58]
            , (ConstraintLayout) bindings[2]
            , (NestedScrollView) bindings[0]
            , (TextView) bindings[17]
            , (TextView) bindings[57]
            , (TextView) bindings[64]
            , (TextView) bindings[30]
            , (TextView) bindings[4]
            , (TextView) bindings[33]
            , (TextView) bindings[20]
            , (TextView) bindings[46]
            , (TextView) bindings[59]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[38]
            , (TextView) bindings[39]
            , (TextView) bindings[41]
            , (TextView) bindings[42]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[52]
            , (TextView) bindings[53]
            , (TextView) bindings[55]
            , (TextView) bindings[56]
            );
        // The NestedScrollView in slot 0 reaches this class only through the inherited
        // scrollContainer field. Its tag is cleared before setRootTag attaches this binding to the
        // root.
        this.scrollContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Holds -1 between the field initializer and the invalidateAll call at the end of the
     * constructor, then holds 1.
     */
    public long mDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        // Shares a lock with hasPendingBindings and executeBindings, so the 64-bit flag word is
        // never read half-written across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the lock. It lets the library schedule a later pass that ends
        // in executeBindings.
        requestRebind();
    }

    /**
     * No observable field is registered, so there is nothing to react to and every change returns
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // No binding expressions; only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * No variable is kept; true is returned for every id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
