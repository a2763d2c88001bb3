/*
 * Binds a card row with a container, an image and three text views. The single-view constructor
 * scans the inflated root into a six-slot array. The second constructor passes the typed views to
 * the superclass, keeps the root CardView and schedules a first bind. With no variables or
 * observable fields, the bind pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public class InvoiceRowBinding extends RowCobranzasReporteReciboPreviewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The five listed ids occupy slots 1 to 5. Slot 0 stays for the root card, so the array size
     * passed to mapBindings is 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.facturaRowContenedor, 1);
        sViewsWithIds.put(R.id.textViewNumeroFacturaOTipoPago, 2);
        sViewsWithIds.put(R.id.textViewMontoFacturaOMontoTipoPago, 3);
        sViewsWithIds.put(R.id.textViewTipoPagoDetalle, 4);
        sViewsWithIds.put(R.id.imageViewFacturaPedidoItem, 5);
    }
    // views
    public final CardView mboundView0;

    public InvoiceRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public InvoiceRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order matches the superclass constructor. For example, slot 5, the
        // ImageView, is the second argument, and the three TextViews follow in the order 3, 2, 4.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // The root comes from slot 0 and is cast to CardView, so the layout's root element must be
        // a CardView.
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Leaves one bit set so the first frame after construction counts as pending until
            // executeBindings clears it.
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
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports success for any variable id and keeps no value.
        boolean variableSet = true;
            return variableSet;
    }
}
