/*
 * Binds a row layout whose root CardView holds 34 id-mapped views. These are eight LinearLayouts,
 * a TableLayout, a TableRow, a RelativeLayout, four AppCompatButtons, two ImageButtons, two
 * ImageViews and fifteen TextViews. The static table gives each id a slot from 1 to 34, and
 * mapBindings fills a 35-slot array from the inflated tree with the root in slot 0. The
 * constructor passes every slot, cast, into the parent binding's constructor in that constructor's
 * parameter order. One dirty flag is set at construction and cleared by executeBindings, which
 * updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

public class LoadOrderArticleBinding extends ProductItemWithLoadRowBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers are the contract with the constructor. Adding a view means a new slot here, a
     * larger array size in the two-argument constructor, and a cast at the matching position in
     * the super call.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 and is set to 1 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenmelor.masuno.R.id.llPrincipal, 1);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.llDetallesArt, 2);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.llImagenArtSug, 3);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.ivIconFavoritesArtSug, 4);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvCodigo_CargaPedListaArt, 5);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvStock_CargaPedListaArt, 6);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvPack_CargaPedListaArt, 7);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.llImagen, 8);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.row_item_producto_icon, 9);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.row_item_producto_descripcion, 10);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.llPrecioUniCantPrecioT, 11);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvProductoPrecioLoadOrder, 12);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvCant_CargaPedListaArt, 13);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvPrecioT_CargaPedListaArt, 14);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.llCargaCant, 15);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tableRow1, 16);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.llcargaDescListaArticulo, 17);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.btn_cargaDescNegListaArticulo, 18);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.et_cargaDescListaArticulo, 19);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.btn_cargaDescPosListaArticulo, 20);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.llIconosListaArticulo, 21);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.iconFaltListaArt, 22);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.iconRepListaArt, 23);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.llcargaCantListaArticulo, 24);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.btn_cargaCantNegListaArticulo, 25);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.et_cargaCantListaArticulo, 26);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.btn_cargaCantPosListaArticulo, 27);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.llBonifListaArticulo, 28);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvTituloBonifListaArticulo, 29);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvDescuentoBonifListaArticulo, 30);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvSincargoBonifListaArticulo, 31);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvListaPBonifListaArticulo, 32);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvDescuentoMinEmpresa, 33);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.tvDescuentoExtraAccion, 34);
    }

    public LoadOrderArticleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 35 is slots 1 to 34 from the table plus slot 0 for the root.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    public LoadOrderArticleBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                    View root,
                                    Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // btn_cargaCantNegListaArticulo sits in slot 25 yet is the first view argument, while the
        // CardView root from slot 0 comes tenth. Any slot cast to the wrong class throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[25]
                , (androidx.appcompat.widget.AppCompatButton) bindings[27]
                , (androidx.appcompat.widget.AppCompatButton) bindings[18]
                , (androidx.appcompat.widget.AppCompatButton) bindings[20]
                , (TextView) bindings[26]
                , (TextView) bindings[19]
                , (ImageButton) bindings[22]
                , (ImageButton) bindings[23]
                , (ImageView) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (LinearLayout) bindings[28]
                , (TableLayout) bindings[15]
                , (RelativeLayout) bindings[2]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[17]
                , (TextView) bindings[10]
                , (ImageView) bindings[9]
                , (TableRow) bindings[16]
                , (TextView) bindings[13]
                , (TextView) bindings[5]
                , (TextView) bindings[30]
                , (TextView) bindings[34]
                , (TextView) bindings[33]
                , (TextView) bindings[32]
                , (TextView) bindings[7]
                , (TextView) bindings[14]
                , (TextView) bindings[12]
                , (TextView) bindings[31]
                , (TextView) bindings[6]
                , (TextView) bindings[29]);

        // Clears the tag on the inherited cardView before setRootTag attaches this binding to
        // root.
        cardView.setTag(null);

        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so a later pass runs executeBindings once.
        invalidateAll();

    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables, a binding pass only marks the bindings clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }
}
