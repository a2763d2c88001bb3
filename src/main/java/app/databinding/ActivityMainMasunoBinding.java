package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

/**
 * Abstract binding for layout/activity_main_masuno (toolbar, drawer and the included
 * navigation_view_layout); DrawerLayoutBindingImpl is its generated subclass.
 */
public abstract class ActivityMainMasunoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnMenu;

    @NonNull
    public final ImageView btnSincro;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final FrameLayout frameLayoutLeftIcon;

    @NonNull
    public final FrameLayout frameLayoutRightIcon;

    /**
     * This is the binding of the included layout, typed as DrawerBindingBase rather than as a
     * View.
     */
    @NonNull
    public final DrawerBindingBase toolbarInclude;

    @NonNull
    public final NavigationView navigationView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarSubtitle;

    @NonNull
    public final TextView toolbarTitle;

    /**
     * Unlike ACargaDevolucion2Binding, this constructor is public. Neighbouring parameters of the
     * same type still compile if swapped, such as the two FrameLayouts, the two TextViews or the
     * first three ImageViews.
     */
    public ActivityMainMasunoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnBack, ImageView btnMenu, ImageView btnSincro, DrawerLayout drawerLayout,
        FrameLayout frameLayoutLeftIcon, FrameLayout frameLayoutRightIcon,
        DrawerBindingBase toolbarInclude, NavigationView navigationView, Toolbar toolbar,
        TextView toolbarSubtitle, TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnMenu = btnMenu;
        this.btnSincro = btnSincro;
        this.drawerLayout = drawerLayout;
        this.frameLayoutLeftIcon = frameLayoutLeftIcon;
        this.frameLayoutRightIcon = frameLayoutRightIcon;
        this.toolbarInclude = toolbarInclude;
        this.navigationView = navigationView;
        this.toolbar = toolbar;
        this.toolbarSubtitle = toolbarSubtitle;
        this.toolbarTitle = toolbarTitle;
    }
}
