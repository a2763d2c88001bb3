/*
 * Holds final references to every view of the a_carga_ped_combo layout: buttons, check boxes,
 * spinners, progress bars, two RecyclerViews, a ScrollView, a Switch, a TableLayout, EditTexts, an
 * AutoCompleteTextView and many TextViews and containers. The constructor receives each view by
 * position and assigns it once, after passing the component, root and local field count to
 * ViewDataBinding. The three-argument inflate adds the default binding component and forwards to
 * the four-argument overload, which inflates the layout and returns the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;

/**
 * Being abstract, it is only instantiated through a concrete binding that supplies the views;
 * callers obtain one through inflate.
 */
public abstract class CargaPedidoComboBinding extends ViewDataBinding {
  /**
   * The buttons are typed as AppCompatButton, so AppCompat tinting methods are reachable without a
   * cast.
   */
  public final AppCompatButton primaryButton;

  public final AppCompatButton secondaryButton;

  public final ImageButton closeButton;

  public final ImageButton cancelButton;

  /**
   * The three check boxes are separate references; their checked states are read and set one by
   * one, with no grouping logic in this class.
   */
  public final CheckBox checkBoxFirst;

  public final CheckBox checkBoxSecond;

  public final CheckBox checkBoxThird;

  public final LinearLayout containerFirst;

  public final LinearLayout containerSecond;

  public final LinearLayout containerThird;

  /**
   * actionButtonFirst to actionButtonFourth are ImageButtons but are not contiguous: imageView
   * sits between the first and second, and the constructor parameters keep that same order.
   */
  public final ImageButton actionButtonFirst;

  public final ImageView imageView;

  public final ImageButton actionButtonSecond;

  public final ImageButton actionButtonThird;

  public final ImageButton actionButtonFourth;

  public final LinearLayout containerFourth;

  public final TextView labelFirst;

  public final TextView labelSecond;

  public final ConstraintLayout layoutFirst;

  public final LinearLayout containerFifth;

  /**
   * Each Spinner shows nothing selectable until an adapter is set on it.
   */
  public final Spinner spinnerFirst;

  public final RelativeLayout layoutSecond;

  public final LinearLayout containerSixth;

  public final LinearLayout containerSeventh;

  public final RelativeLayout layoutThird;

  public final LinearLayout containerEighth;

  /**
   * The two ProgressBars are held apart, so each loading indicator's visibility is switched
   * separately.
   */
  public final ProgressBar progressFirst;

  public final ConstraintLayout layoutFourth;

  public final ProgressBar progressSecond;

  /**
   * Each RecyclerView lists nothing until it has both a LayoutManager and an adapter.
   */
  public final RecyclerView recyclerFirst;

  public final RecyclerView recyclerSecond;

  public final RelativeLayout layoutFifth;

  public final TextView labelThird;

  public final TextView labelFourth;

  public final TextView labelFifth;

  public final TextView labelSixth;

  public final TextView labelSeventh;

  public final TextView labelEighth;

  public final TextView labelNinth;

  public final ScrollView scrollView;

  public final Spinner spinnerSecond;

  /**
   * switchView is the platform android.widget.Switch, not an AppCompat or Material switch, so its
   * styling follows the platform.
   */
  public final Switch switchView;

  public final TableLayout tableLayout;

  /**
   * valueFirst to valueThirteenth are thirteen consecutive TextView fields and parameters, so only
   * their position fixes which view is which.
   */
  public final TextView valueFirst;

  public final TextView valueSecond;

  public final TextView valueThird;

  public final TextView valueFourth;

  public final TextView valueFifth;

  public final TextView valueSixth;

  public final TextView valueSeventh;

  public final TextView valueEighth;

  public final TextView valueNinth;

  public final TextView valueTenth;

  public final TextView valueEleventh;

  public final TextView valueTwelfth;

  public final TextView valueThirteenth;

  public final TextView labelTenth;

  public final EditText editFirst;

  /**
   * The AutoCompleteTextView offers suggestions only after an adapter is set on it.
   */
  public final AutoCompleteTextView autoCompleteText;

  public final EditText editSecond;

  public final EditText editThird;

  public final EditText editFourth;

  public final EditText editFifth;

  public final TextView labelEleventh;

  public final TextView labelTwelfth;

  public final EditText editSixth;

  /**
   * dividerView is a bare View, so only generic View properties such as visibility and background
   * apply.
   */
  public final View dividerView;

