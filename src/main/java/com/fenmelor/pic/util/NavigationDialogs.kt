/*
 * Extension functions that move between screens and open dialogs through the navigation controller
 * of the activity's host view with id mainNavigationFragment. Fragment helpers reach that
 * controller through their host activity, so they do nothing when the fragment is detached.
 * Activity helpers look the controller up directly, so a missing host makes them throw instead.
 * Most dialog helpers build a generated NavDirections action from NavigationDirections and
 * navigate to it, filling the arguments the caller leaves out with fixed values such as a null
 * cancel text, icon 0 and gravity 0. A few helpers hand off to DialogUtils instead, and setVisible
 * toggles a view between visible and gone.
 */
package com.fenmelor.pic.util

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import app.databinding2.NavigationDirections
import com.fenmelor.masuno.R
import com.fenmelor.pic.util.enums.CobranzasRetencionesEnum

/**
 * Returns null when the fragment has no activity; otherwise it returns the controller's answer,
 * which is true only when it actually moved up.
 */
fun Fragment.navigateUp(): Boolean? {
	return findNavController()?.navigateUp()
}

/**
 * Pops the destinations above destinationId and keeps that destination on the stack, because
 * inclusive is false; returns null when detached and false when nothing was popped.
 */
fun Fragment.popBackStackTo(destinationId: Int): Boolean? {
	return findNavController()?.popBackStack(destinationId, false)
}

/**
 * Makes the same move as navigateUp but discards the result, and it is silently skipped when the
 * fragment is detached.
 */
fun Fragment.navigateUpFromActivity() {
	activity?.let {
		val navController = it.findNavController()
		navController.navigateUp()
	}
}

/**
 * Navigation.findNavController throws when no NavController is attached to the
 * mainNavigationFragment view, so every Activity helper below depends on that host being in the
 * current layout.
 */
fun Activity.findNavController(): NavController {
	return Navigation.findNavController(this, R.id.mainNavigationFragment)
}

/**
 * Returns null only when the fragment is not attached; with an activity, the lookup can still
 * throw as described above.
 */
fun Fragment.findNavController(): NavController? {
	return activity?.findNavController()
}

/**
 * This is the only helper here that catches exceptions. A failed navigation, such as an action not
 * reachable from the current destination, leaves the screen unchanged instead of crashing.
 */
fun Fragment.navigate(navDirections: NavDirections) {
	try {
		findNavController()?.navigate(navDirections)
	} catch (e: Exception) {
		// navigation failures are ignored
	}
}

/**
 * GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
 */
