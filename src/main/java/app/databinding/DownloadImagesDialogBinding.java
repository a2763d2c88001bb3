/*
 * Holds the views of the dialog_download_images layout: an action button, a card, two images, a
 * title and a subtitle. inflateLayout passes the default binding component to
 * inflateLayoutWithComponent, which inflates through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;
import com.google.android.material.button.MaterialButton;

public abstract class DownloadImagesDialogBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * titleText precedes subtitleText in the parameters, the reverse of the field order. Both are
   * TextView, so a subclass that swapped them would compile and show each text in the other's
   * view.
   */
  public DownloadImagesDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton actionButton, CardView cardContainer,
      ImageView imageView1, ImageView imageView2, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.cardContainer = cardContainer;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  /**
   * This entry point accepts a null parent, unlike most of the other bindings here. With null,
   * attachToParent has no container to attach to, so the caller must add the root to a window or
   * view itself.
   */
  @NonNull
  public static DownloadImagesDialogBinding inflateLayout(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    return inflateLayoutWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadImagesDialogBinding inflateLayoutWithComponent(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent, @Nullable final Object bindingComponent) {
    return ViewDataBinding.<DownloadImagesDialogBinding>inflateInternal(inflater, R.layout.dialog_download_images, parent, attachToParent, bindingComponent);
  }
}
