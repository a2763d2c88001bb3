/*
 * Binds the views of a cheque payment layout to typed fields. A static table gives each of 23 view
 * ids a slot from 1 to 23. mapBindings fills a 24-slot array from the root, and the constructor
 * casts each slot into the superclass fields, keeping slot 0, the ScrollView root, in this class.
 * invalidateAll and executeBindings share mDirtyFlags under the instance lock: the first sets it
 * and requests a rebind, the second clears it. No variable or observed field is bound, so a rebind
 * only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;
import com.google.android.material.button.MaterialButton;
import com.santalu.maskara.widget.MaskEditText;

public class ChequePaymentBinding extends ChequePaymentTypeBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 has no entry here because it is reserved for the root view.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.cardView2, 1);
    sViewsWithIds.put(R.id.img_close, 2);
    sViewsWithIds.put(R.id.txt_title, 3);
    sViewsWithIds.put(R.id.textView14, 4);
    sViewsWithIds.put(R.id.etFechaCobro, 5);
    sViewsWithIds.put(R.id.textView16, 6);
    sViewsWithIds.put(R.id.etFechaVencimiento, 7);
    sViewsWithIds.put(R.id.panelCheque, 8);
    sViewsWithIds.put(R.id.textView20, 9);
    sViewsWithIds.put(R.id.etCheque, 10);
    sViewsWithIds.put(R.id.panelTipoPagoChequeBancos, 11);
    sViewsWithIds.put(R.id.tvTipoPagoChequeBanco, 12);
    sViewsWithIds.put(R.id.progressBarBancos, 13);
    sViewsWithIds.put(R.id.imgTipoPagoArrow, 14);
    sViewsWithIds.put(R.id.panelImporte, 15);
    sViewsWithIds.put(R.id.textView21, 16);
    sViewsWithIds.put(R.id.etMonto, 17);
    sViewsWithIds.put(R.id.btn_ok, 18);
    sViewsWithIds.put(R.id.btn_cancel, 19);
    sViewsWithIds.put(R.id.txtACobrar, 20);
    sViewsWithIds.put(R.id.radioGroupOrigenCheques, 21);
    sViewsWithIds.put(R.id.rbChequePropio, 22);
    sViewsWithIds.put(R.id.rbChequeTerceros, 23);
  }

  public final ScrollView scrollView;

  /**
   * The starting value of -1 sets every bit, so the binding counts as pending even before the
   * constructor's invalidateAll narrows the value to 1.
   */
  public long mDirtyFlags = -1L;

  public ChequePaymentBinding(DataBindingComponent bindingComponent, View root) {
    // The array size of 24 must exceed the highest slot in sViewsWithIds, which is 23, or the cast
    // of that slot would fall outside the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  public ChequePaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the superclass constructor's parameter order, not slot order. For example,
    // bindings[19], the btn_cancel view, is passed first and bindings[18], btn_ok, second.
    super(bindingComponent, root, 0
        , (TextView) bindings[19]
        , (MaterialButton) bindings[18]
        , (CardView) bindings[1]
        , (MaskEditText) bindings[10]
        , (EditText) bindings[5]
        , (EditText) bindings[7]
        , (EditText) bindings[17]
        , (ImageView) bindings[2]
        , (ImageView) bindings[14]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[15]
        , (RelativeLayout) bindings[11]
        , (ProgressBar) bindings[13]
        , (RadioGroup) bindings[21]
        , (RadioButton) bindings[22]
        , (RadioButton) bindings[23]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[9]
        , (TextView) bindings[16]
        , (TextView) bindings[12]
        , (TextView) bindings[20]
        , (TextView) bindings[3]
        );
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
    setRootTag(root);
    // Runs last, after every field is assigned, because it requests a rebind that leads to
    // executeBindings.
    invalidateAll();
  }

  // Marks all bindings dirty and schedules a rebind.
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 1 is the only flag bit this binding uses, and any non-zero value makes
        // hasPendingBindings report work.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Reads the flag under the same lock its writers use, so the initial -1 also counts as pending.
   */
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
   * Always returns false, since the local field count passed up is 0 and nothing is observed.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Binds nothing and only clears the flag, so hasPendingBindings stays false until invalidateAll
   * runs again.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

    /**
     * Accepts any variable id and stores nothing, so every call returns true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
