/*
 * Stores GroupProductFoco records and loads one by Long id, which may yield null; the interface
 * also takes on the Syncable contract.
 */
package app.focos.repository

import app.repository.Syncable
import com.fenmelor.pic.model.focos.Foco
import com.fenmelor.pic.model.focos.GroupProductFoco

interface GroupProductFocoRepository:Syncable {
    suspend fun saveGroupProduct(groupProduct: GroupProductFoco)
    suspend fun loadGroupProduct(id: Long): GroupProductFoco?
    suspend fun groupProductsByCode(foco: Foco):HashMap<String, List<GroupProductFoco>>
}
