/*
 * Binds a CardView-rooted layout with thirteen mapped views. mapBindings fills a 14-slot array
 * from the id table, the thirteen non-root slots go to the GarneTorCoverageRowBinding superclass
 * constructor, and slot 0 is kept as mboundView0. Construction raises the dirty flag and requests
 * a rebind. executeBindings only clears that flag, because no variable or observed field feeds the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public class ObjectiveBinding extends GarneTorCoverageRowBinding{

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.fenmelor.masuno.R.id.img_objetivo, 1);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_objetivo_name, 2);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_objetivo_subname, 3);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_medida, 4);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.img_arrow_ip, 5);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_cobertura_value, 6);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_cobertura_value_readonly, 7);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.layout_extended, 8);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.top_divider_1, 9);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.top_divider_2, 10);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_extended_value_1, 11);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_extended_value_2, 12);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_not_covered, 13);
    }
    public long mDirtyFlags = -1L;
    public final CardView mboundView0;
    
    public ObjectiveBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is one root slot plus the 13 table entries; the constructor below reads up to
        // bindings[13].
        this(bindingComponent, root,ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ObjectiveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 5 (img_arrow_ip)
        // comes first and slot 1 second. Slots 6 and 7 are cast to EditText, so a view of another
        // type at those ids throws ClassCastException here.
        super(bindingComponent, root,0, (ImageView) bindings[5], (ShapeableImageView) bindings[1], (ConstraintLayout) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (EditText) bindings[6], (EditText) bindings[7], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[4], (TextView) bindings[13], (TextView) bindings[2], (TextView) bindings[3]);
        this.mboundView0 = (CardView) bindings[0];
        // Slot 0 is not handed to the superclass, so its tag is cleared on the local field;
        // setRootTag then ties root to this binding.
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
        // Accepts any id and returns true without storing the value, so nothing passed here
        // reaches the views.
        boolean variableSet = true;
        return variableSet;
    }
    
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

}
