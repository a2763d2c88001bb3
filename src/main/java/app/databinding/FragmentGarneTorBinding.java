package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenmelor.masuno.R;
import com.fenmelor.pic.cmqaxum2.garnetor.GarneTorViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for the garnetor layout (fragment_garnetor): the variable pay panels (salary, coverage and total,
 * each with its trend and target), the included header and the goals tabs; GarneTorBinding binds the view model.
 */
public abstract class FragmentGarneTorBinding extends ViewDataBinding {

  /**
   * These public final view references are filled once by the constructor and never reassigned.
   */
  public final View dividerTotal;

  public final ImageView imgInfoVariableCobertura;

  public final ImageView imgInfoVariableTotal;

  public final ImageView imgInfoVariableVolumen;

  public final LinearLayout layPanel;

  public final ConstraintLayout layoutCenter;

  public final CardView layoutGoals;

  public final CardView layoutSueldo;

  public final ConstraintLayout layoutTopLeft;

  public final ConstraintLayout layoutTopRight;

  public final NestedScrollView scroll;

  public final TabLayout tabLayout;

  /**
   * This is the binding of the included header layout, not a view.
   */
  public final HeaderDividerBinding includedHeader;

  public final TextView txtSaldoTitle;

  public final TextView txtTendencia;

  public final TextView coberturaTendenciaValue;

  public final TextView salaryTargetValue;

  public final TextView txtTendenciaHoyValueDivider;

  public final TextView txtVariableHoy;

  public final TextView salaryTendenciaValue;

  public final TextView coberturaTargetValue;

  public final TextView txtVariableHoyValueDivider;

  public final TextView txtVariableTotal;

  public final TextView totalTendenciaValue;

  public final TextView totalTargetValue;

  public final TextView txtVariableTotalValueDivider;

  public final ViewPager2 viewpager;

  /**
   * Set by the subclass's setViewModel, and null until then.
   */
  public GarneTorViewModel mViewModel;

  /**
   * The argument order is the contract with the subclass, which passes the views in exactly this
   * order. Swapping two views of the same type still compiles but points a field at the wrong
   * view.
   */
  public FragmentGarneTorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerTotal, ImageView imgInfoVariableCobertura, ImageView imgInfoVariableTotal,
      ImageView imgInfoVariableVolumen, LinearLayout layPanel, ConstraintLayout layoutCenter,
      CardView layoutGoals, CardView layoutSueldo, ConstraintLayout layoutTopLeft,
      ConstraintLayout layoutTopRight, NestedScrollView scroll, TabLayout tabLayout,
      HeaderDividerBinding includedHeader, TextView txtSaldoTitle, TextView txtTendencia,
      TextView coberturaTendenciaValue, TextView salaryTargetValue, TextView txtTendenciaHoyValueDivider,
      TextView txtVariableHoy, TextView salaryTendenciaValue, TextView coberturaTargetValue,
      TextView txtVariableHoyValueDivider, TextView txtVariableTotal, TextView totalTendenciaValue,
      TextView totalTargetValue, TextView txtVariableTotalValueDivider, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerTotal = dividerTotal;
    this.imgInfoVariableCobertura = imgInfoVariableCobertura;
    this.imgInfoVariableTotal = imgInfoVariableTotal;
    this.imgInfoVariableVolumen = imgInfoVariableVolumen;
    this.layPanel = layPanel;
    this.layoutCenter = layoutCenter;
    this.layoutGoals = layoutGoals;
    this.layoutSueldo = layoutSueldo;
    this.layoutTopLeft = layoutTopLeft;
    this.layoutTopRight = layoutTopRight;
    this.scroll = scroll;
    this.tabLayout = tabLayout;
    this.includedHeader = includedHeader;
    this.txtSaldoTitle = txtSaldoTitle;
    this.txtTendencia = txtTendencia;
    this.coberturaTendenciaValue = coberturaTendenciaValue;
    this.salaryTargetValue = salaryTargetValue;
    this.txtTendenciaHoyValueDivider = txtTendenciaHoyValueDivider;
    this.txtVariableHoy = txtVariableHoy;
    this.salaryTendenciaValue = salaryTendenciaValue;
    this.coberturaTargetValue = coberturaTargetValue;
    this.txtVariableHoyValueDivider = txtVariableHoyValueDivider;
    this.txtVariableTotal = txtVariableTotal;
    this.totalTendenciaValue = totalTendenciaValue;
    this.totalTargetValue = totalTargetValue;
    this.txtVariableTotalValueDivider = txtVariableTotalValueDivider;
    this.viewpager = viewpager;
  }

  /**
   * Each subclass decides whether setting the model also marks the binding dirty or asks for a
   * rebind.
   */
  public abstract void setViewModel(@Nullable GarneTorViewModel viewModel);

  @Nullable
  public GarneTorViewModel getViewModel() {
    // Returns the stored model only, and nothing is derived from it here.
    return mViewModel;
  }

  @NonNull
  public static FragmentGarneTorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates through the default component. The cast holds only if the layout's generated
    // binding extends this class.
    return (FragmentGarneTorBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_garnetor, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
