/*
 * Binds a NestedScrollView-rooted screen of 68 views. The static table assigns 67 ids to slots 1
 * to 67, mapBindings fills a 68-slot array from the root, and the second constructor hands every
 * slot, root included, to the ProductivityPageBinding superclass in its parameter order. The only
 * state this class owns is the dirty flag, raised by invalidateAll and cleared by executeBindings.
 * No variable or observable field is read, so a rebind writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;

public class TimeInRouteBinding extends ProductivityPageBinding{

    /**
     * No included layouts are mapped, so mapBindings receives null for the include table.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * As an instance field, its place before the static block does not affect the id table. It
     * starts at -1 and is set to 1 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slot 1 is layout_parent; slot 0 is left for the root NestedScrollView, which has no
        // entry here.
        sViewsWithIds.put(com.fenmelor.masuno.R.id.layout_parent, 1);
        // Slots 2 to 10 are a MaterialCardView (2), a ConstraintLayout (3), an ImageView (4) and
        // six TextViews (5 to 10).
        sViewsWithIds.put(com.fenmelor.masuno.R.id.card_TiempoEnPDV_TiempoEnRuta, 2);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.layout_TiempoEnPDV_TiempoEnRuta, 3);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.img_info_times_daily, 4);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewTitleTiempoEnPDV, 5);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewValueTiempoEnPDV, 6);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewTitleTiempoEnRuta, 7);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewValueTiempoEnRuta, 8);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewTitleAverageVisitDuration, 9);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewValueAverageVisitDuration, 10);
        // Slots 11 to 17 are a ConstraintLayout (11), an ImageView (12) and five TextViews (13 to
        // 17).
        sViewsWithIds.put(com.fenmelor.masuno.R.id.layout_TiempoEnPDV_TiempoEnRuta_Monthly, 11);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.img_info_times_monthly, 12);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewTitleFirstCheckIn_Monthly, 13);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewTitleLastCheckOut_Monthly, 14);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewTitleTiempoEnPDV_Monthly, 15);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewTitleTiempoEnRuta_Monthly, 16);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewAverageVisitDurationMonthly, 17);
        // Slots 18 to 30: card 18, ConstraintLayout 19, PieChart 23, ImageViews 22, 24, 26 and 28,
        // and TextViews in slots 20, 21, 25, 27, 29 and 30.
        sViewsWithIds.put(com.fenmelor.masuno.R.id.card_eficiencia_de_visitas, 18);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.layout_eficiencia_de_visitas, 19);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_visitas, 20);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewSeeDetailEfficiencyOfVisits, 21);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.img_info_visitas, 22);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.chart_efficency_of_visits, 23);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.visits_dot, 24);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_visits, 25);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.visits_no_valid_dot, 26);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_visits_no_valid, 27);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.pdv_for_visit_dot, 28);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_pdv_for_visit, 29);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_ruta_mes, 30);
        // Slots 31 to 40: card 31, ConstraintLayout 32, PieChart 35, ImageViews 34, 36 and 38, and
        // TextViews 33, 37, 39 and 40.
        sViewsWithIds.put(com.fenmelor.masuno.R.id.card_clientes_visitas, 31);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.layout_clientes_visitas, 32);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_clientes_visitas, 33);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.img_info_clientes, 34);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.chart_clientes_visitas, 35);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.clientes_visitas_dot, 36);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_clientes_visitas_validas, 37);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.clientes_visitas_totales_dot, 38);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_clientes_visitas_totales, 39);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_ver_detalles, 40);
        // Slots 41 to 57: card 41, ConstraintLayout 42, ImageView 43, then TextViews 44 to 57 in
        // title/value pairs such as 46 and 47.
        sViewsWithIds.put(com.fenmelor.masuno.R.id.cardTimeInRouteInTheMonth, 41);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.layoutTimeInRouteInTheMonth, 42);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.img_info_time_in_route_month, 43);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewTitleTotalTimeInRoute, 44);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewValueTotalTimeInRoute, 45);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewTitleTimeInRouteWeek1, 46);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewValueTimeInRouteWeek1, 47);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewTitleTimeInRouteWeek2, 48);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewValueTimeInRouteWeek2, 49);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewTitleTimeInRouteWeek3, 50);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewValueTimeInRouteWeek3, 51);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewTitleTimeInRouteWeek4, 52);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewValueTimeInRouteWeek4, 53);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewTitleTimeInRouteWeek5, 54);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewValueTimeInRouteWeek5, 55);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewTitleTimeInRouteWeek6, 56);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewValueTimeInRouteWeek6, 57);
        // Slots 58 to 67 mix types: a plain View at 60, an EditText at 63, an ImageButton at 65, a
        // RecyclerView at 66, ConstraintLayouts at 58 and 62, and TextViews at 59, 61 and 67.
        sViewsWithIds.put(com.fenmelor.masuno.R.id.layout_clientes_en_ruta, 58);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewTitleClientesEnRuta, 59);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.dividerTitleClientesEnRuta, 60);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.textViewSeeDetailClientesEnRuta, 61);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.layout_clientes_en_ruta_list, 62);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.searchViewClientsInRoute, 63);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.img_cross_searchViewClientsInRoute, 64);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.btn_reverse_order, 65);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.recycler_view_clients_in_route, 66);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.emptyListClientsInRoute, 67);
    }

    public TimeInRouteBinding(DataBindingComponent bindingComponent, View root) {
        // 68 is the root slot plus the 67 table ids; the constructor reads up to bindings[67].
        this(bindingComponent, root,ViewDataBinding.mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    public TimeInRouteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter list, grouped by view type rather than by
        // slot: slot 65 comes first, and the root in slot 0 is the 28th view argument. Each of the
        // 68 slots appears exactly once, so every mapped view reaches the superclass.
        super(bindingComponent, root,0, (ImageButton) bindings[65], (MaterialCardView) bindings[31], (MaterialCardView) bindings[18], (MaterialCardView) bindings[2], (MaterialCardView) bindings[41], (PieChart) bindings[35], (PieChart) bindings[23], (ImageView) bindings[36], (ImageView) bindings[38], (View) bindings[60], (TextView) bindings[67], (ImageView) bindings[64], (ImageView) bindings[34], (ImageView) bindings[43], (ImageView) bindings[4], (ImageView) bindings[12], (ImageView) bindings[22], (ConstraintLayout) bindings[58], (ConstraintLayout) bindings[62], (ConstraintLayout) bindings[32], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[42], (ImageView) bindings[28], (RecyclerView) bindings[66], (NestedScrollView) bindings[0], (EditText) bindings[63], (TextView) bindings[17], (TextView) bindings[61], (TextView) bindings[21], (TextView) bindings[9], (TextView) bindings[59], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[5], (TextView) bindings[15], (TextView) bindings[7], (TextView) bindings[16], (TextView) bindings[46], (TextView) bindings[48], (TextView) bindings[50], (TextView) bindings[52], (TextView) bindings[54], (TextView) bindings[56], (TextView) bindings[44], (TextView) bindings[10], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[47], (TextView) bindings[49], (TextView) bindings[51], (TextView) bindings[53], (TextView) bindings[55], (TextView) bindings[57], (TextView) bindings[45], (TextView) bindings[33], (TextView) bindings[39], (TextView) bindings[37], (TextView) bindings[29], (TextView) bindings[30], (TextView) bindings[40], (TextView) bindings[20], (TextView) bindings[25], (TextView) bindings[27], (ImageView) bindings[24], (ImageView) bindings[26]);
        // There is no local mboundView0 here, so the tag is cleared through the inherited
        // scrollView field before setRootTag links root to this binding.
        this.scrollView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // requestRebind has the library run the pending bindings later. Since executeBindings only
        // zeros the flag, that rebind just settles hasPendingBindings.
        requestRebind();
    }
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variableId and keeps nothing, so callers see success while the
        // views stay unchanged.
        boolean variableSet = true;
        return variableSet;
    }
    
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldCount is 0 in the super call, so no observable is registered and this always
        // returns false.
        return false;
    }

}
