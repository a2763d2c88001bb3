/*
 * Abstract binding for the fragment_profile_pdv_volumen_general_tab_total layout: header and
 * footer layouts, a ViewPager2 with its TabLayout, and four text views. It also holds a
 * PDVVolumenGeneralViewModel. Callers obtain an instance through inflate, which returns the
 * layout's concrete subclass. They then supply the view model through bindViewModel, whose
 * handling is left to that subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.zenteRex.volumengeneral.PDVVolumenGeneralViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class PdvVolumenGeneralTabTotalBinding extends ViewDataBinding {

    public final View mainView;

    public final ConstraintLayout headerLayout;

    public final ConstraintLayout footerLayout;

    public final ViewPager2 viewPager;

    public final TabLayout tabLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView valueText;

    public final TextView totalText;

    /**
     * Starts as null and is not written in this class; subclasses are expected to fill it through
     * bindViewModel.
     */
    public PDVVolumenGeneralViewModel viewModel;

    /**
     * The second argument, mainView, is the root given to ViewDataBinding. The mainView field
     * instead stores the fourth argument, mainViewRoot. The int is passed on as the count of
     * observed fields.
     */
    public PdvVolumenGeneralTabTotalBinding(Object bindingComponent, View mainView, int sdkInt, View mainViewRoot, ConstraintLayout headerLayout, ConstraintLayout footerLayout, ViewPager2 viewPager, TabLayout tabLayout, TextView titleText, TextView subtitleText, TextView valueText, TextView totalText) {
        super(bindingComponent, mainView, sdkInt);
        this.mainView = mainViewRoot;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.totalText = totalText;
    }

    public static PdvVolumenGeneralTabTotalBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        // Uses whatever component was last set with DataBindingUtil.setDefaultComponent, or null
        // if none was set.
        return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PdvVolumenGeneralTabTotalBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding made for its root. The cast
        // succeeds only if the layout's binding is a subclass of this class. If attachToRoot is
        // true, the view is also added to container.
        return ((PdvVolumenGeneralTabTotalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_pdv_volumen_general_tab_total, container, attachToRoot, bindingComponent));
    }

    public abstract void bindViewModel(PDVVolumenGeneralViewModel viewModel);
}
