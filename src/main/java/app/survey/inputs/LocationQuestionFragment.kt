/*
 * A survey question view that fills a read-only text field with the device's GPS coordinates.
 * Tapping the field asks for fine-location permission. LocationPermissionAction then checks that
 * the GPS provider is on, and either offers the location settings screen or calls getCoordinates.
 * getCoordinates shows a progress dialog, asks for permission again through requestLocation, and
 * passes a callback to LocationUtils. The callback writes either "lat;lon" or the not-available
 * text into the field and saves it as the response. The location manager and tracker sit in the
 * companion object, shared by every instance, and buildContent must run before the permission
 * action reads them.
 */
package app.survey.inputs

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.text.Editable
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.gps.LocationTracker
import app.permissions.PermissionDialogs
import app.permissions.PermissionRequester
import app.permissions.PermissionResultListener
import app.permissions.RationaleListener
import com.fenmelor.encuestas.BaseQuestionView
import com.fenmelor.masuno.R
import com.fenmelor.pic.model.Question
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.LocationUtils
import com.fenmelor.pic.util.LocationUtils.LocationAccuracy
import com.fenmelor.pic.util.LocationUtils.LocationCallback
import com.fenmelor.pic.util.LocationUtils.LocationError
import com.fenmelor.pic.util.ValidatedEditText
import java.util.Date

