/*
 * Gives direct access to the tab strip and the ViewPager2 in the fragment_avance_mi_negocio
 * layout, with no data-binding machinery. inflate builds the view tree and passes its root to
 * bind. bind finds both children by id and stores them with the root in final fields, which
 * callers then use to connect the pager and the tabs.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.fenmelor.masuno.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class AvanceMiNegocioBinding {

    public final LinearLayout rootLayout;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public AvanceMiNegocioBinding(
            LinearLayout rootLayout,
            TabLayout tabLayout,
            ViewPager2 viewPager
    ) {
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Finds the tab layout first and the pager second, and id always holds the id of the current
     * lookup. If the tab layout is absent, the exception names tab_layout_main; if only the pager
     * is absent, it names view_pager_main. root must itself be a LinearLayout, or the cast on
     * success throws ClassCastException.
     */
    public static AvanceMiNegocioBinding bind(View root) {
        int id = R.id.tab_layout_main;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(root, id);
        if (tabLayout != null) {
            id = R.id.view_pager_main;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, id);
            if (viewPager != null) {
                return new AvanceMiNegocioBinding(
                        (LinearLayout) root,
                        tabLayout,
                        viewPager
                );
            }
        }
        String missing = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    public static AvanceMiNegocioBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attach false returns the layout's own root instead of the parent, and
        // that root is what bind needs. The view is then added to parent by hand, so parent must
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_avance_mi_negocio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRootLayout() {
        return rootLayout;
    }
}
