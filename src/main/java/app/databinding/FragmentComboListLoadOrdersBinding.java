/*
 * Holds a CardView and a RecyclerView from the fragment_combo_list_load_orders layout. inflate
 * supplies the default binding component, and inflateWithComponent inflates the layout and casts
 * the resulting binding to this type.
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

public abstract class FragmentComboListLoadOrdersBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentComboListLoadOrdersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentComboListLoadOrdersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean root) {
    // root is passed through unchanged and decides whether the inflated view is attached to
    // viewGroup.
    return inflateWithComponent(inflater, viewGroup, root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentComboListLoadOrdersBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean root,
      @Nullable Object _bindingComponent) {
    // Throws ClassCastException if the binding registered for the layout is not this class or a
    // subclass.
    return (FragmentComboListLoadOrdersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_combo_list_load_orders, viewGroup, root, _bindingComponent);
  }
}
