/*
 * Holds direct references to the views of a row layout: a title and subtitle, two icons, three
 * guidelines, three ConstraintLayout panels, a further text view and a RecyclerView, so callers
 * can fill them without findViewById. An instance comes from the static inflate pair. The
 * three-argument form supplies the default binding component and forwards to the four-argument
 * form, which has ViewDataBinding.inflateInternal inflate the layout and build the binding. The
 * constructor only stores the views it is given, and they are the only state the class keeps.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;

public abstract class CoberturaPdvFocosRowBinding extends ViewDataBinding {

  public final TextView titleText;

  public final ConstraintLayout layoutPanel01;

  public final TextView subtitleText;

  /**
   * Guidelines only position sibling views inside the ConstraintLayout and draw nothing
   * themselves.
   */
  public final Guideline guideline01;

  public final Guideline guideline02;

  public final Guideline guideline03;

  public final ImageView iconView01;

  public final ImageView iconView02;

  public final ConstraintLayout layoutPanel02;

  public final TextView textView01;

  public final ConstraintLayout layoutPanel03;

  /**
   * Nested list inside the row; nothing in this class sets its adapter, so the code that holds the
   * binding supplies one before any item shows.
   */
  public final RecyclerView itemList;

  public CoberturaPdvFocosRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ConstraintLayout layoutPanel01, TextView subtitleText,
      Guideline guideline01, Guideline guideline02, Guideline guideline03, ImageView iconView01,
      ImageView iconView02, ConstraintLayout layoutPanel02, TextView textView01,
      ConstraintLayout layoutPanel03, RecyclerView itemList) {
    // Hands the component, root view and count of observed local fields to ViewDataBinding before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.layoutPanel01 = layoutPanel01;
    this.subtitleText = subtitleText;
    this.guideline01 = guideline01;
    this.guideline02 = guideline02;
    this.guideline03 = guideline03;
    this.iconView01 = iconView01;
    this.iconView02 = iconView02;
    this.layoutPanel02 = layoutPanel02;
    this.textView01 = textView01;
    this.layoutPanel03 = layoutPanel03;
    this.itemList = itemList;
  }

  public static CoberturaPdvFocosRowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() is null unless a component was registered with
    // setDefaultComponent; either value is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoberturaPdvFocosRowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates row_cobertura_pdv_focos_ips under root, adds it only when
    // attachToRoot is true, and returns the binding mapped to that layout, typed through its
    // generic return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_cobertura_pdv_focos_ips, root, attachToRoot, component);
  }
}
