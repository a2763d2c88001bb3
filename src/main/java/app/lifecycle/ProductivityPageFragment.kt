/*
 * Shows one page of productivity figures, daily or monthly, chosen by the serializable "type"
 * argument and backed by a ProductivityViewModel scoped to the hosting activity. onCreateView
 * reads the type and subscribes the matching observers to the view model's LiveData. It then sets
 * card visibility from the section and hasOtherData, wires the click and search listeners, and
 * requests daily or monthly data. An Idle result shows a loading indicator; a data result is
 * stored on the view model and bound after a 100 ms delay on the main thread. onViewCreated also
 * calls loadData, so values the view model already holds are bound before a fresh result arrives.
 */
package app.lifecycle

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ProductivityPageBinding
import com.fenmelor.masuno.R
import com.fenmelor.masuno.domain.productivity.LoadProductivityResult
import com.fenmelor.masuno.model.productivity.ProductivityClientDaily
import com.fenmelor.masuno.model.productivity.ProductivityDailyInfo
import com.fenmelor.masuno.model.productivity.ProductivityMonthlyInfo
import com.fenmelor.masuno.productivity.ProductivityFragmentDirections
import com.fenmelor.masuno.productivity.ProductivityViewModel
import com.fenmelor.masuno.util.enums.ProductivitySectionType
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.navigate
import com.fenmelor.pic.util.showCustomDialog
import com.fenmelor.pic.util.showInfoDialog
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import event.EventObserver
import javax.inject.Inject
import productivity.adapter.ProductivityClientAdapter
import pedidos.viewmodel.BaseFragment

/**
 * Every bind and listener method reads the binding, viewModel and productivitySectionType fields,
 * so none of them may run before onCreateView has assigned all three.
 */
class ProductivityPageFragment : BaseFragment() {
    /**
     * Must be injected before onCreateView, which uses it to obtain the activity-scoped view
     * model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Obtained from the activity's ViewModelProvider, so other pages in the same activity get the
     * same instance and share allClients, dailyInfo and monthlyInfo.
     */
    lateinit var viewModel: ProductivityViewModel
    /**
     * Assigned from the "type" argument in onCreateView. loadData, onResume and the listeners read
     * it, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var productivitySectionType: ProductivitySectionType
    lateinit var binding: ProductivityPageBinding
    /**
     * Stays null until setupClientsList runs, which only the DAILY branch of loadData calls. On
     * monthly pages, updateClientsList reaches it through ?. and skips the item update.
     */
    private var adapter: ProductivityClientAdapter? = null
    /**
     * Overwritten with the search box contents on every text change.
     */
    private var searchText: String = ""
    /**
     * Registered only for DAILY pages. It receives the view model's filtered client list and
     * forwards it to onClientsLoaded.
     */
    private val clientsObserver: EventObserver<MutableList<ProductivityClientDaily>> = EventObserver { clients ->
        onClientsLoaded(clients)
    }

    /**
     * Registered only for DAILY pages; routes each daily LoadProductivityResult to
     * onDailyInfoResult.
     */
    private val dailyInfoObserver: Observer<LoadProductivityResult> = Observer { result ->
        onDailyInfoResult(result)
    }

    /**
     * Registered for both MONTH and PREVIOUS_MONTH pages; routes each monthly
     * LoadProductivityResult to onMonthlyInfoResult.
     */
    private val monthlyInfoObserver: Observer<LoadProductivityResult> = Observer { result ->
        onMonthlyInfoResult(result)
    }

    private fun onClientsLoaded(clients: List<ProductivityClientDaily>) {
        // Hops to the UI thread through the activity. If the fragment has no activity, the list is
        // dropped.
        activity?.runOnUiThread { applyClientsList(clients) }
    }

    private fun applyClientsList(clients: List<ProductivityClientDaily>) {
        // textOne is the empty-list message. It is toggled here, and updateClientsList hides the
        // RecyclerView for the same empty case.
        if (clients.isEmpty()) binding.textOne.visibility = View.VISIBLE else binding.textOne.visibility = View.GONE
        updateClientsList(clients)
    }

