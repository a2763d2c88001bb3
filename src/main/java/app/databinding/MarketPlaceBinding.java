/*
 * Abstract binding for the fragment_market_place layout: a card, a header LinearLayout, a
 * ViewPager2 and a TabLayout. The two factories form a chain. inflateDefault fills in the default
 * DataBindingComponent, and inflateWithComponent hands the layout ID to
 * ViewDataBinding.inflateInternal and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenmelor.masuno.R;
import com.google.android.material.tabs.TabLayout;

public abstract class MarketPlaceBinding extends ViewDataBinding {

  public final CardView cardView;
  public final LinearLayout headerLayout;
  public final ViewPager2 pageViewer;
  public final TabLayout tabBar;

  /**
   * localFieldCount goes to the parent; the four views are stored unchecked.
   */
  public MarketPlaceBinding(Object bindingComponent, View root, int localFieldCount,
      CardView cardView, LinearLayout headerLayout, ViewPager2 pageViewer, TabLayout tabBar) {
    super(bindingComponent, root, localFieldCount);
    this.cardView = cardView;
    this.headerLayout = headerLayout;
    this.pageViewer = pageViewer;
    this.tabBar = tabBar;
  }

  public static MarketPlaceBinding inflateDefault(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses the default component, which may be null if none was set.
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketPlaceBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // attachToParent is passed straight to inflateInternal; the cast assumes the layout's binding
    // class extends this one.
    return (MarketPlaceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_market_place, parent, attachToParent, component);
  }
}
