package app.ui.clientinfo

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Built on the first read and reused by every later read of clientIcon.
 */
private var icon: ImageVector? = null

/** The client icon of a row (RowClientInfo): a plain solid disc, tinted by the Icon that draws it. */
val AppIcons.clientIcon: ImageVector
    get() = icon ?: ImageVector.Builder("clientIcon", 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(Color.Black)) {
        moveTo(2f, 12f)
        // Two half-circle arcs of radius 10, from (2,12) to (22,12) and back, make a full disc
        // centred on (12,12).
        arcToRelative(10f, 10f, 0f, true, true, 20f, 0f)
        arcToRelative(10f, 10f, 0f, true, true, -20f, 0f)
        close()
    }.build().also { icon = it }
