/*
 * Holds typed references to the views of the row_pdv_info_cobertura_product layout: two
 * Guidelines, two ImageViews, a ConstraintLayout container and five TextViews. The constructor
 * forwards the component, root and observed-field count to ViewDataBinding and then stores each
 * view argument in the same-named final field. The static inflate methods create instances: the
 * three-argument form supplies DataBindingUtil's default component and the four-argument form has
 * ViewDataBinding.inflateInternal inflate the layout and build the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RowPdvInfoCoberturaProductBinding extends ViewDataBinding {
  /**
   * The Guideline references are kept like any other view, so code can move those layout guides at
   * runtime through these fields.
   */
  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final ImageView ivStartRowPdvInfoCoberturaProduct;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ConstraintLayout rowPdvInfoCoberturaProductContainer;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionEnd;

  @NonNull
  public final TextView tvLevelEnd;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each parameter goes to the field of the same name in order; guideline14 and guideline15, the
   * two ImageViews and the five TextViews each share a type, so a swap compiles but binds the
   * wrong view.
   */
  public RowPdvInfoCoberturaProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline14, Guideline guideline15,
      ImageView ivStartRowPdvInfoCoberturaProduct, ImageView ivStatus,
      ConstraintLayout rowPdvInfoCoberturaProductContainer, TextView tvAmount,
      TextView tvDescription, TextView tvDescriptionEnd, TextView tvLevelEnd, TextView tvTitle) {
    // Must run first so the base class is set up before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline14 = guideline14;
    this.guideline15 = guideline15;
    this.ivStartRowPdvInfoCoberturaProduct = ivStartRowPdvInfoCoberturaProduct;
    this.ivStatus = ivStatus;
    this.rowPdvInfoCoberturaProductContainer = rowPdvInfoCoberturaProductContainer;
    this.tvAmount = tvAmount;
    this.tvDescription = tvDescription;
    this.tvDescriptionEnd = tvDescriptionEnd;
    this.tvLevelEnd = tvLevelEnd;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RowPdvInfoCoberturaProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated row to root, which
    // suits parents that expect the row already attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPdvInfoCoberturaProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout's resource id through the base class, which returns the binding typed
    // as this class.
    return ViewDataBinding.<RowPdvInfoCoberturaProductBinding>inflateInternal(inflater, com.fenmelor.masuno.R.layout.row_pdv_info_cobertura_product, root, attachToRoot, component);
  }
}
