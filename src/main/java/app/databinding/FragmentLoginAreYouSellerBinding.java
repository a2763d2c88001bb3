/*
 * Gives typed access to the views of the fragment_login_are_you_seller layout: yes and no buttons,
 * logo and background images, a guideline, a content container, two frame layouts, a spacer and
 * title and subtitle texts. It also holds a nullable LoginViewModel slot. The binding is built
 * through inflate, and a view model is then handed over through setViewModel, which a subclass
 * implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.login.LoginViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentLoginAreYouSellerBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final MaterialButton buttonNo;
    @androidx.annotation.NonNull
    public final MaterialButton buttonYes;
    @androidx.annotation.NonNull
    public final Guideline guideline;
    @androidx.annotation.NonNull
    public final ImageView imageBackground;
    @androidx.annotation.NonNull
    public final ImageView imageLogo;
    @androidx.annotation.NonNull
    public final ConstraintLayout contentContainer;
    @androidx.annotation.NonNull
    public final FrameLayout frameFirst;
    @androidx.annotation.NonNull
    public final FrameLayout frameSecond;
    @androidx.annotation.NonNull
    public final Space spacer;
    @androidx.annotation.NonNull
    public final TextView subtitleText;
    @androidx.annotation.NonNull
    public final TextView titleText;

    /**
     * Nullable and mutable. It is never set in this class, so it is null until a view model is
     * supplied.
     */
    @androidx.annotation.Nullable
    public LoginViewModel viewModel;

    /**
     * The parameter names do not all match their fields; the assignments below are what connect
     * each view to its field.
     */
    public FragmentLoginAreYouSellerBinding(
            Object component,
            View view,
            int localFieldCount,
            ImageView imageLogo,
            MaterialButton buttonYes,
            MaterialButton buttonNo,
            Guideline guideline,
            ImageView imageBackground,
            ConstraintLayout contentContainer,
            FrameLayout linearLayout,
            FrameLayout frameSecond,
            Space spacer,
            TextView subtitle,
            TextView title
    ) {
        super(component, view, localFieldCount);
        this.imageLogo = imageLogo;
        this.buttonYes = buttonYes;
        this.buttonNo = buttonNo;
        this.guideline = guideline;
        this.imageBackground = imageBackground;
        this.contentContainer = contentContainer;
        // The FrameLayout passed as linearLayout is stored as frameFirst. Go by its type and this
        // assignment, not its name.
        this.frameFirst = linearLayout;
        this.frameSecond = frameSecond;
        this.spacer = spacer;
        // subtitle and title go to subtitleText and titleText respectively.
        this.subtitleText = subtitle;
        this.titleText = title;
    }

    @androidx.annotation.NonNull
    public static FragmentLoginAreYouSellerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Supplies the default binding component and delegates.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentLoginAreYouSellerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // Inflates R.layout.fragment_login_are_you_seller with the given parent and attach flag
        // and returns the binding typed as this class.
        return ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_login_are_you_seller,
                parent,
                attachToParent,
                component
        );
    }

    /**
     * Abstract: the subclass implements storing the view model. null is allowed.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable LoginViewModel viewModel);
}
