package app.suggestions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One suggested order as the server sends it (B_ArticulosSugeridosOrdenPIC): its option and the
 * entries in the order they are suggested.
 */
data class ArticuloSugeridoOrdenGroup(
    @SerializedName("opcion") @Expose val opcion: String,
    @SerializedName("itemsArray") @Expose val itemsArray: List<Item>
) {
    /**
     * regOrden carries the entry's place in the suggested order as the server sends it. The list
     * keeps the order it arrives in.
     */
    data class Item(
        @SerializedName("nombre") @Expose val nombre: String,
        @SerializedName("regOrden") @Expose val regOrden: Int
    )
}
