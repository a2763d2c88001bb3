/*
 * Extension conversions of java.util.Date to LocalDate and LocalDateTime, both through the
 * device's default time zone; they need API 26 (Oreo).
 */
package app.style

import android.os.Build
import androidx.annotation.RequiresApi
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date

@RequiresApi(Build.VERSION_CODES.O)
fun Date.toLocalDate3(): LocalDate = this.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

@RequiresApi(Build.VERSION_CODES.O)
fun Date.toLocalDateTime2(): LocalDateTime = this.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()
