package pedidos.viewmodel

import android.app.Dialog
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import dagger.android.support.DaggerDialogFragment

abstract class BaseBindingDialogFragment<T : ViewDataBinding> : DaggerDialogFragment() {

    /**
     * Set only by getDialog; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    abstract fun getLayoutRes(): Int

    /**
     * Inflates the layout from getLayoutRes and builds a Dialog around it.
     * The layout is inflated against a full-size ConstraintLayout parent without being attached to it.
     */
    fun getDialog(
        width: Int,
        height: Int,
        features: Array<Int> = arrayOf()
    ): Dialog {
        val inflater = requireActivity().layoutInflater
        val lp = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val root = ConstraintLayout(requireContext()).apply { layoutParams = lp }
        // The parent only supplies layout params so match_parent on the root resolves; the view is
        // not attached to it.
        binding = DataBindingUtil.inflate(inflater, getLayoutRes(), root, false)

        val dialog = Dialog(requireContext()).apply {
            val w = window
            // Apply window features safely (nullable window)
            features.forEach { f -> w?.requestFeature(f) }
            setContentView(binding.root)
            // Width and height are pixels or the MATCH_PARENT/WRAP_CONTENT constants.
            w?.setLayout(width, height)
        }
        return dialog
    }

    /**
     * Shows this DialogFragment instance from the given activity with back-stack semantics,
     * replacing any fragment already registered under the same tag.
     */
    fun showDialog(activity: FragmentActivity, tag: String) {
        val fm = activity.supportFragmentManager
        val ft = fm.beginTransaction()
        val prev = fm.findFragmentByTag(tag)
        // Drops a dialog already shown under this tag so two copies don't stack.
        if (prev != null) ft.remove(prev)
        // Back then pops this dialog instead of leaving the screen.
        ft.addToBackStack(null)
        // show adds the fragment and commits the transaction.
        show(ft, tag)
    }
}
