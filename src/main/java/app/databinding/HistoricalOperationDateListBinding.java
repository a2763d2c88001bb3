/*
 * Abstract binding for the fragment_historical_operation_date_list layout: a card, a
 * RelativeLayout, a RecyclerView and two text views. inflate supplies the default
 * DataBindingComponent and delegates to inflateWithComponent. That method has
 * ViewDataBinding.inflateInternal inflate the layout and build the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;

public abstract class HistoricalOperationDateListBinding extends ViewDataBinding {

  public final CardView cardView;
  public final RelativeLayout contentLayout;
  public final RecyclerView dateList;
  public final TextView titleText;
  public final TextView subtitleText;

  /**
   * Only root and localFieldCount reach the parent; the five views are just stored, with no null
   * checks.
   */
  public HistoricalOperationDateListBinding(Object bindingComponent, View root,
      int localFieldCount, CardView cardView, RelativeLayout contentLayout, RecyclerView dateList,
      TextView titleText, TextView subtitleText) {
    super(bindingComponent, root, localFieldCount);
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.dateList = dateList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public static HistoricalOperationDateListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The default component is null unless one was registered, and it is passed on as is.
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoricalOperationDateListBinding inflateWithComponent(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent,
      Object component) {
    // The cast fails with ClassCastException if the layout is bound to a different binding class.
    return (HistoricalOperationDateListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_historical_operation_date_list, parent, attachToParent, component);
  }
}
