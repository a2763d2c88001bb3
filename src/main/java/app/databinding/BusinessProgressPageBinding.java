/*
 * Holds typed references to the views of a page layout whose root is a ScrollView: three pie
 * charts, three tables and four text views. Callers either use inflate, which builds the layout
 * and then calls bind, or call bind on a view tree that is already inflated. bind looks up each
 * child by ID and passes all of them to the constructor. Every field is final, so an instance
 * stays tied to one view tree and a new inflation needs a new binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.fenmelor.masuno.R;
import com.github.mikephil.charting.charts.PieChart;

import androidx.viewbinding.ViewBindings;

public final class BusinessProgressPageBinding {

  // views
  public final ScrollView root;

  /**
   * The three charts are MPAndroidChart PieChart views; when the binding is built through bind,
   * none of them can be null, because bind stops at the first missing view.
   */
  public final PieChart categoryProgressChart;
  public final PieChart chartDetailPepsicoOthers;
  public final PieChart lineProgressChart;
  public final TableLayout tablelayoutA;
  public final TableLayout tableL;
  public final TableLayout tableR;
  public final TextView numberOfPackagesText;
  public final TextView numberOfUnitsText;
  public final TextView totalCapacityText;
  public final TextView totalSaleText;

  /**
   * Stores the arguments as given with no checks; only bind guarantees that they are non-null and
   * come from the same tree.
   */
  public BusinessProgressPageBinding(ScrollView root, PieChart categoryProgressChart,
      PieChart chartDetailPepsicoOthers, PieChart lineProgressChart, TableLayout tablelayoutA,
      TableLayout tableL, TableLayout tableR, TextView numberOfPackagesText,
      TextView numberOfUnitsText, TextView totalCapacityText, TextView totalSaleText) {
    this.root = root;
    this.categoryProgressChart = categoryProgressChart;
    this.chartDetailPepsicoOthers = chartDetailPepsicoOthers;
    this.lineProgressChart = lineProgressChart;
    this.tablelayoutA = tablelayoutA;
    this.tableL = tableL;
    this.tableR = tableR;
    this.numberOfPackagesText = numberOfPackagesText;
    this.numberOfUnitsText = numberOfUnitsText;
    this.totalCapacityText = totalCapacityText;
    this.totalSaleText = totalSaleText;
  }

  /**
   * Returns the ScrollView passed to the constructor, typed narrowly so callers need no cast.
   */
  public ScrollView getRoot() {
    return root;
  }

  public static BusinessProgressPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand afterwards, so root is always
    // the layout's own top view and never the parent. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_avance_mi_negocio_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BusinessProgressPageBinding bind(View rootView) {
    // Declared outside the labelled block so that, after any break, id still holds the ID of the
    // lookup that failed.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first missing view ends the block; with two views
      // missing, only the earlier one is reported.
      id = R.id.chart_category_progress;
      PieChart categoryProgressChart = (PieChart) ViewBindings.findChildViewById(rootView, id);
      if (categoryProgressChart == null) {
        break missingId;
      }

      id = R.id.chart_detail_pepsico_others;
      PieChart chartDetailPepsicoOthers = (PieChart) ViewBindings.findChildViewById(rootView, id);
      if (chartDetailPepsicoOthers == null) {
        break missingId;
      }

      id = R.id.chart_line_progress;
      PieChart lineProgressChart = (PieChart) ViewBindings.findChildViewById(rootView, id);
      if (lineProgressChart == null) {
        break missingId;
      }

      id = R.id.tablelayoutA;
      TableLayout tablelayoutA = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (tablelayoutA == null) {
        break missingId;
      }

      id = R.id.tablelayoutL;
      TableLayout tableL = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (tableL == null) {
        break missingId;
      }

      id = R.id.tablelayoutR;
      TableLayout tableR = (TableLayout) ViewBindings.findChildViewById(rootView, id);
      if (tableR == null) {
        break missingId;
      }

      id = R.id.tv_numberOfPackages;
      TextView numberOfPackagesText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberOfPackagesText == null) {
        break missingId;
      }

      id = R.id.tv_numberOfUnits;
      TextView numberOfUnitsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numberOfUnitsText == null) {
        break missingId;
      }

      id = R.id.tv_totalCapacity;
      TextView totalCapacityText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalCapacityText == null) {
        break missingId;
      }

      id = R.id.tv_totalSale;
      TextView totalSaleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalSaleText == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ScrollView; any other root type raises
      // ClassCastException here instead of the missing-view error.
      return new BusinessProgressPageBinding((ScrollView) rootView, categoryProgressChart,
          chartDetailPepsicoOthers, lineProgressChart, tablelayoutA, tableL, tableR, numberOfPackagesText,
          numberOfUnitsText, totalCapacityText, totalSaleText);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form, so an absent chart_line_progress produces a message ending in
    // id/chart_line_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
