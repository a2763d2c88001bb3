/*
 * References the TimelineView, title and subtitle of the rewards_campain_item_step_start layout,
 * and inflates that layout into this binding type; the shorter inflate supplies the default
 * component to the longer one.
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

public abstract class RewardsCampainItemStepStartBinding extends ViewDataBinding {
  @NonNull
  public final TimelineView timeline;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * Stores the three views as given; title and subtitle are both TextView, so their argument order
   * must match the caller's.
   */
  public RewardsCampainItemStepStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TimelineView timeline, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeline = timeline;
    this.title = title;
    this.subtitle = subtitle;
  }

  @NonNull
  public static RewardsCampainItemStepStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates by layout id through inflateInternal; attachToRoot adds the row to root only when
   * root is non-null.
   */
  @NonNull
  @Deprecated
  public static RewardsCampainItemStepStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.rewards_campain_item_step_start, root, attachToRoot, component);
  }
}
