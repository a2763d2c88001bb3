/*
 * Holds final references to an item layout's views: a MaterialButton, a ConstraintLayout panel, a
 * separator, a ShapeableImageView, a ProgressBar and five text views. It has no inflate method, so
 * instances come only from a subclass calling the constructor, which stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProgressItemBinding extends ViewDataBinding {

  public final MaterialButton actionButton;

  public final ConstraintLayout layoutPanel01;

  public final View separatorView01;

  /**
   * ShapeableImageView clips its image to its shapeAppearance, such as a circle, with no extra
   * drawing code.
   */
  public final ShapeableImageView avatarImage;

  /**
   * When determinate it shows getProgress() between min and max; when indeterminate it ignores
   * progress.
   */
  public final ProgressBar progressBar01;

  public final TextView textView01;

  public final TextView textView02;

  public final TextView textView03;

  public final TextView textView04;

  public final TextView textView05;

  public ProgressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, ConstraintLayout layoutPanel01, View separatorView01,
      ShapeableImageView avatarImage, ProgressBar progressBar01, TextView textView01,
      TextView textView02, TextView textView03, TextView textView04, TextView textView05) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.layoutPanel01 = layoutPanel01;
    this.separatorView01 = separatorView01;
    this.avatarImage = avatarImage;
    this.progressBar01 = progressBar01;
    this.textView01 = textView01;
    this.textView02 = textView02;
    this.textView03 = textView03;
    this.textView04 = textView04;
    this.textView05 = textView05;
  }
}
