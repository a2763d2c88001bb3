/*
 * Binds the recibo detail layout, a receipt detail screen with a header card, labelled totals and
 * dates, a sent-status image, a card with a recycler list, and panels with share, cancel and edit
 * buttons. A single pass of mapBindings over the root fills 22 slots, which go to
 * CobranzasReciboPreviewBinding. The binding observes no fields and binds no expressions, so its
 * dirty flag only records that a pass is due, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public class ReciboDetailBinding extends CobranzasReciboPreviewBinding {

    /**
     * The layout has no includes, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set. The constructor's invalidateAll resets it to 1, the only bit this
     * class uses.
     */
    public long mDirtyFlags = -1L;
    static {
        // Assigns ids to slots 1 to 21. Slot 0 is the root, which gives the 22 slots requested
        // below.
        sViewsWithIds.put(R.id.linearLayoutBlueBar, 1);
        sViewsWithIds.put(R.id.cvHeader, 2);
        sViewsWithIds.put(R.id.tvReciboNumero, 3);
        sViewsWithIds.put(R.id.constraintLayout4, 4);
        sViewsWithIds.put(R.id.textViewRecibiDeTitle, 5);
        sViewsWithIds.put(R.id.textViewRecibiDe, 6);
        sViewsWithIds.put(R.id.textViewFechaTitle, 7);
        sViewsWithIds.put(R.id.textViewFecha, 8);
        sViewsWithIds.put(R.id.divider2, 9);
        sViewsWithIds.put(R.id.textViewTotalCobradoTitle, 10);
        sViewsWithIds.put(R.id.textViewTotalCobrado, 11);
        sViewsWithIds.put(R.id.textViewACuentaTitle, 12);
        sViewsWithIds.put(R.id.textViewTotalACuenta, 13);
        sViewsWithIds.put(R.id.imageView3ReciboEnviado, 14);
        sViewsWithIds.put(R.id.cvFacturas, 15);
        sViewsWithIds.put(R.id.rvReporteReciboDetallePreview, 16);
        sViewsWithIds.put(R.id.panelBotones, 17);
        sViewsWithIds.put(R.id.buttonShareRecibo, 18);
        sViewsWithIds.put(R.id.panelBotonesAnularEditar, 19);
        sViewsWithIds.put(R.id.buttonAnularRecibo, 20);
        sViewsWithIds.put(R.id.buttonEditarRecibo, 21);
    }

    public ReciboDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root once into 22 slots, then delegates to the array constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ReciboDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed local fields, which matches onFieldChange always returning false.
        // Slots follow the superclass's parameter order: slot 20 (buttonAnularRecibo) first and
        // slot 0 (the root) twelfth. One argument, between slot 16 and slot 12, receives null
        // because no slot feeds it.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , null
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
        );
        // Clears the tag on rootLayout, a field of the superclass, once mapping is done.
        this.rootLayout.setTag(null);
        // Stores this binding as the root's tag so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag, since no bound expression writes to any view here.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After the constructor's invalidateAll this stays true until the first
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single dirty bit and schedules executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No local fields are observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
