/*
 * Shows one group product's volume as three HL text values and two donut charts, one for trend and
 * one for real volume against target, above a two-page pager of child fragments. Its arguments
 * supply the group product, tab position, group position and business unit. It observes a view
 * model scoped to the activity and draws a result only when the result's group product id matches
 * its own. loadData asks for fresh volume and reloads the visible child page, and selecting a page
 * reloads that page. Child pages are found by the "f" + itemId tag that FragmentStateAdapter uses,
 * so the id formula here must match getItemId.
 */
package com.fenmelor.pic.zenteRex.volumengeneral.tab

import androidx.core.content.ContextCompat
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.databinding.FragmentProfilePdvVolumenGeneralPageBinding
import androidx.core.content.res.ResourcesCompat
import com.fenmelor.masuno.R
import com.fenmelor.pic.domain.zenterex.volumengeneral.VolumenGeneralGroupProductState
import com.fenmelor.pic.zenteRex.volumengeneral.PDVVolumenGeneralViewModel
import com.fenmelor.pic.model.cmqaxum2.adapter.VolumenGeneralUNGroupProductAdapter
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductVolumen
import com.fenmelor.pic.util.NumberUtils
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import viewmodel.injection.VolumenGeneralMonthFragment
import viewmodel.injection.VolumenGeneralSourcesFragment
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import formatting.CurrencyFormatter
import pedidos.viewmodel.BaseFragment

class PDVVolumenGeneralInfoPageFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: PDVVolumenGeneralViewModel
    lateinit var binding: FragmentProfilePdvVolumenGeneralPageBinding
    /**
     * Compared by idGroupProductVolumen against each incoming state, so that only this page's data
     * is drawn.
     */
    private lateinit var groupProductVolumen: GroupProductVolumen
    /**
     * positionTab and positionGR only feed the page id formula shared with ProductPagerAdapter.
     */
    private var positionTab: Int = 0
    private var positionGR = 0
    private var idBusinessUnit: Long = -1L

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Scoped to the activity, so the state it emits is shared with every page of the activity
        // and may carry another group product.
        viewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[PDVVolumenGeneralViewModel::class.java]
        binding =
            FragmentProfilePdvVolumenGeneralPageBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // A missing argument makes this cast throw, because a null value cannot be cast to the
        // non-null GroupProductVolumen.
        groupProductVolumen = arguments?.getSerializable("groupProductVolumen") as GroupProductVolumen
        // getInt returns 0 for an absent key, so the !! only throws when arguments itself is null.
        positionTab = arguments?.getInt("positionTab")!!
        positionGR = arguments?.getInt("positionGR")!!
        // Read as a Serializable and cast to Long, which throws when the key is absent.
        idBusinessUnit = arguments?.getSerializable("idBusinessUnit") as Long
        // Observation is tied to viewLifecycleOwner, and onDestroyView removes observers for that
        // same owner.
        viewModel.observe(viewLifecycleOwner, viewModel.volumenByUnAndGroupProductState,  resultObserver)
        return binding.root
    }

    override fun onDestroyView() {
        // Observers are removed before super so that nothing is dispatched to a binding whose view
        // is being torn down.
        viewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new scope is created each time the view is built, and the name lookup runs on the main
        // dispatcher.
        val mainScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
        mainScope.launch {
            withContext(Dispatchers.Main) {
                val groupProductName = viewModel.getGroupProductName(groupProductVolumen)
                activity?.runOnUiThread {
                    binding.sixthValueText.text = groupProductName
             }
            }
        }
        val adapter =
            ProductPagerAdapter(
                groupProductVolumen,
                idBusinessUnit,
                positionTab,
                positionGR,
                childFragmentManager,
                lifecycle
            )
        binding.pager.adapter = adapter
        // With two pages and a limit of 2, both children stay created, so the tag lookups below
        // can find either page.
        binding.pager.offscreenPageLimit = 2

        binding.pager.registerOnPageChangeCallback(object :  ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Same tag the adapter gives the page through getItemId.
                val posid = (positionTab + 1) * 100 + (positionGR + 1) * 10 + position + 1
                val fragment = childFragmentManager.findFragmentByTag("f$posid")
                if (fragment != null) {
                    // Position 0 is always a VolumenGeneralMonthFragment and position 1 a
                    // VolumenGeneralSourcesFragment, which matches createFragment, so the casts
                    // hold.
                    if (position == 0) {
                        (fragment as VolumenGeneralMonthFragment).loadData()
                    } else {
                        (fragment as VolumenGeneralSourcesFragment).loadData()
                    }
                }
            }
        })

        // Tabs carry no text.
        TabLayoutMediator(
            binding.tabs,
            binding.pager
        ) { tab: TabLayout.Tab, position: Int ->
        }.attach()
    }

    class ProductPagerAdapter(
        private val volumen: GroupProductVolumen,
        private val idBusinessUnit: Long,
        private val positionTab: Int,
        private val positionGR: Int,
        private val fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {

        override fun getItemCount(): Int {
            return 2
        }

        /**
         * Both pages get the same group product and business unit, and only the fragment class
         * differs by position.
         */
        override fun createFragment(position: Int): Fragment {
            val fragment =
                if (position == 0) VolumenGeneralMonthFragment() else VolumenGeneralSourcesFragment()
            val args = Bundle()
            args.putSerializable("groupProductVolumen", volumen)
            args.putLong("idBusinessUnit", idBusinessUnit)
            fragment.arguments = args
            return fragment
        }

        override fun getItemId(position: Int): Long {
            // For example, positionTab 0, positionGR 1 and page 1 give 100 + 20 + 2 = 122, tagged
            // "f122". The tens and units digits stay separate while positionGR is below 9, and the
            // pages only use positions 0 and 1.
            return ((positionTab + 1) * 100 + (positionGR + 1) * 10 + position + 1).toLong()
        }

        override fun containsItem(itemId: Long): Boolean {
            // Answers from the manager passed in, which is the host's childFragmentManager, by the
            // same tag the ids produce.
            return fragmentManager.findFragmentByTag("f$itemId") != null
        }
    }

    /**
     * Each state is applied after a 100 ms delay and then only if its group product id equals this
     * page's, since other pages share the activity view model.
     */
    private val resultObserver =
        Observer<VolumenGeneralGroupProductState> { result ->
            when (result) {
                is VolumenGeneralGroupProductState.GroupProductResult ->
                    Handler().postDelayed(
                        {
                            activity?.runOnUiThread {
                                if (result.groupProductVolumen.idGroupProductVolumen == this.groupProductVolumen.idGroupProductVolumen) {
                                    showVolumen(result.volumenInfo )
                                }
                            }
                        },
                        100,
                    )
                is VolumenGeneralGroupProductState.NoInfoAvailable ->
                    Handler().postDelayed(
                    {
                        activity?.runOnUiThread {
                            if (result.groupProductVolumen.idGroupProductVolumen == this.groupProductVolumen.idGroupProductVolumen) {
                                showEmptyVolumen()
                            }

                        }
                    },
                    100,
                    )
            }
        }

    fun showVolumen(volumen: VolumenGeneralUNGroupProductAdapter) {
        // All three texts are rounded to two digits by formatVolume and suffixed with " HL".
        binding.fifthValueText.text = (formatVolume(volumen.let { it.tendencia }) + " HL")
        binding.summaryText.text = (formatVolume(volumen.target) + " HL")
        binding.secondValueText.text = (formatVolume(volumen.currentMonthReal) + " HL")

        var percentageFirstChart = 0.0
        var percentageSecondChart = 0.0
        // A zero or negative target skips the division and leaves both percentages at 0.
        if (volumen.target > 0.0) {
            val currentMonth = volumen.tendencia.let {  it -> NumberUtils.formatCurrencyDigits(it, 2)?.replace(",",".") }?.toDouble() ?: 0.0
            val real = volumen.currentMonthReal.let {  it -> NumberUtils.formatCurrencyDigits(it, 2)?.replace(",",".") }?.toDouble() ?: 0.0
            // For example, target 200 and tendencia 150 give 150 * 100 / 200 = 75.0.
            percentageFirstChart = ((currentMonth * 100) / volumen.target)
            percentageSecondChart = ((real * 100) / volumen.target)
        }

        // toInt truncates, so 74.9 draws as 74.
        setupChart(true, binding.firstChart, percentageFirstChart.toInt())
        setupChart(false, binding.secondChart, percentageSecondChart.toInt())
    }
    fun showEmptyVolumen() {
        // Dashes replace the values, and both charts are drawn at 0 so that old data does not stay
        // on screen.
        binding.fifthValueText.text = "- HL"
        binding.summaryText.text =  "- HL"
        binding.secondValueText.text = "- HL"
        setupChart(true, binding.firstChart, 0)
        setupChart(false, binding.secondChart, 0)
    }

    fun hideContent() {
        activity?.runOnUiThread {
            binding.tabs.visibility = View.GONE
            binding.pager.visibility = View.GONE
        }
    }

    private fun formatVolume(volumen: Double?): String{
        // orEmpty yields "" when the formatter returns null.
        return CurrencyFormatter.format(NumberUtils.formatCurrencyDigits(volumen, 2)).orEmpty()
    }

    fun loadData() {
        // The reload is requested from the view model first, and the visible child page is then
        // told to reload.
        viewModel.loadVolumenByUnAndGroupProduct(viewModel.client, groupProductVolumen, idBusinessUnit)
        refreshChildFragment()
    }

    private fun refreshChildFragment() {
         // Only the current page is refreshed, and the other page reloads when it is next
         // selected.
         val index = binding.pager.getCurrentItem()

         // This must stay identical to ProductPagerAdapter.getItemId, or the lookup returns null
         // and nothing reloads.
         val posid = (positionTab+1) * 100 + (positionGR+1) * 10 + index +1
         val fragment = childFragmentManager.findFragmentByTag("f$posid")
         if (fragment != null) {
             if (index == 0) {
                 (fragment as VolumenGeneralMonthFragment).loadData()
             }else{
                 (fragment as VolumenGeneralSourcesFragment).loadData()
             }
         }
    }

    fun setupChart(
        isFirstChart: Boolean,
        chart: PieChart,
        percentage: Int,
    ) {
        chart.apply {

            val pieData = createPieData(
                requireContext(),
                isFirstChart,
                percentage,
            )
            data = pieData

            // Only the first chart shows the percentage and "Tendencia" as center text.
            if (isFirstChart) {
                val numberTxtAsSpannableString =
                    buildPercentageText(
                        percentage,
                    )
                centerText = numberTxtAsSpannableString
                setCenterTextSize(19f)
                setCenterTextTypeface(ResourcesCompat.getFont(requireContext(), R.font.rubik_regular))
            }

            if (isFirstChart) {
                // The first chart draws a thicker ring (85) than the second (90).
                holeRadius = 85f
            } else {
                holeRadius = 90f
            }

            setDrawSliceText(false)
            setNoDataText("")

            setTouchEnabled(false)
            setDrawRoundedSlices(true)

            description = Description()
            legend.isEnabled = false
            description.isEnabled = false

            val fragmentResources = this@PDVVolumenGeneralInfoPageFragment.resources
            // The same duration resource animates both axes, and invalidate then forces a redraw
            // with the new data.
            animateXY(fragmentResources.getInteger(R.integer.animation_duration), fragmentResources.getInteger(R.integer.animation_duration))
            invalidate()
        }
    }

    private fun createPieData(
        context: Context,
        isFirstChart: Boolean,
        percentage: Int,
        ): PieData {

        val colorBluePie =
            listOf(
                ContextCompat.getColor(context, R.color.blue_light_dot),
                ContextCompat.getColor(context, R.color.gray_dot),
            )

        val colorGrayPie =
            listOf(
                ContextCompat.getColor(context, R.color.blue_dot),
                ContextCompat.getColor(context, R.color.gray_dot),
            )

        // At or above 100 the remainder slice is 0, so the filled slice covers the whole ring.
        val isBiggerThanTarget = percentage >= 100

        val values =
            ArrayList<PieEntry>().apply {
                // For example, 40 gives slices 40 and 60, and 130 gives 130 and 0.
                add(PieEntry(percentage.toFloat(), 0))
                if (isBiggerThanTarget.not()) {
                    add(PieEntry(100f - percentage.toFloat(), 1))
                } else {
                    add(PieEntry(0f, 1))
                }
            }

        return PieData(
            PieDataSet(
                values,
                "",
            ).apply {
                if (isFirstChart) {
                    // In both lists the second color, gray_dot, paints the remainder slice.
                    colors = colorBluePie
                } else {
                    colors = colorGrayPie
                }
            },
        ).apply {
            setValueTextSize(12f)
            // Transparent value text hides the slice numbers, so only the center text shows.
            setValueTextColor(Color.TRANSPARENT)
        }
    }

    private fun buildPercentageText(
        percentage: Int,
    ): SpannableString {
        // For 75 this builds "75%\nTendencia", and the spans below cover 0 to 3 and 4 to 13.
        val span = SpannableString("$percentage%\nTendencia")

        fun applySpans(text: String, @ColorInt textColor: Int, sizeRatio: Float) {
            // indexOf finds the first occurrence: the percentage always starts at 0, and
            // "Tendencia" follows the newline.
            val start = span.toString().indexOf(text)
            span.setSpan(
                ForegroundColorSpan(textColor),
                start,
                start + text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            span.setSpan(
                RelativeSizeSpan(sizeRatio),
                start,
                start + text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }

        // The number is drawn in black at 1.3 times size, and the label below it is smaller and
        // dark gray.
        applySpans(
            text = "$percentage%",
            textColor = Color.BLACK,
            sizeRatio = 1.3f,
        )
        applySpans(
            text = "Tendencia",
            textColor = Color.parseColor("#3C3F41"),
            sizeRatio = 0.75f,
        )

        return span
    }
}
