/*
 * Binds a LinearLayout holding a Toolbar and nested layouts, ImageViews and TextViews onto the
 * view fields of DetailLayoutBinding. The id table assigns 49 views their slots, and mapBindings
 * fills a 50-slot array from it. The three-argument constructor then casts each slot into the
 * superclass argument list, whose order differs from slot order. invalidateAll, hasPendingBindings
 * and executeBindings share mDirtyFlags under a lock on this binding. With no bound expression,
 * executeBindings only clears the flag and writes to no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public class MainMenuBinding extends DetailLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices run from 1 to 49 with no gaps. Adding another view with an id means taking index
        // 50, raising the count passed to mapBindings to 51, and adding a matching superclass
        // parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.layPanel, 2);
        sViewsWithIds.put(R.id.layGPS, 3);
        sViewsWithIds.put(R.id.btnGPS, 4);
        sViewsWithIds.put(R.id.l_menuop_historicos, 5);
        sViewsWithIds.put(R.id.tv_menuop_historicos, 6);
        sViewsWithIds.put(R.id.btnClientes, 7);
        sViewsWithIds.put(R.id.layClientes, 8);
        sViewsWithIds.put(R.id.ImageView03, 9);
        sViewsWithIds.put(R.id.tv_menuop_pedidos, 10);
        sViewsWithIds.put(R.id.espacioBlancoClientes, 11);
        sViewsWithIds.put(R.id.lblCantPedidos, 12);
        sViewsWithIds.put(R.id.btnArticulos, 13);
        sViewsWithIds.put(R.id.layArticulos, 14);
        sViewsWithIds.put(R.id.ImageView11, 15);
        sViewsWithIds.put(R.id.TextView22, 16);
        sViewsWithIds.put(R.id.espacioBlancoArt, 17);
        sViewsWithIds.put(R.id.lblCantArticulos, 18);
        sViewsWithIds.put(R.id.layPreDevNoComp, 19);
        sViewsWithIds.put(R.id.btnActualizar, 20);
        sViewsWithIds.put(R.id.LinearLayout06, 21);
        sViewsWithIds.put(R.id.imgActualizar, 22);
        sViewsWithIds.put(R.id.lblActualizar, 23);
        sViewsWithIds.put(R.id.lblUltAct, 24);
        sViewsWithIds.put(R.id.lblCantActualizar, 25);
        sViewsWithIds.put(R.id.btnEnviar, 26);
        sViewsWithIds.put(R.id.LinearLayout03, 27);
        sViewsWithIds.put(R.id.imgEnviar, 28);
        sViewsWithIds.put(R.id.lblEnviar, 29);
        sViewsWithIds.put(R.id.lblUltimoEnvio, 30);
        sViewsWithIds.put(R.id.lblCantPedidosSinEnviar, 31);
        sViewsWithIds.put(R.id.LinearLayout05, 32);
        sViewsWithIds.put(R.id.btnGestionVentas, 33);
        sViewsWithIds.put(R.id.LinearLayout02, 34);
        sViewsWithIds.put(R.id.ImageView01, 35);
        sViewsWithIds.put(R.id.tv_mnu_gestion, 36);
        sViewsWithIds.put(R.id.espacioBlancoGestion, 37);
        sViewsWithIds.put(R.id.document_fechaEntrega, 38);
        sViewsWithIds.put(R.id.btnHistorialDeVentas, 39);
        sViewsWithIds.put(R.id.LinearLayout01, 40);
        sViewsWithIds.put(R.id.ImageView04, 41);
        sViewsWithIds.put(R.id.TextView04, 42);
        sViewsWithIds.put(R.id.espacioBlancoNov, 43);
        sViewsWithIds.put(R.id.lblCantMensajes, 44);
        sViewsWithIds.put(R.id.LinearLayoutAxum2, 45);
        sViewsWithIds.put(R.id.btnAxum2GarneTor, 46);
        sViewsWithIds.put(R.id.btnAxum2AvanceMonthly, 47);
        sViewsWithIds.put(R.id.laySettings, 48);
        sViewsWithIds.put(R.id.btnSettings, 49);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public long mDirtyFlags = -1L;
    public MainMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 50 slots: 49 from the id table plus slot 0 for the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    public MainMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. The first argument is
        // slot 35 (ImageView01), and the Toolbar from slot 1 is passed forty-sixth. Each cast has
        // to match the view type in the layout, or construction throws ClassCastException; for
        // example, btnGPS in slot 4 is cast to TextView. Two slots of the same type in swapped
        // positions would compile but bind the wrong views.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[35]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[41]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.LinearLayout) bindings[40]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[45]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[16]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[47]
                , (android.widget.LinearLayout) bindings[46]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[26]
                , (android.widget.TextView) bindings[4]
                , (android.widget.RelativeLayout) bindings[33]
                , (android.widget.RelativeLayout) bindings[39]
                , (android.widget.LinearLayout) bindings[49]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[43]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[48]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[30]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[36]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a dirty bit set and requests a rebind, so the first frame finds work pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value here is 0x2. hasPendingBindings only tests for nonzero, so any set bit
                // keeps a rebind pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use, so a
            // value written on one thread is seen on another.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable object is registered, so changes are never reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here. The views keep whatever values other
            // code gave them.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Every variable id is accepted and dropped, since the layout declares none.
            return variableSet;
    }
}
