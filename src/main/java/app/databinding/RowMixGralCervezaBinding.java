/*
 * Exposes the progress bar and the title and value TextViews of the
 * row_mix_gral_negocio_cerveza_group_products_item layout. inflate builds the concrete subclass
 * through ViewDataBinding.inflateInternal, and that subclass's constructor sets the three final
 * fields once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public abstract class RowMixGralCervezaBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final TextView titleText;

  public final TextView valueText;

  /**
   * Passes the first three arguments to ViewDataBinding and stores the views as given. The
   * progress value and texts are set by whoever holds the binding.
   */
  public RowMixGralCervezaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView titleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  public static RowMixGralCervezaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component, which is null when none has been
    // registered.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMixGralCervezaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // The cast holds because this layout is bound to this class. attachToParent controls whether
    // the new row is added to parent.
    return (RowMixGralCervezaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_mix_gral_negocio_cerveza_group_products_item, parent, attachToParent, bindingComponent);
  }
}
