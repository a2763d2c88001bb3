/*
 * Abstract data-binding base for the fragment_client_scouting_page layout, exposing sixteen final
 * view references that a concrete subclass supplies through the constructor. Both factories lead
 * to ViewDataBinding.inflateInternal, which inflates the layout and returns the binding the
 * data-binding component creates for it. That result is then cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;
import com.github.mikephil.charting.charts.BarChart;

public abstract class DorveTiaPageBinding extends ViewDataBinding {

  public final Button firstButton;
  public final Button secondButton;
  public final Button thirdButton;
  public final Button fourthButton;
  public final ConstraintLayout filterLayout;
  public final CardView topCard;
  public final CardView bottomCard;
  public final Button actionButton;
  public final ImageView headerImage;
  public final LinearLayout contentLayout;
  public final ConstraintLayout mainLayout;
  /**
   * MPAndroidChart BarChart; the shown code only holds the reference and does not configure the
   * chart.
   */
  public final BarChart barChart;
  public final RecyclerView itemList;
  public final EditText searchField;
  public final TextView titleText;
  public final TextView subtitleText;

  /**
   * localFieldCount is forwarded unchanged and sizes the parent's table of observed fields; the
   * views are stored as given, with no null checks.
   */
  public DorveTiaPageBinding(Object bindingComponent, View root, int localFieldCount,
      Button firstButton, Button secondButton, Button thirdButton, Button fourthButton,
      ConstraintLayout filterLayout, CardView topCard, CardView bottomCard, Button actionButton,
      ImageView headerImage, LinearLayout contentLayout, ConstraintLayout mainLayout,
      BarChart barChart, RecyclerView itemList, EditText searchField, TextView titleText,
      TextView subtitleText) {
    super(bindingComponent, root, localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.filterLayout = filterLayout;
    this.topCard = topCard;
    this.bottomCard = bottomCard;
    this.actionButton = actionButton;
    this.headerImage = headerImage;
    this.contentLayout = contentLayout;
    this.mainLayout = mainLayout;
    this.barChart = barChart;
    this.itemList = itemList;
    this.searchField = searchField;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public static DorveTiaPageBinding inflateDefault(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes the process-wide default DataBindingComponent, which is null unless one has been set.
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated entry point: component is typed Object and passed through to inflateInternal
   * untouched.
   */
  @Deprecated
  public static DorveTiaPageBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The cast throws ClassCastException if the layout resolves to a binding of another class.
    return (DorveTiaPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_client_scouting_page, parent, attachToParent, component);
  }
}
