/*
 * Holds the views of the daily_resume_target_campain_subitem layout, a LinearLayout with two
 * TextViews, in final fields set once by the constructor. The three-argument inflate supplies the
 * default binding component and delegates to the four-argument one, which inflates the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public abstract class GarneTorTargetCampainSubitemBinding extends ViewDataBinding {
  public final LinearLayout layoutRoot;

  public final TextView titleLabel;

  public final TextView valueLabel;

  /**
   * titleLabel and valueLabel share a type, so callers must pass them in this order; a swap
   * compiles but shows each text in the other view.
   */
  public GarneTorTargetCampainSubitemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutRoot, TextView titleLabel, TextView valueLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.titleLabel = titleLabel;
    this.valueLabel = valueLabel;
  }

  public static GarneTorTargetCampainSubitemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GarneTorTargetCampainSubitemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.daily_resume_target_campain_subitem, parent, attachToParent, component);
  }
}
