/*
 * An abstract binding for the row_cobranzas_spinner_text layout. It exposes a single TextView, set
 * once in the constructor. The static inflate methods create the binding through the data binding
 * library, and the shorter one passes DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public abstract class RowCobranzasSpinnerTextBinding extends ViewDataBinding {

  public RowCobranzasSpinnerTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView text) {
    // _localFieldCount goes unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public final TextView text;

  @NonNull
  public static RowCobranzasSpinnerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCobranzasSpinnerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_cobranzas_spinner_text with the given root and attach flag, and casts the
    // binding that inflateInternal returns.
    return ViewDataBinding.<RowCobranzasSpinnerTextBinding>inflateInternal(inflater, R.layout.row_cobranzas_spinner_text, root, attachToRoot, component);
  }
}
