/*
 * Binds the dialog_cobranzas_tipo_pago_retenciones layout to the 32 views that
 * DialogCobranzasTipoPagoRetencionesBinding expects. The layout is a ScrollView with a card, a
 * title, four repeated entry rows, a total, a to-collect text and two buttons. The two-argument
 * constructor has mapBindings fill a 33-slot array from viewIdMap. The array constructor casts
 * every slot into the parent's long argument list, clears the root tag and schedules a rebind. No
 * variables are bound, so the bindings only track a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;
import com.google.android.material.button.MaterialButton;

public class IibbRetentionBinding extends DialogCobranzasTipoPagoRetencionesBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final ScrollView scrollRoot;

    /**
     * After construction this holds 1, because invalidateAll runs at the end of the constructor.
     * It returns to 0 after executeBindings.
     */
    public long dirtyFlags = -1L;

    // View id -> index in the bindings array
    static {
        // The four entry rows repeat one pattern of five ids: container, input, panel, text and
        // arrow. They occupy slots 5 to 9, 11 to 15, 17 to 21 and 23 to 27. Slots 4, 10, 16 and 22
        // hold a text view ahead of each group.
        viewIdMap.put(R.id.cardView2, 1);
        viewIdMap.put(R.id.img_close, 2);
        viewIdMap.put(R.id.txt_title, 3);
        viewIdMap.put(R.id.textView3, 4);
        viewIdMap.put(R.id.llIIBB, 5);
        viewIdMap.put(R.id.etIIBB, 6);
        viewIdMap.put(R.id.panelIIBB, 7);
        viewIdMap.put(R.id.tvCargaTipoRetenBancoIIBB, 8);
        viewIdMap.put(R.id.imgIIBBArrow, 9);
        viewIdMap.put(R.id.textView4, 10);
        viewIdMap.put(R.id.llIVA, 11);
        viewIdMap.put(R.id.etIVA, 12);
        viewIdMap.put(R.id.panelIVA, 13);
        viewIdMap.put(R.id.tvCargaTipoRetenBancoIVA, 14);
        viewIdMap.put(R.id.imgIVAArrow, 15);
        viewIdMap.put(R.id.textView5, 16);
        viewIdMap.put(R.id.llGanancias, 17);
        viewIdMap.put(R.id.etGanancias, 18);
        viewIdMap.put(R.id.panelGanancias, 19);
        viewIdMap.put(R.id.tvCargaTipoRetenBancoGanancias, 20);
        viewIdMap.put(R.id.imgGananciasArrow, 21);
        viewIdMap.put(R.id.textView12, 22);
        viewIdMap.put(R.id.llSUSS, 23);
        viewIdMap.put(R.id.etSUSS, 24);
        viewIdMap.put(R.id.panelSUSS, 25);
        viewIdMap.put(R.id.tvCargaTipoRetenBancoSUSS, 26);
        viewIdMap.put(R.id.imgSUSSArrow, 27);
        viewIdMap.put(R.id.divider, 28);
        viewIdMap.put(R.id.tvImporteTotal, 29);
        viewIdMap.put(R.id.btn_ok, 30);
        viewIdMap.put(R.id.btn_cancel, 31);
        viewIdMap.put(R.id.txtACobrar, 32);
    }

    public IibbRetentionBinding(DataBindingComponent component, View root) {
        // 33 is the root in slot 0 plus the 32 mapped ids. A smaller count would leave the highest
        // slots out of the array.
        this(
                component,
                root,
                ViewDataBinding.mapBindings(component, root, 33, includes, viewIdMap)
        );
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, executing only marks the binding as clean.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set inside the lock before requestRebind, so another thread calling
            // hasPendingBindings sees pending work until the rebind runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int field) {
        return false;
    }

    public IibbRetentionBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The arguments are grouped by view type rather than ordered by slot, so the indices jump.
        // The first argument is slot 31, the btn_cancel view, cast to TextView. The second is slot
        // 30, btn_ok, cast to MaterialButton. Any change to viewIdMap must be mirrored here, or a
        // cast will fail or a field will get the wrong view.
        super(
                component,
                root,
                0,
                (TextView) bindings[31],
                (MaterialButton) bindings[30],
                (CardView) bindings[1],
                (View) bindings[28],
                (EditText) bindings[18],
                (EditText) bindings[6],
                (EditText) bindings[12],
                (EditText) bindings[24],
                (ImageView) bindings[2],
                (ImageView) bindings[21],
                (ImageView) bindings[9],
                (ImageView) bindings[15],
                (ImageView) bindings[27],
                (LinearLayout) bindings[17],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[11],
                (LinearLayout) bindings[23],
                (RelativeLayout) bindings[19],
                (RelativeLayout) bindings[7],
                (RelativeLayout) bindings[13],
                (RelativeLayout) bindings[25],
                (TextView) bindings[22],
                (TextView) bindings[4],
                (TextView) bindings[10],
                (TextView) bindings[16],
                (TextView) bindings[20],
                (TextView) bindings[8],
                (TextView) bindings[14],
                (TextView) bindings[26],
                (TextView) bindings[29],
                (TextView) bindings[32],
                (TextView) bindings[3]
        );
        // Slot 0 is the root ScrollView. Its tag is cleared after mapping, and setRootTag then
        // ties this binding to the root.
        this.scrollRoot = (ScrollView) bindings[0];
        scrollRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
