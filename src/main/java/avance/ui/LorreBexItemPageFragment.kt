/*
 * Shows a two-column grid of LorreBex items for volume (type 1) or money (type 2) over a daily or
 * monthly period, both chosen by fragment arguments. onCreateView reads the arguments, gets the
 * activity-scoped view model, subscribes the observer that matches the period and type, and shows
 * a loading indicator. onViewCreated builds the adapter from whatever list the view model already
 * holds. Each observer writes a successful result back into the view model, then 100 ms later
 * pushes it to the adapter and hides loading.
 */
package avance.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.lorrebex.di.LorreBexFragmentDirections
import app.lorrebex.di.LorreBexViewModel
import app.lorrebex.ui.LorreBexListAdapter
import app.databinding.LorreBexPageBinding
import com.fenmelor.masuno.R
import com.fenmelor.pic.cmqaxum2.lorrebex.adapter.LorreBexAdapter
import com.fenmelor.pic.cmqaxum2.lorrebex.adapter.PercentTypeToShow
import com.fenmelor.pic.domain.LorreBexMoneyState
import com.fenmelor.pic.domain.LorreBexResult
import com.fenmelor.pic.domain.LorreBexState
import com.fenmelor.pic.util.BottomSpacingDecoration
import com.fenmelor.pic.util.enums.TimeTypeEnum
import com.fenmelor.pic.util.navigate
import pedidos.viewmodel.BaseFragment
import javax.inject.Inject

class LorreBexItemPageFragment : BaseFragment() {

    companion object {
        private const val TAG = "LorreBexItemPageFragment"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, so its lists outlive this fragment's view and are shared with other
     * fragments of that activity.
     */
    lateinit var viewModelVolumen: LorreBexViewModel
    private var adapter: LorreBexListAdapter? = null

    /**
     * 1 is volume and 2 is money; in monthly mode any other value registers no observer, so
     * loading is never hidden.
     */
    private var type = 1 // 1: Volumen
    private lateinit var binding: LorreBexPageBinding
    private var timeType = TimeTypeEnum.DAILY

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LorreBexPageBinding.inflate(inflater, container, false)
        // Throws if the fragment was created without arguments; a missing "type" key falls back to
        // 1.
        type = arguments!!.getInt("type", 1)
        // A missing key keeps DAILY, but a string that names no TimeTypeEnum constant makes
        // valueOf throw.
        arguments?.getString("timeType")?.let { timeType = TimeTypeEnum.valueOf(it) }
        viewModelVolumen = ViewModelProvider(requireActivity(), viewModelFactory)[LorreBexViewModel::
        class.java]
        // Only the daily path starts a load; the monthly paths just observe data the view model
        // already has. Daily observes the same source whatever the type.
        if (timeType == TimeTypeEnum.DAILY) {
            viewModelVolumen.loadDailyVolumen()
            viewModelVolumen.observe(
                viewLifecycleOwner,
                viewModelVolumen.dailyResult(),
                dailyObserver
            )
        } else if (timeType == TimeTypeEnum.MONTHLY) {
            if (type == 1) viewModelVolumen.observe(
                viewLifecycleOwner,
                viewModelVolumen.monthlyVolumen(),
                monthlyObserver
            )
            if (type == 2) viewModelVolumen.observe(
                viewLifecycleOwner,
                viewModelVolumen.monthlyMoney(),
                tendenciaObserver
            )
        }

        // Only an observer's success branch hides this.
        showLoading(getString(R.string.loading))
        return binding.root
    }

    override fun onDestroyView() {
        viewModelVolumen.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.apply {
            setHasFixedSize(false)
            val gridLayoutManager = GridLayoutManager(context, 2)
            layoutManager = gridLayoutManager
            addItemDecoration(BottomSpacingDecoration(20))
        }
        // A re-created view starts from the last stored result, since the observers save each
        // success here before the adapter sees it.
        val listAvance: MutableList<LorreBexAdapter?> = when {
            type == 1 -> viewModelVolumen.volumenList()
            else -> viewModelVolumen.moneyList()
        }
        // Daily mode shows real percentages and monthly mode shows the trend; the last flag is
        // true only for monthly.
        adapter = LorreBexListAdapter(
            type,
            listAvance as List<LorreBexAdapter>,
            object : LorreBexListAdapter.ItemClickListener {
                override fun onItemClick(item: LorreBexAdapter) {
                    // Only volume items open the detail screen; clicks on money items do nothing.
                    if (type == 1) {
                        val direction =
                            LorreBexFragmentDirections.actionToLorreBexDetail(item, type)
                        navigate(direction)
                    }
                }
            },
            if (timeType == TimeTypeEnum.DAILY) PercentTypeToShow.REAL else PercentTypeToShow.TENDENCIA,
            timeType == TimeTypeEnum.MONTHLY
        )
        binding.recyclerView.adapter = adapter
        adapter?.notifyDataSetChanged()
    }

    //Daily
    private val dailyObserver = Observer<LorreBexResult> { result ->
        if (result is LorreBexResult.Loading) {
            // Loading can reappear on a reload even after an earlier success hid it.
            showLoading(getString(R.string.loading))
        }
        if (result is LorreBexResult.Success) {
            viewModelVolumen.updateVolumenList(result.volumens)
            // The update is delayed by 100 ms; activity?. drops it if the fragment is detached by
            // then.
            Handler().postDelayed({
                activity?.runOnUiThread {
                    adapter?.updateItems(result.volumens)
                    hideLoading()
                }
            }, 100)

        }
    }

    /**
     * Used only for monthly money; any state other than Success is ignored, so loading stays
     * visible.
     */
    private val tendenciaObserver = Observer<LorreBexMoneyState> { result ->
        if (result is LorreBexMoneyState.Success) {
            viewModelVolumen.updateMoneyList(result.volumens)
            Handler().postDelayed({
                activity?.runOnUiThread {
                    adapter?.updateItems(result.volumens)
                    hideLoading()
                }
            }, 100)
        }
    }

    //Monthly
    private val monthlyObserver = Observer<LorreBexState> { result ->
        if (result is LorreBexState.Success) {
            // Same flow as the daily observer, but it reacts only to Success, not Loading.
            viewModelVolumen.updateVolumenList(result.volumens)
            Handler().postDelayed({
                activity?.runOnUiThread {
                    adapter?.updateItems(result.volumens)
                    hideLoading()
                }
            }, 100)
        }
    }
}