    /**
     * Hides the soft keyboard for the window that holds the given view.
     */
    private fun hideKeyboard(context: Context, view: View) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Builds a new adapter over the current viewModel.allClients each time it runs. loadData calls
     * it for DAILY pages on every view creation, so a rebuilt view never reuses an adapter from a
     * previous view.
     */
    private fun setupClientsList() {
        binding.itemsRecyclerView.apply {
            setHasFixedSize(true)
            // Stops the list from taking part in nested scrolling with its parent.
            isNestedScrollingEnabled = false
            val lManager = LinearLayoutManager(this@ProductivityPageFragment.context)
            layoutManager = lManager
            // Inside apply, a bare "adapter" refers to the RecyclerView property, so the fragment
            // field is qualified with this@ProductivityPageFragment.
            this@ProductivityPageFragment.adapter = ProductivityClientAdapter(viewModel.allClients)
            this.adapter = this@ProductivityPageFragment.adapter
            this@ProductivityPageFragment.adapter?.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance, and so its fields, across configuration changes. The view
        // is still rebuilt through onCreateView.
        retainInstance = true
        setHasOptionsMenu(true)
    }

    /**
     * Binds whatever the view model currently holds. It is called from onViewCreated and again
     * after each monthly result. MONTH and PREVIOUS_MONTH both take the else branch. The info
     * values can still be null before the first result arrives; each bind method accepts null.
     */
    fun loadData() {
        if (productivitySectionType == ProductivitySectionType.DAILY) {
            bindDailyTimes(info = viewModel.dailyInfo)
            bindDailyInfo(info = viewModel.dailyInfo)
            setupClientsList()
        } else {
            bindMonthlyCheckInTimes(info = viewModel.monthlyInfo)
            bindMonthlyInfo(info = viewModel.monthlyInfo)
            // hasOtherData picks the layout: charts when true, per-week route times when false.
            // onCreateView uses the same flag to set visibility.
            if (viewModel.hasOtherData()) {
                bindMonthlyCharts(info = viewModel.monthlyInfo)
            } else {
                bindMonthlyRouteInfo(info = viewModel.monthlyInfo)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The "type" argument is required. If it is missing, the null value fails the cast to a
        // non-null ProductivitySectionType and onCreateView throws.
        productivitySectionType = arguments?.getSerializable("type") as ProductivitySectionType
        // Scoped to the activity, not the fragment, so the data outlives this page and is shared
        // with its siblings.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ProductivityViewModel::class.java)
        binding = ProductivityPageBinding.inflate(inflater, container, false)
        // Observers are bound to viewLifecycleOwner, so they stop with this view. A DAILY page
        // listens to both the filtered client list and the daily result.
        viewModel.let { vm ->
            when (productivitySectionType) {
                ProductivitySectionType.DAILY -> {
                    vm.observe(
                        this.viewLifecycleOwner, vm.filteredResult, clientsObserver
                    )
                    vm.observe(
                        this.viewLifecycleOwner, vm.dailyResult, dailyInfoObserver
                    )
                }
                ProductivitySectionType.MONTH -> {
                    vm.observe(
                        this.viewLifecycleOwner, vm.monthlyResult, monthlyInfoObserver
                    )
                }
                // PREVIOUS_MONTH requests monthly data below and runs the monthly branch of
                // loadData, so it observes the monthly result as well.
                ProductivitySectionType.PREVIOUS_MONTH -> {
                    vm.observe(
                        this.viewLifecycleOwner, vm.monthlyResult, monthlyInfoObserver
                    )
                }
            }
        }
        // The section type and hasOtherData give four layouts. The bind methods check the same two
        // conditions when choosing which views to fill.
        if (productivitySectionType == ProductivitySectionType.DAILY) {
            binding?.let { binding ->
                binding.layoutSix.visibility = View.VISIBLE
                binding.layoutOne.visibility = View.VISIBLE
                binding.summaryCardOne.visibility = View.GONE
                binding.layoutSeven.visibility = View.GONE
                binding.textThirtyFour.visibility = View.GONE
                binding.textFour.visibility = View.GONE
                binding.summaryCardFour.visibility = View.GONE
                if (viewModel.hasOtherData()) {
                    binding.textFive.visibility = View.GONE
                    binding.textTwenty.visibility = View.GONE
                    binding.iconSix.visibility = View.GONE
                } else {
                    binding.pieChartTwo.visibility = View.GONE
                    binding.textFive.visibility = View.VISIBLE
                    binding.textTwenty.visibility = View.VISIBLE
                    binding.iconSix.visibility = View.VISIBLE
                    // Placeholder texts and a "0" count are shown until bindDailyInfo writes the
                    // real value into textThirtyThree.
                    binding.textSix.text = getString(R.string.clientes)
                    binding.textThirtyThree.text = getString(R.string.productivity_daily_visited_clients, "0")
                    // The drawable is loaded only while the fragment has a context.
                    context?.let {
                        binding.iconNine.setImageDrawable(
                            ContextCompat.getDrawable(requireContext(), R.drawable.circle_blue_productivity)
                        )
                    }
                }
            }
        } else {
            binding?.let { binding ->
                binding.layoutSix.visibility = View.GONE
                binding.layoutOne.visibility = View.GONE
                // The empty-list message belongs to the daily client list, so monthly pages hide
                // it.
                if (binding.textOne.visibility == View.VISIBLE) binding.textOne.visibility = View.GONE
                if (viewModel.hasOtherData()) {
                    binding.iconSeven.visibility = View.GONE
                    binding.textFour.visibility = View.GONE
                    binding.textTwo.visibility = View.GONE
                    binding.summaryCardFour.visibility = View.GONE
                    binding.iconEight.visibility = View.VISIBLE
                    binding.summaryCardOne.visibility = View.VISIBLE
                    binding.textTwelve.visibility = View.VISIBLE
                    binding.textThirtyFour.visibility = View.VISIBLE
                } else {
                    binding.textThirtyFour.visibility = View.GONE
                    binding.iconEight.visibility = View.GONE
                    binding.summaryCardOne.visibility = View.GONE
                    binding.pieChartTwo.visibility = View.GONE
                    binding.textTwelve.visibility = View.GONE
                    binding.iconSeven.visibility = View.VISIBLE
                    binding.textTwo.visibility = View.VISIBLE
                    binding.textFour.visibility = View.VISIBLE
                    binding.summaryCardFour.visibility = View.VISIBLE
                    // Placeholder "0" count shown until bindMonthlyInfo writes the real value.
                    binding.textThirtyThree.text = getString(R.string.productivity_monthly_visited_clients, "0")
                    context?.let {
                        binding.iconNine.setImageDrawable(
                            ContextCompat.getDrawable(requireContext(), R.drawable.circle_blue_productivity)
                        )
                    }
                }
            }
        }

        // Each info icon opens a dialog that explains one figure on the page.
        binding!!.iconEight.setOnClickListener {
            showVisitsInfoDialog(it)
        }
        binding!!.iconSix.setOnClickListener {
            showDailyTimesInfo(it)
        }
        binding!!.iconSeven.setOnClickListener {
            showMonthlyTimesInfo(it)
        }
        binding!!.iconFour.setOnClickListener {
            showClientsInfo(it)
        }
        binding!!.iconFive.setOnClickListener {
            showTimeInRouteInfo(it)
        }
        // The touch handler always returns false, so the EditText still processes the touch after
        // the focus check.
        binding.searchEditText.setOnTouchListener(View.OnTouchListener { v, event ->
            onSearchTouch(v, event)
        })
        binding.searchEditText.setOnFocusChangeListener(View.OnFocusChangeListener { v, hasFocus ->
            onSearchFocusChanged(v, hasFocus)
        })
        // Every edit asks the view model to filter for this section. The filtered list comes back
        // through filteredResult and clientsObserver, not from this call. iconThree, the clear
        // button, is visible only while the text is non-empty.
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                searchText = binding.searchEditText.text.toString()
                viewModel.filter(productivitySectionType, binding.searchEditText.text.toString())
                if (binding.searchEditText.text.toString().length > 0) {
                    binding.iconThree.visibility = View.VISIBLE
                } else {
                    binding.iconThree.visibility = View.GONE
                }
            }
        }
        // Clearing replaces the text. That fires afterTextChanged with an empty string, which
        // resets the filter and hides iconThree.
        binding.iconThree.setOnClickListener {
            clearSearch(it)
        }
        binding.searchEditText.addTextChangedListener(textWatcher)
        // backButton redisplays the filtered clients when the search box has text, and all clients
        // otherwise.
        binding.backButton.setOnClickListener {
            applySearchFilter(it)
        }
        // textThirtyFive and textFour both open the monthly detail screen.
        binding.textThirtyFive.setOnClickListener {
            openMonthlyDetail(it)
        }
        binding.textFour.setOnClickListener {
            openMonthlyDetailFromHeader(it)
        }
        binding.textThree.setOnClickListener {
            openProductivityDetail(it)
        }
        // Data is requested only after the observers are registered. PREVIOUS_MONTH requests
        // monthly data, the same as MONTH.
        if (productivitySectionType == ProductivitySectionType.DAILY) {
            viewModel.requestDaily()
        } else {
            viewModel.requestMonthly()
        }
        return binding.root
    }

    /**
     * Chooses the dialog by hasOtherData. With other data, MONTH shows the monthly visits text and
     * every other section shows the daily text. Without it, a custom dialog with start gravity
     * shows the visit-efficiency message.
     */
    fun showVisitsInfoDialog(view: View) {
        if (viewModel.hasOtherData()) {
            var message: String = ""
            if (productivitySectionType == ProductivitySectionType.MONTH) {
                message = getString(R.string.dialog_avance_cliente_info_visitas_message_monthly_monthly)
            } else {
                message = getString(R.string.dialog_avance_cliente_info_visitas_message_monthly_daily)
            }
            val title: String = getString(R.string.dialog_avance_cliente_info_title)
            showInfoDialog(title, message, "", R.drawable.ic_dialog_information)
        } else {
            var message: String = ""
            if (productivitySectionType == ProductivitySectionType.MONTH) {
                message = getString(R.string.productivity_daily_non_seller_info_visit_efficiency)
            } else {
                message = getString(R.string.productivity_daily_non_seller_info_visit_efficiency)
            }
            val title: String = getString(R.string.bees_daily_info_pdvs_title)
            showCustomDialog(title, Gravity.START, message, "", R.drawable.ic_dialog_information)
        }
    }

    /**
     * The view parameter is not read; the method only navigates to the monthly detail screen.
     */
    fun openMonthlyDetail(view: View) {
        val action = ProductivityFragmentDirections.actionProductivityFragmentToProductivityMonthlyDetail()
        this.navigate(action)
    }

    fun openMonthlyDetailFromHeader(view: View) {
        val action = ProductivityFragmentDirections.actionProductivityFragmentToProductivityMonthlyDetail()
        this.navigate(action)
    }

    fun openProductivityDetail(view: View) {
        val action = ProductivityFragmentDirections.actionProductivityFragmentToProductivityDetail()
        this.navigate(action)
    }

    /**
     * Each of these info handlers shows a fixed title and message, either as a custom dialog with
     * start gravity or as an info dialog.
     */
    fun showDailyTimesInfo(view: View) {
        val title: String = getString(R.string.bees_daily_info_pdvs_title)
        val message: String = getString(R.string.productivity_daily_non_seller_info_times)
        showCustomDialog(title, Gravity.START, message, "", R.drawable.ic_dialog_information)
    }

    fun showMonthlyTimesInfo(view: View) {
        val title: String = getString(R.string.bees_daily_info_pdvs_title)
        val message: String = getString(R.string.productivity_monthly_non_seller_info_times)
        showCustomDialog(title, Gravity.START, message, "", R.drawable.ic_dialog_information)
    }

    fun showClientsInfo(view: View) {
        val title: String = getString(R.string.dialog_avance_cliente_info_title)
        val message: String = getString(R.string.dialog_avance_cliente_info_visitas_message_monthly_clientes)
        showInfoDialog(title, message, "", R.drawable.ic_dialog_information)
    }

    fun showTimeInRouteInfo(view: View) {
        val title: String = getString(R.string.bees_daily_info_pdvs_title)
        val message: String = getString(R.string.productivity_monthly_non_seller_info_total_time_in_route)
        showCustomDialog(
            title, Gravity.START, message, "", R.drawable.ic_dialog_information
        )
    }

    // Clears focus and hides the keyboard when the touch falls outside the focused search field.
    fun onSearchTouch(view: View, event: MotionEvent): Boolean {
        // The focused field's visible rectangle is compared with the event's raw coordinates. For
        // example, with a rect of (0,100)-(1080,250), a touch at rawY 400 lies outside, so focus
        // is cleared and the keyboard is hidden.
        if (binding.searchEditText.isFocused) {
            val outRect = Rect()
            binding.searchEditText.getGlobalVisibleRect(outRect)
            if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                binding.searchEditText.clearFocus()
                val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
        return false
    }

    /**
     * Losing focus restores the search icon and hint and hides the keyboard. Gaining focus removes
     * both while the user types.
     */
    fun onSearchFocusChanged(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search_solid, 0, 0, 0)
            binding.searchEditText.hint = getString(R.string.search_bar)
            hideKeyboard(requireContext(), view)
        } else {
            binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.searchEditText.hint = ""
        }
    }

