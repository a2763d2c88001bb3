/*
 * Holds a TimelineView and two TextViews in final fields set once by the constructor. The class
 * has no static inflate method, so instances come only from a subclass constructor.
 */
package app.databinding;

import android.view.View;

public abstract class TimelineBinding extends androidx.databinding.ViewDataBinding {

    public final com.github.vipulasri.timelineview.TimelineView timeline;
    public final android.widget.TextView textTitle;
    public final android.widget.TextView textSubtitle;
    /**
     * Views are stored by position, in the order timeline, title, subtitle, with no null checks.
     */
    public TimelineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.github.vipulasri.timelineview.TimelineView timeline
        , android.widget.TextView textTitle
        , android.widget.TextView textSubtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeline = timeline;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
    }

}
