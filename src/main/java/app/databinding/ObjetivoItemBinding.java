/*
 * Binds an item layout whose root is a CardView to 14 views found by resource id, including two
 * EditTexts, a ShapeableImageView and an inner ConstraintLayout. mapBindings fills a 15-slot
 * array. The long constructor casts the slots and passes them positionally to the superclass, then
 * tags the root and invalidates. No variables or observable fields are bound, so the only state is
 * the dirty-flag word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

public class ObjetivoItemBinding extends RowGarnetorFocosBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root CardView, so the ids use slots 1 to 14.
        sViewsWithIds.put(com.fenmelor.masuno.R.id.img_objetivo, 1);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_objetivo_name, 2);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_objetivo_subname, 3);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_medida, 4);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.img_arrow_foco, 5);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_focos_value, 6);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_focos_value_readonly, 7);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.layout_extended, 8);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.formula, 9);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.top_divider_1, 10);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.top_divider_2, 11);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_extended_value_1, 12);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_extended_value_2, 13);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_not_covered, 14);
    }
    // views
    @NonNull
    public final CardView cardView;

    public ObjetivoItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ObjetivoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in superclass order: formula from slot 9 comes first, then the arrow image
        // from slot 5, then the ShapeableImageView from slot 1. The two EditTexts from slots 6 and
        // 7 are adjacent and can be swapped without a compile error, so their order must be kept.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // cardView is the root from slot 0. Its tag is cleared after mapping, and setRootTag then
        // links the root view to this binding.
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 0x1;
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
     * Returns true for every id and stores nothing, since the class has no variable field.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
