/*
 * An abstract binding for the rewards_campain_item layout. It holds seven views: an icon, a
 * ConstraintLayout container, two RecyclerViews and three TextViews. All of them are set once in
 * the constructor and exposed as final fields. The static inflate methods build the binding
 * through the data binding library, and the shorter one supplies DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;

public abstract class RewardsCampainItemBinding extends ViewDataBinding {

  public RewardsCampainItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ConstraintLayout container, RecyclerView recyclerView,
      RecyclerView recyclerViewDetail, TextView textViewFirst, TextView textViewSecond,
      TextView textViewThird) {
    // _localFieldCount goes unchanged to ViewDataBinding, which uses it to size its tracking of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.recyclerView = recyclerView;
    this.recyclerViewDetail = recyclerViewDetail;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.textViewThird = textViewThird;
  }

  public final ImageView icon;

  public final ConstraintLayout container;

  public final RecyclerView recyclerView;

  public final RecyclerView recyclerViewDetail;

  public final TextView textViewFirst;

  public final TextView textViewSecond;

  public final TextView textViewThird;

  @NonNull
  public static RewardsCampainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing the default component so callers need not pick
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardsCampainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates rewards_campain_item, applying root and attachToRoot as given, and
    // casts the resulting binding to this type.
    return ViewDataBinding.<RewardsCampainItemBinding>inflateInternal(inflater, R.layout.rewards_campain_item, root, attachToRoot, component);
  }
}
