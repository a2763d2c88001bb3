package catalog

/**
 * An article's code with its description, as the order screen's article search lists them.
 */
data class CodArtDescripcion(
    val codArt: String,
    val descripcion: String
)
