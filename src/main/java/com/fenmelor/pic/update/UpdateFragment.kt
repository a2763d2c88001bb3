package com.fenmelor.pic.update

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentUpdateBinding
import app.motive.update.UpdateProgressAdapter
import com.fenmelor.masuno.R
import com.fenmelor.pic.clientlist.ClientsListFragment
import com.fenmelor.pic.update.adapter.UpdateProgressItem
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.AndroidUtils
import com.fenmelor.pic.util.navigate
import pedidos.viewmodel.BaseFragment
import javax.inject.Inject

/**
 * The data update screen: one row per data group with its status, the message and advance of the
 * step running now; when the update ends it moves on to UpdateSuccessfulFragment (which goes home).
 * Reached after login, from role change, from the sync button and from notification 1100.
 */
class UpdateFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: UpdateViewModel

    private lateinit var binding: FragmentUpdateBinding
    private lateinit var uiAdapter: UpdateProgressAdapter
    private val items = ArrayList<UpdateProgressItem>()

    private var keepData = false
    private var previousFragment: String? = null

    private val itemObserver = Observer<UpdateResult> { result ->
        val item = UpdateProgressItem(result.item.groupName, result.status)
        // Rows are matched by their text, the group name, so a group reported again updates its
        // row in place. items is the adapter's own list.
        if (items.none { it.text == item.text }) uiAdapter.addItem(item) else uiAdapter.updateItem(item)
        // Keeps the newest row in sight.
        binding.itemsList.scrollToPosition(items.size - 1)
    }

    private val progressObserver = Observer<AdvanceState> { state ->
        binding.footerText.text = state.message
        // A total of 0 means the advance is unknown, so the counter is hidden. Advance 3 of 10
        // shows "[3/10]".
        binding.titleText.text = if (state.total != 0) "[${state.advance}/${state.total}]" else ""
    }

    private val finishedObserver = Observer<UpdateViewModel.UpdateFinished?> { finished ->
        finished ?: return@Observer
        binding.progressBar.visibility = View.INVISIBLE
        navigate(
            UpdateFragmentDirections.actionUpdateFragmentToUpdateSuccessfulFragment()
                .setFromHome(previousFragment != ClientsListFragment.TAG)
                .setErrorUpdate(finished.isError)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentUpdateBinding.inflate(inflater, container, false)
        arguments?.let {
            val args = UpdateFragmentArgs.fromBundle(it)
            keepData = args.keepData
            previousFragment = args.previousFragment
        }
        // Scoped to this fragment, so each new update screen starts with a new view model and its
        // own job.
        viewModel = ViewModelProvider(this, viewModelFactory)[UpdateViewModel::class.java]
        // Registered before uiAdapter exists in onViewCreated. LiveData delivers only once the
        // view's lifecycle is started, which is later.
        viewModel.observeState(viewLifecycleOwner, viewModel.items, itemObserver)
        viewModel.observeState(viewLifecycleOwner, viewModel.progress, progressObserver)
        viewModel.observeState(viewLifecycleOwner, viewModel.finished, finishedObserver)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        uiAdapter = UpdateProgressAdapter(items)
        binding.itemsList.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = uiAdapter
            layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down)
        }
        // Leaving in the middle of an update would leave the tables half filled.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {}
        })
        // The 1100 notification (must update) is answered by this update.
        AndroidUtils.cancelNotification(context, 1100)
        binding.progressBar.visibility = View.VISIBLE
        // Cleared before starting, so a stop left from an earlier run does not end this one at
        // once.
        stopped = false
        // force is true whenever a previous screen was passed, so an update built by newInstance
        // runs without forcing.
        viewModel.startUpdate(keepData, previousFragment, previousFragment != null)
    }

    override fun onResume() {
        super.onResume()
        // True only between onResume and onPause.
        active = true
        AnalyticsLogger.logScreenView(requireContext(), "Update")
    }

    override fun onPause() {
        active = false
        super.onPause()
    }

    override fun onDestroyView() {
        viewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    /** Stops the update between steps (UpdateActivity's up button). */
    fun pauseUpdate() {
        // stopped ends the updaters' loops, while pauseUpdate stops the view model's steps.
        stopped = true
        viewModel.pauseUpdate()
    }

    /** What a step is doing: its message and how far it got (advance of total; total 0 = unknown). */
    open class AdvanceState(var message: String = "", var advance: Int = 0, var total: Int = 0)

    /** A download's progress in bytes or rows: progress of maxProgress. */
    open class DownloadProgress(message: String = "", progress: Int = 0, maxProgress: Int = 0) :
        AdvanceState(message, progress, maxProgress) {
        /**
         * Another name for advance: setting progress sets advance.
         */
        var progress: Int
            get() = advance
            set(value) { advance = value }
        /**
         * Another name for total: setting maxProgress sets total.
         */
        var maxProgress: Int
            get() = total
            set(value) { total = value }
    }

    /** A step's title with its download and save advance (percent); the save advance is the one shown. */
    class UpdateProgress : DownloadProgress() {
        var title: String
            get() = message
            set(value) { message = value }
        var downloadProgress = 0
        /**
         * Setting it also fixes total at 100, so 40 shows as "[40/100]". downloadProgress is never
         * shown.
         */
        var saveProgress: Int
            get() = advance
            set(value) { advance = value; total = 100 }
    }

    companion object {
        /** An update is running (the background refreshes wait for it). */
        @JvmStatic
        var updating = false

        /** The update was stopped by the user; the updaters end their loops. */
        @JvmStatic
        var stopped = false

        /** The update screen is in front. */
        @JvmStatic
        var active = false

        /**
         * With previousFragment null, the update runs with force false and counts as coming from
         * home.
         */
        @JvmStatic
        fun newInstance(): UpdateFragment = UpdateFragment().apply {
            arguments = Bundle().apply {
                putString("previousFragment", null)
                putBoolean("keepData", false)
            }
        }

        /**
         * Several names read the same two flags: isBusy equals isUpdating, and the three stop
         * checks equal isUpdateStopped.
         */
        @JvmStatic fun isUpdating() = updating
        @JvmStatic fun isBusy() = updating
        @JvmStatic fun isFragmentActive() = active
        @JvmStatic fun isUpdateStopped() = stopped
        @JvmStatic fun isCancelled() = stopped
        @JvmStatic fun isUpdateCancelled() = stopped
    }
}
