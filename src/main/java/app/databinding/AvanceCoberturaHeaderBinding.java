/*
 * Keeps typed references to the views of the row_avance_cobertura_detail_master_header layout, so
 * callers reach them without id lookups. The class is abstract. inflate passes that layout id to
 * ViewDataBinding.inflateInternal, which builds the concrete binding, and that binding's
 * constructor fills these final fields once. The three-argument inflate only adds the default
 * binding component and forwards to the four-argument form.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvanceCoberturaHeaderBinding extends ViewDataBinding {
  public final Barrier headerBarrier;

  public final MaterialButton detailButton;

  public final View dividerView;

  public final ShapeableImageView imgObjetivo;

  public final ConstraintLayout rootLayout;

  public final ProgressBar progressBar;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView valueText;

  /**
   * The first three arguments go unchanged to ViewDataBinding. _localFieldCount is the number of
   * observable fields that the concrete subclass tracks. The remaining arguments are stored
   * one-to-one in the matching final fields.
   */
  public AvanceCoberturaHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier headerBarrier, MaterialButton detailButton, View dividerView,
      ShapeableImageView imgObjetivo, ConstraintLayout rootLayout, ProgressBar progressBar,
      TextView titleText, TextView subtitleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBarrier = headerBarrier;
    this.detailButton = detailButton;
    this.dividerView = dividerView;
    this.imgObjetivo = imgObjetivo;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  public static AvanceCoberturaHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // DataBindingUtil.getDefaultComponent() returns whatever component was registered app-wide
    // through DataBindingUtil.setDefaultComponent, and is null if none was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AvanceCoberturaHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // The cast holds only because this layout resource is bound to this class. With attachToParent
    // true, the inflated root is also added to parent.
    return (AvanceCoberturaHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_avance_cobertura_detail_master_header, parent, attachToParent, bindingComponent);
  }
}
