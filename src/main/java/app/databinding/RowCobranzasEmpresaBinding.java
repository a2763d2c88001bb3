/*
 * Keeps typed references to the root ConstraintLayout and the title and value TextViews of the
 * row_cobranzas_empresa_list layout. inflate obtains the concrete subclass through
 * ViewDataBinding.inflateInternal, and that subclass's constructor fills the three final fields
 * once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public abstract class RowCobranzasEmpresaBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final TextView valueText;

  /**
   * The first three arguments go to ViewDataBinding, and each view is stored as given without
   * checks.
   */
  public RowCobranzasEmpresaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView titleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  public static RowCobranzasEmpresaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which is null unless one was registered app-wide.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCobranzasEmpresaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // The cast holds because row_cobranzas_empresa_list is bound to this class. For list rows,
    // callers usually pass false for attachToParent and let the list attach the view.
    return (RowCobranzasEmpresaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_cobranzas_empresa_list, parent, attachToParent, bindingComponent);
  }
}
