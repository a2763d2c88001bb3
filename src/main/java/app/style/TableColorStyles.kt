package app.style

import androidx.compose.ui.graphics.Color

data class TableColorStyles(
    val fondoHeaderTable: Color, // fondo del encabezado de la tabla
    val fondoHeaders: Color,
    val colorTextoHeader: Color, // texto del encabezado
    val colorTextoImporte: Color
)
