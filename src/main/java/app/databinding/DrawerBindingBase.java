package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for layout/navigation_view_layout: the drawer options and the included
 * nav_drawer_header. MainDrawerBinding binds the default layout, NavDrawerBinding the landscape
 * one, which has no scroll view (scrollviewOptions is then null).
 */
public abstract class DrawerBindingBase extends ViewDataBinding {

    /**
     * Image and text fields come in pairs per drawer option, for example imageViewOptionHome with
     * textViewOptionHome.
     */
    @NonNull
    public final ImageView imageViewChangeRole;

    @NonNull
    public final ImageView imageViewOptionChangeUser;

    @NonNull
    public final ImageView imageViewOptionClients;

    @NonNull
    public final ImageView imageViewOptionConfig;

    @NonNull
    public final ImageView imageViewOptionFocusUser;

    @NonNull
    public final ImageView imageViewOptionHome;

    @NonNull
    public final ImageView imageViewOptionLogout;

    @NonNull
    public final ImageView imageViewOptionTools;

    /**
     * Binding of the included header layout, so the header's own views are reached through it
     * rather than through fields here.
     */
    @NonNull
    public final ListItemBinding navDrawerHeader;

    @Nullable
    public final NestedScrollView scrollviewOptions;

    /**
     * Paired with imageViewChangeRole but without the Option infix, so a search on Option names
     * misses this pair.
     */
    @NonNull
    public final TextView textViewChangeRole;

    @NonNull
    public final TextView textViewDrawerInfoVersion;

    @NonNull
    public final TextView textViewOptionChangeUser;

    @NonNull
    public final TextView textViewOptionClients;

    @NonNull
    public final TextView textViewOptionConfig;

    @NonNull
    public final TextView textViewOptionFocusUser;

    @NonNull
    public final TextView textViewOptionHome;

    @NonNull
    public final TextView textViewOptionLogout;

    @NonNull
    public final TextView textViewOptionTools;

    /**
     * Nineteen views are taken by position, with long runs of the same type, so a subclass that
     * swaps two ImageView or two TextView arguments compiles but wires the wrong views.
     */
    public DrawerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageViewChangeRole, ImageView imageViewOptionChangeUser,
        ImageView imageViewOptionClients, ImageView imageViewOptionConfig,
        ImageView imageViewOptionFocusUser, ImageView imageViewOptionHome,
        ImageView imageViewOptionLogout, ImageView imageViewOptionTools,
        ListItemBinding navDrawerHeader, NestedScrollView scrollviewOptions,
        TextView textViewChangeRole, TextView textViewDrawerInfoVersion,
        TextView textViewOptionChangeUser, TextView textViewOptionClients,
        TextView textViewOptionConfig, TextView textViewOptionFocusUser,
        TextView textViewOptionHome, TextView textViewOptionLogout, TextView textViewOptionTools) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewChangeRole = imageViewChangeRole;
        this.imageViewOptionChangeUser = imageViewOptionChangeUser;
        this.imageViewOptionClients = imageViewOptionClients;
        this.imageViewOptionConfig = imageViewOptionConfig;
        this.imageViewOptionFocusUser = imageViewOptionFocusUser;
        this.imageViewOptionHome = imageViewOptionHome;
        this.imageViewOptionLogout = imageViewOptionLogout;
        this.imageViewOptionTools = imageViewOptionTools;
        this.navDrawerHeader = navDrawerHeader;
        // May be null when built from the landscape layout, so this is the one assignment that
        // accepts null.
        this.scrollviewOptions = scrollviewOptions;
        this.textViewChangeRole = textViewChangeRole;
        this.textViewDrawerInfoVersion = textViewDrawerInfoVersion;
        this.textViewOptionChangeUser = textViewOptionChangeUser;
        this.textViewOptionClients = textViewOptionClients;
        this.textViewOptionConfig = textViewOptionConfig;
        this.textViewOptionFocusUser = textViewOptionFocusUser;
        this.textViewOptionHome = textViewOptionHome;
        this.textViewOptionLogout = textViewOptionLogout;
        this.textViewOptionTools = textViewOptionTools;
    }
}
