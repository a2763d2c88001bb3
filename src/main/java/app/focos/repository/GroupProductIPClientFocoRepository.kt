package app.focos.repository

import app.repository.Syncable
import com.fenmelor.pic.model.focos.GroupProductIPClientFoco

interface GroupProductIPClientFocoRepository:Syncable {
    /**
     * The returned id may be null, so callers must handle that case.
     */
    suspend fun insertClientFoco(clientFoco: GroupProductIPClientFoco):Long?
    /**
     * Obtiene todos los clientes asociados a un foco con sus grupos y checklists
     */
    suspend fun getClientFocos(clienteId: Long, focoId: Long): List<GroupProductIPClientFoco>

    //Obtiene la lista de IDs de clientes asociados a un foco específico.
    suspend fun getClientIds(focoId: Long): List<Long>

    /**
     * The code argument is nullable, so a search is possible without a code.
     */
    suspend fun findClientFocos(clientId:Long,code: String?): List<GroupProductIPClientFoco>
    //Obtiene la lista de IDs de componentes asociados a un grupo de productos específico.
    suspend fun getFocoIds(groupId: Long):List<Long>

    //Obtiene la lista de IDs de clientes asociados a un foco que tienen checklists pendientes (sinch = 0).
    suspend fun getPendingIds(focoId: Long): List<Long>

    /**
     * Takes the same client and foco ids as getClientFocos, and may also return null instead of an
     * empty list.
     */
    suspend fun getClientFocosByFoco(clienteId:Long, focoId:Long): List<GroupProductIPClientFoco>

    suspend fun findClientIds(focoId:Long, code:String?):List<Long>
}
