/*
 * Binds a ConstraintLayout-rooted fragment layout to 17 views found by resource id, and accepts
 * one variable, a GarneTorViewModel, through setVariable or setViewModel. mapBindings fills an
 * 18-slot array that the long constructor casts and passes positionally to the superclass. The
 * constructor then tags the root and calls invalidateAll to mark the binding dirty. The view model
 * is only stored in mViewModel: executeBindings clears the flags without reading it or writing to
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentGarneTorTodayBindingImpl extends FragmentGarneTorTodayBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 17 follow this id list, and slot 0 is the root, which is why mapBindings is
        // given the count 18.
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_objetivos_title, 1);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.layout_old_data, 2);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.img_warning_old_data, 3);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.layout_objetivos_warning, 4);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.img_warning_objetivos, 5);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_subtitle_objetivos, 6);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_subtitle2_objetivos, 7);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.recycler_view_objetivos, 8);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_title_cobertura, 9);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_subtitle2_cobertura, 10);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_no_ips, 11);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.recycler_view_cobertura, 12);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_title_focos, 13);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.recycler_view_focos, 14);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_no_focos, 15);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.barrier, 16);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.button_confirm, 17);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentGarneTorTodayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentGarneTorTodayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own order, which here starts with the Barrier from
        // slot 16 and the Button from slot 17. The cast at each slot must match the widget that id
        // names in the layout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setViewModel(@Nullable com.fenmelor.pic.cmqaxum2.garnetor.GarneTorViewModel viewModel) {
        this.mViewModel = viewModel;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is non-zero, so hasPendingBindings returns true until executeBindings sets the
            // word back to 0.
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Recognises only the viewModel id. For example, that id with a GarneTorViewModel stores the
     * object and returns true, while any other id returns false and changes nothing. The matching
     * id with an object of another type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.fenmelor.masuno.BR.viewModel == variableId) {
            setViewModel((com.fenmelor.pic.cmqaxum2.garnetor.GarneTorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
