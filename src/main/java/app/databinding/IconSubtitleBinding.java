/*
 * Binds a card layout holding two icons and a subtitle text, with no variables. The constructor
 * maps four slots and passes all of them, the CardView root first, to IconSubtitleBindingBase. It
 * then tags the root and marks the binding dirty, and the flag methods share mDirtyFlags under a
 * lock.
 */
package app.databinding;

import android.view.View;

public class IconSubtitleBinding extends IconSubtitleBindingBase {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only three ids are listed, for slots 1 to 3; slot 0 is the root card, so the array is sized
     * 4.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * Begins at -1L, every bit set, which hasPendingBindings treats as pending. executeBindings
     * brings it back to 0.
     */
    public long mDirtyFlags = -1L;
    static {
    sViewsWithIds.put(com.fenmelor.masuno.R.id.icon, 1);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.icon2, 2);
    sViewsWithIds.put(com.fenmelor.masuno.R.id.txt_subtitle, 3);
}

    public IconSubtitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public IconSubtitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
                super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
            // cardView is inherited from IconSubtitleBindingBase, not declared here. It must be
            // non-null once super returns, or clearing its tag throws.
            this.cardView.setTag(null);
        setRootTag(root);
        // Runs after the tagging, so the requested rebind sees a fully built binding.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
    synchronized(this) {
                mDirtyFlags = 1L;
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
     synchronized (this) {
      mDirtyFlags = 0;
    }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
