/*
 * Tracks the device position through Android's LocationManager and reports fixes and provider
 * status to a Handler. The constructor picks the best enabled provider and, if one exists, asks
 * messageHandler to start updates. GpsListener turns each Location into a GpsPosition and calls
 * notifyStatus, which updates the active flag and sends a Message to statusHandler. The last
 * Location, last GpsPosition, active flag and instance are static, so every tracker shares them
 * and the newest one overwrites them.
 */
package app.gps;

import android.annotation.SuppressLint;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

public class LocationTracker {
    public String bestProvider;
    public String fallbackProvider;
    public static LocationTracker instance;
    public LocationManager locationManager = null;
    public LocationListener listener;

    public static LocationHolder lastLocationHolder = new LocationHolder();
    public static boolean active = false;
    public static GpsPosition lastPosition = null;
    public Handler statusHandler;
    public String statusText = "";

    public static class LocationHolder {
        public Location location;

        public synchronized void setLocation(Location loc) {
            location = loc;
        }

    }

    public class GpsListener implements LocationListener {

        public GpsListener() {
            super();
        }

        @Override
        public void onLocationChanged(Location loc) {
            // A null Location marks tracking inactive and sends no status message.
            if (loc == null) {
                LocationTracker.setActive(false);
                return;
            } else {
                lastLocationHolder.setLocation(loc);
            }
            //--------------------------
            // Transformar la información a localización
            //--------------------------
            float heading = (float) loc.getBearing();
            // getSpeed is in metres per second, and multiplying by 3.6 gives km/h, so 10 m/s
            // becomes 36.
            float speed = loc.getSpeed() * 3.6f;
            double altitude = loc.getAltitude();
            double latitude = loc.getLatitude();
            double longitude = loc.getLongitude();
            float accuracy = loc.getAccuracy();
            float bearingAccuracy = loc.getAccuracy();
            // The timestamp is the device clock when the fix is delivered, not the time stored in
            // the Location.
            long gpsTime = System.currentTimeMillis();

            // The short cast drops the fraction of the bearing, so 359.7 becomes 359. Speed
            // accuracy and source type are stored as 0.
            lastPosition = new GpsPosition(null, (short) heading, longitude, latitude,
                    speed, altitude, gpsTime, new GpsAccuracy(0, accuracy, bearingAccuracy, 0));

            LocationTracker.setActive(true);
            notifyStatus(1, lastPosition);
        }

        @Override
        public void onProviderDisabled(String arg0) {
            notifyStatus(3, null);
        }

        @Override
        public void onProviderEnabled(String arg0) {
            notifyStatus(4, null);
        }

        @Override
        public void onStatusChanged(String arg0, int arg1, Bundle arg2) {
            // Any other status value sends nothing.
            switch (arg1) {
                case LocationProvider.AVAILABLE:
                    notifyStatus(4, null);
                    break;
                case LocationProvider.OUT_OF_SERVICE:
                    notifyStatus(3, null);
                    break;
                case LocationProvider.TEMPORARILY_UNAVAILABLE:
                    notifyStatus(2, null);
                    break;
            }
        }

    }

    /**
     * The no-argument Handler binds to the Looper of the thread constructing this tracker, so that
     * thread must have one. Message 1 starts updates; message 0 stops them and drops the listener.
     */
    @SuppressLint("HandlerLeak")
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // detener actualizaciones
                    locationManager.removeUpdates(listener);
                    listener = null;
                    break;
                case 1:
                    // comenzar actualizaciones.
                    try {
                        // Asks for fixes at most every 500 ms with no minimum distance. A
                        // RuntimeException here, such as a SecurityException for a missing
                        // permission, is ignored and then no updates arrive.
                        locationManager.requestLocationUpdates(bestProvider, 500, 0, listener);
                    } catch (RuntimeException e) {
                        // Se ignoran los errores al solicitar actualizaciones.
                    }
                    break;
            }

        }
    };

    public void requestUpdates() {
        messageHandler.sendEmptyMessage(1);
    }

    public LocationTracker(LocationManager locationManager, Handler statusHandler, String fallbackProvider) {
        instance = this;
        this.locationManager = locationManager;
        listener = new GpsListener();
        this.statusHandler = statusHandler;
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        criteria.setCostAllowed(true);
        criteria.setSpeedRequired(true);
        criteria.setAltitudeRequired(true);
        // enabledOnly is true, so only a currently enabled provider can be chosen. Null means none
        // fits, and updates are never requested.
        bestProvider = locationManager.getBestProvider(criteria, true);
        this.fallbackProvider = fallbackProvider;
        if (bestProvider == null) {
            // Enviar mensaje indicando que el GPS no está disponible.
            notifyStatus(3, null);
            return;
        }
        // Clears the shared last Location and the active flag before updates start. lastPosition
        // keeps its earlier value.
        lastLocationHolder.setLocation(null);
        LocationTracker.setActive(false);
        requestUpdates();
    }

    /**
     * Codes used here are 1 for a new fix, 2 for temporarily unavailable, 3 for disabled or out of
     * service, and 4 for enabled or available. Codes 2 and 3 clear the active flag; any other code
     * sets it.
     */
    public final void notifyStatus(int what, GpsPosition pos) {
        if (what == 2 || what == 3) {
            LocationTracker.setActive(false);
        } else {
            LocationTracker.setActive(true);
        }
        if (statusHandler != null) {
            Message message = new Message();
            message.what = what;
            // The message object is the static lastPosition. For codes 2 to 4 that is the most
            // recent fix, or null before the first one arrives.
            message.obj = lastPosition;
            statusHandler.sendMessage(message);
        }
    }

    public static LocationHolder getLastLocationHolder() {
        return lastLocationHolder;
    }

    public static void setLastPosition(GpsPosition lastPosition) {
        LocationTracker.lastPosition = lastPosition;
    }

    public static GpsPosition getLastPosition() {
        return lastPosition;
    }

    public static void setActive(boolean active) {
        LocationTracker.active = active;
    }
}
