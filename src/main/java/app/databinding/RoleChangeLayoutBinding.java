/*
 * Holds final references to the views of role_change_layout: a MaterialButton, a title and two
 * text views, two icons, two ConstraintLayout panels, a guideline, two FrameLayouts, two
 * ProgressBars, an AppCompatSpinner and a Space. Instances come from inflate. The short form
 * passes DataBindingUtil's default component to the deprecated long form, which inflates the
 * layout and returns its binding. The constructor stores each view, and the class adds no binding
 * logic.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.fenmelor.masuno.R;
import com.google.android.material.button.MaterialButton;

public abstract class RoleChangeLayoutBinding extends ViewDataBinding {

  public final MaterialButton actionButton;

  public final TextView titleText;

  public final ImageView iconView01;

  public final ConstraintLayout layoutPanel01;

  public final Guideline guideline01;

  public final ConstraintLayout layoutPanel02;

  public final FrameLayout frameLayout01;

  /**
   * Showing or hiding either ProgressBar is left to the code holding the binding.
   */
  public final ProgressBar progressBar01;

  public final FrameLayout frameLayout02;

  public final ImageView iconView02;

  public final TextView textView01;

  /**
   * The spinner lists nothing until an adapter is set; selections arrive through
   * setOnItemSelectedListener, which also fires once for the initial selection after layout.
   */
  public final AppCompatSpinner roleSpinner;

  public final ProgressBar progressBar02;

  /**
   * Space takes room in layout but draws nothing.
   */
  public final Space spaceView;

  public final TextView textView02;

  /**
   * Fifteen views follow the base three arguments, in field order; text and image views recur, so
   * a swapped argument compiles unnoticed.
   */
  public RoleChangeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, TextView titleText, ImageView iconView01,
      ConstraintLayout layoutPanel01, Guideline guideline01, ConstraintLayout layoutPanel02,
      FrameLayout frameLayout01, ProgressBar progressBar01, FrameLayout frameLayout02,
      ImageView iconView02, TextView textView01, AppCompatSpinner roleSpinner,
      ProgressBar progressBar02, Space spaceView, TextView textView02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.iconView01 = iconView01;
    this.layoutPanel01 = layoutPanel01;
    this.guideline01 = guideline01;
    this.layoutPanel02 = layoutPanel02;
    this.frameLayout01 = frameLayout01;
    this.progressBar01 = progressBar01;
    this.frameLayout02 = frameLayout02;
    this.iconView02 = iconView02;
    this.textView01 = textView01;
    this.roleSpinner = roleSpinner;
    this.progressBar02 = progressBar02;
    this.spaceView = spaceView;
    this.textView02 = textView02;
  }

  public static RoleChangeLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoleChangeLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates role_change_layout into root, attaching it only when attachToRoot
    // is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.role_change_layout, root, attachToRoot, component);
  }
}
