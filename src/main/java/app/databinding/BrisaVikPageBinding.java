/*
 * References the divider, card, RecyclerView and empty-state TextView of the
 * fragment_avance_focos_page layout, and inflates that layout into this binding type. The
 * three-argument inflate passes the default binding component to the four-argument one, which
 * calls inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;

public abstract class BrisaVikPageBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final CardView card;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  /**
   * Stores the located views as given; the base class receives the root and the number of observed
   * fields.
   */
  public BrisaVikPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, CardView card, RecyclerView recyclerView, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.card = card;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  @NonNull
  public static BrisaVikPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the fixed layout id fragment_avance_focos_page; attachToRoot has an effect only when
   * root is non-null.
   */
  @NonNull
  @Deprecated
  public static BrisaVikPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_avance_focos_page, root, attachToRoot, component);
  }
}
