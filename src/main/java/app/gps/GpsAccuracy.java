/*
 * Holds the accuracy figures for one position fix: speed, horizontal and bearing accuracy as
 * floats plus an integer source type, all set by the constructor.
 */
package app.gps;

public class GpsAccuracy {


    public float speedAccuracy;
    public float horizontalAccuracy;
    public float bearingAccuracy;
    public int sourceType;

    public GpsAccuracy(float speedAccuracy, float horizontalAccuracy, float bearingAccuracy, int sourceType) {
        super();
        this.speedAccuracy = speedAccuracy;
        this.horizontalAccuracy = horizontalAccuracy;
        this.bearingAccuracy = bearingAccuracy;
        this.sourceType = sourceType;
    }
}