  /**
   * With this many parameters, many of the same type in a row, a caller that passes two TextViews
   * or EditTexts swapped still compiles, so the argument order must match this list exactly.
   */
  public CargaPedidoComboBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton primaryButton, AppCompatButton secondaryButton, ImageButton closeButton,
      ImageButton cancelButton, CheckBox checkBoxFirst, CheckBox checkBoxSecond,
      CheckBox checkBoxThird, LinearLayout containerFirst, LinearLayout containerSecond,
      LinearLayout containerThird, ImageButton actionButtonFirst, ImageView imageView,
      ImageButton actionButtonSecond, ImageButton actionButtonThird, ImageButton actionButtonFourth,
      LinearLayout containerFourth, TextView labelFirst, TextView labelSecond,
      ConstraintLayout layoutFirst, LinearLayout containerFifth, Spinner spinnerFirst,
      RelativeLayout layoutSecond, LinearLayout containerSixth, LinearLayout containerSeventh,
      RelativeLayout layoutThird, LinearLayout containerEighth, ProgressBar progressFirst,
      ConstraintLayout layoutFourth, ProgressBar progressSecond, RecyclerView recyclerFirst,
      RecyclerView recyclerSecond, RelativeLayout layoutFifth, TextView labelThird,
      TextView labelFourth, TextView labelFifth, TextView labelSixth, TextView labelSeventh,
      TextView labelEighth, TextView labelNinth, ScrollView scrollView, Spinner spinnerSecond,
      Switch switchView, TableLayout tableLayout, TextView valueFirst, TextView valueSecond,
      TextView valueThird, TextView valueFourth, TextView valueFifth, TextView valueSixth,
      TextView valueSeventh, TextView valueEighth, TextView valueNinth, TextView valueTenth,
      TextView valueEleventh, TextView valueTwelfth, TextView valueThirteenth, TextView labelTenth,
      EditText editFirst, AutoCompleteTextView autoCompleteText, EditText editSecond,
      EditText editThird, EditText editFourth, EditText editFifth, TextView labelEleventh,
      TextView labelTwelfth, EditText editSixth, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned exactly once from the parameter of the same name; being final, none
    // can be replaced later.
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.closeButton = closeButton;
    this.cancelButton = cancelButton;
    this.checkBoxFirst = checkBoxFirst;
    this.checkBoxSecond = checkBoxSecond;
    this.checkBoxThird = checkBoxThird;
    this.containerFirst = containerFirst;
    this.containerSecond = containerSecond;
    this.containerThird = containerThird;
    this.actionButtonFirst = actionButtonFirst;
    this.imageView = imageView;
    this.actionButtonSecond = actionButtonSecond;
    this.actionButtonThird = actionButtonThird;
    this.actionButtonFourth = actionButtonFourth;
    this.containerFourth = containerFourth;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.layoutFirst = layoutFirst;
    this.containerFifth = containerFifth;
    this.spinnerFirst = spinnerFirst;
    this.layoutSecond = layoutSecond;
    this.containerSixth = containerSixth;
    this.containerSeventh = containerSeventh;
    this.layoutThird = layoutThird;
    this.containerEighth = containerEighth;
    this.progressFirst = progressFirst;
    this.layoutFourth = layoutFourth;
    this.progressSecond = progressSecond;
    this.recyclerFirst = recyclerFirst;
    this.recyclerSecond = recyclerSecond;
    this.layoutFifth = layoutFifth;
    this.labelThird = labelThird;
    this.labelFourth = labelFourth;
    this.labelFifth = labelFifth;
    this.labelSixth = labelSixth;
    this.labelSeventh = labelSeventh;
    this.labelEighth = labelEighth;
    this.labelNinth = labelNinth;
    this.scrollView = scrollView;
    this.spinnerSecond = spinnerSecond;
    this.switchView = switchView;
    this.tableLayout = tableLayout;
    this.valueFirst = valueFirst;
    this.valueSecond = valueSecond;
    this.valueThird = valueThird;
    this.valueFourth = valueFourth;
    this.valueFifth = valueFifth;
    this.valueSixth = valueSixth;
    this.valueSeventh = valueSeventh;
    this.valueEighth = valueEighth;
    this.valueNinth = valueNinth;
    this.valueTenth = valueTenth;
    this.valueEleventh = valueEleventh;
    this.valueTwelfth = valueTwelfth;
    this.valueThirteenth = valueThirteenth;
    this.labelTenth = labelTenth;
    this.editFirst = editFirst;
    this.autoCompleteText = autoCompleteText;
    this.editSecond = editSecond;
    this.editThird = editThird;
    this.editFourth = editFourth;
    this.editFifth = editFifth;
    this.labelEleventh = labelEleventh;
    this.labelTwelfth = labelTwelfth;
    this.editSixth = editSixth;
    this.dividerView = dividerView;
  }

  /**
   * Uses the default binding component from DataBindingUtil.getDefaultComponent() so callers need not supply one.
   */
  public static CargaPedidoComboBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only this overload names R.layout.a_carga_ped_combo; component is handed directly to
   * inflateInternal.
   */
  @Deprecated
  public static CargaPedidoComboBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // When attachToParent is true the inflated root is added to parent; otherwise parent only
    // supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_carga_ped_combo, parent, attachToParent, component);
  }
}
