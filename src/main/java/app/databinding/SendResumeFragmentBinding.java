/*
 * Holds the views of the fragment_send_resume layout: a Button, two divider Views, two
 * FrameLayouts, a LinearLayout, two RecyclerViews and seven TextViews, each stored once in a final
 * field by the constructor. Creation goes through the three-argument inflate, which adds the
 * default binding component and forwards to the deprecated four-argument overload that inflates
 * the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;

public abstract class SendResumeFragmentBinding extends ViewDataBinding {
  public final Button actionButton;

  public final View topDivider;

  public final View bottomDivider;

  public final FrameLayout firstFrame;

  public final FrameLayout secondFrame;

  public final LinearLayout resumeContainer;

  /**
   * Each RecyclerView shows no rows until the caller gives it a LayoutManager and an adapter; the
   * two are configured separately.
   */
  public final RecyclerView firstRecycler;

  public final RecyclerView secondRecycler;

  public final TextView titleLabel;

  public final TextView subtitleLabel;

  public final TextView firstValue;

  public final TextView secondValue;

  public final TextView thirdValue;

  public final TextView fourthValue;

  public final TextView fifthValue;

  /**
   * Parameters match the field order one to one; the seven trailing TextViews share a type, so a
   * mistaken order compiles and shows text in the wrong places.
   */
  public SendResumeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, View topDivider, View bottomDivider, FrameLayout firstFrame,
      FrameLayout secondFrame, LinearLayout resumeContainer, RecyclerView firstRecycler,
      RecyclerView secondRecycler, TextView titleLabel, TextView subtitleLabel, TextView firstValue,
      TextView secondValue, TextView thirdValue, TextView fourthValue, TextView fifthValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.resumeContainer = resumeContainer;
    this.firstRecycler = firstRecycler;
    this.secondRecycler = secondRecycler;
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
    this.fourthValue = fourthValue;
    this.fifthValue = fifthValue;
  }

  /**
   * Delegates with the default component from DataBindingUtil.getDefaultComponent().
   */
  public static SendResumeFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SendResumeFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Only this overload names R.layout.fragment_send_resume, so both entry points inflate the
    // same layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_send_resume, parent, attachToParent, component);
  }
}
