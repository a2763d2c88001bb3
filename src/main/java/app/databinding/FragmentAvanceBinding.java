/*
 * Binds the fragment_avance layout: a ViewPager2, a TabLayout and a header divider, plus one
 * layout variable of type AvanceGeneralViewModel. The class is abstract. inflate obtains the
 * concrete binding through ViewDataBinding.inflateInternal, and that concrete binding implements
 * setPagerAdapter to fill mPagerAdapter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import avance.di.AvanceGeneralViewModel;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.views.HeaderDividerCustom;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentAvanceBinding extends ViewDataBinding {
  public final ViewPager2 viewPager;

  public final TabLayout tabLayout;

  public final HeaderDividerCustom headerDivider;

  /**
   * Last value given for the layout's pagerAdapter variable. It stays null until setPagerAdapter
   * is called.
   */
  public AvanceGeneralViewModel mPagerAdapter;

  public FragmentAvanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager, TabLayout tabLayout, HeaderDividerCustom headerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.headerDivider = headerDivider;
  }

  public static FragmentAvanceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAvanceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // The cast succeeds because fragment_avance is bound to this class. The concrete instance
    // returned is what implements setPagerAdapter.
    return (FragmentAvanceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_avance, parent, attachToParent, bindingComponent);
  }

  /**
   * Implemented by the concrete binding created by inflate. Callers use this, not a direct field
   * write, to pass the pager model to the layout.
   */
  public abstract void setPagerAdapter(AvanceGeneralViewModel pagerAdapter);
}
