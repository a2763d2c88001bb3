/*
 * Holds seven view references, two ImageViews, a LinearLayout and four TextViews, that a subclass
 * supplies through the constructor. The fields are final, so they are fixed once the binding is
 * built.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView detailView;

  public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, ImageView imageView, LinearLayout layout, TextView labelView,
      TextView valueView, TextView subtitleView, TextView detailView) {
    // The superclass receives the component, root and local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.imageView = imageView;
    this.layout = layout;
    this.labelView = labelView;
    this.valueView = valueView;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
  }
}
