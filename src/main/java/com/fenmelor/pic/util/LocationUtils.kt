/*
 * Gets the device's current location from the fused location provider in two stages, and measures
 * a client's stored coordinates against it. requestLastLocation asks for a high-accuracy fix under
 * a 33-second timer. handleLastLocation cancels that timer and, on a null fix with both providers
 * enabled, falls back to requestLowAccuracyLocation, which repeats the pattern at balanced power.
 * Results reach LocationCallback as a location, an error, or both. Each request pairs its Timer
 * with a timeout task that guards its TIME_OUT report with an AtomicBoolean.
 */
package com.fenmelor.pic.util

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.fenmelor.pic.model.Cliente
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority.PRIORITY_BALANCED_POWER_ACCURACY
import com.google.android.gms.location.Priority.PRIORITY_HIGH_ACCURACY
import com.google.android.gms.tasks.CancellationTokenSource
import java.io.Serializable
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicBoolean

object LocationUtils{

    interface LocationCallback{
        /**
         * Receives the outcome in one of three forms: a location with a null error on success,
         * null with an error on failure, or a location with LOW_ACCURACY and LOW when only the
         * balanced-power fix succeeded. accuracy defaults to HIGH.
         */
        fun getForceLocation(location: Location?, error: LocationError?, accuracy: LocationAccuracy = LocationAccuracy.HIGH)
    }
    enum class LocationAccuracy :Serializable {
        HIGH,
        LOW
    }
    /**
     * OUT_OF_PDV_ZONE and NO_COORDINATES_CLIENT are returned by checkPdvZone, not passed to the
     * callback; LOW_ACCURACY arrives together with a usable location.
     */
    enum class LocationError: Serializable {
        GPS_NOT_AVAILABLE,
        GPS_NOT_FOUND,
        MOCK_LOCATION,
        TIME_OUT,
        OUT_OF_PDV_ZONE,
        NO_COORDINATES_CLIENT,
        NO_HIGH_GPS_ACTIVATE,
        PERMISSION_NOT_GRANTED,
        LOW_ACCURACY
    }

    fun requestLastLocation(context: Context, callback: LocationCallback){
        // Without fine-location permission no request is made, and the callback receives
        // PERMISSION_NOT_GRANTED at once.
        if(ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED){
            callback.getForceLocation(null, LocationError.PERMISSION_NOT_GRANTED)
            return
        }
        val done = AtomicBoolean(false)
        done.set(false)
        AnalyticsLogger.instance.logError(TAG, "Getting last Location")
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        val timer = Timer()
        val timerTask = GpsTimeoutTask(done, callback)
        // The delay is 30000 + 3000 = 33000 ms; if no success result cancels the timer first,
        // GpsTimeoutTask reports TIME_OUT.
        timer.schedule(timerTask, 30000 + 3000L)
        // Only a success listener is attached; its result, which may be null, goes to
        // handleLastLocation.
        fusedLocationClient.getCurrentLocation(PRIORITY_HIGH_ACCURACY, CancellationTokenSource().token)
            .addOnSuccessListener {
                handleLastLocation(timer, callback, context, it)
            }
    }

    fun handleLastLocation(timer: Timer, callback: LocationCallback, context: Context, location: Location?) {
        // Cancelling the timer removes the pending timeout task, so a result that arrives within
        // 33 s is not followed by TIME_OUT.
        timer.cancel()
        if(location != null){
            callback.getForceLocation(location, null)
            return
        }
        // A null fix triggers the balanced-power retry when both the GPS and network providers are
        // on; otherwise the callback gets GPS_NOT_FOUND.
        if (isLocationEnabled(context)) {
            requestLowAccuracyLocation(context, callback)
            return
        }
        callback.getForceLocation(null, LocationError.GPS_NOT_FOUND)
    }

    /**
     * Reached from handleLastLocation after the permission check in requestLastLocation; uses the
     * same 33000 ms timeout, with LowAccuracyTimeoutTask.
     */
    @SuppressLint("MissingPermission")
    fun requestLowAccuracyLocation(context: Context, callback: LocationCallback){
        val done = AtomicBoolean(false)
        done.set(false)
        AnalyticsLogger.instance.logError(TAG, "Getting last Location LOW ACCURACY")
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        val timer = Timer()
        val timerTask = LowAccuracyTimeoutTask(done, callback)
        timer.schedule(timerTask, 30000 + 3000L)
        fusedLocationClient.getCurrentLocation(PRIORITY_BALANCED_POWER_ACCURACY, CancellationTokenSource().token)
            .addOnSuccessListener {
                handleLowAccuracyLocation(timer, callback, it)
            }
    }

