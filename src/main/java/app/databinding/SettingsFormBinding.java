/*
 * Holds references to the views of a form: a button, a checkbox, title, subtitle and footer texts,
 * seven LinearLayout containers, a progress bar, two text inputs and a toolbar. It declares no
 * inflate method, so instances come only from a subclass constructor. The constructor passes the
 * root and the observed-field count to ViewDataBinding, then stores each view unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * containerA through containerG all have the type LinearLayout, so their position in the
   * constructor is the only thing tying each field to its view.
   */
  @NonNull
  public final LinearLayout containerA;

  @NonNull
  public final LinearLayout containerB;

  @NonNull
  public final LinearLayout containerC;

  @NonNull
  public final LinearLayout containerD;

  @NonNull
  public final LinearLayout containerE;

  @NonNull
  public final LinearLayout containerF;

  @NonNull
  public final LinearLayout containerG;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText firstInput;

  @NonNull
  public final EditText secondInput;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView footerText;

  /**
   * Takes sixteen views in a fixed order. firstInput and secondInput are both EditText, and
   * titleText, subtitleText and footerText are all TextView, so swapping any of them compiles but
   * exchanges the fields.
   */
  public SettingsFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, CheckBox checkBox, TextView titleText, TextView subtitleText,
      LinearLayout containerA, LinearLayout containerB, LinearLayout containerC,
      LinearLayout containerD, LinearLayout containerE, LinearLayout containerF,
      LinearLayout containerG, ProgressBar progressBar, EditText firstInput, EditText secondInput,
      Toolbar toolbar, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.checkBox = checkBox;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.containerA = containerA;
    this.containerB = containerB;
    this.containerC = containerC;
    this.containerD = containerD;
    this.containerE = containerE;
    this.containerF = containerF;
    this.containerG = containerG;
    this.progressBar = progressBar;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.toolbar = toolbar;
    this.footerText = footerText;
  }
}
