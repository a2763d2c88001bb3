/*
 * Shows one client's orders for either the daily or the monthly section, using the client code,
 * section type and route flag taken from the navigation arguments. onCreateView must run first: it
 * binds the activity-scoped view model, reads the arguments and starts the client label lookup,
 * and onViewCreated then builds the list and asks the view model to load. States come back through
 * resultLiveData: loading shows a spinner at once, while data and errors are handled 100 ms later
 * as a filled list, an empty-state card or a retry dialog.
 */
package com.fenmelor.pic.bees.pedidos

import com.fenmelor.pic.bees.pedidos.adapter.BeesPedidoAdapter
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import pedidos.viewmodel.BaseFragment
import com.fenmelor.masuno.R
import com.fenmelor.pic.domain.bees.BeesPedidosState
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.BottomSpacingDecoration
import com.fenmelor.pic.util.DialogUtils
import com.fenmelor.pic.util.enums.BeesSectionType
import app.databinding.BeesPedidosFragmentBinding
import event.EventObserver
import javax.inject.Inject

class BeesPedidosFragment : BaseFragment() {

    companion object {
        const val TAG = "BeesPedidosFragment"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: BeesPedidosViewModel
    lateinit var binding: BeesPedidosFragmentBinding

    /**
     * Null until setupRecyclerView creates it, and the safe calls skip list updates while it is
     * null.
     */
    private var adapter: BeesPedidoAdapter? = null

    private lateinit var clientCode: String
    /**
     * Compared against BeesSectionType ordinals, and only DAILY and MONTH change the title or show
     * an info dialog.
     */
    private var sectionType: Int = 0
    /**
     * Read from the "chart" argument and passed unchanged to loadPedidos; on the daily section, a
     * value of 1 picks the route message in the info dialog.
     */
    private var routeFlag = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, and so the argument fields, across configuration changes.
        retainInstance = true
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Scoped to the activity, so every fragment in the same activity shares one instance and
        // its result stream.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[BeesPedidosViewModel::class.java]
        viewModelDialog?.let {
            it.observe(
                viewLifecycleOwner,
                it.events,
                dialogResultObserver
            )
        }
        binding = BeesPedidosFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel

        // clientCode is lateinit, so these arguments must be present before setClientCode reads it
        // below.
        arguments?.let {
            clientCode = BeesPedidosFragmentArgs.fromBundle(it).clientCode
            sectionType = BeesPedidosFragmentArgs.fromBundle(it).sectionType
            routeFlag = BeesPedidosFragmentArgs.fromBundle(it).chart
        }

        // Tied to the view's lifecycle and removed again in onDestroyView.
        viewModel.observe(viewLifecycleOwner, viewModel.resultLiveData, eventObserver)
        viewModel.setClientCode(clientCode)

        // This title belongs to the empty-state card that renderPedidos shows when the list comes
        // back empty.
        if (sectionType == BeesSectionType.DAILY.ordinal) {
            binding.titleText.setText(R.string.no_order_daily)
        } else if (sectionType == BeesSectionType.MONTH.ordinal) {
            binding.titleText.setText(R.string.no_order_monthly)
        }
        return binding.root
    }

    /**
     * The tag matches the one given in showErrorDialog, so cancelling the error dialog leaves the
     * screen.
     */
    override fun onCustomDialogCancel(tag: String?) {
        if (tag == "BEES_PEDIDOS_ERROR") activity?.onBackPressed()
    }

    override fun onCustomDialogConfirm(tag: String?) {
        // A retry repeats the load with the same arguments, and the new states come back through
        // the same observer.
        if (tag == "BEES_PEDIDOS_ERROR") {
            viewModel.loadPedidos(clientCode, sectionType, routeFlag)
        }
    }