    /**
     * Setting a new empty Editable triggers the TextWatcher, which resets the filter.
     */
    fun clearSearch(view: View) {
        binding.searchEditText.text = Editable.Factory.getInstance().newEditable("")
    }

    /**
     * Each list is replaced by a fresh mutable copy (toMutableList) before it is shown. An empty
     * search box falls back to all clients.
     */
    fun applySearchFilter(view: View) {
        if (binding.searchEditText.text.toString() != "") {
            viewModel.filteredClients = viewModel.filteredClients.toMutableList()
            updateClientsList(
                viewModel.filteredClients
            )
        } else {
            viewModel.allClients = viewModel.allClients.toMutableList()
            updateClientsList(
                viewModel.allClients
            )
        }
    }

    /**
     * Idle shows the loading indicator. A DailyInfoResult is handled 100 ms later on the main
     * looper. Other result types are ignored.
     */
    fun onDailyInfoResult(result: LoadProductivityResult) {
        if (result is LoadProductivityResult.Idle) {
            showLoading(getString(R.string.loading))
        }
        if (result is LoadProductivityResult.DailyInfoResult) {
            Handler(Looper.getMainLooper()).postDelayed({ postDailyInfoResult(result) }, 100)
        }
    }

    private fun postDailyInfoResult(result: LoadProductivityResult) {
        // If the fragment has lost its activity by the time the delay ends, the result is not
        // applied.
        activity?.runOnUiThread { applyDailyInfo(result) }
    }

