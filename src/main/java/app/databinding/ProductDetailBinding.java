/*
 * Binds a scrollable detail sheet of a blue bar, a section title and divider, and a long run of
 * label and value rows, each inside its own LinearLayout, to the ArticleDetailBinding parent.
 * mapBindings uses sViewsWithIds to place 72 id-matched views at slots 1 to 72, with the root
 * ScrollView at slot 0. The three-argument constructor passes 72 of those views to the parent in
 * its parameter order and keeps slot 0 as rootScrollView. It then clears that view's tag, tags
 * root and requests a rebind. The dirty flag is the only state this class updates after
 * construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public class ProductDetailBinding extends ArticleDetailBinding {

    // Included layouts
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Every id in the layout that the parent needs gets a slot here; an id that is missing leaves
     * its slot null.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are the header group: the blue bar, the section container, its title, the
        // divider and an inner container.
        sViewsWithIds.put(R.id.linearLayoutBlueBar, 1);
        sViewsWithIds.put(R.id.llFichaTecnica, 2);
        sViewsWithIds.put(R.id.textViewFichaTecnicaTitle, 3);
        sViewsWithIds.put(R.id.dividerFichaTecnica, 4);
        sViewsWithIds.put(R.id.linearLayout7, 5);
        // From slot 6 onward, each row takes three slots in a row: container, label, value. For
        // example, 6, 7 and 8 form the llCodigoArticulo row.
        sViewsWithIds.put(R.id.llCodigoArticulo, 6);
        sViewsWithIds.put(R.id.textViewCodigoArticulo, 7);
        sViewsWithIds.put(R.id.textViewCodigoArticuloValue, 8);
        sViewsWithIds.put(R.id.llCodigoBarra, 9);
        sViewsWithIds.put(R.id.textViewCodigoBarra, 10);
        sViewsWithIds.put(R.id.textViewCodigoBarraValue, 11);
        sViewsWithIds.put(R.id.llDescripcionArticulo, 12);
        sViewsWithIds.put(R.id.textViewDescripcion, 13);
        sViewsWithIds.put(R.id.textViewDescripcionValue, 14);
        // The llListasPrecio row breaks the pattern with four slots, 15 to 18, because it holds a
        // second label and a data view.
        sViewsWithIds.put(R.id.llListasPrecio, 15);
        sViewsWithIds.put(R.id.textViewListasPrecio, 16);
        sViewsWithIds.put(R.id.tvDetalleArticuloListasDePrecioTitle, 17);
        sViewsWithIds.put(R.id.tvDetalleArticuloListasPrecioDato, 18);
        sViewsWithIds.put(R.id.llLinea, 19);
        sViewsWithIds.put(R.id.textViewLinea, 20);
        sViewsWithIds.put(R.id.textViewLineaValue, 21);
        sViewsWithIds.put(R.id.llRubro, 22);
        sViewsWithIds.put(R.id.textViewRubro, 23);
        sViewsWithIds.put(R.id.textViewRubroValue, 24);
        sViewsWithIds.put(R.id.llCapacidad, 25);
        sViewsWithIds.put(R.id.textViewCapacidad, 26);
        sViewsWithIds.put(R.id.textViewCapacidadValue, 27);
        sViewsWithIds.put(R.id.llPack, 28);
        sViewsWithIds.put(R.id.textViewPack, 29);
        sViewsWithIds.put(R.id.textViewPackValue, 30);
        sViewsWithIds.put(R.id.llPeso, 31);
        sViewsWithIds.put(R.id.textViewPeso, 32);
        sViewsWithIds.put(R.id.textViewPesoValue, 33);
        sViewsWithIds.put(R.id.llEsPesable, 34);
        sViewsWithIds.put(R.id.textViewEsPesable, 35);
        sViewsWithIds.put(R.id.textViewEsPesableValue, 36);
        sViewsWithIds.put(R.id.llImpuestoInterno, 37);
        sViewsWithIds.put(R.id.textViewImpuestoInterno, 38);
        sViewsWithIds.put(R.id.textViewImpuestoInternoValue, 39);
        sViewsWithIds.put(R.id.llTopeDescuento, 40);
        sViewsWithIds.put(R.id.textViewTopeDescuento, 41);
        sViewsWithIds.put(R.id.textViewTopeDescuentoValue, 42);
        sViewsWithIds.put(R.id.llTopeSinCargo, 43);
        sViewsWithIds.put(R.id.textViewTopeSinCargo, 44);
        sViewsWithIds.put(R.id.textViewTopeSinCargoValue, 45);
        sViewsWithIds.put(R.id.llUnidadMinVenta, 46);
        sViewsWithIds.put(R.id.textViewUnidadMinVenta, 47);
        sViewsWithIds.put(R.id.textViewUnidadMinVentaValue, 48);
        sViewsWithIds.put(R.id.llUnidadMultVenta, 49);
        sViewsWithIds.put(R.id.textViewUnidadMultVenta, 50);
        sViewsWithIds.put(R.id.textViewUnidadMultVentaValue, 51);
        sViewsWithIds.put(R.id.llUnidadMaxVenta, 52);
        sViewsWithIds.put(R.id.textViewUnidadMaxVenta, 53);
        sViewsWithIds.put(R.id.textViewUnidadMaxVentaValue, 54);
        sViewsWithIds.put(R.id.llEsSugerido, 55);
        sViewsWithIds.put(R.id.textViewEsSugerido, 56);
        sViewsWithIds.put(R.id.textViewEsSugeridoValue, 57);
        sViewsWithIds.put(R.id.llBultosEnStock, 58);
        sViewsWithIds.put(R.id.textViewBultosEnStock, 59);
        sViewsWithIds.put(R.id.textViewBultosEnStockValue, 60);
        sViewsWithIds.put(R.id.llUnidadesEnStock, 61);
        sViewsWithIds.put(R.id.textViewUnidadesEnStock, 62);
        sViewsWithIds.put(R.id.textViewUnidadesEnStockValue, 63);
        sViewsWithIds.put(R.id.llEsIVATasaCero, 64);
        sViewsWithIds.put(R.id.textViewEsIVATasaCero, 65);
        sViewsWithIds.put(R.id.textViewEsIVATasaCeroValue, 66);
        sViewsWithIds.put(R.id.llGrupo, 67);
        sViewsWithIds.put(R.id.textViewGrupo, 68);
        sViewsWithIds.put(R.id.textViewGrupoValue, 69);
        // The last row, slots 70 to 72, brings the highest index to 72, which is why the array
        // size below is 73.
        sViewsWithIds.put(R.id.llDetalleArticuloUxB, 70);
        sViewsWithIds.put(R.id.textViewDetalleArticuloUxB, 71);
        sViewsWithIds.put(R.id.tvDetalleArticuloUxB, 72);
    }

    // views
    public final ScrollView rootScrollView;
    // variables
    public long mDirtyFlags = -1;

    public ProductDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 73 slots cover the root at 0 plus indices 1 to 72. Adding a row means adding its ids
        // above, raising this count and adding matching arguments below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 73, sIncludes,
                sViewsWithIds));
    }

    public ProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the parent's, not slot order: slot 4 (the divider) comes first and is cast
        // to plain View, and slot 21 is cast to AppCompatTextView. Each cast must match both the
        // view's real class and the parent's parameter, or construction throws ClassCastException.
        // Containers come first, then the text views, each label before its value.
        super(bindingComponent, root, 0
                , (View) bindings[4]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[58]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[70]
                , (LinearLayout) bindings[64]
                , (LinearLayout) bindings[34]
                , (LinearLayout) bindings[55]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[67]
                , (LinearLayout) bindings[37]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[28]
                , (LinearLayout) bindings[31]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[40]
                , (LinearLayout) bindings[43]
                , (LinearLayout) bindings[52]
                , (LinearLayout) bindings[46]
                , (LinearLayout) bindings[49]
                , (LinearLayout) bindings[61]
                , (TextView) bindings[59]
                , (TextView) bindings[60]
                , (TextView) bindings[26]
                , (TextView) bindings[27]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[71]
                , (TextView) bindings[65]
                , (TextView) bindings[66]
                , (TextView) bindings[35]
                , (TextView) bindings[36]
                , (TextView) bindings[56]
                , (TextView) bindings[57]
                , (TextView) bindings[3]
                , (TextView) bindings[68]
                , (TextView) bindings[69]
                , (TextView) bindings[38]
                , (TextView) bindings[39]
                , (TextView) bindings[20]
                , (AppCompatTextView) bindings[21]
                , (TextView) bindings[16]
                , (TextView) bindings[29]
                , (TextView) bindings[30]
                , (TextView) bindings[32]
                , (TextView) bindings[33]
                , (TextView) bindings[23]
                , (TextView) bindings[24]
                , (TextView) bindings[41]
                , (TextView) bindings[42]
                , (TextView) bindings[44]
                , (TextView) bindings[45]
                , (TextView) bindings[53]
                , (TextView) bindings[54]
                , (TextView) bindings[47]
                , (TextView) bindings[48]
                , (TextView) bindings[50]
                , (TextView) bindings[51]
                , (TextView) bindings[62]
                , (TextView) bindings[63]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[72]
        );
        // Slot 0 is the root ScrollView. It is kept here instead of being passed to the parent.
        this.rootScrollView = (ScrollView) bindings[0];
        // Clears the tag on the root scroll view once the scan no longer needs it.
        this.rootScrollView.setTag(null);
        // Links root to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Sets the dirty bit and schedules a pass, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions set text or visibility, so a pass only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }

    /**
     * Invalidate all bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writing 0x1 under the lock makes any nonzero state the signal for a pending pass.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the scheduling code does not run while holding it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever the flag is nonzero: -1 before the constructor finishes, or 1 after
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object variable,
            int variableChangedId
    ) {
            // Returns false for every field, because the field count passed to super is 0.
            return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Reports true for any variable id, and the value is discarded.
            return variableSet;
    }
}
