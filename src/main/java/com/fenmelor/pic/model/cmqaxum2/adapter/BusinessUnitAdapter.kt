/*
 * Pairs a business unit's id and name with its group volume adapters, serializable as one value.
 */
package com.fenmelor.pic.model.cmqaxum2.adapter

import com.fenmelor.pic.cmqaxum2.garnetor.adapter.GroupProductVolumenAdapter

import java.io.Serializable

data class BusinessUnitAdapter(
    val businessUnitID: Long,
    val businessUnitName: String,
    val groups: List<GroupProductVolumenAdapter>
) : Serializable