    /**
     * The casts rely on onDailyInfoResult posting only DailyInfoResult values. The info and the
     * client list are stored on the view model so a later loadData, for example after the view is
     * recreated, can rebind them.
     */
    private fun applyDailyInfo(result: LoadProductivityResult) {
        viewModel.dailyInfo = (result as LoadProductivityResult.DailyInfoResult).productivityDailyInfo
        viewModel.allClients = (result as LoadProductivityResult.DailyInfoResult).clientsInRoute.toMutableList()
        bindDailyTimes(info = viewModel.dailyInfo)
        bindDailyInfo(info = viewModel.dailyInfo)
        updateClientsList(viewModel.allClients)
        hideLoading()
    }

    /**
     * Unlike the daily path, monthlyInfo is stored right away, before the delay. The delayed step
     * then rebinds everything through loadData.
     */
    fun onMonthlyInfoResult(result: LoadProductivityResult) {
        if (result is LoadProductivityResult.Idle) {
            showLoading(getString(R.string.loading))
        }
        if (result is LoadProductivityResult.MonthlyInfoResult) {
            viewModel.monthlyInfo = (result as LoadProductivityResult.MonthlyInfoResult).productivityMonthlyInfo
            Handler(Looper.getMainLooper()).postDelayed({ postMonthlyInfoResult() }, 100)
        }
    }

