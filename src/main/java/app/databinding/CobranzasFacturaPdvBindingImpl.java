/*
 * Maps thirteen views with ids, plus a CardView root, into the view fields of
 * CobranzasFacturaPdvBinding. The two-argument constructor has mapBindings fill a 14-slot array
 * from the id table. It then hands that array to the three-argument constructor, which casts each
 * slot and passes the views in the superclass's parameter order rather than slot order.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags. Because no expression
 * is bound, executeBindings only resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public class CobranzasFacturaPdvBindingImpl extends CobranzasFacturaPdvBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot indices run from 1 to 13 with no gaps. A new view with an id needs the next index,
        // a count one higher in mapBindings, and a matching superclass parameter.
        sViewsWithIds.put(R.id.facturaRowContenedor, 1);
        sViewsWithIds.put(R.id.buttonParcial, 2);
        sViewsWithIds.put(R.id.textViewNumeroFactura, 3);
        sViewsWithIds.put(R.id.textViewCodigoVendedor, 4);
        sViewsWithIds.put(R.id.panelFechas, 5);
        sViewsWithIds.put(R.id.textViewFechaDesde, 6);
        sViewsWithIds.put(R.id.textViewFechaHasta, 7);
        sViewsWithIds.put(R.id.panelVencimiento, 8);
        sViewsWithIds.put(R.id.textViewVencimiento, 9);
        sViewsWithIds.put(R.id.tvRowFacturaPDVSaldo, 10);
        sViewsWithIds.put(R.id.textViewCobrado, 11);
        sViewsWithIds.put(R.id.textViewFacturaCobrado, 12);
        sViewsWithIds.put(R.id.textViewEstadoComprobante, 13);
    }

    @NonNull
    public final androidx.cardview.widget.CardView rootLayout9;

    public long mDirtyFlags = -1L;
    public CobranzasFacturaPdvBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is root slot 0 plus the 13 slots from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public CobranzasFacturaPdvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, so the button in slot 2 is passed
        // first and the container in slot 1 second. Swapping two casts of the same type would
        // still compile but bind the wrong views.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                );
        this.rootLayout9 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root CardView's tag once it has been mapped.
        this.rootLayout9.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind. hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