    override fun onDestroyView() {
        viewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Any section other than DAILY is logged under the monthly screen name.
        if (sectionType == BeesSectionType.DAILY.ordinal) {
            AnalyticsLogger.logScreenView(requireContext(), "Bees_Pedidos_Diario")
        } else {
            AnalyticsLogger.logScreenView(requireContext(), "Bees_Pedidos_Mensual")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imageView.setOnClickListener {
            showInfoDialog(it)
        }
        setupRecyclerView()
    }

    private fun renderPedidos(data: BeesPedidosState) {
        // This cast holds because dispatchEvent is reached only from the PedidosData branch of
        // handleEvent.
        data as BeesPedidosState.PedidosData
        // An empty result shows the card and hides both the list and the info icon.
        if (data.pedidos.isEmpty()) {
            hideLoading()
            binding.cardView.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            binding.imageView.visibility = View.GONE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            adapter?.updateItems(data.pedidos)
            hideLoading()
        }
    }

    /**
     * runOnUiThread does nothing if the fragment is no longer attached when the delayed call
     * fires.
     */
    private fun postError() {
        activity?.runOnUiThread {
            showErrorDialog()
        }
    }

    private fun showErrorDialog() {
        hideLoading()
        val title = getString(R.string.bees_pedidos_error_title)
        val body = getString(R.string.bees_pedidos_error_message)
        val buttonText = getString(R.string.bees_pedidos_error_retry)
        val cancelText = getString(R.string.cancel)

        // The tag passed here is what onCustomDialogCancel and onCustomDialogConfirm check for.
        DialogUtils.showCustomDialog(
            this, title, body, buttonText, cancelText, R.drawable.ic_dialog_error,
            false, "BEES_PEDIDOS_ERROR"
        )
    }

    /**
     * The adapter starts with an empty list, and the load is started only after it is attached, so
     * incoming data has a target to update.
     */
    private fun setupRecyclerView() = binding.recyclerView.run {
        setHasFixedSize(true)
        isNestedScrollingEnabled = false
        layoutManager = LinearLayoutManager(this@BeesPedidosFragment.context)
        // Adds bottom spacing with a value of 30 after each item.
        val bottomDecoration = BottomSpacingDecoration(30)
        addItemDecoration(bottomDecoration)
        this@BeesPedidosFragment.adapter = BeesPedidoAdapter(arrayListOf())
        adapter = this@BeesPedidosFragment.adapter
        this@BeesPedidosFragment.adapter?.notifyDataSetChanged()
        viewModel.loadPedidos(
            clientCode,
            sectionType,
            routeFlag
        )
    }

    /**
     * For example, DAILY with a routeFlag of 0 shows the daily title with the plain daily message,
     * while MONTH shows a custom layout instead of a message; any other section shows nothing.
     */
    private fun showInfoDialog(view: View) {
        if (sectionType == BeesSectionType.DAILY.ordinal) {

            if (routeFlag == 1) {
                val title = getString(R.string.bees_pedidos_client_daily_title)
                val message = getString(R.string.bees_pedidos_client_route_daily_message)
                DialogUtils.showCustomDialog(
                    this,
                    title,
                    message,
                    "",
                    R.drawable.ic_dialog_information
                )
            } else {
                val title = getString(R.string.bees_pedidos_client_daily_title)
                val message = getString(R.string.bees_pedidos_client_daily_message)
                DialogUtils.showCustomDialog(
                    this,
                    title,
                    message,
                    "",
                    R.drawable.ic_dialog_information
                )
            }
        } else if (sectionType == BeesSectionType.MONTH.ordinal) {
            val title = getString(R.string.bees_pedidos_client_monthly_title)
            DialogUtils.showCustomViewDialog(
                this,
                title,
                R.layout.view_bees_custom_dialog_monthly_pedidos,
                "",
                R.drawable.ic_dialog_information
            )
        }
    }

    /**
     * Receives the states delivered through resultLiveData and passes them to handleEvent.
     */
    private val eventObserver = EventObserver<BeesPedidosState> {
        handleEvent(it)
    }

    /**
     * Loading is shown at once, but data and errors are posted 100 ms later on a Handler bound to
     * the calling thread's looper, and then moved to the UI thread.
     */
    private fun handleEvent(it: BeesPedidosState) {
        when (it) {
            is BeesPedidosState.PedidosLoading -> {
                showLoading(getString(R.string.loading))
            }
            is BeesPedidosState.PedidosData -> Handler().postDelayed(
                { dispatchEvent(it) }, 100
            )
            is BeesPedidosState.PedidosError -> Handler().postDelayed(
                { postError() }, 100
            )
        }
    }

    /**
     * renderPedidos relies on receiving only PedidosData here.
     */
    private fun dispatchEvent(it: BeesPedidosState) {
        activity?.runOnUiThread {
            renderPedidos(it)
        }
    }

}
