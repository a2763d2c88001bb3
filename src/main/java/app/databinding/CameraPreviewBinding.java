/*
 * Binds a camera preview layout, made up of a top container, a camera source preview and a graphic
 * overlay, to the fields declared by BarcodeReaderBinding. The two-argument constructor builds a
 * four-slot array with mapBindings. The three-argument constructor casts each slot to the type its
 * parent expects, then tags the root and requests a first binding pass. dirtyFlags is the only
 * state: invalidateAll sets it to 1, executeBindings resets it to 0 and hasPendingBindings reports
 * whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public class CameraPreviewBinding extends BarcodeReaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * topLayout, preview and graphicOverlay take slots 1 to 3; slot 0 holds the root
     * ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.topLayout, 1);
        viewsWithIds.put(R.id.preview, 2);
        viewsWithIds.put(R.id.graphicOverlay, 3);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public CameraPreviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public CameraPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's parameter order, so slot 3 (graphicOverlay) comes first and
        // slot 1 (topLayout) comes last, cast to FrameLayout.
        super(bindingComponent, root, 0
            , (com.fenmelor.pic.util.barcodereader.GraphicOverlay) bindings[3]
            , (com.fenmelor.pic.util.barcodereader.camera.CameraSourcePreview) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the layout tag from the root once mapping has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Read and written only inside synchronized(this); -1 counts as pending until the first
     * executeBindings.
     */
    public long dirtyFlags = -1;
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    /**
     * No observable fields are tracked, so field changes never trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
