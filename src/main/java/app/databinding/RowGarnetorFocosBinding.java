/*
 * Holds fourteen final view references: title and icon views, four foco text views, two EditText
 * inputs and four labels. The concrete subclass's constructor sets them once. The four-argument
 * inflate passes the layout id to ViewDataBinding.inflateInternal, and the three-argument form
 * supplies DataBindingUtil's default component. The class declares no layout variables, so any
 * data shown in these views, or read from the inputs, is handled by the code holding the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of the row_garnetor_focos_nuevo layout, including two editable input fields. Abstract;
 * inflate returns the concrete subclass.
 */
public abstract class RowGarnetorFocosBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ImageView iconView;

  public final ShapeableImageView imgObjetivo;

  public final ConstraintLayout rootLayout;

  public final TextView focoNameText;

  public final TextView focoValueText;

  public final TextView focoDetailText;

  public final TextView focoStatusText;

  /**
   * There is no listener or variable wiring here, so the text typed into this field must be read
   * from the view directly.
   */
  public final EditText inputFieldOne;

  public final EditText inputFieldTwo;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView labelFour;

  /**
   * Forwards the first three arguments to ViewDataBinding and stores each view one-to-one. The
   * concrete subclass must pass the views in exactly this order.
   */
  public RowGarnetorFocosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconView, ShapeableImageView imgObjetivo,
      ConstraintLayout rootLayout, TextView focoNameText, TextView focoValueText,
      TextView focoDetailText, TextView focoStatusText, EditText inputFieldOne,
      EditText inputFieldTwo, TextView labelOne, TextView labelTwo, TextView labelThree,
      TextView labelFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconView = iconView;
    this.imgObjetivo = imgObjetivo;
    this.rootLayout = rootLayout;
    this.focoNameText = focoNameText;
    this.focoValueText = focoValueText;
    this.focoDetailText = focoDetailText;
    this.focoStatusText = focoStatusText;
    this.inputFieldOne = inputFieldOne;
    this.inputFieldTwo = inputFieldTwo;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }

  public static RowGarnetorFocosBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The default component may be null if none was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowGarnetorFocosBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // The cast succeeds because row_garnetor_focos_nuevo is bound to this class. With
    // attachToParent true, the root is added to parent as well.
    return (RowGarnetorFocosBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_garnetor_focos_nuevo, parent, attachToParent, bindingComponent);
  }
}
