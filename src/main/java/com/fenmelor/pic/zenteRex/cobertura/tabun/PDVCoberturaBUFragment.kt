/*
 * Shows the brands of one business unit as one tab of a coverage screen, with a covered/total
 * count, a search field and a button that flips the sort order. The data comes from the
 * activity-scoped ZenteRexCoberturaViewModel's businessUnitBrands map, keyed by business unit
 * code. A per-tab PDVCoberturaBUViewModel holds the full and filtered brand lists and runs the
 * search. Search results come back through brandsObserver into the adapter. onCreateView must run
 * before onViewCreated, as it sets selectedCode and buViewModel, which initUI reads.
 */
package com.fenmelor.pic.zenteRex.cobertura.tabun

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import pedidos.viewmodel.BaseFragment
import com.fenmelor.masuno.R
import com.fenmelor.pic.zenteRex.cobertura.BusinessUnitBrandsAdapter
import com.fenmelor.pic.zenteRex.cobertura.tab.PDVInfoCoberturaMarca
import com.fenmelor.pic.util.showCustomDialog
import app.coverage.ui.CoberturaMarcaAdapter
import app.databinding.ProfilePdvCoberturaTabBinding
import event.EventObserver
import zenterex.ZenteRexCoberturaViewModel
import javax.inject.Inject

