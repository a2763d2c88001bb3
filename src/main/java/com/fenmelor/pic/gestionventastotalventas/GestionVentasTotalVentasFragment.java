/*
 * Shows a visit and sales summary for a chosen day range: a bar chart of counts per result
 * category, pie charts of visited against not-visited clients, two client lists split by whether a
 * document value is present, and a totals text. onViewCreated binds the views, shapes the
 * day-filter buttons to the view model's day count, restores the saved day offset from preferences
 * and starts a LoadSalesTask. The task runs its queries off the UI thread, using SalesTotals for
 * the client count, then draws the charts, fills the lists and the totals text on the UI thread.
 * The loading flag, set while a task runs, makes the menu, the row taps and the filter buttons
 * ignore input. The salesMode flag, read from preferences, chooses the menu, which views are shown
 * and which queries are run.
 */
package com.fenmelor.pic.gestionventastotalventas;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.MenuItemCompat;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.FilterableItemAdapter;
import pedidos.viewmodel.BaseFragment;
import app.databinding.FragmentGestionVentasTotalVentasBinding;
import app.model.Order;
import app.messages.PreferencesHelper;
import app.report.ReportViewModel;

import com.fenmelor.encuestas.SurveyList;
import com.fenmelor.masuno.R;
import com.fenmelor.pic.data.repositories.ClienteRepositoryImpl;
import com.fenmelor.pic.model.Cliente;
import com.fenmelor.pic.model.MyApp;
import com.fenmelor.pic.model.Zona;
import com.fenmelor.pic.util.DateUtil;
import com.fenmelor.pic.util.NumberUtils;
import com.fenmelor.pic.views.ListaClientes_Visitas;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Fragment that owns every view reference and all filter state below; the nested SalesTotals and
 * LoadSalesTask are inner classes that read and write this state directly.
 */
@SuppressLint({"NewApi"})
public class GestionVentasTotalVentasFragment extends BaseFragment {
	@Inject
	public ViewModelProvider.Factory viewModelFactory;
	@Inject
	public ClienteRepositoryImpl clientRepository;

	public final String logTag = "GestVentasTotVentasFrag";

	public ReportViewModel viewModel;

	// Read once, when the fragment object is built, so a later preference change does not reach a
	// retained instance.
	public boolean salesMode = MyApp.getInstance().prefsRepository.isSalesModeEnabled();
	public String titleText = "VISITAS - TOTAL";

	//filtros y datos de lista
	public ArrayList<Order> censadosItems = null;
	// Backing lists handed to the two adapters in onViewCreated; censados rows have a document
	// value, sinCensar rows do not.
	public ArrayList<Order> sinCensarItems = null;
	// Both adapters are filtered by the search box and filled by loadClients; each row tap reads
	// the client code back from the tapped item's subtitle.
	public FilterableItemAdapter censadosAdapter;
	public FilterableItemAdapter sinCensarAdapter;
	public final int defaultDay = 1;
	// Set on each row tap and read by the dialog's confirm button when it starts the survey.
	public String selectedClientCode = null;
	// Message of the survey dialog, rebuilt on each row tap from the client's name.
	public String surveyQuestion = "";
	public Cliente selectedClient = null;
	// Written only by the one-argument LoadSalesTask constructor; read by SalesTotals.compute for
	// the zone client count and by updatePieCharts for the zone title.
	public Zona selectedZona = null;

	public final int fixedDayOption = 2;

	//filtro de dias
	public LinearLayout dayFilterLayout;
	// Layouts of the 7, 15, 30 and 45 day buttons; updateFilterLayout hides the ones that the view
	// model's day count does not reach.
	public LinearLayout dayFilter7Layout;
	public LinearLayout dayFilter15Layout;
	public LinearLayout dayFilter30Layout;
	public LinearLayout dayFilter45Layout;

	public Button todayButton;
	public Button day7Button;
	public Button day15Button;
	public Button day30Button;
	public Button day45Button;

	// Labels under the range buttons; highlightFilter shows only the selected one, holding the
	// start date of that range.
	public TextView day7Text;
	public TextView day15Text;
	public TextView day30Text;
	public TextView day45Text;

	//lista
	public ListView censadosList;
	public ListView sinCensarList;
	public ScrollView scrollView;

	//info
	public TextView counterText1;
	public TextView counterText2;

	//graficos
	public TextView titleComprasText;
	public TextView titleVisitasText;
	public BarChart barChart;
	public PieChart pieChart;

	public TextView titleZonaText;
	public PieChart zonaPieChart;
	public LinearLayout zonesContainer;

	//progress
	public ConstraintLayout progressLayout;

	// Set true in showProgress and false in hideProgress; every click handler and the options menu
	// return early while it is true, so a second load cannot start over a running one.
	public boolean loading = false;

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		// Scoped to the activity, so the fragment shares one ReportViewModel with whatever else
		// the same activity creates with this factory.
		viewModel = new ViewModelProvider(requireActivity(), this.viewModelFactory).get(ReportViewModel.class);
		FragmentGestionVentasTotalVentasBinding binding = FragmentGestionVentasTotalVentasBinding.inflate(inflater, container, false);
		binding.setViewModel(viewModel);

		return binding.getRoot();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A retained instance keeps its fields, adapters included, across configuration changes
		// instead of being rebuilt.
		setRetainInstance(true);
		this.setHasOptionsMenu(true);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
		super.onCreateOptionsMenu(menu, menuInflater);

		// Removes items left by the host before inflating, so outside sales mode the menu stays
		// empty.
		menu.clear();

