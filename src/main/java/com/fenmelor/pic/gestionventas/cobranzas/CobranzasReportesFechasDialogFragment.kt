/*
 * Shows a dialog that cannot be dismissed by back or outside taps, where the user picks a
 * from-date and a to-date for collection reports and passes them to a view model shared across the
 * navigation graph. Each text field opens a DatePickerDialog whose callback writes the chosen date
 * back as zero-padded day/month/year text. Confirm parses both fields, moves the to-date to one
 * day after the from-date if it is earlier, navigates up and calls showReportesFechas. Cancel
 * navigates up and resets. In onStart the window is sized from the display metrics and the
 * companion flag fullHeight.
 */
package com.fenmelor.pic.gestionventas.cobranzas

import android.app.DatePickerDialog
import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Display.DEFAULT_DISPLAY
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.view.WindowInsets
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import androidx.navigation.navGraphViewModels
import app.databinding.CollectionsReportDatesDialogBinding
import com.fenmelor.masuno.R
import com.fenmelor.pic.zenteRex.cobranzas.CobranzasSharedViewModel
import com.fenmelor.pic.util.DateUtil
import com.fenmelor.pic.util.navigateUpFromActivity
import java.util.Calendar
import java.util.Date

class CobranzasReportesFechasDialogFragment : DialogFragment() {

    private lateinit var binding: CollectionsReportDatesDialogBinding
    /**
     * Seeds the field text and the picker's starting day; the pickers change only the field text,
     * so the parsed text, not these properties, is what confirm sends.
     */
    private var fromDate = DateUtil.startOfDay(0).time
    private var toDate = DateUtil.startOfDay(0).time

    /**
     * Scoped to nav_graph, so the screen that opened this dialog shares the same instance and
     * receives the results.
     */
    private val viewModel by navGraphViewModels<CobranzasSharedViewModel>(R.id.nav_graph) { defaultViewModelProviderFactory }

    /**
     * OnConfirmDates carries the two chosen dates; Cancelled carries none.
     */
    sealed class DialogEvent {

        data class OnConfirmDates(
            val fechaDesde: Date,
            val fechaHasta: Date
        ) : DialogEvent()

        object Cancelled : DialogEvent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CollectionsReportDatesDialogBinding.inflate(inflater, container, false)
        // The title feature must be requested before the dialog's content is set, which happens
        // after onCreateView returns.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background leaves only the inflated layout visible, without the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        isCancelable = false
        return binding.root
    }

