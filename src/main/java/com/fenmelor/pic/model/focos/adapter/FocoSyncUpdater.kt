/*
 * Wraps one sync payload: the foco list under the key fl and the group-client links under the key
 * gpil.
 */
package com.fenmelor.pic.model.focos.adapter

import com.fenmelor.pic.model.focos.GroupProductIPClientFoco
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FocoSyncUpdater(
    @Expose
    @SerializedName("fl")
    val focos: MutableList<FocoSyncEntityUpdater>,
    @Expose
    @SerializedName("gpil")
    val groupProductIpClients: MutableList<GroupProductIPClientFoco>
) : Serializable {
    /**
     * Both lists start empty.
     */
    constructor() : this(mutableListOf(), mutableListOf())
}
