/*
 * Holds the views of the row_order_detail_subitem layout: two Guidelines, a ConstraintLayout and
 * four TextViews, each kept in a final field assigned once in the constructor. inflate with three
 * arguments adds the default binding component and forwards to the deprecated four-argument
 * overload, which does the inflation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public abstract class OrderDetailSubitemBinding extends ViewDataBinding {
  /**
   * A Guideline draws nothing; setting its position through these references shifts whatever is
   * constrained to it.
   */
  public final Guideline firstGuideline;

  public final Guideline secondGuideline;

  public final ConstraintLayout itemLayout;

  public final TextView itemTitle;

  public final TextView firstValue;

  public final TextView secondValue;

  public final TextView thirdValue;

  /**
   * itemTitle and the three value TextViews are adjacent same-typed parameters, so only their
   * position tells them apart.
   */
  public OrderDetailSubitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline firstGuideline, Guideline secondGuideline, ConstraintLayout itemLayout,
      TextView itemTitle, TextView firstValue, TextView secondValue, TextView thirdValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstGuideline = firstGuideline;
    this.secondGuideline = secondGuideline;
    this.itemLayout = itemLayout;
    this.itemTitle = itemTitle;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
  }

  public static OrderDetailSubitemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailSubitemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_order_detail_subitem, parent, attachToParent, component);
  }
}
