/*
 * Holds typed references to the views of an email login form and inflates
 * R.layout.fragment_login_with_email through the data binding library. The views include email and
 * password inputs with their TextInputLayout wrappers, a login button and a progress bar. Besides
 * the views it carries a LoginViewModel field and an abstract setViewModel, so the concrete
 * binding receives the model from outside. Callers inflate first, then pass the model to
 * setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.fenmelor.pic.login.LoginViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentLoginWithEmailBinding extends ViewDataBinding {
    /**
     * Public and not final. Nothing in this class assigns it, so it stays null unless set
     * elsewhere.
     */
    public LoginViewModel viewModel;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final MaterialButton loginButton;
    @NonNull
    public final ConstraintLayout formLayout;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputEditText passwordInput;
    /**
     * A Guideline only positions other views in its ConstraintLayout and draws nothing itself.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView helpIcon;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final FrameLayout progressContainer;
    @NonNull
    public final Space spacer;
    /**
     * Error and hint text for each field go through these TextInputLayout wrappers, for example
     * setError, while the typed text is read from emailInput and passwordInput.
     */
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView forgotPasswordText;

    /**
     * Takes fifteen view arguments and assigns them in the order given; viewModel is not among
     * them and is left untouched here.
     */
    public FragmentLoginWithEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ImageView logoImage,
                                            MaterialButton loginButton,
                                            ConstraintLayout formLayout,
                                            TextInputEditText emailInput,
                                            TextInputEditText passwordInput,
                                            Guideline guideline,
                                            ImageView helpIcon,
                                            ConstraintLayout bottomLayout,
                                            ProgressBar progressBar,
                                            FrameLayout progressContainer,
                                            Space spacer,
                                            TextInputLayout emailLayout,
                                            TextInputLayout passwordLayout,
                                            TextView errorText,
                                            TextView forgotPasswordText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.loginButton = loginButton;
        this.formLayout = formLayout;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.guideline = guideline;
        this.helpIcon = helpIcon;
        this.bottomLayout = bottomLayout;
        this.progressBar = progressBar;
        this.progressContainer = progressContainer;
        this.spacer = spacer;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.errorText = errorText;
        this.forgotPasswordText = forgotPasswordText;
    }

    /**
     * Delegates with DataBindingUtil.getDefaultComponent(); the returned binding has not yet been
     * given a view model.
     */
    public static FragmentLoginWithEmailBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * If the layout's binding is not this type, the cast throws ClassCastException.
     */
    @Deprecated
    public static FragmentLoginWithEmailBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot,
                                                        @Nullable Object bindingComponent) {
        return (FragmentLoginWithEmailBinding) ViewDataBinding.inflateInternal(inflater,
                com.fenmelor.masuno.R.layout.fragment_login_with_email, root, attachToRoot, bindingComponent);
    }

    /**
     * Abstract, so the concrete binding supplies the behavior; call it after inflate, once the
     * binding exists.
     */
    public abstract void setViewModel(LoginViewModel viewModel);
}
