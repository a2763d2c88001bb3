/*
 * Holds the views of the row_cobranzas_recibo_page layout, a CardView with a LinearLayout, four
 * TextViews and two MaterialButtons, in final fields set once by the constructor. The
 * three-argument inflate supplies the default binding component and hands over to the
 * four-argument overload, which inflates the layout and returns the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmelor.masuno.R;
import com.google.android.material.button.MaterialButton;

public abstract class CobranzasReciboRowBinding extends ViewDataBinding {
  public final MaterialButton acceptButton;

  public final MaterialButton cancelButton;

  public final CardView recipeCard;

  public final LinearLayout contentLayout;

  public final TextView titleLabel;

  public final TextView dateLabel;

  public final TextView amountLabel;

  public final TextView statusLabel;

  /**
   * The four TextView parameters follow one another, so the compiler cannot catch them being
   * passed in the wrong order; the same holds for the two MaterialButtons.
   */
  public CobranzasReciboRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton acceptButton, MaterialButton cancelButton, CardView recipeCard,
      LinearLayout contentLayout, TextView titleLabel, TextView dateLabel, TextView amountLabel,
      TextView statusLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.cancelButton = cancelButton;
    this.recipeCard = recipeCard;
    this.contentLayout = contentLayout;
    this.titleLabel = titleLabel;
    this.dateLabel = dateLabel;
    this.amountLabel = amountLabel;
    this.statusLabel = statusLabel;
  }

  public static CobranzasReciboRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CobranzasReciboRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // inflateInternal returns the binding for this layout; the root joins parent only when
    // attachToParent is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_cobranzas_recibo_page, parent, attachToParent, component);
  }
}
