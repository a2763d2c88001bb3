/*
 * Abstract binding that holds a timeline view and two text views for one layout. Being abstract,
 * it gets its views only from a subclass through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.vipulasri.timelineview.TimelineView;

public abstract class DailyResumeTargetCampainItemStepCenterBinding extends ViewDataBinding {

  public final TimelineView timeline;

  public final TextView textTitle;

  public final TextView textSubtitle;

  public DailyResumeTargetCampainItemStepCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TimelineView timeline, TextView textTitle, TextView textSubtitle) {
    // The superclass is built first; the final view fields are then fixed for the binding's
    // lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.timeline = timeline;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
  }
}
