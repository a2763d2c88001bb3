/*
 * Binds a web form screen made of a toolbar, a progress bar, a WebView and a button, found in one
 * pass, and accepts one variable, the WebFormViewModel. setVariable hands the viewModel id to
 * setViewModel, which stores the model in the inherited field without requesting a rebind.
 * executeBindings evaluates nothing and only resets the dirty flag, so loading pages and handling
 * the button are left to the code that owns the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

import webform.WebFormViewModel;

public class WebViewBinding extends WebViewBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1;
    /**
     * The root here is a RelativeLayout, so the cast of slot 0 below fails if the layout's root
     * type changes.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.progressBar, 2);
        viewIdMap.put(R.id.webView1, 3);
        viewIdMap.put(R.id.btn_webview_actualizar, 4);
    }

    public WebViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four ids in slots 1 to 4 plus the root in slot 0 give the array size 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    public WebViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The base constructor's order puts the button from slot 4 first and the WebView from slot
        // 3 last.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[4]
                , (ProgressBar) bindings[2]
                , (Toolbar) bindings[1]
                , (WebView) bindings[3]
                );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the rebind it requests sees every field set.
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
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object component, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable WebFormViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled. A value of another type fails the cast with
        // ClassCastException, and null is stored, which clears the model.
        if (com.fenmelor.masuno.BR.viewModel == variableId) {
            setViewModel((WebFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