class PDVCoberturaBUFragment : BaseFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: ZenteRexCoberturaViewModel
    lateinit var buViewModel: PDVCoberturaBUViewModel
    /**
     * Tab index from the "position" argument; it picks the business unit and keys this tab's view
     * model.
     */
    private var position = 0
    lateinit var binding: ProfilePdvCoberturaTabBinding
    private var adapter: CoberturaMarcaAdapter? = null
    private var selectedCode = ""
    private var expandState = 1 // alterna entre 1 y 2 con imageView3
    
    // Observador para recibir la lista filtrada de marcas
    private val brandsObserver = EventObserver<List<PDVInfoCoberturaMarca>> { brandsList ->
        activity?.runOnUiThread {
            submitBrandList(brandsList)
        }
    }

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val requireActivity = requireActivity()
        viewModel = ViewModelProvider(
            requireActivity,
            viewModelFactory
        ).get(ZenteRexCoberturaViewModel::class.java)
        // Defaults to 1 when the key is missing, but the arguments bundle itself must be set, or
        // the !! throws.
        position = arguments?.getInt("position", 1)!!
        binding = ProfilePdvCoberturaTabBinding.inflate(inflater, container, false)
        binding.apply {
            this.model = viewModel
        }
        
        // Keyed by the position string, for example "2" for position 2, so each tab gets its own
        // view model in the activity's store, and it outlives this view.
        buViewModel = ViewModelProvider(requireActivity, viewModelFactory)
            .get(position.toString(), PDVCoberturaBUViewModel::class.java)
        
        // Observar los resultados de búsqueda
        buViewModel.observe(
            owner = viewLifecycleOwner,
            state = buViewModel.getSearchResults(),
            observer = brandsObserver
        )
        
        // The activity-scoped map is empty only after it was lost, e.g. after process recreation;
        // it is then rebuilt, in tab order, from the list saved in onSaveInstanceState.
        if (viewModel.businessUnitBrands.isEmpty()) {
            val listItems: ArrayList<BusinessUnitBrandsAdapter> =
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From API 33 the typed overload is used; older versions only have the
                    // untyped, deprecated one.
                    savedInstanceState?.getSerializable("listItems",
                        ArrayList::class.java) as ArrayList<BusinessUnitBrandsAdapter>
                } else {
                    savedInstanceState?.getSerializable("listItems")
                            as ArrayList<BusinessUnitBrandsAdapter>
                }
            // Fills the shared map in place; if two entries share a code, the later one wins.
            listItems.associateByTo(viewModel.businessUnitBrands) { it.businessUnit.code }
        }
        
        selectedCode = viewModel.getBusinessUnit2(position).code
        // The map must contain the selected code here, or the !! throws.
        buViewModel.setBusinessUnit(viewModel.businessUnitBrands[selectedCode]!!)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved under the same "listItems" key that onCreateView reads back. A list, as a map in a
        // parcelled state comes back as a HashMap, without the tabs' order.
        outState.putSerializable("listItems", ArrayList(viewModel.businessUnitBrands.values))
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs selectedCode and buViewModel, which onCreateView has already set by this point.
        initUI()
        binding.imageView2.setOnClickListener {
            showInfoDialog(it)
        }
    }

    private fun initUI() {
        val data = viewModel.businessUnitBrands[selectedCode]!!
        // The sorted list replaces the view model's brand list each time the view is built, so a
        // reversed order from the toggle does not survive a rebuild.
        buViewModel.setBrandList(buViewModel.sortBrands(data.brands))
        binding.apply {
            textView2.text = data.coveredBrands.toString()
            // With 3 covered of 10 brands, the two views read "3" and "/10".
            textView3.text = "/" + data.totalBrands
            
            val initialList = buViewModel.getBrandList()
            adapter = CoberturaMarcaAdapter(initialList)
            val gridLayoutManager = LinearLayoutManager(recyclerView.context)

            recyclerView.apply {
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                layoutManager = gridLayoutManager
                // The qualified name is needed because inside recyclerView.apply a bare adapter
                // refers to the RecyclerView's own property.
                adapter = this@PDVCoberturaBUFragment.adapter
                adapter?.notifyDataSetChanged()
                scheduleLayoutAnimation()
            }

            imageView1.setOnClickListener { clearSearchText(it) }
            
            searchEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        // A text of only spaces hides the clear icon but is still passed to the
                        // search.
                        imageView1.visibility = if (it.toString().isBlank()) View.GONE else View.VISIBLE
                        onSearchTextChanged(it.toString())
                    }
                }
            })

            searchEdit.setOnFocusChangeListener { v, hasFocus ->
                moveCursorToEnd(v, hasFocus)
            }
            // Returning true consumes the touch. The event is first passed to the field's own
            // onTouchEvent, so the field still handles the touch before the cursor is moved to the
            // end.
            searchEdit.setOnTouchListener { v, event ->
                onSearchTouch(v, event)
            }

            imageView3.setOnClickListener {
                toggleBrandsExpanded(it)
            }
        }
    }

    private fun clearSearchText(v: View) {
        binding.searchEdit.setText("")
    }

    private fun moveCursorToEnd(v: View, hasFocus: Boolean) {
        binding.searchEdit.setSelection(binding.searchEdit.text.length)
    }

    private fun onSearchTouch(v: View, event: MotionEvent): Boolean {
        binding.searchEdit.onTouchEvent(event)
        binding.searchEdit.setSelection(binding.searchEdit.text.length)
        return true
    }

    private fun toggleBrandsExpanded(v: View) {
        // The items are copied first, because the next line clears the list that the view model
        // returns, and the sort still needs them.
        val list = mutableListOf<PDVInfoCoberturaMarca>()
        list.addAll(buViewModel.getBrandList())
        buViewModel.getBrandList().clear()
        // State 1 switches to the reversed order, an up arrow and state 2; state 2 switches back
        // to the normal order, a down arrow and state 1. Both the full list and the filtered list
        // are re-sorted, so the order is consistent whichever one is shown.
        if (expandState != 1) {
            buViewModel.getBrandList().addAll(
                buViewModel.sortBrands(list)
            )
            buViewModel.setFilteredBrandList(
                buViewModel.sortBrands(buViewModel.getFilteredBrandList())
            )
            binding.imageView3.setImageResource(R.drawable.arrow_down)
            expandState = 1
        } else {
            buViewModel.getBrandList().addAll(
                buViewModel.sortBrandsReversed(list)
            )
            buViewModel.setFilteredBrandList(
                buViewModel.sortBrandsReversed(buViewModel.getFilteredBrandList())
            )
            binding.imageView3.setImageResource(R.drawable.arrow_up)
            expandState = 2
        }
        activity?.runOnUiThread {
            refreshAdapter()
        }

    }

    private fun refreshAdapter() {
        adapter?.let { adapter ->
            if (binding.searchEdit.text.isEmpty()) {
                adapter.updateData(buViewModel.getBrandList())
            } else {
                adapter.updateData(buViewModel.getFilteredBrandList())
            }
        }
    }

    private fun showInfoDialog(v: View) {
        val title = getString(R.string.pdv_info_cobertura_dialog_title)
        val message = getString(R.string.pdv_info_cobertura_dialog_message)
        // The tag identifies this dialog among the ones that showCustomDialog displays.
        showCustomDialog(
            title = title,
            message = message,
            tag = "TAG_INFO_PDV_COBERTURA_GROUP_BU"
        )
    }

    private fun onSearchTextChanged(text: String) {
        filterBrands(text)
    }

    private fun submitBrandList(brandsList: List<PDVInfoCoberturaMarca>) {
        // The adapter is created in initUI, so results delivered before then reach a null adapter
        // and are ignored.
        adapter?.updateData(brandsList)
    }

    private fun filterBrands(text: String) {
        // The results are not returned here; they arrive later through brandsObserver.
        buViewModel.search(text)
    }


}