    fun handleLowAccuracyLocation(timer: Timer, callback: LocationCallback, location: Location?){
        timer.cancel()
        // A non-null fix is delivered together with LOW_ACCURACY and LOW, so callers must look at
        // the location before treating the error as a failure.
        location?.apply {
            callback.getForceLocation(this, LocationError.LOW_ACCURACY, LocationAccuracy.LOW)
            return
        }
        callback.getForceLocation(null, LocationError.GPS_NOT_FOUND)
    }

    fun isLocationEnabled(context: Context?): Boolean {
        // A null context skips the provider check and counts as enabled.
        context?.apply {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

            // Both the GPS and the network provider must be enabled
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
                    locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        }
        return true
    }

    fun isMockLocation(context: Context?, location: Location): Boolean {
        return location.isFromMockProvider
    }

    /**
     * Expects pdv.gps as "latitude;longitude", with the semicolon after at least one character.
     * Returns null inside the limit and OUT_OF_PDV_ZONE outside it. Returns NO_COORDINATES_CLIENT
     * when gps is null, empty, lacks that separator or fails to parse.
     */
    fun checkPdvZone(pdv: Cliente, userLocation: Location, theLimitDistance: Int): LocationError?{
        pdv.gps?.apply {
            if(this.isNotEmpty() && this.indexOf(";") > 0){
                try {
                    val clientLatitude = this.split(";")[0].toDouble()
                    val clientLongitude = this.split(";")[1].toDouble()
                    val clientLocation = Location("")
                    clientLocation.latitude = clientLatitude
                    clientLocation.longitude = clientLongitude
                    // The distance in metres is truncated toward zero before the strict
                    // comparison: with a limit of 150, 149.9 m becomes 149 and passes, while 150.4
                    // m becomes 150 and fails.
                    val distance = clientLocation.distanceTo(userLocation).toInt()

                    if (distance < theLimitDistance) {
                        return null
                    }
                } catch (e: Exception) {
                    return LocationError.NO_COORDINATES_CLIENT
                }
                return LocationError.OUT_OF_PDV_ZONE
            }
        }
        return LocationError.NO_COORDINATES_CLIENT
    }


    /**
     * Parses the coordinates the same way as checkPdvZone and returns the truncated distance in
     * metres minus ignoreMinutes; for example, 120.8 m with ignoreMinutes 50 gives 70. -1 marks
     * missing or unparseable coordinates, but a nearby client can also give a negative result,
     * such as 30 m minus 50, which gives -20.
     */
    fun calculateDistanceToPdv(pdv: Cliente, userLocation: Location, ignoreMinutes: Int): Int{
        pdv.gps?.apply {
            if(this.isNotEmpty() && this.indexOf(";") > 0){
                try {
                    val clientLatitude = this.split(";")[0].toDouble()
                    val clientLongitude = this.split(";")[1].toDouble()
                    val clientLocation = Location("")
                    clientLocation.latitude = clientLatitude
                    clientLocation.longitude = clientLongitude
                    return clientLocation.distanceTo(userLocation).toInt() - ignoreMinutes
                } catch (e: Exception) {
                    return -1
                }
            }
        }
        return -1
    }

    /**
     * Runs on the Timer's own thread after 33000 ms unless handleLastLocation cancelled the timer.
     * compareAndSet lets only the first run on this flag report TIME_OUT.
     */
    class GpsTimeoutTask(private val done: AtomicBoolean, private val callback: LocationCallback): TimerTask() {
        override fun run() {
            AnalyticsLogger.instance.logError(TAG, "Getting last Location, TIMER fired")
            if(done.compareAndSet(false, true)){
                callback.getForceLocation(null, LocationError.TIME_OUT)
            }
        }
    }

    /**
     * Timeout task for the balanced-power request; handleLowAccuracyLocation cancels its timer.
     */
    class LowAccuracyTimeoutTask(private val done: AtomicBoolean, private val callback: LocationCallback): TimerTask() {
        override fun run() {
            AnalyticsLogger.instance.logError(TAG, "Getting last Location, TIMER fired")
            if(done.compareAndSet(false, true)){
                callback.getForceLocation(null, LocationError.TIME_OUT)
            }
        }

    }

    /**
     * Tag used for every analytics log entry in this object.
     */
    private val TAG = LocationUtils::class.java.simpleName

}
