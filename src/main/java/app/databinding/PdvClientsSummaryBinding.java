/*
 * Binds the views of a summary card to the superclass's typed fields. Twelve view ids map to slots
 * 1 to 12, and mapBindings fills a 13-slot array from the root. The constructor casts each slot
 * into place; slot 0 is the root CardView. mDirtyFlags is read and written under the instance
 * lock. invalidateAll sets it and executeBindings clears it, and no variable is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public class PdvClientsSummaryBinding extends ViewHomePdvBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.icon_pdv, 1);
    sViewsWithIds.put(R.id.warningWarehousesRejected, 2);
    sViewsWithIds.put(R.id.txt_pdv_title, 3);
    sViewsWithIds.put(R.id.txt_subtitle, 4);
    sViewsWithIds.put(R.id.contenedor, 5);
    sViewsWithIds.put(R.id.contenedor_clientes, 6);
    sViewsWithIds.put(R.id.txt_clients_current, 7);
    sViewsWithIds.put(R.id.txt_current_visits, 8);
    sViewsWithIds.put(R.id.divisor_clientes_totales, 9);
    sViewsWithIds.put(R.id.contenedor_clientes_totales, 10);
    sViewsWithIds.put(R.id.txt_clients_total, 11);
    sViewsWithIds.put(R.id.txt_objetive_visits, 12);
  }

  /**
   * -1 keeps the binding pending until invalidateAll sets the single bit 1.
   */
  public long mDirtyFlags = -1L;

  public PdvClientsSummaryBinding(DataBindingComponent bindingComponent, View root) {
    // 13 is the highest slot, 12, plus one for the root in slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public PdvClientsSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's parameter order. The root CardView from slot 0 comes
    // first, and the warningWarehousesRejected image from slot 2 comes last.
    super(bindingComponent, root, 0
        , (CardView) bindings[0]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[10]
        , (View) bindings[9]
        , (ImageView) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[11]
        , (TextView) bindings[8]
        , (TextView) bindings[12]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (ImageView) bindings[2]
        );
    // cardPdv was just filled from slot 0, the root. Its tag is cleared before setRootTag attaches
    // this binding to the root.
    this.cardPdv.setTag(null);
    setRootTag(root);
    // Runs last, once every field is assigned, because it requests a rebind.
    invalidateAll();
  }

  // Marks all bindings dirty and schedules a rebind.
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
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

  /**
   * Always false: the local field count passed up is 0, so no field is observed.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only resets the flag, which makes hasPendingBindings false until the next invalidateAll.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

    /**
     * Any variable id is accepted and ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
