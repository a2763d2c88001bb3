/*
 * Holds the views of the fragment_login_seller_code_or_email layout, plus a LoginViewModel
 * reference for the layout's expressions. inflateLayout supplies the default binding component,
 * and inflateLayoutWithComponent inflates through ViewDataBinding.inflateInternal. setViewModel is
 * left abstract for the concrete binding to implement.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.login.LoginViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Layout para la pantalla de Login de Seller
 */
public abstract class LoginSellerCodeBinding extends ViewDataBinding {

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ImageView logoImage;

  // Layout vacío que actúa como espaciador
  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @Bindable
  public LoginViewModel mLoginViewModel;

  /**
   * The parameter order (logoImage, primaryButton, secondaryButton, guideline, and so on) differs
   * from the field order. primaryButton and secondaryButton share a type, so passing them swapped
   * would compile and bind the wrong button.
   */
  public LoginSellerCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, MaterialButton primaryButton, MaterialButton secondaryButton,
      Guideline guideline, ImageView backgroundImage, ConstraintLayout contentLayout,
      FrameLayout frameLayout1, FrameLayout frameLayout2, Space spacer, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.guideline = guideline;
    this.backgroundImage = backgroundImage;
    this.contentLayout = contentLayout;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.spacer = spacer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static LoginSellerCodeBinding inflateLayout(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent, final boolean attachToParent) {
    // parent must be non-null here, while the deprecated variant also accepts null.
    return inflateLayoutWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginSellerCodeBinding inflateLayoutWithComponent(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent, @Nullable final Object bindingComponent) {
    // The layout id picks the resource, and inflateInternal returns the binding typed as
    // LoginSellerCodeBinding.
    return ViewDataBinding.<LoginSellerCodeBinding>inflateInternal(inflater, R.layout.fragment_login_seller_code_or_email, parent, attachToParent, bindingComponent);
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}
