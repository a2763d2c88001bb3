/*
 * Shows a non-cancelable check-in or check-out confirmation dialog and reports the user's choice
 * to an ICheckCallback owned by the host activity or parent fragment. newInstance packs the inputs
 * into the fragment arguments, and onCreateView unpacks them before onViewCreated uses them.
 * onViewCreated first applies the plain confirmation texts and listeners, then, when a location
 * error is present, replaces the title, message, button labels and some listeners according to the
 * error kind. onStart sizes the window to 95% of the display width; on API 35+ it first subtracts
 * the side system bar and cutout insets. Each click handler ends by dismissing the dialog, and
 * most call one callback method first.
 */
package app.checkin.dialog

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.DialogFragment
import app.databinding.CheckinConfirmDialogBinding
import com.fenmelor.masuno.R
import com.fenmelor.pic.checkin.ICheckCallback
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.util.LocationUtils.LocationError
import androidx.core.content.ContextCompat
import config.FeatureFlags

class CheckinConfirmDialog : DialogFragment() {
    lateinit var binding: CheckinConfirmDialogBinding
    private var isCheckin: Boolean = true
    /**
     * When null, the dialog shows the plain confirmation; any value switches it to the
     * invalid-visit texts built in onViewCreated.
     */
    private var error: LocationError? = null
    private var address: String? = null

    private var callback: ICheckCallback? = null

