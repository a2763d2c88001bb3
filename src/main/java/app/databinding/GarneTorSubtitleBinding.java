/*
 * Holds the single subtitle TextView of the row_garnetor_cobertura_detail_master_subtitle layout,
 * and inflates that layout into this binding type through inflateInternal.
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

public abstract class GarneTorSubtitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView subtitle;

  /**
   * Only stores the subtitle view; the base class keeps the root and the observed-field count.
   */
  public GarneTorSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitle = subtitle;
  }

  @NonNull
  public static GarneTorSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This four-argument overload is the one that names the layout; the shorter one forwards here
   * with the default component.
   */
  @NonNull
  @Deprecated
  public static GarneTorSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_garnetor_cobertura_detail_master_subtitle, root, attachToRoot, component);
  }
}
