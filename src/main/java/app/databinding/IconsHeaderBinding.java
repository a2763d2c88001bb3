/*
 * Holds final references to a header's views: four AppCompatImageView icons, a LinearLayout, a
 * ConstraintLayout and three TextViews, all passed to the constructor and stored unchanged. Being
 * abstract with no inflate method, it is only reached by a subclass calling the constructor with
 * those views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconsHeaderBinding extends ViewDataBinding {
  public final AppCompatImageView iconFirst;

  public final AppCompatImageView iconSecond;

  public final AppCompatImageView iconThird;

  public final AppCompatImageView iconFourth;

  public final LinearLayout container;

  public final ConstraintLayout layoutRoot;

  public final TextView labelFirst;

  public final TextView labelSecond;

  public final TextView labelThird;

  /**
   * Icon and label parameters come in same-typed runs of four and three, so their order is checked
   * only by position.
   */
  public IconsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconFirst, AppCompatImageView iconSecond, AppCompatImageView iconThird,
      AppCompatImageView iconFourth, LinearLayout container, ConstraintLayout layoutRoot,
      TextView labelFirst, TextView labelSecond, TextView labelThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.container = container;
    this.layoutRoot = layoutRoot;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
  }
}
