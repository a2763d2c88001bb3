/*
 * A value holding a volume and a last-date timestamp, with equality written by hand. Volumes
 * compare with Double.compareTo, so NaN equals NaN and 0.0 differs from -0.0; this matches
 * Double.hashCode.
 */
package app.volume

data class GeneralVolume(
    val volume: Double,
    val lastDate: Long,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GeneralVolume) return false

        if (volume.compareTo(other.volume) != 0) return false
        if (lastDate != other.lastDate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = volume.hashCode()
        result = 31 * result + lastDate.hashCode()
        return result
    }

    override fun toString(): String =
        "GeneralVolume(volume=$volume, lastDate=$lastDate)"
}
