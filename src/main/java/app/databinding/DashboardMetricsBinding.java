/*
 * Binds a layout with two PieCharts, several CardViews, three buttons, image views and text views
 * to the view fields of its parent binding type, adding the ConstraintLayout root. The
 * two-argument constructor collects 35 view slots in one tree walk. The three-argument constructor
 * casts each slot and passes it to the parent in the parent's parameter order. No variables are
 * declared, so the rebind cycle only sets and clears a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.button.MaterialButton;

public class DashboardMetricsBinding extends AdvanceFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot numbers run 1 to 34 in the order the ids are put here; slot 0 holds the root
     * ConstraintLayout, read back in the constructor.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.scroll, 1);
        viewsWithIds.put(R.id.layPanel, 2);
        viewsWithIds.put(R.id.layout_sueldo, 3);
        viewsWithIds.put(R.id.txt_header_title, 4);
        viewsWithIds.put(R.id.img_info, 5);
        viewsWithIds.put(R.id.txt_header_subtitle, 6);
        viewsWithIds.put(R.id.layout_old_data, 7);
        viewsWithIds.put(R.id.img_warning_old_data, 8);
        viewsWithIds.put(R.id.chart_volumen, 9);
        viewsWithIds.put(R.id.chart_cobertura, 10);
        viewsWithIds.put(R.id.subtitle_volumen, 11);
        viewsWithIds.put(R.id.subtitle_cobertura, 12);
        viewsWithIds.put(R.id.layout_volumen, 13);
        viewsWithIds.put(R.id.img_volumen_icon, 14);
        viewsWithIds.put(R.id.txt_volumen_title, 15);
        viewsWithIds.put(R.id.txt_volumen_subtitle, 16);
        viewsWithIds.put(R.id.txt_current_volumen, 17);
        viewsWithIds.put(R.id.img_arrow_status_volumen, 18);
        viewsWithIds.put(R.id.txt_total_volumen, 19);
        viewsWithIds.put(R.id.btn_see_more_volumen, 20);
        viewsWithIds.put(R.id.layout_cobertura, 21);
        viewsWithIds.put(R.id.img_cobertura_icon, 22);
        viewsWithIds.put(R.id.txt_cobertura_title, 23);
        viewsWithIds.put(R.id.txt_cobertura_subtitle, 24);
        viewsWithIds.put(R.id.txt_current_cobertura, 25);
        viewsWithIds.put(R.id.img_arrow_status_cobertura, 26);
        viewsWithIds.put(R.id.txt_total_cobertura, 27);
        viewsWithIds.put(R.id.btn_see_more_cobertura, 28);
        viewsWithIds.put(R.id.layout_focos, 29);
        viewsWithIds.put(R.id.img_focos_icon, 30);
        viewsWithIds.put(R.id.txt_focos_title, 31);
        viewsWithIds.put(R.id.txt_focos_subtitle, 32);
        viewsWithIds.put(R.id.txt_focos_activos, 33);
        viewsWithIds.put(R.id.btn_see_more_focos, 34);
    }
    // views
    public final ConstraintLayout rootLayout;

    public DashboardMetricsBinding(DataBindingComponent bindingComponent, View root) {
        // 35 is the 34 mapped ids plus the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, includes, viewsWithIds));
    }
    public DashboardMetricsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order groups views by type, so slot numbers are out of sequence:
        // the three buttons come first as slots 28, 34 and 20, then the charts as 10 and 9.
        // Reordering these arguments would store views under the wrong fields or fail the cast.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[28]
            , (MaterialButton) bindings[34]
            , (MaterialButton) bindings[20]
            , (PieChart) bindings[10]
            , (PieChart) bindings[9]
            , (ImageView) bindings[26]
            , (ImageView) bindings[18]
            , (ImageView) bindings[22]
            , (ImageView) bindings[30]
            , (ImageView) bindings[5]
            , (ImageView) bindings[14]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[2]
            , (CardView) bindings[21]
            , (CardView) bindings[29]
            , (CardView) bindings[7]
            , (CardView) bindings[3]
            , (CardView) bindings[13]
            , (NestedScrollView) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[24]
            , (TextView) bindings[23]
            , (TextView) bindings[25]
            , (TextView) bindings[17]
            , (TextView) bindings[33]
            , (TextView) bindings[32]
            , (TextView) bindings[31]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[27]
            , (TextView) bindings[19]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after field initialization, so dirtyFlags drops from all ones to 0x1 and one rebind
        // is requested.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Until executeBindings clears the flags, hasPendingBindings keeps returning true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so a change notification never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags; the layout has no expressions to apply to the views.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and returns true without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }
}
