package app.ui.clientinfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.fenmelor.masuno.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The day a group of orders belongs to, e.g. "lunes 3 de marzo". */
@Composable
fun DateHeader(date: LocalDate) {
    // The Spanish locale gives lower-case Spanish day and month names. A Monday the 3rd of March
    // prints as "lunes 3 de marzo".
    Text(
        date.format(DateTimeFormatter.ofPattern("EEEE d 'de' MMMM", Locale("es", "ES"))),
        modifier = Modifier.padding(8.dp),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleMedium
    )
}

/**
 * One button per days-back option (0 = today, -7 = the last 7 days...), the selected one filled;
 * a tap hands its option back.
 */
@Composable
fun LegacyDayFilterButtons(weeksOptions: List<Int>, selectedIndex: Int, onSelect: (Int) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Each button has weight 1, so all options share the row's width equally.
        weeksOptions.forEach { dias ->
            val label = if (dias == 0) "Hoy" else "${-dias} días"
            // selectedIndex is compared with the option value itself, not with its position in
            // weeksOptions.
            if (dias == selectedIndex) {
                Button(
                    onClick = { onSelect(dias) },
                    modifier = Modifier.weight(1f),
                    colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.primary))
                ) { Text(label) }
            } else {
                OutlinedButton(onClick = { onSelect(dias) }, modifier = Modifier.weight(1f)) { Text(label) }
            }
        }
    }
}

/** A dot telling an order sent (green) from one still to send (orange). */
@Composable
fun EstadoPedidoIndicador(isEnviado: Boolean, modifier: Modifier = Modifier) {
    // Padding comes before background, so the coloured disc is drawn 2 dp inside the box. The size
    // must come from the caller's modifier.
    Box(modifier.padding(2.dp).background(if (isEnviado) Color(0xFF2E7D32) else Color(0xFFEF6C00), CircleShape))
}
