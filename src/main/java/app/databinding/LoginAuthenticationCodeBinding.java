/*
 * Typed access to the fragment_login_send_authentication_code layout. Its main part is six code
 * inputs numbered 1 to 6, each a TextInputEditText with a TextInputLayout of the same number. Next
 * to them are next and back buttons, a CircularProgressIndicator and a ProgressBar, title, message
 * and timer texts, two frames, a Guideline and a Space. The constructor copies 28 views into final
 * fields. viewModel is the only mutable field and is left to the abstract setViewModel. Instances
 * come from the static inflate pair through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.fenmelor.pic.login.LoginViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginAuthenticationCodeBinding extends ViewDataBinding {

    public final MaterialButton backButton;
    public final ImageView logoImage;
    public final TextInputLayout codeLayout5;
    public final FrameLayout messageFrame;
    public final ImageView infoIcon;
    public final TextView messageText;
    public final FrameLayout resendFrame;
    public final TextInputLayout codeLayout3;
    public final ConstraintLayout contentLayout;
    public final CircularProgressIndicator progressIndicator;
    public final TextInputLayout codeLayout4;
    public final ConstraintLayout footerLayout;
    public final TextInputLayout codeLayout6;
    public final TextView titleText;
    public final TextInputEditText codeDigit5;
    public final TextInputEditText codeDigit3;
    public final ProgressBar loadingBar;
    public final TextInputEditText codeDigit2;
    public final TextInputLayout codeLayout2;
    public final TextInputEditText codeDigit6;
    /**
     * A Guideline only positions the views constrained to it and is never drawn; changing its
     * position, for example its guide percent, moves those views.
     */
    public final Guideline guideline;
    public final ConstraintLayout rootLayout;
    public final TextInputEditText codeDigit4;
    public final TextInputLayout codeLayout1;
    /**
     * A Space takes up room in the layout but draws nothing.
     */
    public final Space spacer;
    public final TextInputEditText codeDigit1;
    public final TextView timerText;
    public final MaterialButton nextButton;
    /**
     * Not set by the constructor, so it is null until assigned; setViewModel is the declared way
     * to provide it.
     */
    public LoginViewModel viewModel;

    /**
     * The constructor takes the digits in order 1 to 6 and then the layouts 1 to 6, while the
     * fields are declared in a scattered order. All six of each group share a type, so an ordering
     * slip in a subclass would compile but bind, for example, the second digit's view to
     * codeDigit3.
     */
    public LoginAuthenticationCodeBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView logoImage, MaterialButton nextButton, MaterialButton backButton, ConstraintLayout rootLayout,
            CircularProgressIndicator progressIndicator, TextInputEditText codeDigit1, TextInputEditText codeDigit2,
            TextInputEditText codeDigit3, TextInputEditText codeDigit4, TextInputEditText codeDigit5,
            TextInputEditText codeDigit6, Guideline guideline, ImageView infoIcon, ConstraintLayout contentLayout,
            ConstraintLayout footerLayout, ProgressBar loadingBar, FrameLayout messageFrame, FrameLayout resendFrame,
            Space spacer, TextInputLayout codeLayout1, TextInputLayout codeLayout2, TextInputLayout codeLayout3,
            TextInputLayout codeLayout4, TextInputLayout codeLayout5, TextInputLayout codeLayout6, TextView titleText,
            TextView messageText, TextView timerText) {
        // Passes the root view and observable-field count to ViewDataBinding before any view field
        // is assigned.
        super(
                bindingComponent,
                root,
                localFieldCount
        );
        this.logoImage = logoImage;
        this.nextButton = nextButton;
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.progressIndicator = progressIndicator;
        // The six digit inputs are assigned in the same order they arrive, so codeDigitN holds the
        // Nth TextInputEditText argument.
        this.codeDigit1 = codeDigit1;
        this.codeDigit2 = codeDigit2;
        this.codeDigit3 = codeDigit3;
        this.codeDigit4 = codeDigit4;
        this.codeDigit5 = codeDigit5;
        this.codeDigit6 = codeDigit6;
        this.guideline = guideline;
        this.infoIcon = infoIcon;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.loadingBar = loadingBar;
        this.messageFrame = messageFrame;
        this.resendFrame = resendFrame;
        this.spacer = spacer;
        // Layouts are likewise assigned in arrival order, one through six.
        this.codeLayout1 = codeLayout1;
        this.codeLayout2 = codeLayout2;
        this.codeLayout3 = codeLayout3;
        this.codeLayout4 = codeLayout4;
        this.codeLayout5 = codeLayout5;
        this.codeLayout6 = codeLayout6;
        this.titleText = titleText;
        this.messageText = messageText;
        this.timerText = timerText;
    }

    @Deprecated
    public static LoginAuthenticationCodeBinding inflate(LayoutInflater inflater, ViewGroup viewGroup,
            boolean attachToParent, Object obj) {
        // The binding returned for this layout id must extend this class, otherwise the cast
        // throws ClassCastException.
        return (LoginAuthenticationCodeBinding) ViewDataBinding.inflateInternal(
                inflater,
                com.fenmelor.masuno.R.layout.fragment_login_send_authentication_code,
                viewGroup,
                attachToParent,
                obj
        );
    }

    /**
     * Usual entry point; it forwards DataBindingUtil's default component to the deprecated
     * overload.
     */
    public static LoginAuthenticationCodeBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToParent) {
        return inflate(
                inflater,
                root,
                attachToParent,
                DataBindingUtil.getDefaultComponent()
        );
    }

    /**
     * Abstract, so how the view model is stored and when bindings rerun is up to the subclass;
     * nothing in this class ever writes viewModel.
     */
    public abstract void setViewModel(LoginViewModel viewModel);
}