fun View.setVisible(visible: Boolean) {
	visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Passes the two Long values unchanged as the date range dialog's arguments; skipped when
 * detached.
 */
fun Fragment.showReportDateRangeDialog(fechaDesde: Long, fechaHasta: Long) {
	activity?.let {
		val controller = it.findNavController()
		val action = NavigationDirections.cobranzasReportesFechasDialog(fechaDesde, fechaHasta)
		controller.navigate(action)
	}
}

/**
 * Passes the item labels and the CobranzasRetencionesEnum value, in that order, as the bank
 * spinner dialog's arguments.
 */
fun Fragment.showBankSpinnerDialog(
	bancoItems: Array<String>,
	retencionesEnum: CobranzasRetencionesEnum
) {
	activity?.let {
		val controller = it.findNavController()
		val action = NavigationDirections.cobranzasCustomSpinnerBancoDialog(
			bancoItems,
			retencionesEnum
		)
		controller.navigate(action)
	}
}

/**
 * The array of CobranzaValorDescripcionEntidadArgument becomes the spinner dialog's only argument.
 */
fun Fragment.showPaymentTypeSpinnerDialog(tipoPago: Array<CobranzaValorDescripcionEntidadArgument>) {
	activity?.let {
		val controller = it.findNavController()
		val action = NavigationDirections.cobranzasCustomSpinnerTipoPagoDialog(tipoPago)
		controller.navigate(action)
	}
}

// region -- CUSTOM DIALOGS --

fun Fragment.showCustomDialog(
	title: String,
	message: String,
	tag: String = "",
	colorOk: Int = 0
) {
	// The button text comes from the accept string resource, and the defaults of an empty tag and
	// colorOk 0 are passed through unchanged.
	activity?.let {
		val controller = it.findNavController()
		// Positional arguments must match the order of customDialog; here there is no cancel
		// text, icon 0, no custom view and gravity 0, and the dialog is not cancelable.
		val action = NavigationDirections.customDialog(
			title,
			message,
			getString(R.string.accept),
			null,
			0,
			0,
			null,
			null,
			colorOk,
			false,
			tag
		)
		controller.navigate(action)
	}
}

/**
 * Looks the controller up with Navigation directly, using the same host id as
 * Activity.findNavController. The caller supplies every text, and cancel may be null, as the
 * single-button overloads pass.
 */
fun AppCompatActivity.showCustomDialog(
	title: String,
	message: String,
	ok: String,
	cancel: String?,
	colorOk: Int,
	cancelable: Boolean,
	tag: String
) {
	val controller = Navigation.findNavController(this, R.id.mainNavigationFragment)
	val action = NavigationDirections.customDialog(
		title,
		message,
		ok,
		cancel,
		0,
		0,
		null,
		null,
		colorOk,
		cancelable,
		tag
	)
	controller.navigate(action)
}

/**
 * Fragment counterpart of the activity overload above, with the same argument order, plus a guard
 * for when the fragment is detached.
 */
fun Fragment.showCustomDialog(
	title: String,
	message: String,
	ok: String,
	cancel: String?,
	colorOk: Int,
	cancelable: Boolean,
	tag: String
) {
	activity?.let {
		val controller = it.findNavController()
		val action = NavigationDirections.customDialog(
			title,
			message,
			ok,
			cancel,
			0,
			0,
			null,
			null,
			colorOk,
			cancelable,
			tag
		)
		controller.navigate(action)
	}
}

/**
 * gravity comes second in this parameter list but goes sixth to customDialog. Calls through this
 * overload are always cancelable, with colour 0 and the accept text.
 */
fun Fragment.showCustomDialog(
	title: String,
	gravity: Int,
	message: String,
	tag: String,
	icon: Int
) {
	activity?.let {
		val action = NavigationDirections.customDialog(title, message, getString(R.string.accept), null, icon, gravity, null, null, 0, true, tag)
		it.findNavController().navigate(action)
	}
}

/** One button with an icon (an empty button text shows "accept"); the result comes back under tag. */
fun Fragment.showSimpleDialog(title: String, message: String, ok: String, icon: Int, tag: String = "") =
	DialogUtils.showCustomDialog(this, title, message, ok, icon, tag)

/**
 * Two-button form in which the caller supplies both texts, the icon and cancelability, while
 * gravity and colour stay 0.
 */
fun Fragment.showCustomDialogYesNo(
	title: String,
	message: String,
	ok: String,
	cancel: String,
	icon: Int,
	cancelable: Boolean,
	tag: String
) {
	activity?.let {
		val action = NavigationDirections.customDialog(title, message, ok, cancel, icon, 0, null, null, 0, cancelable, tag)
		it.findNavController().navigate(action)
	}
}

/**
 * message is passed as null, and the nullable customView string goes in the eighth slot; the
 * button is the accept text, and the dialog is cancelable by default.
 */
fun Fragment.showCustomDialog(
	title: String,
	icon: Int = 0,
	customView: String?,
	tag: String = "",
	colorOk: Int = 0,
	cancelable: Boolean = true,
) {
	activity?.let {
		val controller = it.findNavController()
		val action = NavigationDirections.customDialog(
			title,
			null,
			getString(R.string.accept),
			null,
			icon,
			0,
			null,
			customView,
			colorOk,
			cancelable,
			tag
		)
		controller.navigate(action)
	}
}

/**
 * Uses the separate customViewDialogSuccess action, whose argument order differs from
 * customDialog: ok goes second, a null third and colorOk fourth.
 */
fun Fragment.showCustomViewSuccessDialog(
	title: String,
	ok: String,
	colorOk: Int,
	tag: String,
	cancelable: Boolean,
){
	activity?.let {
		val controller = it.findNavController()
		val action = NavigationDirections.customViewDialogSuccess(
			title,
			ok,
			null,
			colorOk,
			0,
			null,
			null,
			0,
			cancelable,
			tag
		)
		controller.navigate(action)
	}
}
/**
 * Single-button form with a caller-chosen button text; unlike the first title/message overload,
 * cancelable defaults to true.
 */
fun Fragment.showCustomDialog(
	title: String,
	message: String,
	ok: String,
	colorOk: Int = 0,
	tag: String = "",
	cancelable: Boolean = true,
) {
	activity?.let {
		val controller = it.findNavController()
		val action = NavigationDirections.customDialog(
			title,
			message,
			ok,
			null,
			0,
			0,
			null,
			null,
			colorOk,
			cancelable,
			tag
		)
		controller.navigate(action)
	}
}

/**
 * Activity form that exposes gravity. Without the navigation host it throws rather than skipping.
 */
fun Activity.showCustomDialog(
	title: String,
	message: String,
	ok: String,
	gravity: Int = 0,
	colorOk: Int = 0,
	tag: String = "",
	cancelable: Boolean = true,
) {
	val controller = findNavController()
	val action = NavigationDirections.customDialog(
		title,
		message,
		ok,
		null,
		0,
		gravity,
		null,
		null,
		colorOk,
		cancelable,
		tag
	)
	controller.navigate(action)
}

/**
 * Same argument mapping as the Activity overload above, guarded against a detached fragment.
 */
fun Fragment.showCustomDialog(
	title: String,
	message: String,
	ok: String,
	gravity: Int = 0,
	colorOk: Int = 0,
	tag: String = "",
	cancelable: Boolean = true,
) {
	activity?.let {
		val controller = it.findNavController()
		val action = NavigationDirections.customDialog(
			title,
			message,
			ok,
			null,
			0,
			gravity,
			null,
			null,
			colorOk,
			cancelable,
			tag
		)
		controller.navigate(action)
	}
}

/**
 * The options array goes third to customSelectorDialog, followed by a null cancel text, then
 * colorOk and icon 0.
 */
fun Fragment.showSelectorDialog(
	title: String,
	message: String,
	options: Array<String>,
	ok: String,
	colorOk: Int,
	tag: String,
	cancelable: Boolean
) {
	activity?.let {
		val controller = it.findNavController()
		val action = NavigationDirections.customSelectorDialog(
			title,
			message,
			options,
			ok,
			null,
			colorOk,
			0,
			null,
			null,
			0,
			cancelable,
			tag
		)
		controller.navigate(action)
	}
}

/**
 * view is an Int here, unlike the String customView of customDialog, and the dialog always gets
 * the accept text and is cancelable.
 */
fun Fragment.showCustomViewDialog(
	title: String, view: Int,
	tag: String,
	colorOk: Int,
) {
	activity?.let {
		val controller = it.findNavController()
		val action = NavigationDirections.customViewDialog(
			title,
			view,
			getString(R.string.accept),
			null,
			colorOk,
			null,
			0,
			true,
			tag
		)
		controller.navigate(action)
	}
}

/**
 * Forwards the four values unchanged to the rate dialog action; the Activity lookup throws if the
 * host is missing.
 */
fun Activity.showRateAppDialog(
	isAnswerListEmpty: Boolean,
	countAnswer: Int,
	countQuestions: Int,
	countQuestionsWithConditions: Int
) {
	val controller = findNavController()
	val action = NavigationDirections.rateMyAppDialog(
		isAnswerListEmpty,
		countAnswer,
		countQuestions,
		countQuestionsWithConditions
	)
	controller.navigate(action)
}

// endregion

/** A one-button dialog whose button takes the given colour (the send screen's errors); the result comes back under the tag. */
fun Fragment.showColoredDialog(title: String, message: String, ok: String, colorOk: Int, icon: Int, tag: String, cancelable: Boolean) {
	// Both safe calls drop the navigation when the fragment has no activity.
	activity?.findNavController()?.navigate(
		NavigationDirections.customDialog(title, message, ok, null, icon, 0, null, null, colorOk, cancelable, tag)
	)
}

/** A one-button information dialog; an empty button text shows "accept". */
fun Fragment.showInfoDialog(title: String, message: String, ok: String, icon: Int, tag: String = "", cancelable: Boolean = true) =
	DialogUtils.showAlertDialog(this, title, message, ok, icon, tag, cancelable)

/**
 * Delegates to DialogUtils.showMessageDialog with this fragment first; tag defaults to empty.
 */
fun Fragment.showWarningDialog(title: String, message: String, ok: String, icon: Int, tag: String = "") =
	DialogUtils.showMessageDialog(this, title, message, ok, icon, tag)

/**
 * Delegates to DialogUtils.showErrorDialog, also forwarding colorOk; tag defaults to empty.
 */
fun Fragment.showErrorDialog(title: String, message: String, ok: String, colorOk: Int, icon: Int, tag: String = "") =
	DialogUtils.showErrorDialog(this, title, message, ok, colorOk, icon, tag)
