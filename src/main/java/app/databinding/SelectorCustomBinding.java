/*
 * Exposes the title, button, card, icon, image, layout, spinner, label and message views of the
 * dialog_selector_custom layout, and inflates that layout into this binding type. The constructor
 * stores the nine views. inflate reaches ViewDataBinding.inflateInternal; the three-argument form
 * gets there by supplying the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;
import com.google.android.material.button.MaterialButton;

public abstract class SelectorCustomBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * No adapter or listener is set on the spinner in this class; any selection handling has to be
   * attached by its users.
   */
  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView message;

  /**
   * icon and image are both ImageView, and title, label and message are all TextView, so swapped
   * arguments would compile but point fields at the wrong views.
   */
  public SelectorCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, MaterialButton button, CardView card, ImageView icon, ImageView image,
      ConstraintLayout layout, Spinner spinner, TextView label, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.button = button;
    this.card = card;
    this.icon = icon;
    this.image = image;
    this.layout = layout;
    this.spinner = spinner;
    this.label = label;
    this.message = message;
  }

  @NonNull
  public static SelectorCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Names dialog_selector_custom; when root is non-null and attachToRoot is true, the inflated
   * view is also added to root.
   */
  @NonNull
  @Deprecated
  public static SelectorCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_selector_custom, root, attachToRoot, component);
  }
}
