/*
 * Mutable record of one position fix: source, heading, coordinates, speed, altitude, time and an
 * optional GpsAccuracy that may be null. The constructor always sets status to -1, and type is the
 * fixed tag "gpsposition".
 */
package app.gps;

//region CODE
public final class GpsPosition {

    public String source;
    public short bearing;
    public double longitude;
    public double latitude;
    public double speed;
    public double altitude;
    public long time;
    public GpsAccuracy accuracy;
    public int status;
    public String type = "gpsposition";

    public GpsPosition(String source, short bearing, double longitude, double latitude, double speed,
                       double altitude, long time, GpsAccuracy accuracy) {
        super();
        this.source = source;
        this.bearing = bearing;
        this.longitude = longitude;
        this.latitude = latitude;
        this.speed = speed;
        this.altitude = altitude;
        this.time = time;
        if (accuracy == null) {
            this.accuracy = null;
        } else {
            this.accuracy = accuracy;
        }
        this.status = -1;
    }
}
//endregion
