/*
 * Abstract binding for the list_item_timeline layout, holding two images, five text views and a
 * timeline view as final fields. The static inflate methods inflate that layout through
 * ViewDataBinding.inflateInternal and cast the result to this type. The three-argument overload
 * forwards to the four-argument one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.fenmelor.masuno.R;
import com.github.vipulasri.timelineview.TimelineView;

/**
 * Views arrive only through the constructor, so a subclass supplies all eight.
 */
public abstract class ListItemTimelineBinding extends ViewDataBinding {

  public final ImageView imageLeft;

  public final ImageView imageRight;

  public final TextView textTitle;

  public final TextView textSubtitle;

  public final TextView textValue1;

  public final TextView textValue2;

  public final TextView textValue3;

  public final TimelineView timeline;

  /**
   * The five TextViews are distinguished only by position, so a caller that swaps them assigns the
   * wrong views silently.
   */
  public ListItemTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageLeft, ImageView imageRight, TextView textTitle, TextView textSubtitle,
      TextView textValue1, TextView textValue2, TextView textValue3, TimelineView timeline) {
    // The superclass is built before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.textValue1 = textValue1;
    this.textValue2 = textValue2;
    this.textValue3 = textValue3;
    this.timeline = timeline;
  }

  /**
   * attachToRoot follows LayoutInflater: when true, the inflated view is added to root.
   */
  @NonNull
  public static ListItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the shared component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout using the given binding component.
   */
  @NonNull
  @Deprecated
  public static ListItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because this layout id produces this binding type.
    return (ListItemTimelineBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.list_item_timeline, root, attachToRoot, component);
  }
}
