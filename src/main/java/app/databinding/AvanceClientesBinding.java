/*
 * Binds a report layout of charts, list views, text headers and a progress indicator. The
 * constructor maps 19 view slots and passes slots 1 to 18 to
 * FragmentGestionVentasTotalVentasBinding, with slot 1 wrapped by DateFilterButtonsBinding. It
 * keeps the root RelativeLayout itself. One dirty-flag word drives the rebind cycle: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is non-zero. The viewModel variable is the only one accepted; it is stored but no binding
 * step reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.report.ReportViewModel;
import com.fenmelor.masuno.BR;
import com.fenmelor.masuno.R;
import com.fenmelor.pic.views.NestedListView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

public class AvanceClientesBinding extends FragmentGestionVentasTotalVentasBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.includeAvanceClientesBotoneraFiltroDiasTemplate, 1);
    sViewsWithIds.put(R.id.svAvance, 2);
    sViewsWithIds.put(R.id.llContenedor, 3);
    sViewsWithIds.put(R.id.llContenedorClientesTotal, 4);
    sViewsWithIds.put(R.id.tvTituloComprasClientesTotal, 5);
    sViewsWithIds.put(R.id.header_compra, 6);
    sViewsWithIds.put(R.id.chartComprasClientesTotal, 7);
    sViewsWithIds.put(R.id.llContenedorClientesPorZona, 8);
    sViewsWithIds.put(R.id.tvTituloVisitasClientesZona, 9);
    sViewsWithIds.put(R.id.chartVisitasClientesZona, 10);
    sViewsWithIds.put(R.id.tvTituloVisitasClientesTotal, 11);
    sViewsWithIds.put(R.id.chartVisitasClientesTotal, 12);
    sViewsWithIds.put(R.id.tv1, 13);
    sViewsWithIds.put(R.id.lv_avance_censados, 14);
    sViewsWithIds.put(R.id.tv2, 15);
    sViewsWithIds.put(R.id.lv_avance_sin_censar, 16);
    sViewsWithIds.put(R.id.progress_avance_encuestas_layout, 17);
    sViewsWithIds.put(R.id.progressGPS, 18);
  }

  // views
  @NonNull
  public final RelativeLayout rootLayout3;

  @Override
  @SuppressWarnings("unchecked")
  public void executeBindings() {
    synchronized(this) {
      // Resets every dirty bit without setting any view property. After this, hasPendingBindings
      // returns false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = -1;
  public AvanceClientesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 19 slots: index 0 for the root and 1 to 18 for the ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, sViewsWithIds));
  }
  public AvanceClientesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing observable is tracked, which is why onFieldChange can
    // always return false. The arguments follow the superclass parameter order, not slot order.
    // Slot 1 is wrapped by DateFilterButtonsBinding.bind only when mapBindings found it; otherwise
    // null is passed.
    super(bindingComponent, root, 0
        , (BarChart) bindings[7]
        , (PieChart) bindings[12]
        , (PieChart) bindings[10]
        , (TextView) bindings[6]
        , bindings[1] != null ? DateFilterButtonsBinding.bind((View) bindings[1]) : null
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[4]
        , (NestedListView) bindings[14]
        , (NestedListView) bindings[16]
        , (ConstraintLayout) bindings[17]
        , (ProgressBar) bindings[18]
        , (ScrollView) bindings[2]
        , (TextView) bindings[13]
        , (TextView) bindings[15]
        , (TextView) bindings[5]
        , (TextView) bindings[11]
        , (TextView) bindings[9]
        );
    // The root slot is kept here because none of the superclass parameters receives slot 0.
    this.rootLayout3 = (RelativeLayout) bindings[0];
    this.rootLayout3.setTag(null);
    // Records this binding on the root view so the binding can later be looked up from the view.
    setRootTag(root);
    // Runs last so that the binding is marked dirty and a rebind is requested only after every
    // view field is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value makes hasPendingBindings return true. The instance lock keeps this
        // write from interleaving with executeBindings clearing the flag.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id leaves state unchanged and returns false. A
    // value of the wrong type fails at the cast with ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((ReportViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ReportViewModel ViewModel) {
    // Only stores the model. It sets no dirty bit and requests no rebind, so no view is refreshed
    // by this call.
    this.viewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
