/*
 * Holds typed references to the views of the fragment_bees_page layout. Inflation runs through
 * inflateLayout, which passes the default binding component to inflateLayoutWithComponent, which
 * in turn hands the layout id to ViewDataBinding.inflateInternal. The object returned is a
 * concrete subclass, and it fills every field through the constructor. All view fields are final
 * and set exactly once, so the set of views is fixed for the life of the binding. This class
 * declares no variables and sets no view content itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Layout utilizado para la página de BEES
 */
public abstract class BeesPageBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardContainer;

  /**
   * pieChart1 to pieChart5 are PieChart views from the MPAndroidChart library. This class only
   * keeps the references, so entries, colors and labels must be set on them by the code that uses
   * the binding.
   */
  @NonNull
  public final PieChart pieChart1;

  @NonNull
  public final PieChart pieChart2;

  @NonNull
  public final PieChart pieChart3;

  @NonNull
  public final PieChart pieChart4;

  @NonNull
  public final PieChart pieChart5;

  /**
   * separatorView1 to separatorView5 are typed as plain View, so only View methods such as
   * setVisibility are available on them without a cast.
   */
  @NonNull
  public final View separatorView1;

  @NonNull
  public final View separatorView2;

  @NonNull
  public final View separatorView3;

  @NonNull
  public final View separatorView4;

  @NonNull
  public final View separatorView5;

  /**
   * iconImage1 to iconImage9 are a group separate from indicatorIcon1 to indicatorIcon5 below.
   * Both groups are ImageView, so keep the numbering of each group apart when changing images.
   */
  @NonNull
  public final ImageView iconImage1;

  @NonNull
  public final ImageView iconImage2;

  @NonNull
  public final ImageView iconImage3;

  @NonNull
  public final ImageView iconImage4;

  @NonNull
  public final ImageView iconImage5;

  @NonNull
  public final ImageView iconImage6;

  @NonNull
  public final ImageView iconImage7;

  @NonNull
  public final ImageView iconImage8;

  @NonNull
  public final ImageView iconImage9;

  /**
   * guideline1 to guideline6 are ConstraintLayout guidelines, invisible helpers that views can be
   * constrained to. Moving one with setGuidelinePercent or setGuidelineBegin shifts every view
   * anchored to it.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView indicatorIcon1;

  @NonNull
  public final ImageView indicatorIcon2;

  @NonNull
  public final ImageView indicatorIcon3;

  @NonNull
  public final ImageView indicatorIcon4;

  @NonNull
  public final ImageView indicatorIcon5;

  /**
   * layoutSection1 to layoutSection6 are ConstraintLayout containers. Hiding one with
   * setVisibility also hides whatever views it contains.
   */
  @NonNull
  public final ConstraintLayout layoutSection1;

  @NonNull
  public final ConstraintLayout layoutSection2;

  @NonNull
  public final ConstraintLayout layoutSection3;

  @NonNull
  public final ConstraintLayout layoutSection4;

  @NonNull
  public final ConstraintLayout layoutSection5;

  @NonNull
  public final ConstraintLayout layoutSection6;

  /**
   * NestedScrollView, which holds a single direct child; the scroll position can be reset through
   * it, for example with scrollTo(0, 0).
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  /**
   * textLabel1 to textLabel27 are numbered in declaration and constructor order. Nothing in this
   * class ties a number to a screen position or meaning, so check the layout before setting text
   * by number.
   */
  @NonNull
  public final TextView textLabel1;

  @NonNull
  public final TextView textLabel2;

  @NonNull
  public final TextView textLabel3;

  @NonNull
  public final TextView textLabel4;

  @NonNull
  public final TextView textLabel5;

  @NonNull
  public final TextView textLabel6;

  @NonNull
  public final TextView textLabel7;

  @NonNull
  public final TextView textLabel8;

  @NonNull
  public final TextView textLabel9;

  @NonNull
  public final TextView textLabel10;

  @NonNull
  public final TextView textLabel11;

  @NonNull
  public final TextView textLabel12;

  @NonNull
  public final TextView textLabel13;

  @NonNull
  public final TextView textLabel14;

  @NonNull
  public final TextView textLabel15;

  @NonNull
  public final TextView textLabel16;

  @NonNull
  public final TextView textLabel17;

  @NonNull
  public final TextView textLabel18;

  @NonNull
  public final TextView textLabel19;

  @NonNull
  public final TextView textLabel20;

  @NonNull
  public final TextView textLabel21;

  @NonNull
  public final TextView textLabel22;

  @NonNull
  public final TextView textLabel23;

  @NonNull
  public final TextView textLabel24;

  @NonNull
  public final TextView textLabel25;

  @NonNull
  public final TextView textLabel26;

  @NonNull
  public final TextView textLabel27;

  /**
   * Takes the binding component, root view and observed local field count for ViewDataBinding,
   * followed by every view in the same order as the field declarations. A subclass must pass the
   * views in exactly this order, because two arguments of the same type passed in swapped
   * positions would compile and silently bind the wrong view.
   */
  public BeesPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer, PieChart pieChart1, PieChart pieChart2, PieChart pieChart3,
      PieChart pieChart4, PieChart pieChart5, View separatorView1, View separatorView2,
      View separatorView3, View separatorView4, View separatorView5, ImageView iconImage1,
      ImageView iconImage2, ImageView iconImage3, ImageView iconImage4, ImageView iconImage5,
      ImageView iconImage6, ImageView iconImage7, ImageView iconImage8, ImageView iconImage9,
      Guideline guideline1, Guideline guideline2, Guideline guideline3, Guideline guideline4,
      Guideline guideline5, Guideline guideline6, ImageView indicatorIcon1,
      ImageView indicatorIcon2, ImageView indicatorIcon3, ImageView indicatorIcon4,
      ImageView indicatorIcon5, ConstraintLayout layoutSection1, ConstraintLayout layoutSection2,
      ConstraintLayout layoutSection3, ConstraintLayout layoutSection4,
      ConstraintLayout layoutSection5, ConstraintLayout layoutSection6,
      NestedScrollView scrollContainer, TextView textLabel1, TextView textLabel2,
      TextView textLabel3, TextView textLabel4, TextView textLabel5, TextView textLabel6,
      TextView textLabel7, TextView textLabel8, TextView textLabel9, TextView textLabel10,
      TextView textLabel11, TextView textLabel12, TextView textLabel13, TextView textLabel14,
      TextView textLabel15, TextView textLabel16, TextView textLabel17, TextView textLabel18,
      TextView textLabel19, TextView textLabel20, TextView textLabel21, TextView textLabel22,
      TextView textLabel23, TextView textLabel24, TextView textLabel25, TextView textLabel26,
      TextView textLabel27) {
    // Java requires this superclass call first; it hands the component, root and local field count
    // to ViewDataBinding before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.pieChart1 = pieChart1;
    this.pieChart2 = pieChart2;
    this.pieChart3 = pieChart3;
    this.pieChart4 = pieChart4;
    this.pieChart5 = pieChart5;
    this.separatorView1 = separatorView1;
    this.separatorView2 = separatorView2;
    this.separatorView3 = separatorView3;
    this.separatorView4 = separatorView4;
    this.separatorView5 = separatorView5;
    this.iconImage1 = iconImage1;
    this.iconImage2 = iconImage2;
    this.iconImage3 = iconImage3;
    this.iconImage4 = iconImage4;
    this.iconImage5 = iconImage5;
    this.iconImage6 = iconImage6;
    this.iconImage7 = iconImage7;
    this.iconImage8 = iconImage8;
    this.iconImage9 = iconImage9;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.indicatorIcon1 = indicatorIcon1;
    this.indicatorIcon2 = indicatorIcon2;
    this.indicatorIcon3 = indicatorIcon3;
    this.indicatorIcon4 = indicatorIcon4;
    this.indicatorIcon5 = indicatorIcon5;
    this.layoutSection1 = layoutSection1;
    this.layoutSection2 = layoutSection2;
    this.layoutSection3 = layoutSection3;
    this.layoutSection4 = layoutSection4;
    this.layoutSection5 = layoutSection5;
    this.layoutSection6 = layoutSection6;
    this.scrollContainer = scrollContainer;
    this.textLabel1 = textLabel1;
    this.textLabel2 = textLabel2;
    this.textLabel3 = textLabel3;
    this.textLabel4 = textLabel4;
    this.textLabel5 = textLabel5;
    this.textLabel6 = textLabel6;
    this.textLabel7 = textLabel7;
    this.textLabel8 = textLabel8;
    this.textLabel9 = textLabel9;
    this.textLabel10 = textLabel10;
    this.textLabel11 = textLabel11;
    this.textLabel12 = textLabel12;
    this.textLabel13 = textLabel13;
    this.textLabel14 = textLabel14;
    this.textLabel15 = textLabel15;
    this.textLabel16 = textLabel16;
    this.textLabel17 = textLabel17;
    this.textLabel18 = textLabel18;
    this.textLabel19 = textLabel19;
    this.textLabel20 = textLabel20;
    this.textLabel21 = textLabel21;
    this.textLabel22 = textLabel22;
    this.textLabel23 = textLabel23;
    this.textLabel24 = textLabel24;
    this.textLabel25 = textLabel25;
    this.textLabel26 = textLabel26;
    this.textLabel27 = textLabel27;
  }

  /**
   * Main entry point for inflating this layout. It uses DataBindingUtil.getDefaultComponent(), the
   * component set app-wide with DataBindingUtil.setDefaultComponent, which is null if none was
   * set.
   */
  @NonNull
  public static BeesPageBinding inflateLayout(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent, final boolean attachToParent) {
    return inflateLayoutWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BeesPageBinding inflateLayoutWithComponent(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent,
      @Nullable final Object bindingComponent) {
    // R.layout.fragment_bees_page selects the resource, and inflateInternal returns the binding
    // for it typed as BeesPageBinding. The layout and this class must therefore declare matching
    // views.
    return ViewDataBinding.<BeesPageBinding>inflateInternal(inflater, R.layout.fragment_bees_page, parent, attachToParent, bindingComponent);
  }
}