    companion object {
        /**
         * The values travel in the arguments Bundle, so they are still available if the fragment
         * is recreated; the keys must match the ones read in onCreateView.
         */
        fun newInstance(
            isCheckin: Boolean,
            error: LocationError?,
            distance: Int,
            address: String?
        ): CheckinConfirmDialog =
            CheckinConfirmDialog().apply {
                arguments = Bundle().apply {
                    putBoolean("checkin", isCheckin)
                    putSerializable("error", error)
                    putInt("distance", distance)
                    putString("address", address)
                }
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is looked up on the context (the host activity) first and on the parent
        // fragment second; if neither implements ICheckCallback, attaching fails with a
        // ClassCastException, so callback is non-null after a successful attach.
        try {
            this.callback = context as ICheckCallback
        } catch (e: ClassCastException) {
            // With no parent fragment there is no second candidate, so the failure is rethrown
            // with a message naming the context.
            if (parentFragment == null) {
                throw ClassCastException(
                    "$context must implement " + ICheckCallback::class.simpleName
                )
            } else {
                try {
                    this.callback = parentFragment as ICheckCallback
                } catch (e: ClassCastException) {
                    throw ClassCastException(
                        "${requireParentFragment()::class.simpleName} must implement ${ICheckCallback::class.simpleName}"
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = CheckinConfirmDialogBinding.inflate(inflater, container, false)
        // Back presses and outside touches do not close the dialog, so it closes only through the
        // click handlers below.
        isCancelable = false
        // requestFeature has to run before the dialog's content view is set, which is why it is
        // called here and not later in the lifecycle.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        arguments?.let {
            isCheckin = it.getBoolean("checkin")
            // API 33+ uses the typed getSerializable; older versions use a safe cast, so a value
            // of another type becomes null and is treated as no error.
            error =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable(
                    "error",
                    LocationError::class.java
                )
                else it.getSerializable("error") as? LocationError
            address = it.getString("address")
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The window is sized again on every start, with the current display width and insets.
        setDialogWindowWidth()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The message is set only when there is no error, because the error branch below writes
        // its own message text.
        if (isCheckin) {
            binding.statusText.text = getString(R.string.dialog_checkin_title)
            if (error == null) binding.dateText.text =
                getString(R.string.dialog_checkin_confirm_message)
        } else {
            binding.statusText.text = getString(R.string.dialog_checkout_title)
            if (error == null) binding.dateText.text =
                getString(R.string.dialog_checkout_confirm_message)
        }

        // referenceText is hidden for every mode and every error.
        binding.referenceText.visibility = View.GONE

        // These are the default listeners; several error kinds below replace the header and accept
        // listeners. Both the header and left icon default to reporting a cancel.
        binding.headerText.setOnClickListener { onInvalidCancelClick() }
        binding.leftIcon.setOnClickListener { onCancelClick() }
        binding.acceptButton.setOnClickListener { onConfirmClick() }

        // The accept label and title change for every error kind, but LOW_ACCURACY,
        // GPS_NOT_AVAILABLE, MOCK_LOCATION, OUT_OF_PDV_ZONE and NO_COORDINATES_CLIENT keep the
        // default listeners, so accept still reports onCheckConfirmOK.
        error?.let {
            binding.acceptButton.text = getString(R.string.continue_with_invalid_visit)
            binding.statusText.text = if (isCheckin) {
                getString(R.string.dialog_invalid_checkin_title)
            } else {
                getString(R.string.dialog_invalid_checkout_title)
            }
            when (it) {
                // Here accept opens the app settings, and the header becomes the way to continue
                // anyway, which reports OK.
                LocationError.PERMISSION_NOT_GRANTED -> {
                    binding.dateText.text =
                        getString(R.string.dialog_location_error_permission_not_granted)
                    binding.acceptButton.text = getString(R.string.check_permissions_message)
                    binding.acceptButton.setOnClickListener { v -> onOpenSettingsClick() }
                    binding.headerText.text = getString(R.string.continue_with_invalid_visit)
                    binding.headerText.setOnClickListener { v ->
                        onPermissionConfirmClick()
                    }
                }

                // Accept continues as OK; the header only dismisses and reports nothing to the
                // callback.
                LocationError.GPS_NOT_FOUND -> {
                    binding.dateText.text =
                        getString(R.string.dialog_location_error_location_not_found)
                    binding.acceptButton.text = getString(R.string.continue_with_invalid_visit)
                    binding.acceptButton.setOnClickListener { v -> onGpsConfirmClick() }
                    binding.headerText.text = getString(R.string.cancel)
                    binding.headerText.setOnClickListener { v ->
                        onGpsCancelClick()
                    }
                }

                LocationError.LOW_ACCURACY -> {
                    binding.dateText.text = getString(R.string.dialog_checkin_low_accuracy)
                }

                // Accept asks the callback to retry the request, and the header continues as OK.
                LocationError.TIME_OUT -> {
                    binding.dateText.text = getString(R.string.dialog_location_error_gps_timeout)
                    binding.acceptButton.text = getString(R.string.retry)
                    binding.acceptButton.setOnClickListener { v -> onRetryClick() }
                    binding.headerText.text = getString(R.string.continue_with_invalid_visit)
                    binding.headerText.setOnClickListener { v ->
                        onTimeoutConfirmClick()
                    }
                }

                LocationError.GPS_NOT_AVAILABLE -> {
                    binding.dateText.text =
                        getString(R.string.dialog_location_error_location_not_found)
                }

                LocationError.MOCK_LOCATION -> {
                    binding.dateText.text = getString(R.string.dialog_location_error_gps_mock)
                }

                LocationError.OUT_OF_PDV_ZONE -> {
                    // The retry count from the stock settings is passed as the format argument of
                    // the out-of-zone message.
                    val mts = MyApp.getInstance().stockSettings.getRetryCount()
                    binding.dateText.text =
                        getString(R.string.dialog_checkin_confirm_lejos_del_pdv, mts)
                    // The address line is shown only when the address feature flag is on, but its
                    // text is filled in either way.
                    binding.amountText.visibility = if (FeatureFlags.isAddressEnabled()) View.VISIBLE else View.GONE

                    // A missing address is shown with a fixed fallback text in the same address
                    // format.
                    address.let { addr ->
                        if (addr == null) {
                            binding.amountText.text =
                                getString(
                                    R.string.dialog_checkin_confirm_address,
                                    "No se pudo obtener"
                                )
                        } else {
                            binding.amountText.text =
                                getString(R.string.dialog_checkin_confirm_address, addr)
                        }
                    }
                }

                LocationError.NO_COORDINATES_CLIENT -> {
                    // The survey option appears only for a check-in when the coordinate survey
                    // preference is on; check-outs and disabled surveys get the plain
                    // no-coordinates message.
                    if (!isCheckin || !MyApp.getInstance().prefsRepository.isCoordinateSurveyEnabled()) {
                        binding.dateText.text =
                            getString(R.string.dialog_location_error_gps_pdv_no_coordinates)
                    } else {
                        showSurveyOption()
                        binding.dateText.text =
                            getString(R.string.dialog_location_error_gps_pdv_no_coordinates_goto_survey)
                    }
                }

                // Same layout as GPS_NOT_FOUND: accept continues as OK, and the header dismisses
                // without calling the callback.
                LocationError.NO_HIGH_GPS_ACTIVATE -> {
                    binding.dateText.text =
                        getString(R.string.dialog_location_error_location_not_found)
                    binding.acceptButton.text = getString(R.string.continue_with_invalid_visit)
                    binding.acceptButton.setOnClickListener { v -> onHighGpsConfirmClick() }
                    binding.headerText.text = getString(R.string.cancel)
                    binding.headerText.setOnClickListener { v ->
                        onHighGpsCancelClick()
                    }
                }
            }
        }
    }

    /**
     * Defers the width calculation until the activity's decor view is attached, because
     * rootWindowInsets is only available then. The listener removes itself first, so it runs once.
     * If the insets are still null, the window layout is left unchanged.
     */
    class WindowWidthListener(
        private val decorView: View,
        private val dialog: CheckinConfirmDialog,
        private val window: Window,
        private val widthPixels: Int
    ) : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            decorView.removeOnAttachStateChangeListener(this)
            val insets = dialog.requireActivity().window.decorView.rootWindowInsets
            val systemBars =
                insets?.getInsets(WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout())
            if (systemBars != null) {
                val sideMargins = systemBars.left + systemBars.right
                val width = (widthPixels - sideMargins) * 0.95
                window.setLayout(width.toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
            // No-op
        }
    }

    /**
     * Example: a display 1080 px wide with a 80 px left cutout inset gives (1080 - 80) * 0.95 =
     * 950 px; without insets it gives 1026 px. Height always wraps content.
     */
    fun setDialogWindowWidth() {
        val window = dialog?.window ?: return
        val widthPixels = getDisplayMetrics(requireContext()).widthPixels

        // On API 35+ the system bar and cutout insets are taken off the width
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val decorView = requireActivity().window.decorView
            // Insets can be read only from an attached view, so an unattached decor view defers
            // the calculation to WindowWidthListener.
            if (decorView.isAttachedToWindow) {
                val insets = requireActivity().window.decorView.rootWindowInsets?.getInsets(
                    WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout()
                )
                insets?.let {
                    val sideMargins = it.left + it.right
                    val width = (widthPixels - sideMargins) * 0.95
                    window.setLayout(width.toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
                }
            } else {
                decorView.addOnAttachStateChangeListener(
                    WindowWidthListener(decorView, this, window, widthPixels)
                )
            }
        } else {
            // Below API 35 no insets are subtracted; the fractional part is truncated by toInt.
            val width = widthPixels * 0.95
            window.setLayout(width.toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        }

        // Centering is applied at once, even when the width is still deferred.
        window.setGravity(Gravity.CENTER)
    }

    /**
     * Reads the metrics of the default display through a display context, so widthPixels is that
     * display's width rather than a value tied to the activity window.
     */
    private fun getDisplayMetrics(context: Context): DisplayMetrics {
        val dm = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        return context.createDisplayContext(dm.getDisplay(Display.DEFAULT_DISPLAY))
            .resources.displayMetrics
    }

    /**
     * Restyles the accept button as white with primary-colored text, raises the bottom margin of
     * btn_checkin in contentLayout to 92 dp, and reveals cancelButton as the survey entry point.
     */
    fun showSurveyOption() {
        binding.acceptButton.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
        binding.acceptButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary))
        // The margin goes through a ConstraintSet: it copies the layout's current constraints,
        // changes the one margin, and writes them back, so the other constraints are kept.
        ConstraintSet().apply {
            clone(binding.contentLayout)
            setMargin(
                R.id.btn_checkin,
                ConstraintSet.BOTTOM,
                dpToPx(requireContext(), 92f)
            )
            applyTo(binding.contentLayout)
        }
        binding.cancelButton.visibility = View.VISIBLE
        binding.cancelButton.setOnClickListener {
            onCoordinateSurveyClick()
        }
    }

    /**
     * Example: 92 dp at density 2.0 gives 184 px; fractions are truncated.
     */
    fun dpToPx(context: Context, dp: Float): Int {
        val metrics = context.resources.displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics).toInt()
    }

    /**
     * Reached only from the survey button that showSurveyOption reveals.
     */
    private fun onCoordinateSurveyClick() {
        callback?.onCoordinateSurveyDeviation()
        dismiss()
    }

    private fun onOpenSettingsClick() {
        callback?.goToAppSettingsScreen()
        dismiss()
    }

    /**
     * Continuing without permission is reported as a normal confirmation.
     */
    private fun onPermissionConfirmClick() {
        callback?.onCheckConfirmOK()
        dismiss()
    }

    private fun onGpsConfirmClick() {
        callback?.onCheckConfirmOK()
        dismiss()
    }

    /**
     * Closes without notifying the callback, so the caller sees neither OK nor cancel.
     */
    private fun onGpsCancelClick() {
        dismiss()
    }

    /**
     * Leaves the retry to the callback; the dialog itself is dismissed.
     */
    private fun onRetryClick() {
        callback?.retryCICORequest()
        dismiss()
    }

    private fun onTimeoutConfirmClick() {
        callback?.onCheckConfirmOK()
        dismiss()
    }

    private fun onHighGpsConfirmClick() {
        callback?.onCheckConfirmOK()
        dismiss()
    }

    private fun onHighGpsCancelClick() {
        dismiss()
    }

    /**
     * Relies on onAttach having set the callback, which it does or else throws.
     */
    private fun onConfirmClick() {
        callback!!.onCheckConfirmOK()
        dismiss()
    }

    private fun onCancelClick() {
        callback!!.onCheckConfirmCancel()
        dismiss()
    }

    /**
     * Reports the same cancel as onCancelClick; it is wired to the header text by default.
     */
    private fun onInvalidCancelClick() {
        callback!!.onCheckConfirmCancel()
        dismiss()
    }
}
