/*
 * Holds StreamSpecs per UseCase plus a maximum frame rate, defaulting to Int.MAX_VALUE.
 */
package camera

import androidx.camera.core.UseCase
import androidx.camera.core.impl.StreamSpec

internal data class StreamSpecQueryResult(
    val streamSpecs: Map<UseCase, StreamSpec> = emptyMap(),
    val maxSupportedFrameRate: Int = Int.MAX_VALUE,
)
