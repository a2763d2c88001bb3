/*
 * Abstract holder for the fragment_update2 layout's progress bar, list and three text views,
 * stored once as public final fields. inflate forwards to inflateWithComponent, which has the
 * library inflate that layout and returns the binding created for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;

public abstract class FragmentUpdateBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final RecyclerView itemsList;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;

    /**
     * Each field keeps the reference it is given. A subclass must pass the views in this parameter
     * order, because the types alone cannot tell the three TextViews apart.
     */
    public FragmentUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progressBar, RecyclerView itemsList, TextView titleText, TextView subtitleText,
            TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.itemsList = itemsList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    public static FragmentUpdateBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // The default component from DataBindingUtil.getDefaultComponent() is forwarded to the deprecated overload.
        Object bindingComponent = DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static FragmentUpdateBinding inflateWithComponent(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_update2, root, attachToRoot, bindingComponent);
    }
}
