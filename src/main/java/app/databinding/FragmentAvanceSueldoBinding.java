/*
 * Concrete binding for a layout containing two pie charts, value labels, a recycler view and a
 * scroll panel. Its views are handed to the AdvanceVolumeDetailBinding constructor. The static id
 * table assigns each view id a slot, and mapBindings fills a 27-slot array whose slot 0 is the
 * root ConstraintLayout. The constructor then calls invalidateAll, which sets the dirty flag and
 * calls requestRebind. The single variable, presenter, is only stored, and executeBindings writes
 * nothing to any view, so a bind pass just clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.InjectedBase;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.views.HeaderDividerCustom;
import com.github.mikephil.charting.charts.PieChart;

public class FragmentAvanceSueldoBinding extends AdvanceVolumeDetailBinding {
  /**
   * Null because this layout has no included layouts to map.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view id to slot index in the bindings array. Slots 1 to 26 are listed here; slot 0, the
   * root, is not.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Dirty-flag bitmask. Any nonzero value means a bind is pending. Every read and write happens
   * inside synchronized(this).
   */
  public long mDirtyFlags;

  public final ConstraintLayout rootLayout;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_divider, 1);
    sViewsWithIds.put(R.id.scroll, 2);
    sViewsWithIds.put(R.id.layPanel, 3);
    sViewsWithIds.put(R.id.layout_sueldo, 4);
    sViewsWithIds.put(R.id.txt_title, 5);
    sViewsWithIds.put(R.id.layout_charts, 6);
    sViewsWithIds.put(R.id.mChartOuter, 7);
    sViewsWithIds.put(R.id.mChartInner, 8);
    sViewsWithIds.put(R.id.blue_light_dot, 9);
    sViewsWithIds.put(R.id.txt_tendencia, 10);
    sViewsWithIds.put(R.id.txt_tendencia_value, 11);
    sViewsWithIds.put(R.id.blue_dot, 12);
    sViewsWithIds.put(R.id.txt_real, 13);
    sViewsWithIds.put(R.id.txt_real_value, 14);
    sViewsWithIds.put(R.id.gray_dot, 15);
    sViewsWithIds.put(R.id.txt_objetivo, 16);
    sViewsWithIds.put(R.id.txt_objetivo_value, 17);
    sViewsWithIds.put(R.id.txt_media_real, 18);
    sViewsWithIds.put(R.id.txt_media_real_value, 19);
    sViewsWithIds.put(R.id.txt_media_necesaria, 20);
    sViewsWithIds.put(R.id.txt_media_necesaria_value, 21);
    sViewsWithIds.put(R.id.divider, 22);
    sViewsWithIds.put(R.id.txt_volumen_discriminado, 23);
    sViewsWithIds.put(R.id.img_info, 24);
    sViewsWithIds.put(R.id.layout_items, 25);
    sViewsWithIds.put(R.id.recycler_view_volumen_items, 26);
  }

  public FragmentAvanceSueldoBinding(DataBindingComponent bindingComponent, View root) {
    // 27 slots, made up of the 26 mapped ids plus the root at slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds))    ;
  }

  public FragmentAvanceSueldoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass constructor's parameter order, not slot order. For
    // example, the first argument is slot 12 (blue_dot) and the second is slot 9 (blue_light_dot).
    // Changing the id table requires updating these indices to match.
    super(bindingComponent, root, 0, (ImageView) bindings[12], (ImageView) bindings[9], (View) bindings[22], (ImageView) bindings[15], (ImageView) bindings[24], (LinearLayout) bindings[3], (ConstraintLayout) bindings[6], (RelativeLayout) bindings[25], (CardView) bindings[4], (PieChart) bindings[8], (PieChart) bindings[7], (RecyclerView) bindings[26], (NestedScrollView) bindings[2], (HeaderDividerCustom) bindings[1], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[5], (TextView) bindings[23]);
    // Marks every bit dirty. invalidateAll below then overwrites the value with 2L.
    this.mDirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag the root carried from the layout. setRootTag then stores this binding on the
    // root view so it can be retrieved from that view later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag and requests the first rebind, so hasPendingBindings is true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void setPresenter(InjectedBase presenter) {
    // Only stores the value. Unlike invalidateAll, it neither sets a dirty bit nor calls
    // requestRebind, so setting a presenter does not schedule a bind pass.
    this.mPresenter = presenter;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // No view is updated; the pass only resets the flags, after which hasPendingBindings
        // returns false.
        this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any previous flag value with 2 (bit 1). Any nonzero value makes
        // hasPendingBindings true.
        this.mDirtyFlags = 2L;
    }
    // Queues executeBindings to run on a later frame rather than immediately.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // The binding observes no fields, so no change is ever reported as needing a rebind.
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.presenter is accepted. A value that is not an InjectedBase throws
        // ClassCastException, while null passes the cast. For example, setVariable(BR.presenter,
        // p) stores p and returns true, but any other id returns false and changes nothing.
        if (com.fenmelor.masuno.BR.presenter == variableId) {
            setPresenter((InjectedBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
