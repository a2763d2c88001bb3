package input.rotary

/**
 * A rotary scroll event.
 */
public class RotaryScrollEvent(
    /**
     * Vertical scroll amount, in pixels.
     */
    val verticalScrollPixels: Float,

    /**
     * Horizontal scroll amount, in pixels.
     */
    val horizontalScrollPixels: Float,

    /**
     * A timestamp for the motion event, in milliseconds.
     */
    val uptimeMillis: Long,

    /**
     * Input device ID associated with this event.
     */
    val deviceId: Int
) {
    /**
     * All four fields must match; the floats compare by numeric value with ==.
     */
    override fun equals(other: Any?): Boolean =
        other is RotaryScrollEvent &&
            other.verticalScrollPixels == verticalScrollPixels &&
            other.horizontalScrollPixels == horizontalScrollPixels &&
            other.uptimeMillis == uptimeMillis &&
            other.deviceId == deviceId

    /**
     * Combines the same four fields that equals checks, using multiplier 31; overflow simply
     * wraps.
     */
    override fun hashCode(): Int {
        var result = verticalScrollPixels.hashCode()
        result = 31 * result + horizontalScrollPixels.hashCode()
        result = 31 * result + uptimeMillis.hashCode()
        result = 31 * result + deviceId.hashCode()
        return result
    }

    override fun toString(): String =
        "RotaryScrollEvent(verticalScrollPixels=$verticalScrollPixels," +
            "horizontalScrollPixels=$horizontalScrollPixels," +
            "uptimeMillis=$uptimeMillis," +
            "deviceId=$deviceId)"
}
