/*
 * Pairs a GroupProduct with its client item adapters, the middle level of the cobertura tree.
 */
package com.fenmelor.pic.cmqaxum2.garnetor.adapter

import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProduct

import java.io.Serializable

data class GroupProductCoberturaSubgroupAdapter(
    val groupProduct: GroupProduct,
    val items: List<GroupProductIPClienteAdapter>,
) : Serializable
