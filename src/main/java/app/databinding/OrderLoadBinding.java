/*
 * Binds an item-loading screen whose RelativeLayout root holds a LinearLayout container, an
 * included layout, and buttons, inputs, a spinner and text rows found by id. The short constructor
 * asks mapBindings for a 31-slot array; the long one casts 28 of those slots into the superclass,
 * keeps the root and container itself, and wraps slot 2 in a ProgressRentaBinding when that slot
 * holds a view. No data variables exist, so the only state is the dirty flag, which the
 * constructor sets pending and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OrderLoadBinding extends ACargaDevolucion2Binding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id slots start at 3 because slots 0, 1 and 2 are reserved for the root, the container
        // and the included layout, which mapBindings places without this id table.
        sViewsWithIds.put(com.fenmelor.masuno.R.id.identificator, 3);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.scroll, 4);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.ll_first, 5);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.ll_second, 6);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txtCodProd, 7);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.iconFalt, 8);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.iconRep, 9);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.btn_cargaPed_buscarProd, 10);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.filaDesc, 11);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txtCant, 12);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvDesc, 13);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txtDesc, 14);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.filaMotC, 15);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvLP, 16);
        // Slot 17 is the only view cast to Spinner; slot 7 below is the one AutoCompleteTextView
        // and slots 12, 14 and 18 are the EditText fields.
        sViewsWithIds.put(com.fenmelor.masuno.R.id.spMotivos, 17);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txtRemito, 18);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.l_descripcionProducto, 19);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.row_item_carga_descripcion, 20);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.row_item_carga_preciouni, 21);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.row_item_carga_DA, 22);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.row_item_carga_stock, 23);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.row_item_carga_precio, 24);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.viewDevider, 25);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.row_item_carga_count, 26);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.row_item_carga_total, 27);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.linearLayout3, 28);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.b_CargarP, 29);
        // Slot 30 is the largest, so the count passed to mapBindings is 30 plus one, or 31.
        sViewsWithIds.put(com.fenmelor.masuno.R.id.b_FinP, 30);
    }
    // views
    public final RelativeLayout rootLayout;
    /**
     * Kept here rather than in the superclass; it comes from slot 1, which has no entry in
     * sViewsWithIds.
     */
    public final LinearLayout containerLayout;
    /**
     * Null when slot 2 holds no view, so callers must check it before use.
     */
    public final ProgressRentaBinding includedRowBinding;

    public OrderLoadBinding(DataBindingComponent bindingComponent, View root) {
        // 31 covers slots 0 to 30; raising the highest slot in sViewsWithIds without raising this
        // number leaves the new slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public OrderLoadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not the slots: the two AppCompatButton casts at
        // slots 29 and 30 come first, and slot 3 is cast to a plain View; a cast type that does
        // not match the view mapBindings put in that slot throws ClassCastException when the
        // binding is built.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[29]
            , (androidx.appcompat.widget.AppCompatButton) bindings[30]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.Spinner) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[12]
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[18]
            , (android.view.View) bindings[25]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Both the root and the container have their plain tags cleared once they are read from
        // the array.
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        // Slot 2 is read into an Object first, so a missing include yields null instead of a
        // failed cast.
        Object newInclude0 = bindings[2];
        if (newInclude0 != null) {
            // The include is bound from its own root view, giving it a separate binding object
            // with its own views.
            this.includedRowBinding = ProgressRentaBinding.bind((android.view.View) newInclude0);
        } else {
            this.includedRowBinding = null;
        }
        // Attaches this binding to the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    // reports whether any dirty flag is still set
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With 0x1 set by the constructor this returns true; after executeBindings it returns
            // false until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // nothing to evaluate; just clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized(this) {
            // The layout has no expressions, so clearing the flag is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // marks everything dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock, then requestRebind runs outside it, so the scheduled pass
                // can take the same lock to clear the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no watched field change ever marks this binding dirty.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as set, although the binding keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }
}
