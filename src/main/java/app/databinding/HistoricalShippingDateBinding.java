/*
 * References the icon, container, date text and shipping text of the row_historical_shipping_date
 * layout, and inflates that layout into this binding type. Both inflate methods reach
 * ViewDataBinding.inflateInternal; the shorter one does so by supplying DataBindingUtil's default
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

import com.fenmelor.masuno.R;

public abstract class HistoricalShippingDateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView shippingText;

  /**
   * The fields are marked NonNull, so every view passed in here is expected to exist in the
   * layout; dateText and shippingText share a type, so their order must match the caller's.
   */
  public HistoricalShippingDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, ConstraintLayout container, TextView dateText,
      TextView shippingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.dateText = dateText;
    this.shippingText = shippingText;
  }

  /**
   * When root is given, it supplies the layout parameters; attachToRoot set to true also adds the
   * row to root.
   */
  @NonNull
  public static HistoricalShippingDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoricalShippingDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_historical_shipping_date, root, attachToRoot, component);
  }
}
