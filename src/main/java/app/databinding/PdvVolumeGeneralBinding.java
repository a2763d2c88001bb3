/*
 * Holds the views of the fragment_profile_pdv_volumen_general layout (a card, a tab container, a
 * ViewPager2 and a TabLayout), together with a PDVVolumenGeneralViewModel reference for layout
 * expressions. inflateLayout supplies the default binding component, and
 * inflateLayoutWithComponent inflates through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.zenteRex.volumengeneral.PDVVolumenGeneralViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Layout usado para el volumen general de un PDV
 */
public abstract class PdvVolumeGeneralBinding extends ViewDataBinding {

  // ViewModel del volumen general de un PDV
  @Bindable
  public PDVVolumenGeneralViewModel mViewModel;

  // Contenedor principal
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The view model is not a constructor parameter, so mViewModel stays null until it is set. The
   * four views are stored in final fields; viewPager precedes tabLayout here, as in the field
   * order.
   */
  public PdvVolumeGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer, LinearLayout tabContainer, ViewPager2 viewPager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.tabContainer = tabContainer;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static PdvVolumeGeneralBinding inflateLayout(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent, final boolean attachToParent) {
    // DataBindingUtil.getDefaultComponent() is null unless a default component was set app-wide.
    return inflateLayoutWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdvVolumeGeneralBinding inflateLayoutWithComponent(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent, @Nullable final Object bindingComponent) {
    return ViewDataBinding.<PdvVolumeGeneralBinding>inflateInternal(inflater, R.layout.fragment_profile_pdv_volumen_general, parent, attachToParent, bindingComponent);
  }

  public abstract void setViewModel(@Nullable PDVVolumenGeneralViewModel viewModel);
}
