/*
 * Abstract binding for the fragment_productivity_detail_monthly layout: three MaterialButtons, an
 * ImageButton, a card, a horizontal scroll container, a RecyclerView, a search field and several
 * text views. It also carries one ProductivityDetailMonthlyViewModel variable. Instances come from
 * inflateDefault, which adds the default DataBindingComponent, or from inflateWithComponent, which
 * lets ViewDataBinding.inflateInternal inflate the layout and build the subclass. The model
 * reaches the binding only through the abstract setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;
import com.fenmelor.masuno.productivity.detailmonthly.ProductivityDetailMonthlyViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ProductivityDetailMonthlyBinding extends ViewDataBinding {

  // variables
  public ProductivityDetailMonthlyViewModel mViewModel;
  public final MaterialButton backButton;
  public final MaterialButton previousButton;
  public final MaterialButton nextButton;
  public final ImageButton menuButton;
  public final CardView summaryCard;
  public final TextView titleText;
  public final HorizontalScrollView scrollContainer;
  public final ConstraintLayout mainLayout;
  public final TextView totalText;
  public final TextView averageText;
  public final ImageView iconImage;
  public final RecyclerView recyclerList;
  public final EditText searchField;
  public final TextView footerText;

  /**
   * The fourteen views are stored in the same order as they are declared; localFieldCount is
   * forwarded so the parent can size its table of observed fields.
   */
  public ProductivityDetailMonthlyBinding(Object bindingComponent, View root, int localFieldCount,
      MaterialButton backButton, MaterialButton previousButton, MaterialButton nextButton,
      ImageButton menuButton, CardView summaryCard, TextView titleText,
      HorizontalScrollView scrollContainer, ConstraintLayout mainLayout, TextView totalText,
      TextView averageText, ImageView iconImage, RecyclerView recyclerList, EditText searchField,
      TextView footerText) {
    // The parent must be initialised before the fields are assigned, as Java requires of super
    // calls.
    super(bindingComponent, root, localFieldCount);
    this.backButton = backButton;
    this.previousButton = previousButton;
    this.nextButton = nextButton;
    this.menuButton = menuButton;
    this.summaryCard = summaryCard;
    this.titleText = titleText;
    this.scrollContainer = scrollContainer;
    this.mainLayout = mainLayout;
    this.totalText = totalText;
    this.averageText = averageText;
    this.iconImage = iconImage;
    this.recyclerList = recyclerList;
    this.searchField = searchField;
    this.footerText = footerText;
  }

  public static ProductivityDetailMonthlyBinding inflateDefault(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The default component is null unless one has been set, and it is forwarded as is.
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; the component is typed Object and handed through without inspection.
   */
  @Deprecated
  public static ProductivityDetailMonthlyBinding inflateWithComponent(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent,
      Object component) {
    // ClassCastException results if the layout's generated binding does not extend this class.
    return (ProductivityDetailMonthlyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_productivity_detail_monthly, parent, attachToParent, component);
  }

  /**
   * mViewModel starts null; subclasses define how a model set here is stored and applied to the
   * views.
   */
  public abstract void setViewModel(ProductivityDetailMonthlyViewModel viewModel);
}
