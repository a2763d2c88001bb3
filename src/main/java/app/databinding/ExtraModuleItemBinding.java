/*
 * Holds the card, icon and title views of the fragment_modulo_extra_item layout. inflateLayout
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ExtraModuleItemBinding extends ViewDataBinding {

  // Contenedor del item
  @NonNull
  public final MaterialCardView cardContainer;

  // Ícono del módulo
  @NonNull
  public final ImageView iconImage;

  // Texto principal del item
  @NonNull
  public final TextView titleText;

  /**
   * Each view is stored once in a final field, and the binding keeps no item data. If the same
   * binding is reused for another item, every view must be set again.
   */
  public ExtraModuleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardContainer, ImageView iconImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @NonNull
  public static ExtraModuleItemBinding inflateLayout(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent, final boolean attachToParent) {
    // When inflating inside a RecyclerView adapter, pass the RecyclerView as parent with
    // attachToParent false. The RecyclerView adds item views itself, and a view that already has a
    // parent cannot be added again.
    return inflateLayoutWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExtraModuleItemBinding inflateLayoutWithComponent(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent, @Nullable final Object bindingComponent) {
    return ViewDataBinding.<ExtraModuleItemBinding>inflateInternal(inflater, R.layout.fragment_modulo_extra_item, parent, attachToParent, bindingComponent);
  }
}
