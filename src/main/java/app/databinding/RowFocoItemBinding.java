/*
 * Holds typed references to the views of the row_foco_item layout so a caller can reach each view
 * without looking it up by id. The constructor passes the component, root and observed-field count
 * to ViewDataBinding, then stores each view argument in the final field of the same name. The
 * inflate methods are how instances are made: the three-argument form adds the default component
 * and the four-argument form delegates to ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class RowFocoItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final View middle;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Argument order must match the fields exactly; titleText and subtitleText are both TextViews,
   * so a swap would compile but label the wrong view.
   */
  public RowFocoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, ConstraintLayout layout, View middle, ShapeableImageView icon,
      ProgressBar progressBar, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.layout = layout;
    this.middle = middle;
    this.icon = icon;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static RowFocoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowFocoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_foco_item through the base class; with a non-null root and attachToRoot false,
    // root only provides layout parameters.
    return ViewDataBinding.<RowFocoItemBinding>inflateInternal(inflater, com.fenmelor.masuno.R.layout.row_foco_item, root, attachToRoot, component);
  }
}