    private fun resizeWindow(fullHeight: Boolean) {
        val window = dialog?.window
        if (window != null) {
            val metrics = getDisplayMetrics(requireContext())
            val width = metrics.widthPixels
            val height = metrics.heightPixels

            // On API 35 and above, system bar and cutout insets are subtracted before scaling.
            // Example: width 1080, height 2400, insets top 100 and bottom 50 give 1026 by 1800.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                // Insets are only available once the decor view is attached
                val view = requireActivity().window.decorView
                if (view.isAttachedToWindow) {
                    val insets = requireActivity().window.decorView.rootWindowInsets?.getInsets(
                        WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout()
                    )
                    if (insets != null) {
                        if (fullHeight) {
                            window.setLayout(
                                ((width - insets.left - insets.right) * 0.95).toInt(),
                                ((height - insets.top - insets.bottom) * 0.8).toInt()
                            )
                        } else {
                            window.setLayout(
                                ((width - insets.left - insets.right) * 0.95).toInt(),
                                WRAP_CONTENT
                            )
                        }
                    }
                } else {
                    // If the decor view is not attached yet, no size is set now; the listener
                    // applies it later using the width and height captured here.
                    view.addOnAttachStateChangeListener(
                        LayoutOnAttachListener(view, this, fullHeight, window, width, height)
                    )
                }
            } else {
                // Without insets the raw metrics are scaled: 1080 by 2400 gives 1026 by 1920.
                if (fullHeight) {
                    window.setLayout((width * 0.95).toInt(), (height * 0.8).toInt())
                } else {
                    window.setLayout((width * 0.95).toInt(), WRAP_CONTENT)
                }
            }

            // Gravity is applied right away even when the size is deferred to the listener.
            window.setGravity(Gravity.CENTER)
        }
    }

    /**
     * Reads metrics from a context bound to the default display rather than from the activity's
     * window.
     */
    private fun getDisplayMetrics(context: Context): DisplayMetrics {
        val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        val display = displayManager.getDisplay(DEFAULT_DISPLAY)
        val displayContext = context.createDisplayContext(display)
        val resources = displayContext.resources
        return resources.displayMetrics
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, and the shared fullHeight flag is read again each
        // time the dialog starts.
        resizeWindow(fullHeight)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.editText.setText(DateUtil.formatDateSlashes(fromDate))
        binding.secondEditText.setText(DateUtil.formatDateSlashes(toDate))
        binding.button.setOnClickListener {
            onConfirmClick(it)
        }
        binding.textView.setOnClickListener {
            onCancelClick(it)
        }
        binding.editText.setOnClickListener {
            onFromDateClick(it)
        }
        binding.secondEditText.setOnClickListener {
            onToDateClick(it)
        }
    }

    private fun onConfirmClick(view: View) {
        var from = DateUtil.parseDateDmy(binding.editText.text.toString())
        var to = DateUtil.parseDateDmy(binding.secondEditText.text.toString())
        // before is strict, so equal dates stay unchanged. If from is day 10 and to is day 8, to
        // becomes day 11.
        if (to.before(from)) {
            val cal = Calendar.getInstance()
            cal.time = from
            cal.add(Calendar.DATE, 1)
            to = cal.time
        }
        navigateUpFromActivity()
        viewModel.showReportesFechas(from, to)
    }

    private fun onCancelClick(view: View) {
        navigateUpFromActivity()
        viewModel.resetReportesFechas()
    }

    /**
     * The picker opens at toDate's initial value, not at the text currently in the field.
     */
    private fun onToDateClick(view: View) {
        val cal = Calendar.getInstance()
        cal.time = toDate
        val day = cal.get(Calendar.DATE)
        val month = cal.get(Calendar.MONTH)
        val year = cal.get(Calendar.YEAR)
        val dpg = DatePickerDialog(
            requireContext(),
            ::onToDateSet,
            year, month, day
        )
        dpg.show()
    }

    private fun onToDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        // The picker's month is zero-based, hence the +1. Day 5 with month 0 gives "05/01/"
        // followed by the year.
        val dayStr = if (day.toString().length == 1) "0$day" else "$day"
        val monStr = if ((month + 1).toString().length == 1) "0${month + 1}" else "${month + 1}"
        binding.secondEditText.setText("$dayStr/$monStr/$year")
    }

    private fun onFromDateClick(view: View) {
        val cal = Calendar.getInstance()
        cal.time = fromDate
        val day = cal.get(Calendar.DATE)
        val month = cal.get(Calendar.MONTH)
        val year = cal.get(Calendar.YEAR)
        val dpg = DatePickerDialog(
            requireContext(),
            ::onFromDateSet,
            year, month, day
        )
        dpg.show()
    }

    private fun onFromDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        val dayStr = if (day.toString().length == 1) "0$day" else "$day"
        val monStr = if ((month + 1).toString().length == 1) "0${month + 1}" else "${month + 1}"
        binding.editText.setText("$dayStr/$monStr/$year")
    }


    /**
     * Applies the inset-based size once the decor view attaches, using the metrics captured when
     * the listener was registered.
     */
    class LayoutOnAttachListener(
        private val view: View,
        private val fragment: CobranzasReportesFechasDialogFragment,
        private val fullHeight: Boolean,
        private val window: Window,
        private val width: Int,
        private val height: Int
    ) : View.OnAttachStateChangeListener {

        override fun onViewAttachedToWindow(v: View) {
            // Removing itself first means the size is applied only on the first attach.
            view.removeOnAttachStateChangeListener(this)
            val insets = fragment.requireActivity().window.decorView.rootWindowInsets?.getInsets(
                WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout()
            )
            if (insets != null) {
                if (fullHeight) {
                    window.setLayout(
                        ((width - insets.left - insets.right) * 0.95).toInt(),
                        ((height - insets.top - insets.bottom) * 0.8).toInt()
                    )
                } else {
                    window.setLayout(
                        ((width - insets.left - insets.right) * 0.95).toInt(),
                        WRAP_CONTENT
                    )
                }
            }
        }

        /**
         * Detaching needs no action because the listener has already removed itself.
         */
        override fun onViewDetachedFromWindow(v: View) {

        }
    }

    companion object {

        /**
         * Lives in the companion, so it is shared by every instance; callers set it before the
         * dialog starts.
         */
        var fullHeight = false
    }
}
