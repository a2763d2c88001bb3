/*
 * Holds direct references to the root ConstraintLayout and ten TextViews of the
 * row_billing_document_item layout, and inflates that layout into a binding of this type. Both
 * inflate overloads end in ViewDataBinding.inflateInternal; the short one only supplies the
 * default binding component. The constructor passes the root and the local field count to the base
 * class, then stores the views it is handed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;

public abstract class BillingDocumentItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final TextView labelNine;

  @NonNull
  public final TextView labelTen;

  /**
   * The views arrive already found in the inflated tree; each one is stored unchanged in the field
   * of the same name, and all ten labels share the TextView type, so argument order alone ties
   * each label to its view.
   */
  public BillingDocumentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, TextView labelOne, TextView labelTwo, TextView labelThree,
      TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven,
      TextView labelEight, TextView labelNine, TextView labelTen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
  }

  /**
   * If attachToRoot is true, the new row is also added to root; if root is null, the row is
   * returned unattached.
   */
  @NonNull
  public static BillingDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for row_billing_document_item; component may be null, as its annotation
   * allows.
   */
  @NonNull
  @Deprecated
  public static BillingDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_billing_document_item, root, attachToRoot, component);
  }
}
