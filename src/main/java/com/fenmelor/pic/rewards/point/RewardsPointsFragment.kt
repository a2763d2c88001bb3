/*
 * Shows the rewards points screen, with the available balance and a list of dated point
 * transactions. onCreateView takes the view model from the activity scope, observes two streams
 * (getRewards for the balance and getSecondaryRewards for the transactions), and then requests
 * both loads. Each observer acts only on its own result type and ignores the other. The balance
 * text and the list refresh are each posted 100 ms later on the main looper, and the list refresh
 * also hides the loading indicator.
 */
package com.fenmelor.pic.rewards.point

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenmelor.masuno.R
import com.fenmelor.pic.domain.rewards.RewardsDataResult
import com.fenmelor.pic.domain.rewards.RewardsDataResult.RewardBalanceResult
import com.fenmelor.pic.domain.rewards.RewardsDataResult.RewardTransactionsResult
import com.fenmelor.pic.model.rewards.transaction.RewardBalance
import com.fenmelor.pic.model.rewards.transaction.RewardTransaction
import app.databinding.RewardsPointsBinding
import app.rewards2.RewardsAdapter
import app.rewards2.RewardsViewModel as RewardsPointsViewModel
import rewards2.RewardTransactionAdapter
import pedidos.viewmodel.BaseFragment
import java.text.SimpleDateFormat
import java.util.TimeZone
import javax.inject.Inject

class RewardsPointsFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: RewardsPointsViewModel
    lateinit var binding: RewardsPointsBinding

    /**
     * Set only inside showTransactions; refreshRecyclerView depends on that assignment having
     * happened first.
     */
    private lateinit var adapter: RewardsAdapter

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[RewardsPointsViewModel::class.java]

        binding = RewardsPointsBinding.inflate(inflater, container, false)

        // The !! makes a null stream from the view model throw here, before anything is observed.
        viewModel.observe(viewLifecycleOwner, viewModel.getRewards()!!, balanceObserver)
        viewModel.observe(viewLifecycleOwner, viewModel.getSecondaryRewards()!!, transactionsObserver)

        viewModel.loadRewards()
        viewModel.loadSecondaryRewards()

        return binding.root
    }

    override fun onDestroyView() {
        viewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    private val balanceObserver = androidx.lifecycle.Observer<RewardsDataResult> {
        handleBalanceResult(it)
    }

    private val transactionsObserver = androidx.lifecycle.Observer<RewardsDataResult> {
        handleTransactionsResult(it)
    }

    /**
     * Balance updates come only from RewardBalanceResult; a transactions result on this stream
     * does nothing.
     */
    private fun handleBalanceResult(result: RewardsDataResult) {
       when (result) {
           is RewardTransactionsResult -> {}
           is RewardBalanceResult -> {
               loadBalance(result.rewardBalance)
           }
       }
   }

    private fun handleTransactionsResult(result: RewardsDataResult) {
        when (result) {
            is RewardTransactionsResult -> {
                showTransactions(result.rewardTransactions)
            }

            is RewardBalanceResult -> {}
        }
    }

    /**
     * Each call installs a new layout manager and adapter, so a later result replaces the whole
     * list rather than appending to it.
     */
    fun showTransactions(rewardTransactions: List<RewardTransaction>) {
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.isNestedScrollingEnabled = false

        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager

        val items = ArrayList<RewardTransactionAdapter>()
        rewardTransactions.forEach {
            // Transactions whose date cannot be parsed are skipped
            try {
                // Dates are read as UTC timestamps in the yyyy-MM-dd'T'HH:mm:ss form and rewritten
                // as day/month/year only.
                val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                formatter.timeZone = TimeZone.getTimeZone("UTC")
                val date = formatter.parse(it.date)
                val formattedDate = SimpleDateFormat("dd/MM/yyyy").format(date)
                val description = getTransactionDescription(it)
                val points = it.points

                // Items keep the order of the incoming transactions, minus the ones that were
                // skipped.
                items.add(RewardTransactionAdapter(formattedDate, description, points))
            } catch (_: Exception) { }
        }

        adapter = RewardsAdapter(items)
        binding.recyclerView.adapter = adapter

        // Refreshing and hiding the loader are deferred by 100 ms, after the adapter has already
        // been attached with its items.
        Handler(Looper.getMainLooper()).postDelayed({
            refreshRecyclerView()
        }, 100L)
    }

    /**
     * A non-blank description is returned as it stands; otherwise text is built from the points.
     * For example, type 1 with 30 points gives the add string with "30", and any other type with
     * -50 points gives the remove string with "50".
     */
    fun getTransactionDescription(item: RewardTransaction): String {
        if (item.description == null || item.description!!.isBlank()) {
            return if (item.trasactionType == 1) {
                getString(R.string.rewards_add_point, item.points.toString())
            } else {
                getString(R.string.rewards_remove_point, (item.points * (-1)).toString())
            }
        }

        return item.description!!
    }

    private fun refreshRecyclerView() {
        // When there is no activity, the block is skipped, and that includes hideLoading.
        activity?.runOnUiThread {
            adapter.notifyDataSetChanged()
            hideLoading()
        }
    }

    fun loadBalance(rewardBalance: RewardBalance?) {
        Handler(Looper.getMainLooper()).postDelayed({
            postBalance(rewardBalance)
        }, 100L)
    }

    private fun postBalance(rewardBalance: RewardBalance?) {
        activity?.runOnUiThread {
            showBalance(rewardBalance)
        }
    }

    private fun showBalance(rewardBalance: RewardBalance?) {
        // A null balance still updates the text, using "-" in place of the number.
        if (rewardBalance != null) {
            binding.textView5.text = getString(R.string.rewards_available_points, rewardBalance.balance.toString())
        } else {
            binding.textView5.text = getString(R.string.rewards_available_points, "-")
        }
    }
}
