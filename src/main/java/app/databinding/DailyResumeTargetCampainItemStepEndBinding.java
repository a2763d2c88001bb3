/*
 * Holds a TimelineView and two TextViews that a subclass passes in once through the constructor.
 * Callers then reach them as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.vipulasri.timelineview.TimelineView;

public abstract class DailyResumeTargetCampainItemStepEndBinding extends ViewDataBinding {
  @NonNull
  public final TimelineView timeline;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView descriptionView;

  public DailyResumeTargetCampainItemStepEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TimelineView timeline, TextView titleView, TextView descriptionView) {
    // Hands the local field count straight to ViewDataBinding before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.timeline = timeline;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
  }
}
