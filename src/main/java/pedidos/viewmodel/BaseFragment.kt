/*
 * Gives subclasses loading-indicator helpers and a shared path for dialog results. When the view
 * is created, it fetches three dialog ViewModels scoped to the nav_graph back-stack entry, so
 * every fragment and dialog in that graph gets the same instances. The three observers send
 * confirm and cancel events, each with its dialog tag, to open no-op hooks that subclasses
 * override. This class never registers the observers itself. It only detaches observers from the
 * shared ViewModels when the view is destroyed.
 */
package pedidos.viewmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.fenmelor.masuno.R
import com.fenmelor.pic.util.dialog.CustomDialogFragment
import com.fenmelor.pic.util.dialog.CustomDialogSuccessFragment
import com.fenmelor.pic.util.dialog.CustomDialogSuccessViewModel
import com.fenmelor.pic.util.dialog.CustomDialogViewModel
import com.fenmelor.pic.util.dialog.CustomSelectorDialogFragment
import com.fenmelor.pic.util.dialog.CustomSelectorViewModel
import event.EventObserver
import loading.LoadingIndicator
import dagger.android.support.DaggerFragment
import javax.inject.Inject

open class BaseFragment : DaggerFragment() {

    /**
     * The lateinit field is filled by injection, so calling a loading helper before injection
     * throws.
     */
    @Inject
    lateinit var loadingViewManager: LoadingIndicator

    /**
     * These stay null until onCreateView finds a NavHostFragment, and they stay null when that
     * lookup fails.
     */
    var viewModelDialog:         CustomDialogViewModel?        = null
    var viewModelDialogSuccess:  CustomDialogSuccessViewModel? = null
    var viewModelSelectorDialog: CustomSelectorViewModel?      = null

    // region Dialog result observers
    val dialogResultObserver = EventObserver<CustomDialogFragment.DialogAction> { event ->
        when (event) {
            is CustomDialogFragment.DialogAction.ConfirmAction -> onCustomDialogConfirm(event.tag)
            is CustomDialogFragment.DialogAction.CancelAction  -> onCustomDialogCancel(event.tag)
            else -> {}
        }
    }

    /**
     * Passes the chosen option and the tag to the selector hooks and ignores any other Action
     * subtype.
     */
    val selectorDialogResultObserver = EventObserver<CustomSelectorDialogFragment.Action> { event ->
        when (event) {
            is CustomSelectorDialogFragment.Action.Confirm -> onCustomSelectorDialogConfirm(event.optionSelected, event.tag)
            is CustomSelectorDialogFragment.Action.Cancel  -> onCustomSelectorDialogCancel(event.tag)
            else -> {}
        }
    }

    /**
     * Success dialogs reuse the plain dialog's confirm and cancel hooks, so a subclass can tell
     * the two apart only by tag.
     */
    val dialogSuccessResultObserver = EventObserver<CustomDialogSuccessFragment.DialogResult> { event ->
        when (event) {
            is CustomDialogSuccessFragment.DialogResult.Confirm -> onCustomDialogConfirm(event.tag)
            is CustomDialogSuccessFragment.DialogResult.Cancel  -> onCustomDialogCancel(event.tag)
            else -> {}
        }
    }

    /** Override in subclasses to handle dialog confirm actions. */
    open fun onCustomDialogConfirm(tag: String?) {}

    /** Override in subclasses to handle dialog cancel actions. */
    open fun onCustomDialogCancel(tag: String?) {}

    /** Override in subclasses to handle selector dialog confirm actions. */
    open fun onCustomSelectorDialogConfirm(optionSelected: String, tag: String?) {}

    /** Override in subclasses to handle selector dialog cancel actions. */
    open fun onCustomSelectorDialogCancel(tag: String?) {}
    // endregion

    // region Loading helpers
    fun hideLoading() {
        loadingViewManager.hide()
    }

    /**
     * blocking defaults to true; what it does is left to LoadingIndicator.
     */
    fun showLoading(message: String, blocking: Boolean = true) {
        loadingViewManager.show(message, blocking)
    }

    fun updateLoading(message: String) {
        loadingViewManager.update(message)
    }
    // endregion

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Share ViewModels across the nav graph scope
        val navController = (activity?.supportFragmentManager
            ?.findFragmentById(R.id.mainNavigationFragment))
            ?.let { it as? NavHostFragment }
            ?.navController

        // If there is no activity, no mainNavigationFragment, or that fragment is not a
        // NavHostFragment, this block is skipped.
        navController?.also { controller ->
            val navGraphViewModelStoreOwner = controller.getViewModelStoreOwner(R.id.nav_graph)
            val sharedVM = ViewModelProvider(navGraphViewModelStoreOwner)
            viewModelDialog         = sharedVM[CustomDialogViewModel::class.java]
            viewModelDialogSuccess  = sharedVM[CustomDialogSuccessViewModel::class.java]
            viewModelSelectorDialog = sharedVM[CustomSelectorViewModel::class.java]
        }
        // Returns no view; a subclass overrides this to inflate its layout and can call super
        // first to load the shared ViewModels.
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // viewLifecycleOwner is still available right after super.onDestroyView, so observers
        // bound to this view are dropped before the longer-lived ViewModels could reach a dead
        // view.
        viewModelDialog?.removeObservers(viewLifecycleOwner)
        viewModelDialogSuccess?.removeObservers(viewLifecycleOwner)
        viewModelSelectorDialog?.removeObservers(viewLifecycleOwner)
    }
}
