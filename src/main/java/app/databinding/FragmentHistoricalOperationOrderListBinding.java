/*
 * Holds typed references to the card, container, list and two text views of the
 * fragment_historical_operation_order_list layout, and inflates that layout into a binding. The
 * three-argument inflate supplies the default component and delegates to the four-argument
 * overload, which calls ViewDataBinding.inflateInternal with the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHistoricalOperationOrderListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView textView1;
    @NonNull
    public final android.widget.TextView textView2;

  /**
   * textView1 and textView2 share a type, so swapping them in a call would compile but bind each
   * field to the other view.
   */
  public FragmentHistoricalOperationOrderListBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, CardView cardView, RelativeLayout relativeLayout,
      RecyclerView recyclerView, TextView textView1, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.relativeLayout = relativeLayout;
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  public static FragmentHistoricalOperationOrderListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoricalOperationOrderListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentHistoricalOperationOrderListBinding>inflateInternal(inflater, R.layout.fragment_historical_operation_order_list, root, attachToRoot, component);
  }

}
