/*
 * Keeps references to the views of the fragment_cobranzas_reportes layout: a card, a tab
 * container, a TabLayout and a ViewPager2. inflateLayout supplies the default binding component,
 * and inflateLayoutWithComponent inflates through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenmelor.masuno.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Layout utilizado para los reportes de Cobranzas.
 */
public abstract class CollectionsReportsBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * viewPager comes before tabLayout in the parameters, though it is declared after it. Both are
   * only referenced here, so setting the pager's adapter and linking the tabs to the pages, for
   * example with TabLayoutMediator, fall to the code using the binding.
   */
  public CollectionsReportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer, LinearLayout tabContainer, ViewPager2 viewPager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.tabContainer = tabContainer;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static CollectionsReportsBinding inflateLayout(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent, final boolean attachToParent) {
    // DataBindingUtil.getDefaultComponent() is null unless a default component was set app-wide.
    return inflateLayoutWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectionsReportsBinding inflateLayoutWithComponent(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent, @Nullable final Object bindingComponent) {
    return ViewDataBinding.<CollectionsReportsBinding>inflateInternal(inflater, R.layout.fragment_cobranzas_reportes, parent, attachToParent, bindingComponent);
  }
}
