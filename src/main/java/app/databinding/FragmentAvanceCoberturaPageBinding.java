/*
 * Holds typed references to the views of the fragment_avance_cobertura_page layout so callers
 * reach them through fields instead of looking them up by id. The constructor stores each view
 * argument in the field of the same name after passing the binding component, root and
 * observed-field count to ViewDataBinding. The static inflate methods are the entry point: the
 * short one supplies the default component and forwards to the long one. The long one asks
 * ViewDataBinding.inflateInternal to inflate the layout and build the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentAvanceCoberturaPageBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so the references stay fixed for
   * the binding's life.
   */
  @NonNull
  public final View mainDivider;

  @NonNull
  public final View secondaryDivider;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ImageView headerIconEnd;

  @NonNull
  public final ImageView headerIconMiddle;

  @NonNull
  public final ImageView headerIconStart;

  @NonNull
  public final LinearLayout highlightsContainer;

  @NonNull
  public final CardView highlightsCard;

  @NonNull
  public final ConstraintLayout mainHeaderContainer;

  @NonNull
  public final ConstraintLayout pageContainer;

  @NonNull
  public final RecyclerView rvDeviceProgressAndCoverage;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView tvDevices;

  @NonNull
  public final TextView tvDevicesTitle;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndDateTitle;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartDateTitle;

  @NonNull
  public final TextView tvWorkedDays;

  /**
   * Arguments are assigned one-to-one to the same-named fields, so a subclass must pass views in
   * exactly this parameter order; two swapped views of the same type, such as tvEndDate and
   * tvStartDate, would compile but point at the wrong widgets.
   */
  public FragmentAvanceCoberturaPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View mainDivider, View secondaryDivider,
      ConstraintLayout headerContainer, ImageView headerIconEnd, ImageView headerIconMiddle,
      ImageView headerIconStart, LinearLayout highlightsContainer, CardView highlightsCard,
      ConstraintLayout mainHeaderContainer, ConstraintLayout pageContainer,
      RecyclerView rvDeviceProgressAndCoverage, NestedScrollView scrollContainer,
      TextView tvDevices, TextView tvDevicesTitle, TextView tvEndDate, TextView tvEndDateTitle,
      TextView tvStartDate, TextView tvStartDateTitle, TextView tvWorkedDays) {
    // _localFieldCount tells the base class how many observable fields it must track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainDivider = mainDivider;
    this.secondaryDivider = secondaryDivider;
    this.headerContainer = headerContainer;
    this.headerIconEnd = headerIconEnd;
    this.headerIconMiddle = headerIconMiddle;
    this.headerIconStart = headerIconStart;
    this.highlightsContainer = highlightsContainer;
    this.highlightsCard = highlightsCard;
    this.mainHeaderContainer = mainHeaderContainer;
    this.pageContainer = pageContainer;
    this.rvDeviceProgressAndCoverage = rvDeviceProgressAndCoverage;
    this.scrollContainer = scrollContainer;
    this.tvDevices = tvDevices;
    this.tvDevicesTitle = tvDevicesTitle;
    this.tvEndDate = tvEndDate;
    this.tvEndDateTitle = tvEndDateTitle;
    this.tvStartDate = tvStartDate;
    this.tvStartDateTitle = tvStartDateTitle;
    this.tvWorkedDays = tvWorkedDays;
  }

  @NonNull
  public static FragmentAvanceCoberturaPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil; with attachToRoot true the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAvanceCoberturaPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout's resource through the base class; with a non-null root and
    // attachToRoot false, root only supplies layout parameters and the view stays detached.
    return ViewDataBinding.<FragmentAvanceCoberturaPageBinding>inflateInternal(inflater, com.fenmelor.masuno.R.layout.fragment_avance_cobertura_page, root, attachToRoot, component);
  }
}
