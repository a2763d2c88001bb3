/*
 * Holds typed references to the views of the fragment_avance_page layout and inflates that layout
 * into a binding of this type. The three-argument inflate supplies the default binding component
 * and delegates to the four-argument overload, which passes the layout id to
 * ViewDataBinding.inflateInternal. Because this class is abstract, the object that comes back is
 * always an instance of a concrete subclass. All fields are final and set once in the constructor,
 * so the view references a binding exposes never change after creation; callers reach views
 * through these fields instead of looking them up by id.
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
import androidx.core.widget.NestedScrollView;

import com.fenmelor.masuno.R;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AdvanceFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonPrimary;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonSecondary;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonTertiary;
    @NonNull
    public final com.github.mikephil.charting.charts.PieChart chartCobertura;
    @NonNull
    public final com.github.mikephil.charting.charts.PieChart chartVolumen;
    @NonNull
    public final android.widget.ImageView imageIcon1;
    @NonNull
    public final android.widget.ImageView imageIcon2;
    @NonNull
    public final android.widget.ImageView imageIcon3;
    @NonNull
    public final android.widget.ImageView imageIcon4;
    @NonNull
    public final android.widget.ImageView imageIcon5;
    @NonNull
    public final android.widget.ImageView imageIcon6;
    @NonNull
    public final android.widget.ImageView imageIcon7;
    @NonNull
    public final android.widget.LinearLayout layoutLinear;
    @NonNull
    public final androidx.cardview.widget.CardView cardFirst;
    @NonNull
    public final androidx.cardview.widget.CardView cardSecond;
    @NonNull
    public final androidx.cardview.widget.CardView cardThird;
    @NonNull
    public final androidx.cardview.widget.CardView cardFourth;
    @NonNull
    public final androidx.cardview.widget.CardView cardFifth;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.TextView textView1;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView textView4;
    @NonNull
    public final android.widget.TextView textView5;
    @NonNull
    public final android.widget.TextView textView6;
    @NonNull
    public final android.widget.TextView textView7;
    @NonNull
    public final android.widget.TextView textView8;
    @NonNull
    public final android.widget.TextView textView9;
    @NonNull
    public final android.widget.TextView textView10;
    @NonNull
    public final android.widget.TextView textView11;
    @NonNull
    public final android.widget.TextView textView12;
    @NonNull
    public final android.widget.TextView textView13;
    @NonNull
    public final android.widget.TextView textView14;
    @NonNull
    public final android.widget.TextView textView15;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   * Each view argument lands in the field of the same name, so the argument order is the only
   * wiring. Several arguments share a type (three MaterialButtons, two PieCharts, seven
   * ImageViews, five CardViews, fifteen TextViews), so swapping two of them would still compile
   * but point a field at the wrong view.
   */
  public AdvanceFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, MaterialButton buttonPrimary, MaterialButton buttonSecondary,
      MaterialButton buttonTertiary, PieChart chartCobertura, PieChart chartVolumen,
      ImageView imageIcon1, ImageView imageIcon2, ImageView imageIcon3, ImageView imageIcon4,
      ImageView imageIcon5, ImageView imageIcon6, ImageView imageIcon7, LinearLayout layoutLinear,
      CardView cardFirst, CardView cardSecond, CardView cardThird, CardView cardFourth,
      CardView cardFifth, NestedScrollView scrollView, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5, TextView textView6,
      TextView textView7, TextView textView8, TextView textView9, TextView textView10,
      TextView textView11, TextView textView12, TextView textView13, TextView textView14,
      TextView textView15) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.buttonTertiary = buttonTertiary;
    this.chartCobertura = chartCobertura;
    this.chartVolumen = chartVolumen;
    this.imageIcon1 = imageIcon1;
    this.imageIcon2 = imageIcon2;
    this.imageIcon3 = imageIcon3;
    this.imageIcon4 = imageIcon4;
    this.imageIcon5 = imageIcon5;
    this.imageIcon6 = imageIcon6;
    this.imageIcon7 = imageIcon7;
    this.layoutLinear = layoutLinear;
    this.cardFirst = cardFirst;
    this.cardSecond = cardSecond;
    this.cardThird = cardThird;
    this.cardFourth = cardFourth;
    this.cardFifth = cardFifth;
    this.scrollView = scrollView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
  }

  /**
   * DataBindingUtil.getDefaultComponent returns whatever component the app registered with
   * setDefaultComponent, or null if none was set; either value is passed through unchanged.
   */
  public static AdvanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own binding component; the component is handed to
   * inflateInternal as given, and null is allowed.
   */
  @Deprecated
  public static AdvanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters; when true, the inflated
    // tree is added to root. The layout id is the only link between this class and its XML, so the
    // fields above must correspond to views declared in fragment_avance_page.
    return ViewDataBinding.<AdvanceFragmentBinding>inflateInternal(inflater, R.layout.fragment_avance_page, root, attachToRoot, component);
  }

}
