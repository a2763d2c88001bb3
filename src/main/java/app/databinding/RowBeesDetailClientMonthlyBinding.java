/*
 * An abstract binding for the row_bees_detail_client_monthly layout. It holds a MaterialButton, a
 * ConstraintLayout container and four TextViews, all assigned once in the constructor. The static
 * inflate methods create the binding through the data binding library. The three-argument form
 * passes DataBindingUtil's default component on to the four-argument form.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;
import com.google.android.material.button.MaterialButton;

public abstract class RowBeesDetailClientMonthlyBinding extends ViewDataBinding {

  public RowBeesDetailClientMonthlyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton button, ConstraintLayout container,
      TextView textViewFirst, TextView textViewSecond, TextView textViewThird,
      TextView textViewFourth) {
    // _localFieldCount goes unchanged to ViewDataBinding, which sizes its tracking of observed
    // fields by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.container = container;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.textViewThird = textViewThird;
    this.textViewFourth = textViewFourth;
  }

  public final MaterialButton button;

  public final ConstraintLayout container;

  public final TextView textViewFirst;

  public final TextView textViewSecond;

  public final TextView textViewThird;

  public final TextView textViewFourth;

  @NonNull
  public static RowBeesDetailClientMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBeesDetailClientMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag, and casts the
    // binding it returns to this type.
    return ViewDataBinding.<RowBeesDetailClientMonthlyBinding>inflateInternal(inflater, R.layout.row_bees_detail_client_monthly, root, attachToRoot, component);
  }
}