		if (this.salesMode) {
			menuInflater.inflate(R.menu.m_busqueda_y_zonas, menu);

			// The same typed text filters both lists at once; a null adapter is skipped.
			SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
			searchView.setQueryHint("Buscar...");
			searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
				// Returning false leaves the submit to the SearchView's default handling;
				// filtering already happens on each text change.
				public boolean onQueryTextSubmit(String query) {
					return false;
				}

				public boolean onQueryTextChange(String newText) {
					if (censadosAdapter != null) {
						censadosAdapter.getFilter().filter(newText);
					}

					if (sinCensarAdapter != null) {
						sinCensarAdapter.getFilter().filter(newText);
					}

					return false;
				}
			});
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Consumes the event while a task runs, so no zone list opens during a load.
		if (this.loading) return true;

		Zona selectedZone = this.viewModel.getSelectedZona();

		// Opens the zone and day client list with the current zone code, or an empty code when
		// none is selected, and the view model's selected day; onActivityResult reloads for
		// request code 2 as it does for any other.
		if (item.getItemId() == R.id.filtroZonaDia) {
			Intent it = new Intent(getContext(), ListaClientes_Visitas.class);
			String parZone = (selectedZone == null ? "" : selectedZone.codigo);
			it.putExtra("I_Zona", parZone);
			it.putExtra("I_Dia", this.viewModel.getSelectedDay());
			it.putExtra("verBtnFocos", false);

			startActivityForResult(it, 2);

			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Chart, title and list views are bound here; the filter buttons are bound later in
		// bindFilterViews.
		this.titleComprasText = (TextView) view.findViewById(R.id.tvTituloComprasClientesTotal);
		this.barChart = (BarChart) view.findViewById(R.id.chartComprasClientesTotal);
		this.titleVisitasText = (TextView) view.findViewById(R.id.tvTituloVisitasClientesTotal);
		this.pieChart = (PieChart) view.findViewById(R.id.chartVisitasClientesTotal);
		this.zonesContainer = (LinearLayout) view.findViewById(R.id.llContenedorClientesPorZona);
		this.titleZonaText = (TextView)view.findViewById(R.id.tvTituloVisitasClientesZona);

		this.zonaPieChart = (PieChart) view.findViewById(R.id.chartVisitasClientesZona);

		this.censadosList = (ListView) view.findViewById(R.id.lv_avance_censados);
		this.sinCensarList = (ListView) view.findViewById(R.id.lv_avance_sin_censar);
		this.scrollView = (ScrollView) view.findViewById(R.id.svAvance);

		this.counterText1 = (TextView) view.findViewById(R.id.tv1);
		this.counterText2 = (TextView) view.findViewById(R.id.tv2);

		// The lists must exist before the adapters are built, because each adapter is given its
		// list.
		this.censadosItems = new ArrayList();
		this.sinCensarItems = new ArrayList();

		this.censadosAdapter =
				new FilterableItemAdapter(this.getContext(), R.layout.row_simple_visitas_clientes_encuestas, this.censadosItems);
		this.sinCensarAdapter =
				new FilterableItemAdapter(this.getContext(), R.layout.row_simple_visitas_clientes_encuestas, this.sinCensarItems);

		this.censadosList.setItemsCanFocus(true);
		this.censadosList.setFocusable(true);
		this.censadosList.setAdapter(this.censadosAdapter);

		this.sinCensarList.setItemsCanFocus(true);
		this.sinCensarList.setFocusable(true);
		this.sinCensarList.setAdapter(this.sinCensarAdapter);

		this.progressLayout = view.findViewById(R.id.progress_avance_encuestas_layout);

		// With an empty cache the purchases title is hidden and no totals text is built.
		boolean isCacheEmpty = this.viewModel.isCacheEmpty();

		if(isCacheEmpty){
			this.titleComprasText.setVisibility(View.GONE);
		}
		if (!this.salesMode && !isCacheEmpty) {
			this.titleComprasText.setText(this.buildTotalsText());
		}

		// Sales mode shows only the two lists and the visits pie; the other mode hides the two
		// counter texts instead.
		if (this.salesMode) {
			this.censadosList.setVisibility(View.VISIBLE);
			this.sinCensarList.setVisibility(View.VISIBLE);
			this.barChart.setVisibility(View.GONE);
			this.titleVisitasText.setVisibility(View.GONE);
			this.titleComprasText.setVisibility(View.GONE);

			this.zonesContainer.setVisibility(View.GONE);
		} else {

			this.counterText1.setVisibility(View.GONE);
			this.counterText2.setVisibility(View.GONE);
		}

		this.titleVisitasText.setText(this.titleText);

		// The position is in the adapter's current filtered rows, so the tapped row matches what
		// the search left visible; a code with no known client is shown as -sin nombre-.
		this.censadosList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(final AdapterView<?> parent, final View itemView, final int position, final long id) {
				if (GestionVentasTotalVentasFragment.this.loading) return;

				final String clientCode =
						GestionVentasTotalVentasFragment.this.censadosAdapter.getItem(position).getSubtitle();

				GestionVentasTotalVentasFragment.this.selectedClientCode = clientCode;
				GestionVentasTotalVentasFragment.this.selectedClient = GestionVentasTotalVentasFragment.this.viewModel.findClientByCode(clientCode);
				GestionVentasTotalVentasFragment.this.surveyQuestion = "Desea realizarle una encuesta a " + (GestionVentasTotalVentasFragment.this
						.selectedClient != null ? GestionVentasTotalVentasFragment.this.selectedClient.nombre : "-sin nombre-") + "?";

				GestionVentasTotalVentasFragment.this.showSurveyDialog(1);
			}
		});

		// Same flow as the censados list, but reading from the sinCensar adapter.
		this.sinCensarList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(final AdapterView<?> parent, final View itemView, final int position, final long id) {
				if (GestionVentasTotalVentasFragment.this.loading) return;

				final String clientCode =
						GestionVentasTotalVentasFragment.this.sinCensarAdapter.getItem(position).getSubtitle();

				GestionVentasTotalVentasFragment.this.selectedClientCode = clientCode;
				GestionVentasTotalVentasFragment.this.selectedClient = GestionVentasTotalVentasFragment.this.viewModel.findClientByCode(clientCode);
				GestionVentasTotalVentasFragment.this.surveyQuestion = "Desea realizarle una encuesta a " + (GestionVentasTotalVentasFragment.this
						.selectedClient != null ? GestionVentasTotalVentasFragment.this.selectedClient.nombre : "-sin nombre-") + "?";

				GestionVentasTotalVentasFragment.this.showSurveyDialog(1);
			}
		});

		// The filter views must be bound first, since updateFilterLayout uses them and may
		// overwrite the saved day, which is why the saved day is read only after it.
		this.bindFilterViews();

		this.updateFilterLayout();

		int savedDay = this.getSavedDayNumber(this.getContext());

		this.selectFilter(savedDay);
		this.setDayClickListeners();

		// Reads the saved day again; nothing between changes it, so this is the same offset that
		// was just highlighted.
		this.loadTotals(this.getSavedDayNumber(this.getContext()));
	}

	// Looks the views up through getView(), so it only works once the fragment's view exists, as
	// it does when onViewCreated calls it.
	public void bindFilterViews() {
		this.dayFilterLayout = (LinearLayout) this.getView().findViewById(R.id.llBotoneraFiltroDiasTemplate);
		this.dayFilter7Layout = (LinearLayout) this.getView().findViewById(R.id.llBotoneraFiltroDiasTemplate7D);
		this.dayFilter15Layout = (LinearLayout) this.getView().findViewById(R.id.llBotoneraFiltroDiasTemplate15D);
		this.dayFilter30Layout = (LinearLayout) this.getView().findViewById(R.id.llBotoneraFiltroDiasTemplate30D);
		this.dayFilter45Layout = (LinearLayout) this.getView().findViewById(R.id.llBotoneraFiltroDiasTemplate45D);

		this.todayButton = (Button) this.getView().findViewById(R.id.btFiltroDiaHoy);
		this.day7Button = (Button) this.getView().findViewById(R.id.btFiltroDia7d);
		this.day15Button = (Button) this.getView().findViewById(R.id.btFiltroDia15d);
		this.day30Button = (Button) this.getView().findViewById(R.id.btFiltroDia30d);
		this.day45Button = (Button) this.getView().findViewById(R.id.btFiltroDia45d);

		this.day7Text = (TextView) this.getView().findViewById(R.id.tvFiltroDia7d);
		this.day15Text = (TextView) this.getView().findViewById(R.id.tvFiltroDia15d);
		this.day30Text = (TextView) this.getView().findViewById(R.id.tvFiltroDia30d);
		this.day45Text = (TextView) this.getView().findViewById(R.id.tvFiltroDia45d);
	}

	// Each visible button takes a weight of 20, so the sum is 20 times the buttons shown, from
	// today only (20) to all five (100). When the saved range is longer than the longest button
	// shown, it is cut down to that button. For example, a day count of 20 shows today, 7 and 15;
	// a saved -30 has absolute value 30 > 15, so -15 is saved. The label text shrinks as more
	// buttons share the row.
	public void updateFilterLayout() {
		int savedDay = getSavedDayNumber(this.getContext());

		int daysDiff = this.viewModel.getDayCount();

		// Fewer than 8 days leaves only today, so the saved offset is reset to 0 whatever it was.
		if (daysDiff < 8) {
			this.dayFilterLayout.setWeightSum(20);
			this.dayFilter7Layout.setVisibility(View.GONE);
			this.dayFilter15Layout.setVisibility(View.GONE);
			this.dayFilter30Layout.setVisibility(View.GONE);
			this.dayFilter45Layout.setVisibility(View.GONE);

			this.saveDayNumber(this.getContext(), 0);
		} else if (daysDiff >= 8 && daysDiff < 16) {
			this.dayFilterLayout.setWeightSum(40);
			this.dayFilter15Layout.setVisibility(View.GONE);
			this.dayFilter30Layout.setVisibility(View.GONE);
			this.dayFilter45Layout.setVisibility(View.GONE);

			this.day7Text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
					getResources().getDimension(R.dimen.text_size_smallerer));

			if (Math.abs(savedDay) > 7) {
				this.saveDayNumber(this.getContext(), -7);
			}
		} else if (daysDiff >= 16 && daysDiff < 31) {
			this.dayFilterLayout.setWeightSum(60);
			this.dayFilter30Layout.setVisibility(View.GONE);
			this.dayFilter45Layout.setVisibility(View.GONE);

			this.day7Text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
					getResources().getDimension(R.dimen.text_size_smallerer));

			this.day15Text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
					getResources().getDimension(R.dimen.text_size_smallerer));

			if (Math.abs(savedDay) > 15) {
				this.saveDayNumber(this.getContext(), -15);
			}
		} else if (daysDiff >= 31 && daysDiff < 46) {
			this.dayFilterLayout.setWeightSum(80);
			this.dayFilter45Layout.setVisibility(View.GONE);

			this.day7Text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
					getResources().getDimension(R.dimen.text_size_micro_2));

			this.day15Text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
					getResources().getDimension(R.dimen.text_size_micro_2));

			this.day30Text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
					getResources().getDimension(R.dimen.text_size_micro_2));

			if (Math.abs(savedDay) > 30) {
				this.saveDayNumber(this.getContext(), -30);
			}
		} else {
			this.dayFilterLayout.setWeightSum(100);

			this.day7Text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
					getResources().getDimension(R.dimen.text_size_micro));

			this.day15Text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
					getResources().getDimension(R.dimen.text_size_micro));

			this.day30Text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
					getResources().getDimension(R.dimen.text_size_micro));

			this.day45Text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
					getResources().getDimension(R.dimen.text_size_micro));
		}
	}

	// Each button saves its negative day offset, highlights itself first with the other buttons
	// after it, and then reloads using the value read back from preferences.
	public void setDayClickListeners() {
		this.todayButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (GestionVentasTotalVentasFragment.this.loading) return;

				GestionVentasTotalVentasFragment.this.saveDayNumber(GestionVentasTotalVentasFragment.this.getContext(), 0);
				// Passing null labels makes highlightFilter hide every date label, since today has
				// none.
				GestionVentasTotalVentasFragment.this.highlightFilter(GestionVentasTotalVentasFragment.this.todayButton,
						GestionVentasTotalVentasFragment.this.day7Button, GestionVentasTotalVentasFragment.this.day15Button,
						GestionVentasTotalVentasFragment.this.day30Button, GestionVentasTotalVentasFragment.this.day45Button,
						(TextView) null, (TextView) null, (TextView) null, (TextView) null,
						GestionVentasTotalVentasFragment.this.getSavedDayNumber(GestionVentasTotalVentasFragment.this.getContext()));
				GestionVentasTotalVentasFragment.this.reloadTotals(GestionVentasTotalVentasFragment.this.getSavedDayNumber(
						GestionVentasTotalVentasFragment.this.getContext()));
			}
		});
		this.day7Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (GestionVentasTotalVentasFragment.this.loading) return;

				GestionVentasTotalVentasFragment.this.saveDayNumber(GestionVentasTotalVentasFragment.this.getContext(), -7);
				GestionVentasTotalVentasFragment.this.highlightFilter(GestionVentasTotalVentasFragment.this.day7Button,
						GestionVentasTotalVentasFragment.this.todayButton, GestionVentasTotalVentasFragment.this.day15Button,
						GestionVentasTotalVentasFragment.this.day30Button, GestionVentasTotalVentasFragment.this.day45Button,
						GestionVentasTotalVentasFragment.this.day7Text, GestionVentasTotalVentasFragment.this.day15Text,
						GestionVentasTotalVentasFragment.this.day30Text, GestionVentasTotalVentasFragment.this.day45Text,
						GestionVentasTotalVentasFragment.this.getSavedDayNumber(GestionVentasTotalVentasFragment.this.getContext()));
				GestionVentasTotalVentasFragment.this.reloadTotals(GestionVentasTotalVentasFragment.this.getSavedDayNumber(
						GestionVentasTotalVentasFragment.this.getContext()));
			}
		});
		this.day15Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (GestionVentasTotalVentasFragment.this.loading) return;

				GestionVentasTotalVentasFragment.this.saveDayNumber(GestionVentasTotalVentasFragment.this.getContext(), -15);
				GestionVentasTotalVentasFragment.this.highlightFilter(GestionVentasTotalVentasFragment.this.day15Button,
						GestionVentasTotalVentasFragment.this.todayButton, GestionVentasTotalVentasFragment.this.day7Button,
						GestionVentasTotalVentasFragment.this.day30Button, GestionVentasTotalVentasFragment.this.day45Button,
						GestionVentasTotalVentasFragment.this.day15Text, GestionVentasTotalVentasFragment.this.day7Text,
						GestionVentasTotalVentasFragment.this.day30Text, GestionVentasTotalVentasFragment.this.day45Text,
						GestionVentasTotalVentasFragment.this.getSavedDayNumber(GestionVentasTotalVentasFragment.this.getContext()));
				GestionVentasTotalVentasFragment.this.reloadTotals(GestionVentasTotalVentasFragment.this.getSavedDayNumber(
						GestionVentasTotalVentasFragment.this.getContext()));
			}
		});
		this.day30Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (GestionVentasTotalVentasFragment.this.loading) return;

				GestionVentasTotalVentasFragment.this.saveDayNumber(GestionVentasTotalVentasFragment.this.getContext(), -30);
				GestionVentasTotalVentasFragment.this.highlightFilter(GestionVentasTotalVentasFragment.this.day30Button,
						GestionVentasTotalVentasFragment.this.todayButton, GestionVentasTotalVentasFragment.this.day7Button,
						GestionVentasTotalVentasFragment.this.day15Button, GestionVentasTotalVentasFragment.this.day45Button,
						GestionVentasTotalVentasFragment.this.day30Text, GestionVentasTotalVentasFragment.this.day7Text,
						GestionVentasTotalVentasFragment.this.day15Text, GestionVentasTotalVentasFragment.this.day45Text,
						GestionVentasTotalVentasFragment.this.getSavedDayNumber(GestionVentasTotalVentasFragment.this.getContext()));
				GestionVentasTotalVentasFragment.this.reloadTotals(GestionVentasTotalVentasFragment.this.getSavedDayNumber(
						GestionVentasTotalVentasFragment.this.getContext()));
			}
		});
		this.day45Button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (GestionVentasTotalVentasFragment.this.loading) return;

				GestionVentasTotalVentasFragment.this.saveDayNumber(GestionVentasTotalVentasFragment.this.getContext(), -45);
				GestionVentasTotalVentasFragment.this.highlightFilter(GestionVentasTotalVentasFragment.this.day45Button,
						GestionVentasTotalVentasFragment.this.todayButton, GestionVentasTotalVentasFragment.this.day7Button,
						GestionVentasTotalVentasFragment.this.day15Button, GestionVentasTotalVentasFragment.this.day30Button,
						GestionVentasTotalVentasFragment.this.day45Text, GestionVentasTotalVentasFragment.this.day7Text,
						GestionVentasTotalVentasFragment.this.day15Text, GestionVentasTotalVentasFragment.this.day30Text,
						GestionVentasTotalVentasFragment.this.getSavedDayNumber(GestionVentasTotalVentasFragment.this.getContext()));
				GestionVentasTotalVentasFragment.this.reloadTotals(GestionVentasTotalVentasFragment.this.getSavedDayNumber(
						GestionVentasTotalVentasFragment.this.getContext()));
			}
		});
	}

	// The one-argument constructor also copies the view model's zone into selectedZona before the
	// task runs.
	public final void loadTotals(int selectedDay) {
		new LoadSalesTask(selectedDay).execute(new Void[0]);
	}

	// Each cursor row gives the client code in column 0 and, in column 1, a value whose presence
	// decides the list. Censados rows take the document from field key 6, and sinCensar rows take
	// "0". Codes with no matching client are skipped.
	public final void loadClients(String zone) {
		long fromDate = DateUtil.startOfDay(1).getTimeInMillis();
		Cursor cursor = this.viewModel.queryByTextRange(zone, 0, fromDate);

		try {
			int docTypeDx = 6;

			if (cursor != null) {
				while(cursor.moveToNext()){
					String clientCode = cursor.getString(0);
					boolean hasDoc = (cursor.getString(1)) != null;

					Cliente client = this.viewModel.findClientByCode(clientCode);
					if (client == null) {
						continue;
					}
					HashMap<Integer, String> clientFields = this.viewModel.getClientFields(client);
					String clientName = client.nombre;
					String docNumber = String.valueOf(clientFields.get(docTypeDx));

					if (hasDoc) {
						this.addRow(this.censadosAdapter, clientName, clientCode, docNumber, clientName);
					} else {
						this.addRow(this.sinCensarAdapter, clientName, clientCode, "0", clientName);
					}
				}
			}

			// Any exception from the query or a row is printed, and the adapters below are still
			// notified with whatever rows were added.
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		this.censadosAdapter.notifyDataSetChanged();
		this.sinCensarAdapter.notifyDataSetChanged();
	}

	// The client code goes in the second Order argument, which the row tap handlers read back
	// through getSubtitle.
	public final void addRow(FilterableItemAdapter adapter, String name, String code, String amountOrDoc, String content) {
		adapter.add(new Order(name, code, amountOrDoc, content));
	}

	// Called from onPreExecute, which runs on the UI thread, so the view change is made directly.
	public final void showProgress() {
		this.loading = true;
		this.progressLayout.setVisibility(View.VISIBLE);
	}

	// Posted to the UI thread; without an activity nothing runs, and loading stays true.
	public final void hideProgress() {
		if (this.getActivity() != null) {
			this.getActivity().runOnUiThread(new Runnable() {
				public void run() {
					GestionVentasTotalVentasFragment.this.loading = false;
					GestionVentasTotalVentasFragment.this.progressLayout.setVisibility(View.GONE);
				}
			});
		}
	}

	// Stored values are 0, -7, -15, -30 or -45; a stored -1 is read as 0, the today filter.
	public int getSavedDayNumber(final Context context) {
		int savedDay = PreferencesHelper.getIntegerPreference(context, "avance_diario_btn_day_number_saved");
		return savedDay == -1 ? 0 : savedDay;
	}

	public void saveDayNumber(final Context context, final int dayNumber) {
		PreferencesHelper.saveInteger(context, "avance_diario_btn_day_number_saved", dayNumber);
	}

	// Values outside the five offsets fall to the default case and leave every button as it was.
	public void selectFilter(int dayFilter) {
		switch (dayFilter) {
			case 0:
				this.highlightFilter(this.todayButton, this.day7Button, this.day15Button, this.day30Button, this.day45Button,
						(TextView) null, (TextView) null, (TextView) null, (TextView) null, 0);
				break;
			default:
				break;
			case -7:
				this.highlightFilter(this.day7Button, this.todayButton, this.day15Button, this.day30Button, this.day45Button,
						this.day7Text, this.day15Text, this.day30Text, this.day45Text, dayFilter);
				break;
			case -15:
				this.highlightFilter(this.day15Button, this.todayButton, this.day7Button, this.day30Button, this.day45Button,
						this.day15Text, this.day7Text, this.day30Text, this.day45Text, dayFilter);
				break;
			case -30:
				this.highlightFilter(this.day30Button, this.todayButton, this.day7Button, this.day15Button, this.day45Button,
						this.day30Text, this.day7Text, this.day15Text, this.day45Text, dayFilter);
				break;
			case -45:
				this.highlightFilter(this.day45Button, this.todayButton, this.day7Button, this.day15Button, this.day30Button,
						this.day45Text, this.day30Text, this.day7Text, this.day15Text, dayFilter);
		}

	}

	// button1 is the selected one and gets the darker background. With a label, that label shows
	// the start date for dayFilter, e.g. -7 shows the date for offset -7, and the three other
	// labels must then be non-null. A null label hides all four date labels.
	public void highlightFilter(Button button1, Button button2, Button button3, Button button4, Button button5, TextView selectedText,
			TextView textView2, TextView textView3, TextView textView4, int dayFilter) {
		long dayInMili = DateUtil.startOfDay(dayFilter).getTimeInMillis();
		button1.setBackground(this.getResources().getDrawable(R.drawable.selector_btn_gray));
		button2.setBackground(this.getResources().getDrawable(R.drawable.selector_btn_light_gray));
		button3.setBackground(this.getResources().getDrawable(R.drawable.selector_btn_light_gray));
		button4.setBackground(this.getResources().getDrawable(R.drawable.selector_btn_light_gray));
		button5.setBackground(this.getResources().getDrawable(R.drawable.selector_btn_light_gray));
		if (selectedText != null) {
			selectedText.setText(DateUtil.formatDateEs(dayInMili, false));
			selectedText.setVisibility(View.VISIBLE);
			textView2.setVisibility(View.INVISIBLE);
			textView3.setVisibility(View.INVISIBLE);
			textView4.setVisibility(View.INVISIBLE);
		} else {
			this.day7Text.setVisibility(View.INVISIBLE);
			this.day15Text.setVisibility(View.INVISIBLE);
			this.day30Text.setVisibility(View.INVISIBLE);
			this.day45Text.setVisibility(View.INVISIBLE);
		}

	}

	// A null code starts nothing. The survey gets the client code, a fixed role and whether the
	// view model has other data; it is started with request code 1.
	public void startSurvey(Intent it, String clientCode) {
		if (clientCode == null) {
			return;
		}
		Bundle bundle = new Bundle();
		bundle.putString("codigoCliente", clientCode);
		bundle.putString("role", "Vendedor");
		bundle.putBoolean("useAutomaticAnswers", this.viewModel.hasOtherData());
		it.putExtras(bundle);
		this.startActivityForResult(it, 1);
	}

	// Only option 1 shows the dialog; confirming starts SurveyList for the client stored by the
	// last row tap.
	private void showSurveyDialog(int option) {
		Environment.getExternalStorageDirectory();
		if (option != 1) {
			return;
		}
		new AlertDialog.Builder(this.getContext(), R.style.QuestionAlertDialogTheme).setTitle("Censos")
				.setMessage(this.surveyQuestion).setCancelable(true).setPositiveButton("Si", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						Intent it = new Intent(GestionVentasTotalVentasFragment.this.getContext(), SurveyList.class);
						GestionVentasTotalVentasFragment.this.startSurvey(it, GestionVentasTotalVentasFragment.this.selectedClientCode);
					}
				}).setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				}).create().show();
	}

	// Every returning activity, whether the survey (1) or the zone list (2), triggers a full
	// reload. It uses the two-argument constructor, so selectedZona keeps its earlier value while
	// the task uses the view model's selected zone.
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		this.clearLists();
		Zona selectedZona = this.viewModel.getSelectedZona();
		new LoadSalesTask(this.getSavedDayNumber(this.getContext()), selectedZona).execute(new Void[0]);
	}

	// The backing lists are emptied before each reload so that loadClients does not add rows on
	// top of the old ones.
	private void clearLists() {
		this.censadosItems.clear();
		this.sinCensarItems.clear();
		this.censadosAdapter.clear();
		this.sinCensarAdapter.notifyDataSetChanged();
	}

	// Bar x positions 0 to 3, plus 4 when total sales is enabled, match the labels list built
	// below by index.
	public final void updateBarChart(Cursor cursor) {
		this.barChart.setData(this.buildBarData(cursor));
		this.barChart.setDescription(new Description());
		this.barChart.getDescription().setEnabled(false);
		this.barChart.setNoDataText("");
		this.barChart.getLegend().setEnabled(false);
		this.barChart.setFitBars(true);
		this.barChart.getBarData().setBarWidth(0.9F);

		final ArrayList<String> labels = new ArrayList();
		labels.add("Compra");
		labels.add("Presupuesto");
		labels.add("No Compra");
		labels.add("Devolución");
		if(this.viewModel.isTotalSalesEnabled()) {
			labels.add(this.getString(R.string.mn_total_sales_bar_text));
		}

		XAxis xAxis = barChart.getXAxis();
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		xAxis.setDrawGridLines(false);
		// Rounds the x value to an index; any index past the label list gets an empty label.
		xAxis.setValueFormatter(new ValueFormatter() {
			@Override
			public String getFormattedValue(float value) {
				int intValue = Math.round(value);
				if (intValue < labels.size()) {
					return labels.get(intValue);
				} else {
					return "";
				}
			}
		});
		xAxis.setGranularity(1f);

		this.barChart.getAxisLeft().setLabelCount(labels.size(),true);

		YAxis yAxis = this.barChart.getAxisLeft();
		yAxis.setLabelCount(labels.size(),false);
		yAxis.setSpaceTop(15);
		yAxis.setGranularity(1f);

		YAxis yAxisRight = this.barChart.getAxisRight();
		yAxisRight.setLabelCount(labels.size(),false);
		yAxisRight.setSpaceTop(15);
		yAxisRight.setGranularity(1f);

		this.barChart.invalidate();
		this.barChart.animateXY(2000, 2000);
	}

	// Outside sales mode the zone chart is given the same PieData, so both pies show the same
	// figures with a zone title added.
	public final void updatePieCharts(Cursor cursor, double customersCounter) {
		PieData pieData = this.buildPieData(cursor, customersCounter);
		this.pieChart.setData(pieData);
		this.pieChart.setCenterText("");
		this.pieChart.setHoleRadius(50.0F);
		this.pieChart.setTransparentCircleRadius(50.0F);
		this.pieChart.setExtraOffsets(5.0F, 10.0F, 5.0F, 10.0F);
		this.pieChart.setDescription(new Description());
		this.pieChart.getDescription().setEnabled(false);
		this.pieChart.setDrawSliceText(false);
		this.pieChart.setNoDataText("");
		this.pieChart.setTouchEnabled(false);

		Legend legend = this.pieChart.getLegend();
		legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
		legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
		legend.setOrientation(Legend.LegendOrientation.VERTICAL);
		legend.setYEntrySpace(0.0F);
		legend.setYOffset(0.0F);

		this.pieChart.animateXY(2000, 2000);
		this.pieChart.invalidate();


		if (!this.salesMode) {
			int selectedDay = this.viewModel.getSelectedDay();
			String dayText = selectedDay == 0? "": DateUtil.getDayName(selectedDay);
			// Day 0 gives no day name, and without a selected zone the title is empty.
			this.titleZonaText.setText(this.selectedZona == null? "":"VISITAS - ZONA: " + this.selectedZona.name + " (" + dayText + ")");
			this.zonaPieChart.setData(pieData);
			this.zonaPieChart.setCenterText("");
			this.zonaPieChart.setHoleRadius(50.0F);
			this.zonaPieChart.setTransparentCircleRadius(50.0F);
			this.zonaPieChart.setExtraOffsets(5.0F, 10.0F, 5.0F, 10.0F);
			this.zonaPieChart.setDescription(new Description());
			this.zonaPieChart.getDescription().setEnabled(false);
			this.zonaPieChart.setDrawSliceText(false);
			this.zonaPieChart.setNoDataText("");
			this.zonaPieChart.setTouchEnabled(false);

			Legend legendZone = this.zonaPieChart.getLegend();
			legendZone.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
			legendZone.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
			legendZone.setOrientation(Legend.LegendOrientation.VERTICAL);
			legendZone.setYEntrySpace(0.0F);
			legendZone.setYOffset(0.0F);

			this.zonaPieChart.animateXY(2000, 2000);
			this.zonaPieChart.invalidate();
		}
	}

	// Reads the first row of the range query: column 0 is the sales total and column 1 the net.
	// When the cache status is set and no sync is pending, column 0 of the period query is the
	// pending amount. The last line shows total minus pending. For example, a total of 1500 and
	// pending of 200 give a P/D line of 1500 and 200 and TOTAL 1300, each formatted by
	// formatCurrency. Any exception leaves the amounts at zero.
	public final String buildTotalsText() {
		StringBuffer totalsText = new StringBuffer();
		Cursor cursor = null;

		double compraPendiente = 0.0;
		double netoTotal = 0.0;
		double totalVentas = 0.0;

		try {
			// The range starts at the saved day offset and ends at startOfDay(1), the same bounds
			// LoadSalesTask uses.
			long fromDate = DateUtil.startOfDay(this.getSavedDayNumber(this.getContext())).getTimeInMillis();
			long toDate = DateUtil.startOfDay(1).getTimeInMillis();

			if(this.viewModel.isTotalSalesEnabled()) {
				cursor = this.viewModel.queryBySyncFlag(fromDate, toDate);
			} else {
				cursor = this.viewModel.queryByRange(fromDate, toDate);
			}


			if (cursor != null && cursor.getCount() > 0) {
				cursor.moveToNext();
				totalVentas = cursor.getDouble(0);
				netoTotal = cursor.getDouble(1);
				// Columns 2 to 5 are read and their values discarded.
				cursor.getDouble(2);
				cursor.getDouble(3);
				cursor.getDouble(4);
				cursor.getDouble(5);
			}

			boolean cacheStatus = this.viewModel.getCacheStatus();
			if (cacheStatus && !this.viewModel.isSyncPending()) {
				if (cursor != null) {
					cursor.close();
				}

				// The first cursor is closed before the variable is reused, because the finally
				// block closes only the last one.
				cursor = this.viewModel.queryByPeriod(fromDate, toDate);

				if (cursor != null && cursor.getCount() > 0) {
					cursor.moveToNext();
					compraPendiente = cursor.getDouble(0);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
				cursor = null;
			}
		}

		// The P and D line is added only when the pending amount is positive.
		boolean hasPendingCompras = compraPendiente > 0.0;

		if (this.viewModel.hasNetTotals()) {
			totalsText.append("NETO: ").append(" ").append(NumberUtils.formatCurrency(netoTotal)).append("\n");
		}

		if (hasPendingCompras) {
			totalsText.append("P: ").append(NumberUtils.formatCurrency(totalVentas)).append(" - ");
			totalsText.append("D: ").append(NumberUtils.formatCurrency(compraPendiente)).append("\n");
		}

		totalsText.append("TOTAL: ").append(NumberUtils.formatCurrency(totalVentas - compraPendiente));
		return totalsText.toString();
	}

	// Outside sales mode the visited count is the number of cursor rows; in sales mode it is the
	// int in column 0 of the first row. For 40 clients and 10 visits the slices are 25% and 75%,
	// labelled Visitados 10 and No Visitados 30. A client count of zero gives 0% and 100%.
	public final PieData buildPieData(Cursor cursor, double customersCounter) {
		PieData pieData = null;
		double ventas = 0.0;
		ArrayList<PieEntry> pieValues = new ArrayList();

		if (!this.salesMode) {
			if (cursor != null) {
				while(cursor.moveToNext()){
					ventas += 1.0;
				}
			}
		} else {
			if (cursor != null) {
				cursor.moveToNext();
				ventas = (double)cursor.getInt(0);
			}
		}
		cursor.close();

		double percentageCheckOuts = (customersCounter > 0.0) ? ventas / customersCounter * 100.0 : 0.0;
		double percentageCheckIns = (customersCounter > 0.0) ? 100.0 * ((customersCounter - ventas) / customersCounter) : 100.0;

		// The first entry holds the visited percentage and the second the not-visited one,
		// matching their labels.
		PieEntry checkIns = new PieEntry((float)percentageCheckOuts, 0);
		checkIns.setLabel("Visitados " + (int)ventas);
		pieValues.add(checkIns);

		PieEntry checkOuts = new PieEntry((float)percentageCheckIns, 1);
		checkOuts.setLabel("No Visitados " + (int)(customersCounter-ventas));
		pieValues.add(checkOuts);

		PieDataSet dataSet = new PieDataSet(pieValues, "");
		dataSet.setColors(ColorTemplate.PASTEL_COLORS);
		pieData = new PieData(dataSet);
		pieData.setValueFormatter(new PercentFormatter());
		pieData.setValueTextSize(12.0F);
		pieData.setValueTextColor(Color.WHITE);
		return pieData;
	}

	// All bars start at zero, so every category is drawn even when the cursor has no row for it.
	public final BarData buildBarData(Cursor cursor) {
		ArrayList<BarEntry> barValues = new ArrayList();
		barValues.add(new BarEntry(0, 0));
		barValues.add(new BarEntry(1, 0));
		barValues.add(new BarEntry(2, 0));
		barValues.add(new BarEntry(3, 0));

		if(this.viewModel.isTotalSalesEnabled()) {
			barValues.add(new BarEntry(4, 0));
		}
		if (cursor != null && cursor.getCount() > 0) {
			while(cursor.moveToNext()){
				// Column 0 is a 1-based category, so a row of (3, 12) sets bar index 2, No Compra,
				// to 12. The value must lie between 1 and the number of bars or get() throws.
				int index = cursor.getInt(0) - 1;
				BarEntry item = (BarEntry)barValues.get(index);
				item.setY(cursor.getInt(1));
				barValues.set(index, item);
			}
		}

		if (cursor != null) {
			cursor.close();
		}

		try {
			BarDataSet dataSet = new BarDataSet(barValues, "");
			dataSet.setColors(ColorTemplate.PASTEL_COLORS);
			dataSet.setHighLightAlpha(255);
			return new BarData(dataSet);
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	// Clears the lists before loading, so the new rows replace the old ones instead of adding to
	// them.
	public void reloadTotals(int selectedDay) {
		this.clearLists();
		this.loadTotals(selectedDay);
	}

	// Inner class that works on the background thread for LoadSalesTask, reading the fragment's
	// viewModel, salesMode, selectedZona and clientRepository.
	public class SalesTotals {
		public Cursor cursor;
		public double total;
		public long startMillis;
		public long endMillis;
		/**
		 * Holds the zone code LoadSalesTask passes in, or null when no zone is chosen.
		 */
		public String clientCode;

		public SalesTotals(final long startMillis, final long endMillis, final String clientCode) {
			this.startMillis = startMillis;
			this.endMillis = endMillis;
			this.clientCode = clientCode;
		}

		public double getTotal() {
			return this.total;
		}

		public Cursor getCursor() {
			return this.cursor;
		}

		/**
		 * Outside sales mode the cursor covers the whole date range with a null text, choosing the
		 * query by isTotalSalesEnabled. In sales mode it queries the zone code up to the end time.
		 * With no zone code, the total is every client; otherwise it is the clients of
		 * selectedZona for the selected day, with -1 read as 0.
		 */
		public SalesTotals compute() {
			if (!GestionVentasTotalVentasFragment.this.salesMode) {
				if(GestionVentasTotalVentasFragment.this.viewModel.isTotalSalesEnabled()) {
					this.cursor = GestionVentasTotalVentasFragment.this.viewModel.queryByTextAndVisits(null, this.startMillis, this.endMillis);
				} else {
					this.cursor = GestionVentasTotalVentasFragment.this.viewModel.queryByTextDateRange((String) null, this.startMillis, this.endMillis);
				}
			} else {
				this.cursor = GestionVentasTotalVentasFragment.this.viewModel.queryByText(this.clientCode, 0, this.endMillis);
			}

			if (this.clientCode == null) {
				this.total = (double)GestionVentasTotalVentasFragment.this.viewModel.getAllClients().size();
			} else {
				int selectedDay = GestionVentasTotalVentasFragment.this.viewModel.getSelectedDay();
				selectedDay = selectedDay == -1 ? 0 : selectedDay;
				this.total = (double)clientRepository.getClientsByZone(GestionVentasTotalVentasFragment.this.selectedZona, selectedDay).size();
			}

			return this;
		}
	}

	// Shows the progress view on the UI thread, runs the queries in doInBackground, then draws and
	// fills every view in onPostExecute.
	public class LoadSalesTask extends AsyncTask<Void, Void, Void> {
		public Cursor salesCursor = null;
		public Cursor countCursor = null;
		public int dayCount;
		public Zona zona;
		public boolean isBusy;
		public double totalValue;

		public LoadSalesTask(int dayCount) {
			// Captured when the task is built; an empty cache at that moment skips the totals text
			// in onPostExecute.
			this.isBusy = GestionVentasTotalVentasFragment.this.viewModel.isCacheEmpty();
			this.totalValue = 0.0;
			this.dayCount = dayCount;

			// Sales mode uses the selected zone and the other mode uses getZona; the choice is
			// also stored in selectedZona for SalesTotals and the pie title.
			this.zona = GestionVentasTotalVentasFragment.this.salesMode?
					GestionVentasTotalVentasFragment.this.viewModel.getSelectedZona():
					GestionVentasTotalVentasFragment.this.viewModel.getZona();

			selectedZona = this.zona;
		}

		/**
		 * Takes the zone as given and leaves the fragment's selectedZona unchanged.
		 */
		public LoadSalesTask(final int dayCount, final Zona zone) {
			this.isBusy = GestionVentasTotalVentasFragment.this.viewModel.isCacheEmpty();
			this.totalValue = 0.0;
			this.dayCount = dayCount;
			this.zona = zone;
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			GestionVentasTotalVentasFragment.this.showProgress();
		}

		@Override
		public Void doInBackground(Void... params) {
			// dayCount is the saved negative offset, so the range runs from that day's start to
			// startOfDay(1).
			long fromDate = DateUtil.startOfDay(this.dayCount).getTimeInMillis();
			long toDate = DateUtil.startOfDay(1).getTimeInMillis();

			if(GestionVentasTotalVentasFragment.this.viewModel.isTotalSalesEnabled()) {
				this.salesCursor = GestionVentasTotalVentasFragment.this.viewModel.queryByDates(fromDate, toDate);
			} else {
				this.salesCursor = GestionVentasTotalVentasFragment.this.viewModel.queryByDateRange(fromDate, toDate);
			}

			// The zone code, or null, decides whether SalesTotals counts all clients or only those
			// of the zone.
			SalesTotals couterCounts = (new SalesTotals(fromDate, toDate, this.zona == null ? null : this.zona.codigo)).compute();

			this.totalValue = couterCounts.getTotal();
			this.countCursor = couterCounts.getCursor();

			return null;
		}

		@Override
		public void onPostExecute(Void aVoid) {
			super.onPostExecute(aVoid);

			// The bar chart is only shown outside sales mode, so it is drawn only there;
			// buildBarData closes the cursor it is given.
			if (!GestionVentasTotalVentasFragment.this.salesMode) {
				GestionVentasTotalVentasFragment.this.updateBarChart(this.salesCursor);
			}

			GestionVentasTotalVentasFragment.this.updatePieCharts(this.countCursor, this.totalValue);
			// The lists are refilled after the charts, using the same zone code as the counts.
			GestionVentasTotalVentasFragment.this.loadClients(this.zona == null ? null : this.zona.codigo);

			if (!GestionVentasTotalVentasFragment.this.salesMode && !this.isBusy) {
				GestionVentasTotalVentasFragment.this.titleComprasText.setText(GestionVentasTotalVentasFragment.this.buildTotalsText());
			}

			// Clears loading through a UI-thread post and then scrolls back to the top.
			GestionVentasTotalVentasFragment.this.hideProgress();
			GestionVentasTotalVentasFragment.this.scrollToTop();
		}
	}

	private void scrollToTop() {
		// Posted so the scroll runs after the views changed above have been laid out.
		this.scrollView.post(new Runnable() {
			public void run() {
				ScrollView view = GestionVentasTotalVentasFragment.this.scrollView;
				view.scrollTo(view.getLeft(), 0);
			}
		});
	}
}
