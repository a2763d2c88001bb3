/*
 * Binds the fragment_avance_cobertura_detail_page layout to a typed view holder whose only exposed
 * view is a RecyclerView. Callers use the three-argument inflate, which supplies the default
 * binding component and hands off to the four-argument overload that does the inflation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;

public abstract class AvanceDraroTiaFragmentBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public AvanceDraroTiaFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static AvanceDraroTiaFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AvanceDraroTiaFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // inflateInternal inflates the layout and returns its binding; when attachToParent is true the
    // root is added to parent, as LayoutInflater does.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_avance_cobertura_detail_page, parent, attachToParent, component);
  }
}
