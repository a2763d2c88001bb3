/*
 * Binds a layout with a top divider, a tab bar and a pager, which mapBindings collects from
 * viewsWithIds and the constructor hands to the base class. It accepts an AvanceCoberturaViewModel
 * through setVariable or setModel, but the model is only stored. executeBindings writes nothing to
 * the views and just clears dirtyFlags, which invalidateAll sets to 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.cobertura.AvanceCoberturaViewModel;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.views.HeaderDividerCustom;
import com.google.android.material.tabs.TabLayout;

public class FragmentAvanceCoberturaBinding extends AvanceCoberturaBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.top_divider, 1);
        viewsWithIds.put(R.id.tab_layout, 2);
        viewsWithIds.put(R.id.pager, 3);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public FragmentAvanceCoberturaBinding(DataBindingComponent bindingComponent, View view) {
        // 4 slots: the root at index 0 and the three mapped ids at 1 to 3.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
    }

    public FragmentAvanceCoberturaBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (ViewPager2) bindings[3], (TabLayout) bindings[2],
                (HeaderDividerCustom) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setModel(AvanceCoberturaViewModel model) {
        this.model = model;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
        if (com.fenmelor.masuno.BR.model == variableId) {
            setModel((AvanceCoberturaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
