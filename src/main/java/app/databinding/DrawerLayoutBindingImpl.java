/*
 * Binds the main activity's drawer layout, which holds a toolbar and an included
 * navigation_view_layout. The static block registers that include and maps thirteen slots. The
 * constructor casts the slots into superclass fields, binds the navigation view layout and links
 * the toolbarInclude child. dirtyFlags and the toolbarInclude child together decide whether a
 * rebind is pending. Executing, invalidating and checking for pending work all pass through to
 * that child, so it is refreshed together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.fenmelor.masuno.R;
import com.google.android.material.navigation.NavigationView;

public class DrawerLayoutBindingImpl extends ActivityMainMasunoBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray viewsWithIds;
    public final ConstraintLayout rootLayout;
    /**
     * Set only when slot 3 holds a view; otherwise it stays null.
     */
    public final ProgressBarComponentBinding navigationViewLayout;
    // Bit 0: the included navigation layout changed; bit 1: everything invalidated.
    public long dirtyFlags = -1L;

    static {
        // Thirteen slots: slot 0 is the DrawerLayout, slots 1 to 4 hold the layout and include
        // views, and slots 5 to 12 hold the ids mapped below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        // The include placed in slot 2 is tagged navigation_view_layout and given slot 4, so
        // mapBindings stores its binding at index 4.
        includedLayouts.setIncludes(2, new String[] {"navigation_view_layout"},
                new int[] {4}, new int[] {R.layout.navigation_view_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 5);
        viewsWithIds.put(R.id.frameLayoutLeftIcon, 6);
        viewsWithIds.put(R.id.btn_sincro, 7);
        viewsWithIds.put(R.id.btn_back, 8);
        viewsWithIds.put(R.id.toolbar_title, 9);
        viewsWithIds.put(R.id.toolbar_subtitle, 10);
        viewsWithIds.put(R.id.frameLayoutRightIcon, 11);
        viewsWithIds.put(R.id.btn_menu, 12);
    }

    public DrawerLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewsWithIds));
    }

    public DrawerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets the library observe one child object, which is reported to
        // onFieldChange as local field 0.
        super(bindingComponent, root, 1
                , (ImageView) bindings[8]
                , (ImageView) bindings[12]
                , (ImageView) bindings[7]
                , (DrawerLayout) bindings[0]
                , (FrameLayout) bindings[6]
                , (FrameLayout) bindings[11]
                , (DrawerBindingBase) bindings[4]
                , (NavigationView) bindings[2]
                , (Toolbar) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
        );
        this.drawerLayout.setTag(null);
        // Links toolbarInclude to this binding as its container, so it is driven together with
        // this binding.
        this.setContainedBinding(toolbarInclude);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        Object layoutBindRoot = bindings[3];
        // A null slot leaves the field null instead of calling bind on a missing view.
        this.navigationViewLayout = layoutBindRoot != null ? ProgressBarComponentBinding.bind((View) layoutBindRoot) : null;
        this.navigationView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The child runs its own bindings after this binding's flag has been cleared.
        ViewDataBinding.executeBindingsOn(toolbarInclude);

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work from the child counts too: clean flags here still return true if
        // toolbarInclude has work.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is bit 1 from the field note. The child is invalidated as well, so both rebind.
            dirtyFlags = 2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Local field 0 is the only observed field; any other id returns false and triggers no
            // rebind.
            return onChangeNavigationView((DrawerBindingBase) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeNavigationView(DrawerBindingBase NavigationView, int fieldId) {
        // Only field id 0 sets bit 0 and returns true, which asks the library to rebind; any other
        // field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variable id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }
}
