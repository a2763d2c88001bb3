/*
 * Gives typed access to a layout that holds a single recycler list, and inflates that layout. The
 * concrete subclass passes the list into the constructor, where it stays in a final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;

public abstract class GarneTorTargetBinding extends ViewDataBinding {

    public GarneTorTargetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }
    public final RecyclerView list;
    public static GarneTorTargetBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GarneTorTargetBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes the binding registered for this layout extends this type; if it does
        // not, ClassCastException is thrown.
        return (GarneTorTargetBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_daily_resume_target_active, root, attachToRoot, component);
    }
}
