/*
 * An abstract binding for the row_pdv_info_cobertura_product_foco_ips layout. It exposes one
 * TextView, set once in the constructor. The static inflate methods build the binding through the
 * data binding library, and the shorter one passes DataBindingUtil's default component.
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

public abstract class RowPdvInfoCoberturaProductFocoIpsBinding extends ViewDataBinding {

  public RowPdvInfoCoberturaProductFocoIpsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView text) {
    // _localFieldCount goes unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public final TextView text;

  @NonNull
  public static RowPdvInfoCoberturaProductFocoIpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPdvInfoCoberturaProductFocoIpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag, and casts the
    // resulting binding to this type.
    return ViewDataBinding.<RowPdvInfoCoberturaProductFocoIpsBinding>inflateInternal(inflater, R.layout.row_pdv_info_cobertura_product_foco_ips, root, attachToRoot, component);
  }
}
