/*
 * Shows the article list for the group product selected in the activity-scoped
 * MixGeneralViewModel. When the view is created, the fragment subscribes resultObserver to
 * articleDetailLiveData and then asks the view model to load the articles. Each state the view
 * model posts goes to handleResult, which either shows the loading indicator or fills the
 * RecyclerView and hides it. Observers tied to the view lifecycle are removed when the view is
 * destroyed.
 */
package com.fenmelor.pic.zenteRex.volumen_mix_general.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.databinding.MixGralDetailArticlesBinding
import app.ui.adapter.StringListAdapter

import com.fenmelor.masuno.R
import com.fenmelor.pic.domain.LabelListState

import event.EventObserver

import javax.inject.Inject

import ui.mixgeneral.MixGeneralViewModel

import pedidos.viewmodel.BaseFragment

class MixGralDetailArticlesFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: MixGeneralViewModel
    private lateinit var uiAdapter: StringListAdapter
    private lateinit var binding: MixGralDetailArticlesBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoping to requireActivity shares one view model with the activity's other fragments,
        // which is where selectedGroupProduct comes from.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[MixGeneralViewModel::class.java]
        binding = MixGralDetailArticlesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this removal, every view this fragment creates would stack another observer on
        // articleDetailLiveData.
        viewModel.removeObservers(viewLifecycleOwner)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribing before the load call lets the states that the call posts reach
        // resultObserver.
        viewModel.observe(viewLifecycleOwner, viewModel.articleDetailLiveData, resultObserver)
        viewModel.loadDetailArticles()

        // A null selectedGroupProduct yields the text "Volumen null", because the string template
        // prints null.
        binding.totalText.text = "Volumen ${viewModel.selectedGroupProduct?.name}"
    }

    /**
     * Passes each LabelListState on to handleResult, with this fragment as the owner.
     */
    private val resultObserver = EventObserver<LabelListState> {
        handleResult(this, it)
    }

    /**
     * An empty list only sets the title message and leaves the RecyclerView as it was; any other
     * list gets a new StringListAdapter. hideLoading runs in both cases.
     */
    private fun showArticles(result: LabelListState.LabelsLoaded){
        when {
            result.labelList.isEmpty() -> binding.titleText.text = "No existen datos para mostrar."
            else -> {
                uiAdapter = StringListAdapter(result.labelList)
                binding.recyclerView.apply {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(context)
                    adapter = uiAdapter
                    layoutAnimation =
                        AnimationUtils.loadLayoutAnimation(
                            context,
                            R.anim.layout_animation_fall_down
                        )
                    adapter?.notifyDataSetChanged()
                    // Plays the fall-down layout animation on the next layout pass, so the items
                    // animate in on each load.
                    scheduleLayoutAnimation()
                }
            }
        }
        hideLoading()
    }

    companion object {
        /**
         * Takes the owner explicitly so it can reach the private showArticles. Because the when is
         * returned as an expression, its two branches must cover every LabelListState case.
         */
        fun handleResult(owner: MixGralDetailArticlesFragment, result: LabelListState) {
            return when (result) {
                is LabelListState.Loading -> {
                    owner.showLoading(owner.getString(R.string.loading))
                }
                is LabelListState.LabelsLoaded -> {
                    owner.showArticles(result)
                }
            }
        }
    }
}
