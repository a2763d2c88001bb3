/*
 * Exposes as final fields the views of the fragment_market_place_page layout. These include five
 * MPAndroidChart pie charts, a NestedScrollView, six ConstraintLayout panels, five separators,
 * five guidelines, twenty-six icons and fifty-two text views. An instance comes from inflate: the
 * three-argument form adds the default binding component, and the deprecated four-argument form
 * has ViewDataBinding.inflateInternal inflate the layout and return its binding. The constructor
 * stores the views in the order received and does nothing else, so filling charts and texts is
 * left to the code holding the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;
import com.github.mikephil.charting.charts.PieChart;

public abstract class MarketPlacePageBinding extends ViewDataBinding {

  /**
   * Card container; the binding only holds the reference and sets none of its properties.
   */
  public final CardView cardView;

  /**
   * Pie charts from the MPAndroidChart library; each draws no slices until the holder gives it
   * PieData through setData, and calling invalidate after changing that data redraws it.
   */
  public final PieChart pieChartFirst;

  public final PieChart pieChartSecond;

  public final PieChart pieChartThird;

  public final PieChart pieChartFourth;

  public final PieChart pieChartFifth;

  /**
   * Five separators typed as plain View, so only generic View methods such as setVisibility apply
   * to them.
   */
  public final View separatorView01;

  public final View separatorView02;

  public final View separatorView03;

  public final View separatorView04;

  public final View separatorView05;

  /**
   * First of twenty-one ImageView fields in this run; iconView22 to iconView26 come after the
   * guidelines because fields follow the constructor's parameter order.
   */
  public final ImageView iconView01;

  public final ImageView iconView02;

  public final ImageView iconView03;

  public final ImageView iconView04;

  public final ImageView iconView05;

  public final ImageView iconView06;

  public final ImageView iconView07;

  public final ImageView iconView08;

  public final ImageView iconView09;

  public final ImageView iconView10;

  public final ImageView iconView11;

  public final ImageView iconView12;

  public final ImageView iconView13;

  public final ImageView iconView14;

  public final ImageView iconView15;

  public final ImageView iconView16;

  public final ImageView iconView17;

  public final ImageView iconView18;

  public final ImageView iconView19;

  public final ImageView iconView20;

  public final ImageView iconView21;

  /**
   * Guidelines are ConstraintLayout helpers that position their siblings and never draw; moving
   * one at runtime goes through setGuidelinePercent, setGuidelineBegin or setGuidelineEnd.
   */
  public final Guideline guideline01;

  public final Guideline guideline02;

  public final Guideline guideline03;

  public final Guideline guideline04;

  public final Guideline guideline05;

  /**
   * Second run of icons, declared after the guidelines in the same order as the constructor takes
   * them.
   */
  public final ImageView iconView22;

  public final ImageView iconView23;

  public final ImageView iconView24;

  public final ImageView iconView25;

  public final ImageView iconView26;

  /**
   * Six panels; setting one to View.GONE also removes its children from the measured layout.
   */
  public final ConstraintLayout layoutPanel01;

  public final ConstraintLayout layoutPanel02;

  public final ConstraintLayout layoutPanel03;

  public final ConstraintLayout layoutPanel04;

  public final ConstraintLayout layoutPanel05;

  public final ConstraintLayout layoutPanel06;

  /**
   * As a NestedScrollView it hosts a single direct child and works with nested-scrolling parents
   * such as CoordinatorLayout.
   */
  public final NestedScrollView scrollContent;

  /**
   * Start of fifty-two text views whose two-digit suffixes run from 01 to 52, so sorting by name
   * matches the declared order.
   */
  public final TextView textView01;

  public final TextView textView02;

  public final TextView textView03;

  public final TextView textView04;

  public final TextView textView05;

  public final TextView textView06;

  public final TextView textView07;

  public final TextView textView08;

  public final TextView textView09;

  public final TextView textView10;

  public final TextView textView11;

  public final TextView textView12;

  public final TextView textView13;

  public final TextView textView14;

  public final TextView textView15;

  public final TextView textView16;

  public final TextView textView17;

  public final TextView textView18;

  public final TextView textView19;

  public final TextView textView20;

  public final TextView textView21;

  public final TextView textView22;

  public final TextView textView23;

  public final TextView textView24;

  public final TextView textView25;

  public final TextView textView26;

  public final TextView textView27;

  public final TextView textView28;

  public final TextView textView29;

  public final TextView textView30;

  public final TextView textView31;

  public final TextView textView32;

  public final TextView textView33;

  public final TextView textView34;

  public final TextView textView35;

  public final TextView textView36;

  public final TextView textView37;

  public final TextView textView38;

  public final TextView textView39;

  public final TextView textView40;

  public final TextView textView41;

  public final TextView textView42;

  public final TextView textView43;

  public final TextView textView44;

  public final TextView textView45;

  public final TextView textView46;

  public final TextView textView47;

  public final TextView textView48;

  public final TextView textView49;

  public final TextView textView50;

  public final TextView textView51;

  public final TextView textView52;

  /**
   * Takes 101 views after the three base arguments: 1 card, 5 charts, 5 separators, 26 icons, 5
   * guidelines, 6 panels, 1 scroll view and 52 texts. They must arrive in field order, because
   * many neighbours share a type and a swap compiles silently.
   */
  public MarketPlacePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, PieChart pieChartFirst, PieChart pieChartSecond, PieChart pieChartThird,
      PieChart pieChartFourth, PieChart pieChartFifth, View separatorView01, View separatorView02,
      View separatorView03, View separatorView04, View separatorView05, ImageView iconView01,
      ImageView iconView02, ImageView iconView03, ImageView iconView04, ImageView iconView05,
      ImageView iconView06, ImageView iconView07, ImageView iconView08, ImageView iconView09,
      ImageView iconView10, ImageView iconView11, ImageView iconView12, ImageView iconView13,
      ImageView iconView14, ImageView iconView15, ImageView iconView16, ImageView iconView17,
      ImageView iconView18, ImageView iconView19, ImageView iconView20, ImageView iconView21,
      Guideline guideline01, Guideline guideline02, Guideline guideline03, Guideline guideline04,
      Guideline guideline05, ImageView iconView22, ImageView iconView23, ImageView iconView24,
      ImageView iconView25, ImageView iconView26, ConstraintLayout layoutPanel01,
      ConstraintLayout layoutPanel02, ConstraintLayout layoutPanel03, ConstraintLayout layoutPanel04,
      ConstraintLayout layoutPanel05, ConstraintLayout layoutPanel06, NestedScrollView scrollContent,
      TextView textView01, TextView textView02, TextView textView03, TextView textView04,
      TextView textView05, TextView textView06, TextView textView07, TextView textView08,
      TextView textView09, TextView textView10, TextView textView11, TextView textView12,
      TextView textView13, TextView textView14, TextView textView15, TextView textView16,
      TextView textView17, TextView textView18, TextView textView19, TextView textView20,
      TextView textView21, TextView textView22, TextView textView23, TextView textView24,
      TextView textView25, TextView textView26, TextView textView27, TextView textView28,
      TextView textView29, TextView textView30, TextView textView31, TextView textView32,
      TextView textView33, TextView textView34, TextView textView35, TextView textView36,
      TextView textView37, TextView textView38, TextView textView39, TextView textView40,
      TextView textView41, TextView textView42, TextView textView43, TextView textView44,
      TextView textView45, TextView textView46, TextView textView47, TextView textView48,
      TextView textView49, TextView textView50, TextView textView51, TextView textView52) {
    // The superclass stores the root view and sizes its observed-field tracking from
    // _localFieldCount before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.pieChartFirst = pieChartFirst;
    this.pieChartSecond = pieChartSecond;
    this.pieChartThird = pieChartThird;
    this.pieChartFourth = pieChartFourth;
    this.pieChartFifth = pieChartFifth;
    this.separatorView01 = separatorView01;
    this.separatorView02 = separatorView02;
    this.separatorView03 = separatorView03;
    this.separatorView04 = separatorView04;
    this.separatorView05 = separatorView05;
    this.iconView01 = iconView01;
    this.iconView02 = iconView02;
    this.iconView03 = iconView03;
    this.iconView04 = iconView04;
    this.iconView05 = iconView05;
    this.iconView06 = iconView06;
    this.iconView07 = iconView07;
    this.iconView08 = iconView08;
    this.iconView09 = iconView09;
    this.iconView10 = iconView10;
    this.iconView11 = iconView11;
    this.iconView12 = iconView12;
    this.iconView13 = iconView13;
    this.iconView14 = iconView14;
    this.iconView15 = iconView15;
    this.iconView16 = iconView16;
    this.iconView17 = iconView17;
    this.iconView18 = iconView18;
    this.iconView19 = iconView19;
    this.iconView20 = iconView20;
    this.iconView21 = iconView21;
    this.guideline01 = guideline01;
    this.guideline02 = guideline02;
    this.guideline03 = guideline03;
    this.guideline04 = guideline04;
    this.guideline05 = guideline05;
    this.iconView22 = iconView22;
    this.iconView23 = iconView23;
    this.iconView24 = iconView24;
    this.iconView25 = iconView25;
    this.iconView26 = iconView26;
    this.layoutPanel01 = layoutPanel01;
    this.layoutPanel02 = layoutPanel02;
    this.layoutPanel03 = layoutPanel03;
    this.layoutPanel04 = layoutPanel04;
    this.layoutPanel05 = layoutPanel05;
    this.layoutPanel06 = layoutPanel06;
    this.scrollContent = scrollContent;
    this.textView01 = textView01;
    this.textView02 = textView02;
    this.textView03 = textView03;
    this.textView04 = textView04;
    this.textView05 = textView05;
    this.textView06 = textView06;
    this.textView07 = textView07;
    this.textView08 = textView08;
    this.textView09 = textView09;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.textView52 = textView52;
  }

  public static MarketPlacePageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null when none was registered; inflateInternal
    // accepts a null component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketPlacePageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false the view is not added to root, so the caller either adds
    // getRoot() itself or returns it, as a fragment's onCreateView does.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_market_place_page, root, attachToRoot, component);
  }
}
