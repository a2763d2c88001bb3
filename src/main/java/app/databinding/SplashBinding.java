/*
 * Holds the views of the fragment_splash layout (three images, a guideline, a title and a
 * subtitle), together with a SplashViewModel reference for layout expressions. inflateLayout
 * supplies the default binding component, and inflateLayoutWithComponent inflates through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

import app.credentials.SplashViewModel;

public abstract class SplashBinding extends ViewDataBinding {

  /**
   * Not set by the constructor, so it is null until a model is supplied.
   */
  @Bindable
  public SplashViewModel mViewModel;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters start with logoImage and do not follow the field order. logoImage, backgroundImage
   * and iconImage share a type, so swapped arguments would compile and show each image in the
   * wrong view.
   */
  public SplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, Guideline guideline, ImageView backgroundImage, ImageView iconImage,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.guideline = guideline;
    this.backgroundImage = backgroundImage;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static SplashBinding inflateLayout(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent, final boolean attachToParent) {
    // DataBindingUtil.getDefaultComponent() is null unless a default component was set app-wide.
    return inflateLayoutWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashBinding inflateLayoutWithComponent(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent,
      @Nullable final Object bindingComponent) {
    return ViewDataBinding.<SplashBinding>inflateInternal(inflater, R.layout.fragment_splash, parent, attachToParent, bindingComponent);
  }

  public abstract void setViewModel(@Nullable SplashViewModel viewModel);
}
