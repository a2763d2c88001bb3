/*
 * Binds a layout of five chart panels to typed view references through the AndroidX data binding
 * library. A static table maps 100 view ids to slot numbers 1 to 100, and the root view takes slot
 * 0. The short constructor has ViewDataBinding.mapBindings walk the view tree into a 101-element
 * array. The long constructor casts each slot to its widget type and hands them to the superclass.
 * No variables or observable fields are bound, so the dirty flag only moves between pending and
 * clear: invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

/**
 * Holds no bound data of its own. The superclass constructor sets each view reference from the
 * mapped array, and the methods below only keep the dirty flag so the binding framework can see
 * when a rebind is pending.
 */
public class PdvChartsBindingImpl extends MarketPlacePageBinding {

    // Includes
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // SparseIntArray for ViewStub and parents elements
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1L, which sets all 64 bits, so hasPendingBindings reports true from construction
     * until the first executeBindings. After its initializer it is read and written only inside
     * synchronized (this) blocks in the methods below.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slot numbers start at 1 because mapBindings puts the root view in slot 0. Each number
        // here must equal the index the long constructor reads, so renumbering an entry without
        // changing the matching cast sends a view of the wrong type into that cast.
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.layout_parent, 2);
        // Slots 3 to 24 form the first panel: container, title, info icon, divider, chart, then
        // three dot rows of icon, label and value (8 to 16), two extra dot rows (17 to 22), a
        // see-detail text and a guideline.
        sViewsWithIds.put(R.id.layout_chart1, 3);
        sViewsWithIds.put(R.id.textViewTitle, 4);
        sViewsWithIds.put(R.id.img_info_ccc_route_daily, 5);
        sViewsWithIds.put(R.id.divider, 6);
        // R.id.chart lands in slot 7, and the long constructor casts bindings[7] to PieChart, so
        // the view with this id must be a PieChart.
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
        sViewsWithIds.put(R.id.dot1_ext, 17);
        sViewsWithIds.put(R.id.txt_dot1_ext, 18);
        sViewsWithIds.put(R.id.txt_dot1_ext_value, 19);
        sViewsWithIds.put(R.id.dot2_ext, 20);
        sViewsWithIds.put(R.id.txt_dot2_ext, 21);
        sViewsWithIds.put(R.id.txt_dot2_ext_value, 22);
        sViewsWithIds.put(R.id.textViewSeeDetail, 23);
        sViewsWithIds.put(R.id.guideline6, 24);
        // Slots 25 to 46 repeat the 22-slot pattern of slots 3 to 24 for the second panel, with
        // dots 4 to 6 and extra dots 3 and 4.
        sViewsWithIds.put(R.id.layout_chart2, 25);
        sViewsWithIds.put(R.id.textViewTitle2, 26);
        sViewsWithIds.put(R.id.img_info_ccc_total_daily, 27);
        sViewsWithIds.put(R.id.divider2, 28);
        sViewsWithIds.put(R.id.chart2, 29);
        sViewsWithIds.put(R.id.dot4, 30);
        sViewsWithIds.put(R.id.txt_dot4, 31);
        sViewsWithIds.put(R.id.txt_dot4_value, 32);
        sViewsWithIds.put(R.id.dot5, 33);
        sViewsWithIds.put(R.id.txt_dot5, 34);
        sViewsWithIds.put(R.id.txt_dot5_value, 35);
        sViewsWithIds.put(R.id.dot6, 36);
        sViewsWithIds.put(R.id.txt_dot6, 37);
        sViewsWithIds.put(R.id.txt_dot6_value, 38);
        sViewsWithIds.put(R.id.dot3_ext, 39);
        sViewsWithIds.put(R.id.txt_dot3_ext, 40);
        sViewsWithIds.put(R.id.txt_dot3_ext_value, 41);
        sViewsWithIds.put(R.id.dot4_ext, 42);
        sViewsWithIds.put(R.id.txt_dot4_ext, 43);
        sViewsWithIds.put(R.id.txt_dot4_ext_value, 44);
        sViewsWithIds.put(R.id.textViewSeeDetail2, 45);
        sViewsWithIds.put(R.id.guideline7, 46);
        // The third panel takes only 16 slots, 47 to 62, because it has three dot rows and no
        // extra ones. Its see-detail text therefore sits at 61, right after the last dot value at
        // 60.
        sViewsWithIds.put(R.id.layout_chart3, 47);
        sViewsWithIds.put(R.id.textViewTitleChart3, 48);
        sViewsWithIds.put(R.id.img_info_facturacion_daily, 49);
        sViewsWithIds.put(R.id.divider3, 50);
        sViewsWithIds.put(R.id.chart3, 51);
        sViewsWithIds.put(R.id.dot7, 52);
        sViewsWithIds.put(R.id.txt_dot7, 53);
        sViewsWithIds.put(R.id.txt_dot7_value, 54);
        sViewsWithIds.put(R.id.dot8, 55);
        sViewsWithIds.put(R.id.txt_dot8, 56);
        sViewsWithIds.put(R.id.txt_dot8_value, 57);
        sViewsWithIds.put(R.id.dot9, 58);
        sViewsWithIds.put(R.id.txt_dot9, 59);
        sViewsWithIds.put(R.id.txt_dot9_value, 60);
        sViewsWithIds.put(R.id.textViewSeeDetailCCCBEES, 61);
        sViewsWithIds.put(R.id.guideline8, 62);
        // Slots 63 to 84 follow the 22-slot pattern again for the fourth panel. The fifth panel,
        // from here to slot 100, follows the 16-slot pattern of the third.
        sViewsWithIds.put(R.id.layout_chart4, 63);
        sViewsWithIds.put(R.id.textViewTitle4, 64);
        sViewsWithIds.put(R.id.img_info_ccc_total_monthly, 65);
        sViewsWithIds.put(R.id.divider4, 66);
        sViewsWithIds.put(R.id.chart4, 67);
        sViewsWithIds.put(R.id.dot10, 68);
        sViewsWithIds.put(R.id.txt_dot10, 69);
        sViewsWithIds.put(R.id.txt_dot10_value, 70);
        sViewsWithIds.put(R.id.dot11, 71);
        sViewsWithIds.put(R.id.txt_dot11, 72);
        sViewsWithIds.put(R.id.txt_dot11_value, 73);
        sViewsWithIds.put(R.id.dot12, 74);
        sViewsWithIds.put(R.id.txt_dot12, 75);
        sViewsWithIds.put(R.id.txt_dot12_value, 76);
        sViewsWithIds.put(R.id.dot5_ext, 77);
        sViewsWithIds.put(R.id.txt_dot5_ext, 78);
        sViewsWithIds.put(R.id.txt_dot5_ext_value, 79);
        sViewsWithIds.put(R.id.dot6_ext, 80);
        sViewsWithIds.put(R.id.txt_dot6_ext, 81);
        sViewsWithIds.put(R.id.txt_dot6_ext_value, 82);
        sViewsWithIds.put(R.id.textViewSeeDetail4, 83);
        sViewsWithIds.put(R.id.guideline9, 84);
        sViewsWithIds.put(R.id.layout_chart5, 85);
        sViewsWithIds.put(R.id.textViewTitleChart5, 86);
        sViewsWithIds.put(R.id.img_info_facturacion_monthly, 87);
        sViewsWithIds.put(R.id.divider5, 88);
        sViewsWithIds.put(R.id.chart5, 89);
        sViewsWithIds.put(R.id.dot13, 90);
        sViewsWithIds.put(R.id.txt_dot13, 91);
        sViewsWithIds.put(R.id.txt_dot13_value, 92);
        sViewsWithIds.put(R.id.dot14, 93);
        sViewsWithIds.put(R.id.txt_dot14, 94);
        sViewsWithIds.put(R.id.txt_dot14_value, 95);
        sViewsWithIds.put(R.id.dot15, 96);
        sViewsWithIds.put(R.id.txt_dot15, 97);
        sViewsWithIds.put(R.id.txt_dot15_value, 98);
        sViewsWithIds.put(R.id.textViewSeeDetailFacturacionMonthly, 99);
        // guideline10 takes the highest slot, 100, and with slot 0 for the root that gives the 101
        // passed to mapBindings below. Adding an id past 100 means raising that count as well.
        sViewsWithIds.put(R.id.guideline10, 100);
    }

    /**
     * Used with an already inflated root: mapBindings fills a 101-entry array by matching each
     * view's id against sViewsWithIds. Because sIncludes is null, no included layouts are bound.
     */
    public PdvChartsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 101, sIncludes, sViewsWithIds));
    }

    /**
     * With no variables there is nothing to copy into views. Clearing the flag under the lock is
     * the whole rebind, and afterwards hasPendingBindings returns false.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Any nonzero value counts as pending, so both the initial -1L and the 1L set by invalidateAll
     * report true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Marks the binding dirty and asks the framework for a rebind. The long constructor calls this
     * last, so every new instance requests one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Called after the synchronized block ends, so the lock is not held while the framework
        // schedules the rebind.
        requestRebind();
    }

    /**
     * No observable fields are registered, so no outside change can mark this binding dirty.
     * Returning false reports that nothing needs rebinding.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    /**
     * Takes the array from mapBindings and forwards its slots in the exact parameter order of the
     * superclass constructor, not in slot order. Each cast must match the widget class the layout
     * declares, or construction fails with a ClassCastException. Slot 0, the root, is cast here to
     * NestedScrollView.
     */
    public PdvChartsBindingImpl(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[1]
                , (com.github.mikephil.charting.charts.PieChart) bindings[7]
                , (com.github.mikephil.charting.charts.PieChart) bindings[29]
                , (com.github.mikephil.charting.charts.PieChart) bindings[51]
                , (com.github.mikephil.charting.charts.PieChart) bindings[67]
                , (com.github.mikephil.charting.charts.PieChart) bindings[89]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[28]
                , (android.view.View) bindings[50]
                , (android.view.View) bindings[66]
                , (android.view.View) bindings[88]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[68]
                , (android.widget.ImageView) bindings[71]
                , (android.widget.ImageView) bindings[74]
                , (android.widget.ImageView) bindings[90]
                , (android.widget.ImageView) bindings[93]
                , (android.widget.ImageView) bindings[96]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[39]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[42]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[77]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.ImageView) bindings[80]
                , (android.widget.ImageView) bindings[52]
                , (android.widget.ImageView) bindings[55]
                , (android.widget.ImageView) bindings[58]
                , (androidx.constraintlayout.widget.Guideline) bindings[100]
                , (androidx.constraintlayout.widget.Guideline) bindings[24]
                , (androidx.constraintlayout.widget.Guideline) bindings[46]
                , (androidx.constraintlayout.widget.Guideline) bindings[62]
                , (androidx.constraintlayout.widget.Guideline) bindings[84]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[65]
                , (android.widget.ImageView) bindings[49]
                , (android.widget.ImageView) bindings[87]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[85]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[83]
                , (android.widget.TextView) bindings[61]
                , (android.widget.TextView) bindings[99]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[64]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[86]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[69]
                , (android.widget.TextView) bindings[70]
                , (android.widget.TextView) bindings[72]
                , (android.widget.TextView) bindings[73]
                , (android.widget.TextView) bindings[75]
                , (android.widget.TextView) bindings[76]
                , (android.widget.TextView) bindings[91]
                , (android.widget.TextView) bindings[92]
                , (android.widget.TextView) bindings[94]
                , (android.widget.TextView) bindings[95]
                , (android.widget.TextView) bindings[97]
                , (android.widget.TextView) bindings[98]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[78]
                , (android.widget.TextView) bindings[79]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[81]
                , (android.widget.TextView) bindings[82]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[53]
                , (android.widget.TextView) bindings[54]
                , (android.widget.TextView) bindings[56]
                , (android.widget.TextView) bindings[57]
                , (android.widget.TextView) bindings[59]
                , (android.widget.TextView) bindings[60]
        );
        // Resets the plain tag of scrollContent now that mapping has run. setRootTag below then
        // stores this binding on the root view.
        this.scrollContent.setTag(null);
        // Records this binding on the root view so the framework can find it again from that view.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the rebind it requests acts on a fully
        // built binding.
        invalidateAll();
    }

    /**
     * Returns true for every variableId and stores nothing, since this class has no variable
     * fields to hold a value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
