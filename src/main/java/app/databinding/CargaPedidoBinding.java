/*
 * Binds the view tree of this layout. It finds the root and 66 views by id, hands them in a fixed
 * order to the CargaPedidoComboBinding constructor, and evaluates no binding expressions. The
 * static id table drives mapBindings, and the second constructor unpacks the array that
 * mapBindings returns. After that the root is tagged with this binding and a first pass is
 * scheduled. dirtyFlags is the only state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CargaPedidoBinding extends CargaPedidoComboBinding {

    /**
     * No included layouts, so mapBindings receives null here and binds none.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
     * slots run from 1 to 66, and the array size of 67 in the first constructor must stay one
     * above the highest slot. Adding a view needs a new id, the next slot number, a larger size
     * and a matching cast in the second constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.fenmelor.masuno.R.id.vIdentificatorCargaPed, 1);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.scroll, 2);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.ll_cargaped, 3);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.ll_first, 4);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.ll_second, 5);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvCodDesTitle, 6);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txtCodProd, 7);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.iconNotAllowed, 8);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.iconFalt, 9);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.iconRep, 10);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.btn_cargaPed_buscarProd, 11);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.layoutCheckboxes, 12);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.checkBoxType, 13);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.checkBoxReturnChange, 14);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.checkBoxCombo, 15);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.filaDesc, 16);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvCant, 17);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txtCant, 18);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.ibBultos, 19);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvDesc, 20);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txtDesc, 21);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvSC, 22);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txtSC, 23);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.swSC, 24);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvReturnChangeReason, 25);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.spReturnChangeReason, 26);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.filaRentabilidad, 27);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvDescConRentabilidad, 28);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txtDescConRentabilidad, 29);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvDescSugerido, 30);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.btDescuentoCombinadoConRentabilidad, 31);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvBonificacion, 32);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txtbonificacion, 33);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvBonificacionValue, 34);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.ll_ListaP, 35);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvLP, 36);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.listaLP, 37);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.filaPeso, 38);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvPesoTitle, 39);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txtPeso, 40);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.labelTopeVenta, 41);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.labelMinVenta, 42);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.l_descripcionProducto, 43);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.row_item_carga_descripcion, 44);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.row_item_carga_preciouni, 45);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.row_item_carga_DA, 46);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.row_item_carga_precio, 47);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.row_item_carga_total, 48);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.progressBarUpdateStock, 49);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tl_item_carga_stock, 50);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.row_item_carga_stock_B, 51);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.row_item_carga_stock_U, 52);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tv_peso, 53);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.icon_espesable, 54);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvUxBFxB, 55);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvRentabilidad, 56);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.ll_combo_component_list, 57);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.recycler_view_combo_options, 58);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.recycler_view_descuentos, 59);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.linearLayout3, 60);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.b_CargarP, 61);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.b_FinP, 62);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.progressBarUpdateStockBackground, 63);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.progressUpdateStockLoading, 64);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_update_auto_title, 65);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_update_stock_auto_counter, 66);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x1, the
     * only bit this class uses.
     */
    public long dirtyFlags = -1;

    /**
     * Walks the view tree under root once and fills a 67-element array: each view listed in
     * sViewsWithIds lands at its mapped slot, and the root lands at slot 0.
     */
    public CargaPedidoBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 67, sIncludes, sViewsWithIds));
    }

    /**
     * Unpacks the array by slot and passes each view, cast to its widget type, to the superclass
     * in the order its constructor declares, which is not slot order. A slot holding a different
     * widget type fails here with ClassCastException. The 0 after root reserves no observed-field
     * slots, which fits onFieldChange returning false.
     */
    public CargaPedidoBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[61]
                , (androidx.appcompat.widget.AppCompatButton) bindings[62]
                , (android.widget.ImageButton) bindings[31]
                , (android.widget.ImageButton) bindings[11]
                , (android.widget.CheckBox) bindings[15]
                , (android.widget.CheckBox) bindings[14]
                , (android.widget.CheckBox) bindings[13]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.ImageButton) bindings[19]
                , (android.widget.ImageView) bindings[54]
                , (android.widget.ImageButton) bindings[9]
                , (android.widget.ImageButton) bindings[8]
                , (android.widget.ImageButton) bindings[10]
                , (android.widget.LinearLayout) bindings[43]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[41]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[60]
                , (android.widget.Spinner) bindings[37]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[57]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[35]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.ProgressBar) bindings[49]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
                , (android.widget.ProgressBar) bindings[64]
                , (androidx.recyclerview.widget.RecyclerView) bindings[58]
                , (androidx.recyclerview.widget.RecyclerView) bindings[59]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[48]
                , (android.widget.ScrollView) bindings[2]
                , (android.widget.Spinner) bindings[26]
                , (android.widget.Switch) bindings[24]
                , (android.widget.TableLayout) bindings[50]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[53]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[56]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[55]
                , (android.widget.EditText) bindings[18]
                , (android.widget.AutoCompleteTextView) bindings[7]
                , (android.widget.EditText) bindings[21]
                , (android.widget.EditText) bindings[29]
                , (android.widget.EditText) bindings[40]
                , (android.widget.EditText) bindings[23]
                , (android.widget.TextView) bindings[65]
                , (android.widget.TextView) bindings[66]
                , (android.widget.EditText) bindings[33]
                , (android.view.View) bindings[1]
            );
        // Clears the tag on layoutFifth, so it no longer carries the marker used to find it in the
        // tree.
        this.layoutFifth.setTag(null);
        // Tags the root with this binding, so a later binding lookup from the root view returns
        // this object.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a pass only clears the flag under the lock, after which
        // hasPendingBindings reports false.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // True between an invalidateAll and the next executeBindings, and false otherwise.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        // Overwrites any earlier value with the single flag 0x1, then asks the library to schedule
        // a pass.
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
