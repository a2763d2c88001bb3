package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

/** Binding for layout/fragment_tools: no binding expressions, the views with ids as fields. */
public class FragmentToolsBindingImpl extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Built once at class load and read by mapBindings on every inflation.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 13 in order, matching the casts in the constructor; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.item_enviar_x_correo, 1);
        sViewsWithIds.put(R.id.item_borrar_clientes_articulos, 2);
        sViewsWithIds.put(R.id.item_borrar_pedidos, 3);
        sViewsWithIds.put(R.id.item_borrar_respuestas, 4);
        sViewsWithIds.put(R.id.item_borrar_novedades, 5);
        sViewsWithIds.put(R.id.item_reset_flag_pedidos, 6);
        sViewsWithIds.put(R.id.item_reset_flag_pedidos_hoy, 7);
        sViewsWithIds.put(R.id.item_reset_flag_respuestas, 8);
        sViewsWithIds.put(R.id.item_reset_flag_novedades, 9);
        sViewsWithIds.put(R.id.item_borrar_imagenes, 10);
        sViewsWithIds.put(R.id.item_borrar_imagenes_preview, 11);
        sViewsWithIds.put(R.id.item_borrar_checkin, 12);
        sViewsWithIds.put(R.id.item_borrar_llamadas_tel, 13);
    }

    public final ScrollView rootLayout;
    public final TextView itemEnviarXCorreo;
    public final TextView itemBorrarClientesArticulos;
    public final TextView itemBorrarPedidos;
    public final TextView itemBorrarRespuestas;
    public final TextView itemBorrarNovedades;
    public final TextView itemResetFlagPedidos;
    public final TextView itemResetFlagPedidosHoy;
    public final TextView itemResetFlagRespuestas;
    public final TextView itemResetFlagNovedades;
    public final TextView itemBorrarImagenes;
    public final TextView itemBorrarImagenesPreview;
    public final TextView itemBorrarCheckin;
    public final TextView itemBorrarLlamadasTel;

    public FragmentToolsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 14 is the ScrollView root plus the thirteen items.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentToolsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is tracked and onFieldChange is never reached.
        super(bindingComponent, root, 0);
        // The layout root must be a ScrollView, or this cast throws.
        this.rootLayout = (ScrollView) bindings[0];
        this.itemEnviarXCorreo = (TextView) bindings[1];
        this.itemBorrarClientesArticulos = (TextView) bindings[2];
        this.itemBorrarPedidos = (TextView) bindings[3];
        this.itemBorrarRespuestas = (TextView) bindings[4];
        this.itemBorrarNovedades = (TextView) bindings[5];
        this.itemResetFlagPedidos = (TextView) bindings[6];
        this.itemResetFlagPedidosHoy = (TextView) bindings[7];
        this.itemResetFlagRespuestas = (TextView) bindings[8];
        this.itemResetFlagNovedades = (TextView) bindings[9];
        this.itemBorrarImagenes = (TextView) bindings[10];
        this.itemBorrarImagenesPreview = (TextView) bindings[11];
        this.itemBorrarCheckin = (TextView) bindings[12];
        this.itemBorrarLlamadasTel = (TextView) bindings[13];
        // Drops the root's tag once mapping is done, so the root is not later taken for a tagged
        // view still waiting to be bound.
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding return this instance for the root view.
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Reports every id as set although the layout declares no variables, so setVariable
            // never signals a wrong id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
