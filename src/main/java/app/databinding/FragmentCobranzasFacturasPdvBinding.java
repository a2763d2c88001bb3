/*
 * Abstract binding for the fragment_cobranzas_facturas_pdv layout that exposes its views as public
 * final fields. The static inflate methods inflate that layout through
 * ViewDataBinding.inflateInternal and cast the result to this type. The three-argument form
 * forwards to the deprecated four-argument form. The fields are set only by the constructor, which
 * any subclass must call with the views, so each reference stays fixed for the binding's lifetime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmelor.masuno.R;
import com.google.android.material.button.MaterialButton;

/**
 * The fields hold no data of their own; they are direct references into the inflated view tree.
 */
public abstract class FragmentCobranzasFacturasPdvBinding extends ViewDataBinding {
  public final MaterialButton button;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout footerLayout;

  public final CardView cardFacturas;

  public final CardView cardTotals;

  public final View topDivider;

  public final View bottomDivider;

  public final EditText searchField;

  public final LinearLayout container;

  public final ConstraintLayout emptyLayout;

  public final RecyclerView recyclerView;

  public final NestedScrollView scrollView;

  public final TextView textLabel1;

  public final TextView textLabel2;

  public final TextView textLabel3;

  public final TextView textLabel4;

  public final TextView textLabel5;

  public final TextView textLabel6;

  public final TextView textLabel7;

  public final TextView textLabel8;

  public final TextView textLabel9;

  public final TextView textLabel10;

  public final TextView textLabel11;

  public final TextView textLabel12;

  /**
   * Argument order must match what a subclass passes. Reordering parameters of the same type, such
   * as the twelve TextViews, would silently swap views without any compile error.
   */
  public FragmentCobranzasFacturasPdvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, ConstraintLayout headerLayout, ConstraintLayout footerLayout,
      CardView cardFacturas, CardView cardTotals, View topDivider, View bottomDivider,
      EditText searchField, LinearLayout container, ConstraintLayout emptyLayout,
      RecyclerView recyclerView, NestedScrollView scrollView, TextView textLabel1, TextView textLabel2,
      TextView textLabel3, TextView textLabel4, TextView textLabel5, TextView textLabel6,
      TextView textLabel7, TextView textLabel8, TextView textLabel9, TextView textLabel10,
      TextView textLabel11, TextView textLabel12) {
    // _localFieldCount is handed to ViewDataBinding as the number of observable slots this binding
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.cardFacturas = cardFacturas;
    this.cardTotals = cardTotals;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.searchField = searchField;
    this.container = container;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.textLabel1 = textLabel1;
    this.textLabel2 = textLabel2;
    this.textLabel3 = textLabel3;
    this.textLabel4 = textLabel4;
    this.textLabel5 = textLabel5;
    this.textLabel6 = textLabel6;
    this.textLabel7 = textLabel7;
    this.textLabel8 = textLabel8;
    this.textLabel9 = textLabel9;
    this.textLabel10 = textLabel10;
    this.textLabel11 = textLabel11;
    this.textLabel12 = textLabel12;
  }

  /**
   * With attachToRoot true, the inflated view is added to root, as with LayoutInflater. With
   * false, root only supplies layout parameters and may be null.
   */
  @NonNull
  public static FragmentCobranzasFacturasPdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the binding component returned by DataBindingUtil.getDefaultComponent(), so callers that pass none still inflate with
    // the shared component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout using the given binding component.
   */
  @NonNull
  @Deprecated
  public static FragmentCobranzasFacturasPdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because this layout id produces this binding type; any other id would
    // fail here with ClassCastException.
    return (FragmentCobranzasFacturasPdvBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_cobranzas_facturas_pdv, root, attachToRoot, component);
  }
}
