package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import com.fenmelor.masuno.R;
import webform.WebFormViewModel;

/** Binding for layout/fragment_webviewform: the bound views in the order the base class takes them. */
public class FragmentWebviewformBindingImpl extends WebViewFormBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 4 in the order the base class takes the button, progress bar,
        // toolbar and web view.
        sViewsWithIds.put(com.fenmelor.masuno.R.id.btn_webview_actualizar, 1);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.progressBar, 2);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.toolbar, 3);
        sViewsWithIds.put(com.fenmelor.masuno.R.id.webView1, 4);
    }

    public FragmentWebviewformBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 5 is the root plus those four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentWebviewformBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (ProgressBar) bindings[2]
            , (Toolbar) bindings[3]
            , (WebView) bindings[4]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2, replacing a pending 0x1 from setViewModel; any nonzero value still
            // counts as pending.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and the value must be a WebFormViewModel or the cast
        // throws.
        if (com.fenmelor.masuno.BR.viewModel == variableId) {
            setViewModel((WebFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(WebFormViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // ORs in bit 0x1 so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.fenmelor.masuno.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The model is not read here, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
