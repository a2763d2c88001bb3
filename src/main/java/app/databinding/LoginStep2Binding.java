/*
 * Exposes the sixteen views of the fragment_login_step2 layout and holds a LoginViewModel for a
 * subclass to bind. The views include a logo, username and password inputs with their layouts, a
 * submit button, a progress bar, texts and containers. The constructor only stores the views.
 * setViewModel is abstract, so how the model feeds the views is defined in the implementing class.
 * Callers get an instance through inflate, which resolves the layout by id via inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.login.LoginViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginStep2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final ConstraintLayout loginLayout;

  /**
   * The input and its TextInputLayout wrapper are separate fields: the typed text is on
   * usernameInput, while hints and errors are set on usernameLayout.
   */
  @NonNull
  public final TextInputEditText usernameInput;

  /**
   * Like usernameInput, this holds only the text; its wrapper is passwordLayout.
   */
  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView helpImage;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextInputLayout usernameLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView linkText;

  /**
   * Starts null, and nothing in this class assigns it.
   */
  public LoginViewModel mViewModel;

  /**
   * Several parameters share a type, so a swapped argument compiles but wires the wrong view. For
   * example, usernameInput and passwordInput are both TextInputEditText, and loginLayout and
   * footerLayout are both ConstraintLayout.
   */
  public LoginStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, MaterialButton submitButton, ConstraintLayout loginLayout,
      TextInputEditText usernameInput, TextInputEditText passwordInput, Guideline guideline,
      ImageView helpImage, ConstraintLayout footerLayout, ProgressBar progressBar,
      RelativeLayout relativeContainer, Space spacer, TextInputLayout usernameLayout,
      TextInputLayout passwordLayout, TextView titleText, TextView messageText, TextView linkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.submitButton = submitButton;
    this.loginLayout = loginLayout;
    this.usernameInput = usernameInput;
    this.passwordInput = passwordInput;
    this.guideline = guideline;
    this.helpImage = helpImage;
    this.footerLayout = footerLayout;
    this.progressBar = progressBar;
    this.relativeContainer = relativeContainer;
    this.spacer = spacer;
    this.usernameLayout = usernameLayout;
    this.passwordLayout = passwordLayout;
    this.titleText = titleText;
    this.messageText = messageText;
    this.linkText = linkText;
  }

  /**
   * The parameter may be null; the implementing subclass decides what a null model means for the
   * views.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @NonNull
  public static LoginStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Names the fragment_login_step2 layout; the three-argument overload reaches here with
   * DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static LoginStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_step2, root, attachToRoot, component);
  }
}
