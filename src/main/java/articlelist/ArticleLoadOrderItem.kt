/*
 * Holds one article line for loading an order, with every field a string except the numeric price.
 */
package articlelist

data class ArticleLoadOrderItem(
    val codArt: String,
    val cant: String,
    val desc: String,
    val lista: String,
    val sinC: String,
    val bonif: String,
    val topeDesc: String,
    val precio: Double
) {
    override fun toString(): String {
        return "ArticleLoadOrderItem(codArt=$codArt, cant=$cant, desc=$desc, lista=$lista, sinC=$sinC, " +
                "bonif=$bonif, topeDesc=$topeDesc, precio=$precio)"
    }
}
