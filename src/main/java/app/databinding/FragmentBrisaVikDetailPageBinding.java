/*
 * Holds a CardView and a RecyclerView and inflates the fragment_avance_focos_detail_page layout,
 * casting the framework's binding to this type. inflateWithDefaults fills in the default binding
 * component for inflateWithComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;

public abstract class FragmentBrisaVikDetailPageBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentBrisaVikDetailPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentBrisaVikDetailPageBinding inflateWithDefaults(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean root) {
    // Supplies DataBindingUtil's default component so callers need not pass one; root decides
    // whether the view is attached to viewGroup.
    return inflateWithComponent(inflater, viewGroup, root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBrisaVikDetailPageBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean root,
      @Nullable Object _bindingComponent) {
    // The layout inflated here is fragment_avance_focos_detail_page, and the cast holds only if
    // that layout's registered binding is this class or a subclass.
    return (FragmentBrisaVikDetailPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_avance_focos_detail_page, viewGroup, root, _bindingComponent);
  }
}