    private fun postMonthlyInfoResult() {
        activity?.runOnUiThread { applyMonthlyInfo() }
    }

    /**
     * loadData reads viewModel.monthlyInfo, which onMonthlyInfoResult has already set.
     */
    private fun applyMonthlyInfo() {
        loadData()
        hideLoading()
    }

    /**
     * Asks the view model to drop the observers tied to this view's lifecycle before the view is
     * torn down.
     */
    override fun onDestroyView() {
        viewModel.removeObservers(this.viewLifecycleOwner)
        super.onDestroyView()
    }

    /**
     * Binds cached view model data at once. On a first creation the info values may still be null,
     * and the bind methods fall back to zeros or leave the placeholders.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
    }

    companion object {}

    /**
     * Logs a screen view on every resume. PREVIOUS_MONTH is logged under the monthly name.
     */
    override fun onResume() {
        super.onResume()
        if (productivitySectionType == ProductivitySectionType.DAILY) {
            AnalyticsLogger.logScreenView(requireContext(), "Productividad_Diario")
        } else {
            AnalyticsLogger.logScreenView(requireContext(), "Productividad_Mensual")
        }
    }

    /**
     * On monthly pages the adapter is null, so only the RecyclerView visibility changes.
     */
    private fun updateClientsList(clients: List<ProductivityClientDaily>) {
        adapter?.setItems(clients)
        if (clients.isEmpty()) {
            binding.itemsRecyclerView.visibility = View.GONE
        } else {
            binding.itemsRecyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * Colours and scales the first occurrence of percentText inside text. percentText must occur
     * in text, because an index of -1 makes setSpan fail. buildPercentText passes the same string
     * for both, so the span starts at 0.
     */
    private fun SpannableString.applyPercentSpan(text: String, percentText: String, color: Int, scale: Float) {
        val index = text.indexOf(percentText)
        setSpan(
            ForegroundColorSpan(color), index, index + percentText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setSpan(
            RelativeSizeSpan(scale), index, index + percentText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * The percentage uses integer division before conversion. For example, visited 3 of total 7
     * gives 300/7 = 42, so the slices are 42 and 58. A total of 0 gives 0 and 100. visited * 100
     * overflows for visited above Int.MAX_VALUE / 100. Colours are added only while a context
     * exists.
     */
    fun createVisitedPieData(visited: Int, total: Int): PieData {
        val colors = mutableListOf<Int>()
        context?.let {
            colors.add(
                ContextCompat.getColor(requireContext(), R.color.black)
            )
            colors.add(
                ContextCompat.getColor(requireContext(), R.color.LightBlue)
            )
        }
        val pieEntries: ArrayList<PieEntry> = ArrayList()
        val value: Float = when {
            total != 0 -> ((visited * 100)/total).toFloat()
            else -> 0f
        }
        pieEntries.add(PieEntry(value,0))
        pieEntries.add(PieEntry((100 - value),0))
        val pieDataSet = PieDataSet(pieEntries, "")
        pieDataSet.setColors(colors)
        val pieData = PieData(pieDataSet)
        pieData.setValueTextSize(14f)
        pieData.setValueTextColor(Color.TRANSPARENT)
        return pieData
    }

    /**
     * Builds slices for valid, invalid and the remainder. For example, valid 5, invalid 2, total 9
     * gives 55, 22 and 100 - 77 = 23, so the remainder absorbs the truncation. A total of 0 gives
     * 0, 0 and 100, a full grey ring.
     */
    fun createDailyEfficiencyPieData(valid: Int, invalid: Int, total: Int): PieData {
        val colors = mutableListOf<Int>()
        context?.let {
            colors.add(
                ContextCompat.getColor(requireContext(), R.color.dark_green)
            )
            colors.add(
                ContextCompat.getColor(requireContext(), R.color.dark_tomato)
            )
            colors.add(
                ContextCompat.getColor(requireContext(), R.color.greyMed2)
            )
        }
        val pieEntries: ArrayList<PieEntry> = ArrayList()
        val valueInvalid: Float = when {
            total != 0 -> ((invalid *100 ) /total).toFloat()
            else -> 0f
        }
        val valueValid: Float = when {
            total != 0 -> ((valid * 100)/total).toFloat()
            else -> 0f
        }
        pieEntries.add(PieEntry(valueValid, 0))
        pieEntries.add(PieEntry(valueInvalid,0))
        pieEntries.add(PieEntry(100 - (valueInvalid + valueValid),0))
        val pieDataSet = PieDataSet(pieEntries, "")
        pieDataSet.setColors(colors)
        val pieData = PieData(pieDataSet)
        pieData.setValueTextSize(14f)
        pieData.setValueTextColor(Color.TRANSPARENT)
        return pieData
    }

    /**
     * Each of the three slices is truncated on its own. For example, 1, 1, 1 of 3 gives 33, 33,
     * 33, which totals 99; the chart sizes slices relative to their sum.
     */
    fun createMonthlyEfficiencyPieData(valid: Int, invalid: Int, notVisited: Int, total: Int): PieData {
        val colors = mutableListOf<Int>()
        context?.let {
            colors.add(
                ContextCompat.getColor(requireContext(), R.color.dark_green)
            )
            colors.add(
                ContextCompat.getColor(requireContext(), R.color.dark_tomato)
            )
            colors.add(
                ContextCompat.getColor(requireContext(), R.color.greyMed2)
            )
        }
        val pieEntries: ArrayList<PieEntry> = ArrayList()
        val valueInvalid: Float = when {
            total != 0 -> ((invalid *100 ) /total).toFloat()
            else -> 0f
        }
        val valueValid: Float = when {
            total != 0 -> ((valid * 100)/total).toFloat()
            else -> 0f
        }
        val valueNotVisited: Float = when {
            total != 0 -> ((notVisited * 100)/total).toFloat()
            else -> 0f
        }
        pieEntries.add(PieEntry(valueValid, 0))
        pieEntries.add(PieEntry(valueInvalid,0))
        pieEntries.add(PieEntry(valueNotVisited,0))
        val pieDataSet = PieDataSet(pieEntries, "")
        pieDataSet.setColors(colors)
        val pieData = PieData(pieDataSet)
        pieData.setValueTextSize(14f)
        pieData.setValueTextColor(Color.TRANSPARENT)
        return pieData
    }

    /**
     * When timeInRouteByWeek is non-empty it must hold at least six entries, because indices 0 to
     * 5 are read directly. An empty list leaves the week texts unchanged.
     */
    fun bindMonthlyRouteInfo(info: ProductivityMonthlyInfo?) {
        info?.let {
            binding.textTwentyNine.text = it.totalTimeInRoute
            if (it.timeInRouteByWeek.isNotEmpty()) {
                binding.textTwentyThree.text = it.timeInRouteByWeek[0]
                binding.textTwentyFour.text = it.timeInRouteByWeek[1]
                binding.textTwentyFive.text = it.timeInRouteByWeek[2]
                binding.textTwentySix.text = it.timeInRouteByWeek[3]
                binding.textTwentySeven.text = it.timeInRouteByWeek[4]
                binding.textTwentyEight.text = it.timeInRouteByWeek[5]
            }
        }
    }

    /**
     * The centre value is computed in Double. For example, 3 of 8 gives 37.5, shown as "37%". With
     * info null, or with 0 of 0 (which gives NaN), the centre shows 0%.
     */
    fun bindMonthlyCharts(info: ProductivityMonthlyInfo?) {
        info?.let {
            binding.pieChartOne.data = createVisitedPieData(it.clientsVisitedFinal, it.totalClientsFinal)
            styleChart(chart = binding.pieChartOne, (it.clientsVisitedFinal * 100).toDouble() / it.totalClientsFinal)
            binding.textThirtyTwo.text =
                getString(R.string.productivity_monthly_visited_clients, it.clientsVisitedFinal.toString())
            binding.textThirtyOne.text = getString(R.string.productivity_monthly_total_clients, it.totalClientsFinal.toString())
        } ?: run {
            binding.pieChartOne.data = createVisitedPieData(0, 0)
            styleChart(chart = binding.pieChartOne, 0.0)
        }
    }

    /**
     * NaN is shown as 0%, and other values are truncated by toInt, so 37.9 becomes "37%". Touch is
     * disabled and the animation length comes from the animation_duration resource. invalidate
     * redraws the chart with the new data.
     */
    fun styleChart(chart: PieChart, value: Double) {
        if (!value.isNaN()) chart.centerText = buildPercentText(value.toInt())
         else chart.centerText = buildPercentText(0)
        chart.setCenterTextSize(18f)
        chart.holeRadius = 80f
        chart.setDrawEntryLabels(false)
        chart.setNoDataText("")
        chart.setTouchEnabled(false)
        chart.setDrawRoundedSlices(true)
        chart.description = Description()
        chart.legend.isEnabled = false
        chart.description.isEnabled = false
        chart.animateXY(resources.getInteger(R.integer.animation_duration), resources.getInteger(R.integer.animation_duration))
        chart.invalidate()
    }

    /**
     * The whole label, such as "42%", is drawn in black at 1.3 times the chart's centre text size.
     */
    fun buildPercentText(percent: Int): SpannableString {
        val text = "$percent%"
        return SpannableString(text).apply {
            applyPercentSpan(text, text, Color.BLACK, 1.3f)
        }
    }

    /**
     * The centre percentage comes straight from efVisits and is not recomputed from the counts.
     * When info is null, only the chart is reset, and only when hasOtherData; the texts keep the
     * placeholders set in onCreateView.
     */
    fun bindDailyInfo(info: ProductivityDailyInfo?) {
        info?.let {
            if (viewModel.hasOtherData()) {
                binding.pieChartTwo.data = createDailyEfficiencyPieData(it.validVisits, it.invalidVisits, it.totalVisits)
                styleChart(chart = binding.pieChartTwo, value = it.efVisits)
            }
            binding.textThirtySeven.text = getString(R.string.productivity_daily_valid_visits, it.validVisits.toString())
            binding.textThirtyEight.text = getString(R.string.productivity_daily_invalid_visits, it.invalidVisits.toString())
            binding.textThirtyThree.text = if (viewModel.hasOtherData()) {
                getString(R.string.productivity_daily_pdvs_for_visit, it.pdvsForVisit.toString())
            } else {
                getString(R.string.productivity_daily_visited_clients, it.clientsVisited.toString())
            }
        } ?: run {
            if (viewModel.hasOtherData()) {
                binding.pieChartTwo.data = createDailyEfficiencyPieData(0, 0, 0)
                styleChart(chart = binding.pieChartTwo, value = 0.0)
            }
        }
    }

    /**
     * The centre is validVisits * 100 / totalVisits in Double. When info is null, the chart falls
     * back to createDailyEfficiencyPieData(0, 0, 0), which gives slices of 0, 0 and 100.
     */
    fun bindMonthlyInfo(info: ProductivityMonthlyInfo?) {
        info?.let {
            if (viewModel.hasOtherData()) {
                binding.pieChartTwo.data = createMonthlyEfficiencyPieData(it.validVisits, it.invalidVisits, it.notVisited, it.totalVisits)
                styleChart(chart = binding.pieChartTwo, (it.validVisits*100).toDouble() / it.totalVisits)
            }
            binding.textThirtySeven.text = getString(R.string.productivity_daily_valid_visits, it.validVisits.toString())
            binding.textThirtyEight.text = getString(R.string.productivity_daily_invalid_visits, it.invalidVisits.toString())
            if (viewModel.hasOtherData()) {
                binding.textThirtyThree.text = getString(R.string.productivity_monthly_clients_non_visited, it.notVisited.toString())
                binding.textThirtyFour.text = getString(R.string.productivity_daily_monthly_visits, it.totalVisits.toString())
            } else {
                binding.textThirtyThree.text = getString(R.string.productivity_monthly_visited_clients, it.clientsVisited.toString())
            }
        } ?: run {
            if (viewModel.hasOtherData()) {
                binding.pieChartTwo.data = createDailyEfficiencyPieData(0, 0, 0)
                styleChart(chart = binding.pieChartTwo, 0.0)
            }
        }
    }

    /**
     * averageVisitDuration is written only without other data, the daily layout in which
     * onCreateView makes textTwenty visible.
     */
    fun bindDailyTimes(info: ProductivityDailyInfo?) {
        info?.let {
            binding.textTwentyOne.text = it.timeInClient
            binding.textTwentyTwo.text = it.timeInRoute
            if (!viewModel.hasOtherData()) {
                binding.textTwenty.text = it.averageVisitDuration
            }
        }
    }

    /**
     * Runs even when info is null, showing "00:00:00" for every missing time. hasOtherData picks
     * textTwelve or textTwo, whichever onCreateView made visible for the monthly layout.
     */
    fun bindMonthlyCheckInTimes(info: ProductivityMonthlyInfo?) {
        binding.textSeven.text = getString(R.string.productivity_firstcheckin_label, info?.firstCheckIn ?: "00:00:00")
        binding.textEight.text = getString(R.string.productivity_lastcheckout_label, info?.lastCheckOut ?: "00:00:00")
        binding.textTen.text = getString(R.string.productivity_tiempoenpdvmonthly_label, info?.timeInPDV ?: "00:00:00")
        if (viewModel.hasOtherData()) {
            binding.textTwelve.text = getString(R.string.productivity_tiempoenrutamonthly_label, info?.timeInRoute ?: "00:00:00")
        } else {
            binding.textTwo.text = getString(R.string.productivity_average_visit_duration_monthly, info?.averageVisitDuration ?: "00:00:00")
        }
    }
}
