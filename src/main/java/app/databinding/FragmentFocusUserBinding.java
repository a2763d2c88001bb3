/*
 * Gives typed access to the views of the fragment_focus_user layout: a confirm button, a text
 * input field and its layout, logo and background images, form and loading containers, a progress
 * bar, a guideline, a spacer, a toolbar container and title and subtitle texts. It also holds a
 * nullable FocusLoginViewModel slot. Callers inflate it first and then pass a view model to
 * setViewModel, which a subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import app.focususer.viewmodel.FocusLoginViewModel;

import com.fenmelor.masuno.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentFocusUserBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final MaterialButton buttonConfirm;
    @androidx.annotation.NonNull
    public final Guideline guideline;
    @androidx.annotation.NonNull
    public final ImageView imageBackground;
    @androidx.annotation.NonNull
    public final ImageView imageLogo;
    @androidx.annotation.NonNull
    public final TextInputEditText inputField;
    @androidx.annotation.NonNull
    public final TextInputLayout inputLayout;
    @androidx.annotation.NonNull
    public final ConstraintLayout formContainer;
    @androidx.annotation.NonNull
    public final ConstraintLayout loadingContainer;
    @androidx.annotation.NonNull
    public final ProgressBar progressBar;
    @androidx.annotation.NonNull
    public final Space spacer;
    @androidx.annotation.NonNull
    public final TextView subtitleText;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final RelativeLayout toolbarContainer;

    /**
     * Nullable and mutable. Nothing here assigns it, so it stays null until a view model is
     * supplied.
     */
    @androidx.annotation.Nullable
    public FocusLoginViewModel viewModel;

    /**
     * The argument order differs from the field order, so each assignment below, not the position,
     * fixes which field receives which view.
     */
    public FragmentFocusUserBinding(
            Object component,
            View view,
            int localFieldCount,
            ImageView imageLogo,
            MaterialButton buttonConfirm,
            ConstraintLayout formContainer,
            TextInputEditText editText,
            Guideline guideline,
            ImageView imageBackground,
            ConstraintLayout loadingContainer,
            ProgressBar progressBar,
            RelativeLayout toolbarContainer,
            Space spacer,
            TextInputLayout layout,
            TextView subtitle,
            TextView title
    ) {
        // The base class keeps the component and root view and sizes its observed local fields by
        // localFieldCount.
        super(component, view, localFieldCount);
        this.imageLogo = imageLogo;
        this.buttonConfirm = buttonConfirm;
        this.formContainer = formContainer;
        // The editText argument is stored as inputField, and further down the layout argument
        // becomes inputLayout.
        this.inputField = editText;
        this.guideline = guideline;
        this.imageBackground = imageBackground;
        this.loadingContainer = loadingContainer;
        this.progressBar = progressBar;
        this.toolbarContainer = toolbarContainer;
        this.spacer = spacer;
        this.inputLayout = layout;
        // subtitle arrives before title; each still goes to its own field, titleText and
        // subtitleText.
        this.titleText = title;
        this.subtitleText = subtitle;
    }

    @androidx.annotation.NonNull
    public static FragmentFocusUserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default binding component and defers to the four-argument overload.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentFocusUserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // Inflates R.layout.fragment_focus_user under the optional parent and returns the binding
        // typed as this class.
        return ViewDataBinding.inflateInternal(
                inflater,
                R.layout.fragment_focus_user,
                parent,
                attachToParent,
                component
        );
    }

    /**
     * Abstract: a subclass implements storing the view model. The annotation permits null.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable FocusLoginViewModel viewModel);
}
