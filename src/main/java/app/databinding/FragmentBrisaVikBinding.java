/*
 * An abstract binding that exposes a ViewPager2 and a TabLayout, both assigned once in the
 * constructor. The static inflate methods create it through the data binding library. The
 * three-argument form passes DataBindingUtil's default component to the four-argument form.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenmelor.masuno.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentBrisaVikBinding extends ViewDataBinding {

  public FragmentBrisaVikBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager, TabLayout tabLayout) {
    // _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  public final ViewPager2 viewPager;

  public final TabLayout tabLayout;

  @NonNull
  public static FragmentBrisaVikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrisaVikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fragment_avance_focos layout and casts the binding that inflateInternal returns
    // to this type.
    return ViewDataBinding.<FragmentBrisaVikBinding>inflateInternal(inflater, R.layout.fragment_avance_focos, root, attachToRoot, component);
  }
}
