/*
 * Abstract binding for the fragment_profile_pdv_volumen_general_tab_un layout, holding a
 * ViewPager2, a TabLayout and one layout variable of type PDVVolumenGeneralViewModel. The layout
 * is built through the two-step factory chain, inflateDefault then inflateWithComponent.
 * setViewModel is left abstract, so the concrete subclass decides how the model reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.zenteRex.volumengeneral.PDVVolumenGeneralViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class PdvVolumenGeneralTabBinding extends ViewDataBinding {

  // variables
  public PDVVolumenGeneralViewModel mViewModel;
  public final ViewPager2 viewPager;
  public final TabLayout tabLayout;

  /**
   * mViewModel is not set here, so it starts as null until setViewModel is called.
   */
  public PdvVolumenGeneralTabBinding(Object bindingComponent, View root, int localFieldCount,
      ViewPager2 viewPager, TabLayout tabLayout) {
    super(bindingComponent, root, localFieldCount);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  public static PdvVolumenGeneralTabBinding inflateDefault(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Substitutes the default DataBindingComponent, which is null if none was registered.
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdvVolumenGeneralTabBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The cast assumes the binding created for this layout is a subclass of this type.
    return (PdvVolumenGeneralTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_pdv_volumen_general_tab_un, parent, attachToParent, component);
  }

  /**
   * The view model is the only variable of this binding; implementations receive it here.
   */
  public abstract void setViewModel(PDVVolumenGeneralViewModel viewModel);
}
