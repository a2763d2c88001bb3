/*
 * Binds a dialog layout with a progress bar, message texts and several buttons. It carries one
 * variable, an EnviarViewModel listener, set through setVariable or setListener. The constructor
 * maps eleven slots, passes ten views to the superclass by position, keeps the ScrollView root and
 * calls invalidateAll. executeBindings only clears mDirtyFlags, so storing a listener does not by
 * itself change any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import enviar.EnviarViewModel;

import com.fenmelor.masuno.R;
import com.google.android.material.button.MaterialButton;

public class SendingDialogBinding extends RateMyAppDialogBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.btClose, 2);
        sViewsWithIds.put(R.id.ivIcon, 3);
        sViewsWithIds.put(R.id.pbEnviando, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvMessage, 6);
        sViewsWithIds.put(R.id.buttonEmpecemos, 7);
        sViewsWithIds.put(R.id.buttonEnviar, 8);
        sViewsWithIds.put(R.id.buttonSalir, 9);
        sViewsWithIds.put(R.id.buttonSalir2, 10);
    }

    public long mDirtyFlags = -1L;
    /**
     * Holds the root view from slot 0, kept here because the superclass receives only slots 1 to
     * 10.
     */
    public final ScrollView rootScrollView;

    public SendingDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is one more than the highest slot in sViewsWithIds, which is 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public SendingDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type the layout puts at that slot, or the constructor
        // throws ClassCastException. Slot 2 is taken as a plain View.
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (MaterialButton) bindings[7]
                , (MaterialButton) bindings[8]
                , (TextView) bindings[9]
                , (MaterialButton) bindings[10]
                , (CardView) bindings[1]
                , (ImageView) bindings[3]
                , (ProgressBar) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // invalidate flag to request a rebind for the first time
        invalidateAll();
    }

    // Reports whether a rebind is still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only zero versus nonzero matters to hasPendingBindings and executeBindings here.
            // Example: the flag is -1 at construction, 2 after invalidateAll, and 0 after
            // executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    // Clears the dirty flags; this layout has no expressions to bind.
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    // No observable fields are bound.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setListener(EnviarViewModel Listener) {
        // Stores the listener in the inherited field only. It neither touches mDirtyFlags nor
        // calls requestRebind.
        this.listener = Listener;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Matches the id against BR.listener. For example, setVariable(BR.listener, vm) stores vm
        // and returns true, while any other id changes nothing and returns false. A
        // non-EnviarViewModel value under BR.listener throws ClassCastException.
        if (com.fenmelor.masuno.BR.listener == variableId) {
            setListener((EnviarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
