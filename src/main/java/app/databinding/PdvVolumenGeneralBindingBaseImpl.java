/*
 * Binds a screen made of a tab strip and a pager, and accepts one variable, the view model.
 * setVariable routes the viewModel id to setViewModel, which stores the model in the inherited
 * field. Nothing from the model is bound to the views, so executeBindings only resets the dirty
 * flag. Every other variable id is refused.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.zenteRex.volumengeneral.PDVVolumenGeneralViewModel;
import com.google.android.material.tabs.TabLayout;

public class PdvVolumenGeneralBindingBaseImpl extends PdvVolumenGeneralBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The two tagged ids take slots 1 and 2, and slot 0 holds the root, which gives the size 3
     * used below.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        viewIdMap.put(R.id.tab_layout, 1);
        viewIdMap.put(R.id.pager_subitems, 2);
    }

    public PdvVolumenGeneralBindingBaseImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    public PdvVolumenGeneralBindingBaseImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The pager from slot 2 is passed before the tabs from slot 1, following the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
                , (ViewPager2) bindings[2]
                , (TabLayout) bindings[1]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();}

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty with a nonzero value; nothing here reads the value beyond
            // checking that it is nonzero.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object component, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable PDVVolumenGeneralViewModel viewModel) {
        // Only stores the model; no rebind is requested, so the views do not change because of
        // this call.
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Matches only the viewModel id. A value of another type throws ClassCastException at the
        // cast, while null passes and clears the model.
        if (com.fenmelor.masuno.BR.viewModel == variableId) {
            setViewModel((PDVVolumenGeneralViewModel) variable);
        }
        else {
            // Tells the caller that this binding does not handle the id.
            variableSet = false;
        }
            return variableSet;
    }
}
