/*
 * Declares the typed views of the view_home_rewards layout, a root CardView, an icon and three
 * texts, plus the factories that inflate it. The concrete binding built by inflateInternal passes
 * the views to the constructor, which only stores them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ViewHomeRewardsBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final androidx.cardview.widget.CardView rootCard;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView detailText;

    /**
     * Stores the views in parameter order; _localFieldCount is passed through to ViewDataBinding.
     */
    public ViewHomeRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView rootCard
        , android.widget.ImageView icon
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView detailText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootCard = rootCard;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    @NonNull
    public static  ViewHomeRewardsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container, boolean flag) {
        // Delegates with DataBindingUtil's default component.
        return inflate(layoutInflater, container, flag, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that accepts an explicit binding component.
     */
    @Deprecated
    @NonNull
    public static  ViewHomeRewardsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container, boolean flag, @Nullable Object bindingComponent
    ) {
        // flag is passed as attachToParent; the returned binding is cast to this type.
        ViewHomeRewardsBinding binding = ((ViewHomeRewardsBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, com.fenmelor.masuno.R.layout.view_home_rewards, container, flag, bindingComponent));
        return binding;
    }
}
