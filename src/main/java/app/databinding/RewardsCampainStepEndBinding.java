/*
 * Abstract holder for the final step item of a rewards campaign list: a TimelineView marker and
 * two text views, stored once as public final fields. inflate forwards to inflateWithComponent,
 * where the library inflates rewards_campain_item_step_end and returns its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.fenmelor.masuno.R;
import com.github.vipulasri.timelineview.TimelineView;

public abstract class RewardsCampainStepEndBinding extends ViewDataBinding {
    public final TimelineView timeline;
    public final TextView titleText;
    public final TextView descriptionText;

    /**
     * titleText and descriptionText are both TextViews, so only their order tells them apart. A
     * subclass must keep this order.
     */
    public RewardsCampainStepEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TimelineView timeline, TextView titleText, TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeline = timeline;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    public static RewardsCampainStepEndBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the DataBindingUtil.getDefaultComponent() component, then delegates to the deprecated overload.
        Object bindingComponent = DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static RewardsCampainStepEndBinding inflateWithComponent(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot follows LayoutInflater rules: when true, the view is added to root, and
        // when false, root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.rewards_campain_item_step_end, root, attachToRoot, bindingComponent);
    }
}
