/*
 * Exposes typed references to the views of the dialog_cobranzas_tipo_pago_cheque layout. These
 * include a radio group with two buttons, three plain text fields, one masked text field, a
 * progress bar and an action button. inflateLayout fills in the default binding component and
 * delegates to inflateLayoutWithComponent, which inflates through ViewDataBinding.inflateInternal.
 * The concrete binding passes all views to the constructor, which stores them in final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;
import com.google.android.material.button.MaterialButton;
import com.santalu.maskara.widget.MaskEditText;

/**
 * Layout para tipo de pago cheque
 */
public abstract class ChequePaymentTypeBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final CardView cardContainer;

  /**
   * Declared ahead of editText1 and editText2, but the constructor takes editText1, editText2 and
   * editText3 in that order. The field order has no effect on which view each field gets.
   */
  @NonNull
  public final EditText editText3;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * MaskEditText from the maskara library, kept separate from the three plain EditText fields. It
   * is the fourth constructor argument but is assigned last.
   */
  @NonNull
  public final MaskEditText maskedInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton radioButtonFirst;

  @NonNull
  public final RadioButton radioButtonSecond;

  /**
   * A RadioGroup keeps at most one checked child. If radioButtonFirst and radioButtonSecond are
   * both its children, checking one unchecks the other.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textLabel1;

  @NonNull
  public final TextView textLabel2;

  @NonNull
  public final TextView textLabel3;

  @NonNull
  public final TextView textLabel4;

  @NonNull
  public final TextView textLabel5;

  @NonNull
  public final TextView textLabel6;

  @NonNull
  public final TextView textLabel7;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order differs from field order: titleText comes first, maskedInput fourth and
   * textLabel1 to textLabel7 last. A subclass must follow this parameter list, because same-typed
   * arguments in the wrong place compile and bind the wrong view.
   */
  public ChequePaymentTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, MaterialButton actionButton, CardView cardContainer,
      MaskEditText maskedInput, EditText editText1, EditText editText2, EditText editText3,
      ImageView imageView1, ImageView imageView2, LinearLayout linearLayout1,
      LinearLayout linearLayout2, RelativeLayout relativeLayout, ProgressBar progressBar,
      RadioGroup radioGroup, RadioButton radioButtonFirst, RadioButton radioButtonSecond,
      TextView textLabel1, TextView textLabel2, TextView textLabel3, TextView textLabel4,
      TextView textLabel5, TextView textLabel6, TextView textLabel7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.cardContainer = cardContainer;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.progressBar = progressBar;
    this.radioButtonFirst = radioButtonFirst;
    this.radioButtonSecond = radioButtonSecond;
    this.radioGroup = radioGroup;
    this.relativeLayout = relativeLayout;
    this.textLabel1 = textLabel1;
    this.textLabel2 = textLabel2;
    this.textLabel3 = textLabel3;
    this.textLabel4 = textLabel4;
    this.textLabel5 = textLabel5;
    this.textLabel6 = textLabel6;
    this.textLabel7 = textLabel7;
    // Assigned last although it is the fourth parameter. The order of assignments does not matter
    // as long as each final field is set exactly once before the constructor returns.
    this.maskedInput = maskedInput;
  }

  /**
   * Requires a non-null parent, unlike the deprecated variant, so the root's layout params are
   * resolved against that container. attachToParent decides whether the root is also added to it.
   */
  @NonNull
  public static ChequePaymentTypeBinding inflateLayout(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent, final boolean attachToParent) {
    return inflateLayoutWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChequePaymentTypeBinding inflateLayoutWithComponent(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent, @Nullable final Object bindingComponent) {
    // The layout id picks the resource, and inflateInternal returns the binding typed as
    // ChequePaymentTypeBinding.
    return ViewDataBinding.<ChequePaymentTypeBinding>inflateInternal(inflater, R.layout.dialog_cobranzas_tipo_pago_cheque, parent, attachToParent, bindingComponent);
  }
}
