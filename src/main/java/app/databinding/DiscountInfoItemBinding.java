/*
 * Keeps final references to the views of the item_info_descuento layout: a root ConstraintLayout,
 * a CardView, two icons and five text views. Callers create it through inflate. The short form
 * fills in the default binding component, and the long form inflates the layout and builds the
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public abstract class DiscountInfoItemBinding extends ViewDataBinding {

  public final ConstraintLayout layoutRoot;

  public final CardView cardView;

  public final ImageView iconView01;

  public final ImageView iconView02;

  public final TextView textView01;

  public final TextView textView02;

  public final TextView textView03;

  public final TextView textView04;

  public final TextView textView05;

  /**
   * Each argument lands in the field of the same name; swapping two same-typed arguments, such as
   * textView01 and textView02, still compiles but points the fields at the wrong views.
   */
  public DiscountInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot, CardView cardView, ImageView iconView01, ImageView iconView02,
      TextView textView01, TextView textView02, TextView textView03, TextView textView04,
      TextView textView05) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.cardView = cardView;
    this.iconView01 = iconView01;
    this.iconView02 = iconView02;
    this.textView01 = textView01;
    this.textView02 = textView02;
    this.textView03 = textView03;
    this.textView04 = textView04;
    this.textView05 = textView05;
  }

  public static DiscountInfoItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The component is null unless a default was set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscountInfoItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With a null root, nothing is attached and the layout params of the XML root are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_info_descuento, root, attachToRoot, component);
  }
}
