/*
 * Holds typed references to the views of the daily_resume_target_campain_subitem_value layout: a
 * ProgressBar and five TextViews. The constructor stores each argument in its same-named final
 * field after calling the ViewDataBinding constructor. The static inflate methods create an
 * instance: the three-argument one adds the default component, and the four-argument one asks
 * ViewDataBinding.inflateInternal to inflate that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class GarneTorTargetCampainSubitemValueBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtIndicator;

  @NonNull
  public final TextView txtMoneyValue;

  @NonNull
  public final TextView txtMoneyValueUnit;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtValueTarget;

  /**
   * Parameters are assigned to fields in the order given; the five TextView parameters share one
   * type, so swapped arguments compile but bind the wrong widgets.
   */
  public GarneTorTargetCampainSubitemValueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, TextView txtIndicator, TextView txtMoneyValue,
      TextView txtMoneyValueUnit, TextView txtTitle, TextView txtValueTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.txtIndicator = txtIndicator;
    this.txtMoneyValue = txtMoneyValue;
    this.txtMoneyValueUnit = txtMoneyValueUnit;
    this.txtTitle = txtTitle;
    this.txtValueTarget = txtValueTarget;
  }

  @NonNull
  public static GarneTorTargetCampainSubitemValueBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers do not need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GarneTorTargetCampainSubitemValueBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passes this layout's resource id to the base class; attachToRoot true adds the inflated view
    // to root.
    return ViewDataBinding.<GarneTorTargetCampainSubitemValueBinding>inflateInternal(inflater, com.fenmelor.masuno.R.layout.daily_resume_target_campain_subitem_value, root, attachToRoot, component);
  }
}
