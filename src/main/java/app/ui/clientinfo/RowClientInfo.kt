/*
 * Composable row that shows a client icon beside the client's code and name, with placeholder text
 * when no client is given.
 */
package app.ui.clientinfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.fenmelor.pic.model.Cliente

@Composable
fun RowClientInfo(
    cliente: Cliente?,
    modifier: Modifier = Modifier
) {

    // A null cliente triggers both elvis defaults, so the row renders "#N/A " and "No disponible"
    // and never shows empty text.
    val codigo = cliente?.codigo ?: "N/A"
    val nombre = cliente?.nombre ?: "No disponible"

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Icon(AppIcons.clientIcon, contentDescription = null)

        // weight(1f) gives the text column all the width left after the icon and the 8dp spacing.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                "#$codigo ",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium
            )

            // maxLines = 1 keeps a long name to a single line so the row height stays fixed.
            Text(
                nombre,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