class LocationQuestionFragment(context: Context, attrs: AttributeSet?, question: Question) :
    BaseQuestionView(context, attrs, question) {
    /**
     * Created in buildContent; setResponseData, resetAnswer and the location callback dereference
     * it with !!, so they rely on buildContent having run first.
     */
    private var answerField: ValidatedEditText? = null
    /**
     * Replaced on each showProgressDialog call; hideProgressDialog dismisses it without clearing
     * the reference.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Cleared at the start of each request and overwritten by the callback; only read inside that
     * callback.
     */
    private var lastLocation: Location? = null
    private var locationError: LocationError? = null

    companion object {

        /**
         * Shared by all instances; GpsStatusHandler writes its text into this dialog through
         * getStatusDisplay.
         */
        private var statusDisplay: AlertDialog? = null

        fun getStatusDisplay(): AlertDialog? {
            return statusDisplay
        }
        /**
         * Created once, on the first granted request with GPS enabled, and then kept for every
         * later instance.
         */
        private var surveyForm: LocationTracker? = null
        /**
         * Assigned in buildContent and read with !! by LocationPermissionAction.
         */
        private var locationManager: LocationManager? =null
    }

    /**
     * Used as the request code both for the permission settings dialog and for
     * startActivityForResult on the location settings screen, so either result comes back with 4.
     */
    private val settingsRequestCode = 4

    /** The location permission request in progress (its result is delivered to it). */
    private var pendingRequest: PermissionRequester.PermissionRequest? = null

    /**
     * Shows the progress dialog and clears earlier results before asking. On grant, LocationUtils
     * delivers the reading to the callback. On denial or rationale, the dialog is hidden first so
     * it does not stay on screen over the follow-up dialog.
     */
    private fun requestLocation(callback: LocationCallback) {
        showProgressDialog()
        lastLocation = null
        locationError = null

        val context = context
        // The bare cast smart-casts the local val for the calls below, and throws if the view is
        // not hosted in an AppCompatActivity.
        context as AppCompatActivity
        pendingRequest = PermissionRequester
                .withActivity(context)
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .setGrantedListener(object : PermissionResultListener() {
                    override fun onFinished() {
                        LocationUtils.requestLastLocation(getContext()!!, callback)
                    }
                })
                .setDeniedListener(object : PermissionResultListener() {
                    override fun onFinished() {
                        hideProgressDialog()
                        val context = context
                        context as AppCompatActivity

                        PermissionDialogs.showSettingsDialog(context, settingsRequestCode)
                    }
                })
                .setRationaleListener(object : RationaleListener() {
                    override fun onRationaleNeeded(permission: String) {
                        hideProgressDialog()
                        PermissionDialogs.showMessageDialog(getContext(), getContext().getString(R.string.msgExplicativoPermisoAUbicacion)
                        )

                    }
                })
                .start(maxLength)
    }

    /**
     * Every path ends in the finally block, which writes the built text to the field and saves it
     * as the response.
     */
    private fun getCoordinates() {
        requestLocation(object : LocationCallback {
            override fun getForceLocation(location: Location?, e: LocationError?, locationAccuracy: LocationAccuracy) {
                var sb = StringBuffer()
                try {
                    // If the activity is finishing, nothing is appended, so the finally block
                    // stores an empty string.
                    if (!(context as AppCompatActivity).isFinishing ){

                        lastLocation = location
                        locationError = e

                        if (location != null) {
                            // A mock check overrides any error LocationUtils reported, so a mocked
                            // fix never yields coordinates.
                            if (LocationUtils.isMockLocation(
                                    context,
                                    location
                                )
                            ) {
                                locationError = LocationError.MOCK_LOCATION
                            }
                            hideProgressDialog()
                            AnalyticsLogger.logVerbose("LocationQuestionFragment", "location error: $locationError")
                            // Any non-null error gives the not-available text. With no error, a
                            // fix at -34.6, -58.4 gives "-34.6;-58.4".
                            if (locationError != null && !locationError!!.name.isEmpty()) {
                                sb.append(getContext().getString(R.string.no_disp))
                            } else {
                                sb.append(location.latitude).append(";").append(location.longitude)
                            }
                        } else {
                            // Disabled location services are only recorded for the log line; the
                            // answer is the not-available text either way.
                            if (!(LocationUtils.isLocationEnabled(context))) {
                                locationError = LocationError.NO_HIGH_GPS_ACTIVATE
                            }
                            hideProgressDialog()
                            AnalyticsLogger.logVerbose("LocationQuestionFragment", "location error: $locationError")
                            sb.append(getContext().getString(R.string.no_disp))
                        }
                    }


                } catch (ex: Exception) {
                    AnalyticsLogger.logDebug("LocationQuestionFragment", ex.message.toString())
                    Toast.makeText(context, "Error: ${ex.message}", Toast.LENGTH_SHORT).show()
                    hideProgressDialog()
                    sb = sb.append(getContext().getString(R.string.no_disp))
                } finally {
                    // Coordinates are stored with a dot as decimal separator
                   val s=sb.toString().replace(',', '.')
                    answerField!!.setText(s)
                    saveResponse(s)
                }
            }
        })
    }

    /**
     * Safe to call when no dialog was ever shown; it then does nothing.
     */
    private fun hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog!!.dismiss()
        }
    }

    /**
     * Unlike requestLocation, this shows no progress dialog. On grant it hands off to
     * LocationPermissionAction, which may call getCoordinates and so start a second permission
     * request.
     */
    private fun requestLocationPermission(v: View) {
        val context = context
        context as AppCompatActivity

        pendingRequest = PermissionRequester
                .withActivity(context)
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .setGrantedListener(LocationPermissionAction(v,this))
                .setDeniedListener(object : PermissionResultListener() {
                    override fun onFinished() {
                        val context = context
                        context as AppCompatActivity
                        PermissionDialogs.showSettingsDialog(context,settingsRequestCode)
                    }
                }).setRationaleListener(object : RationaleListener() {
                    override fun onRationaleNeeded(permission: String) {
                        val context = context
                        context as AppCompatActivity

                        PermissionDialogs.showMessageDialog(context,
                                getContext().getString(R.string.msgExplicativoPermisoAUbicacion))

                    }

                })
                .start(maxLength)
    }

    /**
     * Each call creates a new dialog with the fixed title "GPS".
     */
    private fun showProgressDialog() {
        // El último parametro es el mensaje del dialog
        progressDialog = ProgressDialog.show(context, "GPS", context?.getString(R.string.getting_current_location))
    }

    /**
     * Only shows the stored value; unlike resetAnswer and the location callback, it does not call
     * saveResponse. A null value shows an empty field.
     */
    override fun setResponseData(responseData: String?) {
        if (responseData != null) {
            answerField!!.setText(responseData)
        } else {
            answerField!!.setText("")
        }
    }

    /**
     * Clears both the visible text and the saved response, which becomes null.
     */
    override fun resetAnswer() {
        answerField!!.setText("")
        saveResponse(null)
    }

    override fun buildContent(questionComponent: ViewGroup) {
        // Sets the shared manager that LocationPermissionAction later checks for the GPS provider.
        locationManager = (context as AppCompatActivity).getSystemService(Context.LOCATION_SERVICE)as LocationManager
        val locationStatusDisplay =
        GpsStatusHandler()

        val tvQuestionText = TextView(context)
        tvQuestionText.text = question.questionText
        tvQuestionText.setPadding(15, 5, 0, 0)
        tvQuestionText.setTypeface(Typeface.DEFAULT_BOLD)
        tvQuestionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

        answerField = ValidatedEditText(context)
        answerField!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_menu_mylocation, 0)
        // No focus, no input type and a key listener that rejects every character mean the click
        // listener below and the location callback are the only ways to fill the field.
        answerField!!.setFocusableInTouchMode(false)
        answerField!!.setOnClickListener { v -> requestLocationPermission(v!!) }
        answerField!!.setInputType(0)
        answerField!!.setKeyListener(BlockedKeyListener())
        answerField!!.setHorizontallyScrolling(false)

        answerField!!.setSingleLine()
        questionComponent.addView(tvQuestionText)
        questionComponent.addView(answerField)
    }

    // Accepts no characters, so the field can only be filled from the GPS reading
    private class BlockedKeyListener : NumberKeyListener() {

        override fun getInputType(): Int {
            return 0
        }

        override fun getAcceptedChars(): CharArray {
            return CharArray(0)
        }

        /**
         * Returning true consumes delete keys, so keyboard input cannot clear a stored coordinate.
         */
        override fun backspace(view: View, content: Editable, keyCode: Int, event: KeyEvent): Boolean {
            return true
        }
    }

    /**
     * A message with what == 1 must carry a Location in obj. Any other what shows the waiting
     * text.
     */
    private class GpsStatusHandler : Handler() {

        override fun handleMessage(msg: Message) {



            AnalyticsLogger.logVerbose("FormRelev_GPS", "Handler returned with message: $msg")

            if (msg.what == 1) {
                val location = msg.obj as Location

                val msgTemp = StringBuffer()
                        .append("GPS Conectado \n")
                        .append("Lat: "+location.latitude + "\n")
                        .append("Lon: "+location.longitude+ "\n")
                        .append("Precisión Hor: "+location.accuracy + " m\n")
                        .append("Alt: "+location.altitude  + " m\n")
                        .append("Curso: "+location.bearing  + " \n")
                        .append("Velocidad: " + location.speed* 3.6f + " km/h\n")
                        .append("Fecha: "+Date(location.time))
                getStatusDisplay()!!.setMessage(msgTemp.toString())
            }
            else
                getStatusDisplay()!!.setMessage("Aguarde. Conectando GPS..")
        }
    }

    /**
     * Runs once permission is granted, and reads the companion locationManager, which buildContent
     * must have set.
     */
    private class LocationPermissionAction(private val view: View, private val fragment: LocationQuestionFragment) : PermissionResultListener() {

        override fun onFinished() {
            // With GPS off, no coordinates are requested. The user must tap the field again after
            // changing settings.
            if (!locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

                val builder = AlertDialog.Builder(view.context, R.style.QuestionAlertDialogTheme)
                builder.setTitle(fragment.context.getString(R.string.gps_no_esta_habilitado))
                        .setMessage(fragment.context.getString(R.string.gps_no_esta_habilitado_msg))
                        .setCancelable(true)
                        .setPositiveButton(fragment.context.getString(R.string.si)
                        ) { dialogInterface, i -> openLocationSettings(fragment, dialogInterface, i) }
                        .setNegativeButton(fragment.context.getString(R.string.no)
                        ) { dialogInterface, i -> cancelDialog(dialogInterface, i) }

                val alert = builder.create()
                alert.show()
            } else if (surveyForm == null) {
                surveyForm = LocationTracker(locationManager, null, "SurveyForm")
                fragment.getCoordinates()
            } else {
                fragment.getCoordinates()
            }
        }

        companion object {

            /**
             * The location settings result returns to the hosting activity under the same request
             * code used for the permission settings dialog.
             */
            private fun openLocationSettings(fragment: LocationQuestionFragment, dialogInterface: DialogInterface, i: Int) {
                val context = fragment.context
                context as AppCompatActivity
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)

                context.startActivityForResult(intent,fragment.settingsRequestCode)
            }

            /**
             * Cancelling only closes the prompt; no location is requested and the answer stays
             * unchanged.
             */
            private fun cancelDialog(dialogInterface: DialogInterface, i: Int) {
                dialogInterface.cancel()
            }
        }
    }










}
