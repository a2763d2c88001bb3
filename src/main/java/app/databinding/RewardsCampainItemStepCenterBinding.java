/*
 * Abstract data binding for a list item with a TimelineView and two text views, inflated from
 * R.layout.rewards_campain_item_step_center. The three-argument inflate adds the default binding
 * component and delegates to the deprecated overload. That overload inflates through
 * ViewDataBinding and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;
import com.github.vipulasri.timelineview.TimelineView;

public abstract class RewardsCampainItemStepCenterBinding extends ViewDataBinding {

    @NonNull
    public final TimelineView timeline;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView dateText;

    /**
     * Positional: the first TextView becomes titleText and the second becomes dateText, so callers
     * must not swap them.
     */
    public RewardsCampainItemStepCenterBinding(Object obj, View view, int localFieldCount,
        TimelineView timelineView, TextView textView, TextView textView2) {
        super(obj, view, localFieldCount);
        this.timeline = timelineView;
        this.titleText = textView;
        this.dateText = textView2;
    }

    @NonNull
    public static RewardsCampainItemStepCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RewardsCampainItemStepCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the view is added to root before the binding
        // is returned.
        return (RewardsCampainItemStepCenterBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.rewards_campain_item_step_center, root, attachToRoot, component);
    }
}
