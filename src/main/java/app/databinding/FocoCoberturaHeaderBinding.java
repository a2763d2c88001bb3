/*
 * Holds typed references to the views of the row_foco_cobertura_header layout: a header
 * ConstraintLayout with an image, a progress bar, a divider, a MaterialButton and several
 * TextViews. The constructor takes every view by position and stores each in a final field, and
 * the inflate overloads create the binding from the layout, with the three-argument one filling in
 * the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FocoCoberturaHeaderBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final ConstraintLayout headerLayout;

  public final View divider;

  public final ShapeableImageView coverImage;

  public final ProgressBar progressBar;

  public final TextView titleLabel;

  public final TextView subtitleLabel;

  public final TextView firstValue;

  public final TextView secondValue;

  public final TextView thirdValue;

  public final TextView fourthValue;

  /**
   * Six of the parameters are consecutive TextViews, so passing them in a different order still
   * compiles but puts text on the wrong views.
   */
  public FocoCoberturaHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, ConstraintLayout headerLayout, View divider,
      ShapeableImageView coverImage, ProgressBar progressBar, TextView titleLabel,
      TextView subtitleLabel, TextView firstValue, TextView secondValue, TextView thirdValue,
      TextView fourthValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.headerLayout = headerLayout;
    this.divider = divider;
    this.coverImage = coverImage;
    this.progressBar = progressBar;
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
    this.fourthValue = fourthValue;
  }

  public static FocoCoberturaHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only this overload names the layout, so the three-argument call reaches it too despite the
   * deprecation mark.
   */
  @Deprecated
  public static FocoCoberturaHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_foco_cobertura_header, parent, attachToParent, component);
  }
}
