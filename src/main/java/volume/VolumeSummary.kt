package volume

/** The volume of the day's order lines and the time of the latest line among them. */
data class VolumeSummary(val volume: Double, val timestamp: Long)
