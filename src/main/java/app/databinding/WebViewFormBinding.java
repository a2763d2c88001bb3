/*
 * Abstract data binding for fragment_webviewform: a toolbar, a WebView, a progress bar and a
 * button, plus a WebFormViewModel variable. The four views are fixed at construction. The view
 * model is a separate, changeable field, and setViewModel is left for a concrete subclass to
 * implement.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.fenmelor.masuno.R;

import webform.WebFormViewModel;

/**
 * DataBinding para el layout fragment_webviewform.
 */
public abstract class WebViewFormBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppCompatButton btnRequirements;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final WebView webView;

    /**
     * Not final and not set by the constructor, so it stays null until assigned; any code reading
     * it must handle null.
     */
    @Nullable
    public WebFormViewModel viewModel;

    public WebViewFormBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            @NonNull AppCompatButton btnRequirements, @NonNull ProgressBar progressBar,
            @NonNull Toolbar toolbar, @NonNull WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.btnRequirements = btnRequirements;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    /**
     * Uses the app-wide default binding component. When attachToRoot is true, the inflated root is
     * added to parent.
     */
    @NonNull
    public static WebViewFormBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToRoot) {
        return inflate(inflater, parent, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WebViewFormBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (WebViewFormBinding)androidx.databinding.ViewDataBinding.inflateInternal(
    inflater,
                R.layout.fragment_webviewform,
                parent,
                attachToRoot,
                bindingComponent);
    }

    /**
     * Abstract, so the concrete binding class defines what setting the model does. Null is an
     * accepted argument.
     */
    public abstract void setViewModel(@Nullable WebFormViewModel viewModel);
}
