/*
 * An abstract binding that holds an ImageView, a ConstraintLayout container and two TextViews,
 * each assigned once in the constructor. The static inflate methods create it through the data
 * binding library. The three-argument form passes DataBindingUtil's default component.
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

import com.fenmelor.masuno.R;

public abstract class RowObleRiaDateBinding extends ViewDataBinding {

  public RowObleRiaDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, ConstraintLayout container, TextView textViewFirst,
      TextView textViewSecond) {
    // _localFieldCount goes unchanged to ViewDataBinding, which sizes its tracking of observed
    // fields by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
  }

  public final ImageView icon;

  public final ConstraintLayout container;

  public final TextView textViewFirst;

  public final TextView textViewSecond;

  @NonNull
  public static RowObleRiaDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowObleRiaDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout inflated is row_historical_billing_date, and the binding that inflateInternal
    // returns for it is cast to this type.
    return ViewDataBinding.<RowObleRiaDateBinding>inflateInternal(inflater, R.layout.row_historical_billing_date, root, attachToRoot, component);
  }
}
