/*
 * Backs GroupProductFoco access with a DAO and groups a foco's group products by their disjunction
 * code. sync here only calls the DAO's deleteAll and saves nothing.
 */
package com.fenmelor.pic.data.cmqaxum2.repositories.foco

import com.fenmelor.pic.model.db.dao.cmqaxum2.foco.GroupProductFocoDAO
import com.fenmelor.pic.model.focos.Foco
import com.fenmelor.pic.model.focos.GroupProductFoco
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GroupProductFocoRepository @Inject constructor(
    private val groupProductFocoDAO: GroupProductFocoDAO
) : app.focos.repository.GroupProductFocoRepository {
    override suspend fun loadGroupProduct(idGroupProduct: Long): GroupProductFoco? {
        return groupProductFocoDAO.getGroupProduct(idGroupProduct)
    }

    override suspend fun saveGroupProduct(groupProductFoco: GroupProductFoco) {
        groupProductFocoDAO.insertGroupProduct(groupProductFoco)
    }

    /**
     * Ids with no stored group product are skipped, and a null disjunctionCode throws through the
     * !! operator. For example, ids [1,2,3] with codes A, A and B give {A=[1,2], B=[3]}.
     */
    override suspend fun groupProductsByCode(foco: Foco): HashMap<String, List<GroupProductFoco>> {
        val hash = HashMap<String, List<GroupProductFoco>>()

        for (groupId in foco.groupProductsId) {
            val groupProduct = groupProductFocoDAO.getGroupProduct(groupId)

            if (groupProduct != null) {
                val code = groupProduct.disjunctionCode!!
                if (hash.containsKey(code)) {
                    (hash[code]!! as MutableList<GroupProductFoco>).add(groupProduct)
                } else {
                    val array = mutableListOf<GroupProductFoco>()
                    array.add(groupProduct)
                    hash[code] = array
                }
            }
        }

        return hash
    }

    override suspend fun sync() {
        groupProductFocoDAO.deleteAll()
    }
}
