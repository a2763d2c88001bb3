/*
 * Gives typed access to the nested tab strip and pager of the fragment_avance_mi_negocio_tab
 * layout. inflate builds the view tree and passes it to bind. bind looks up both child views by id
 * and throws if either is absent, so a returned binding always holds both.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.fenmelor.masuno.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentAvanceTabBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayoutNested;

  @NonNull
  public final ViewPager2 viewPagerNested;

  public FragmentAvanceTabBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayoutNested, @NonNull ViewPager2 viewPagerNested) {
    this.rootView = rootView;
    this.tabLayoutNested = tabLayoutNested;
    this.viewPagerNested = viewPagerNested;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvanceTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; attaching is done by hand below, so bind receives
    // the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_avance_mi_negocio_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvanceTabBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // names the view that was not found.
    missingId: {
      id = R.id.tab_layout_nested;
      TabLayout tabLayoutNested = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutNested == null) {
        break missingId;
      }

      id = R.id.view_pager_nested;
      ViewPager2 viewPagerNested = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPagerNested == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentAvanceTabBinding((LinearLayout) rootView, tabLayoutNested, viewPagerNested);
    }
    // Turns the numeric id into its resource name, so a missing view_pager_nested is reported by
    // name and not as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
