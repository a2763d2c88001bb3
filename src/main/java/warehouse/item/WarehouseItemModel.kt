/*
 * Warehouse entry with value equality on code, name, logistic code and condition; toString lists
 * all four fields.
 */
package warehouse.item

data class WarehouseItemModel(
    val warehouseCode: String,
    val warehouseName: String,
    val logisticCode:  String,
    val condition:     Int
) {
    override fun toString(): String =
        "WarehouseItemModel(warehouseCode=$warehouseCode, warehouseName=$warehouseName, logisticCode=$logisticCode, condition=$condition)"
}
