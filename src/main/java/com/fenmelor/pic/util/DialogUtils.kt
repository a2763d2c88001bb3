package com.fenmelor.pic.util

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import app.databinding2.NavigationDirections
import com.fenmelor.masuno.R

/**
 * The app's dialogs and navigation for callers that pass the fragment (or activity) as first argument.
 * Every dialog is the custom dialog destination of the navigation graph; its result comes back to the
 * caller under the given tag. An empty button text shows "accept".
 */
object DialogUtils {

    fun navigate(fragment: Fragment, directions: NavDirections) = fragment.navigate(directions)

    fun navigateUp(fragment: Fragment) = fragment.navigateUp()

    /**
     * Every caller except showErrorDialog passes colorOk 0.
     */
    private fun show(
        fragment: Fragment, title: String, message: String?, ok: String, cancel: String?, icon: Int,
        colorOk: Int, cancelable: Boolean, tag: String
    ) {
        // Navigates with the activity's controller. When the fragment has no activity, nothing is
        // shown and no error is raised.
        fragment.activity?.findNavController()?.navigate(
            NavigationDirections.customDialog(
                title, message, ok.ifEmpty { fragment.getString(R.string.accept) }, cancel, icon, 0, null, null,
                colorOk, cancelable, tag
            )
        )
    }

    /** One button. */
    fun showCustomDialog(
        fragment: Fragment, title: String, message: String, ok: String, icon: Int, tag: String = "",
        cancelable: Boolean = true
    ) = show(fragment, title, message, ok, null, icon, 0, cancelable, tag)

    /** Ok and cancel. */
    fun showCustomDialog(
        fragment: Fragment, title: String, message: String, ok: String, cancel: String?, icon: Int,
        cancelable: Boolean, tag: String
    ) = show(fragment, title, message, ok, cancel, icon, 0, cancelable, tag)

    /**
     * Same as the one-button overload with its defaults: cancelable, with results under the tag
     * "".
     */
    fun showCustomDialog(
        fragment: Fragment, title: String, message: String, positiveButtonText: String, icon: Int
    ) = show(fragment, title, message, positiveButtonText, null, icon, 0, true, "")

    /**
     * With neutralOption, that option is the confirming button and positiveOption dismisses; with
     * singleOption only positiveOption is shown.
     */
    fun showCustomDialog(
        fragment: Fragment, title: String, message: String, positiveOption: String, neutralOption: String? = null,
        iconId: Int = 0, dialogId: String = "", singleOption: Boolean = false
    ) = if (neutralOption != null && !singleOption)
        /**
         * neutralOption is dropped when singleOption is true, even if it is given.
         */
        show(fragment, title, message, neutralOption, positiveOption, iconId, 0, true, dialogId)
    else
        show(fragment, title, message, positiveOption, null, iconId, 0, true, dialogId)

    /** From an activity (no title shown when showTitle is false). */
    fun showCustomDialog(
        context: AppCompatActivity, title: String, message: String, positiveButton: String,
        negativeButton: String?, customIcon: Int, showTitle: Boolean, tag: String
    ) {
        // Unlike the fragment overloads, an empty positiveButton is passed as it is, with no
        // "accept" fallback, and the dialog is always cancelable.
        context.findNavController().navigate(
            NavigationDirections.customDialog(
                if (showTitle) title else "", message, positiveButton, negativeButton, customIcon, 0, null, null,
                0, true, tag
            )
        )
    }

    fun showConfirmDialog(
        fragment: Fragment, title: String, message: String, ok: String, cancel: String, icon: Int,
        cancelable: Boolean, tag: String
    ) = show(fragment, title, message, ok, cancel, icon, 0, cancelable, tag)

    fun showAlertDialog(
        fragment: Fragment, title: String, message: String, ok: String, icon: Int, tag: String, cancelable: Boolean
    ) = show(fragment, title, message, ok, null, icon, 0, cancelable, tag)

    fun showMessageDialog(fragment: Fragment, title: String, message: String, ok: String, icon: Int, tag: String = "") =
        show(fragment, title, message, ok, null, icon, 0, true, tag)

    fun showErrorDialog(
        fragment: Fragment, title: String, message: String, ok: String, colorOk: Int, icon: Int, tag: String = ""
    ) = show(fragment, title, message, ok, null, icon, colorOk, true, tag)

    /** A dialog that shows the layout [view] under the title. */
    fun showCustomViewDialog(fragment: Fragment, title: String, view: Int, tag: String, icon: Int) {
        // Same null-activity rule as show; the button text is always "accept".
        fragment.activity?.findNavController()?.navigate(
            NavigationDirections.customViewDialog(
                title, view, fragment.getString(R.string.accept), null, icon, null, 0, true, tag
            )
        )
    }
}
