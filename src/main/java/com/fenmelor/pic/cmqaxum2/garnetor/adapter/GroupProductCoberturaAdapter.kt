/*
 * Wraps a GroupProductCobertura with its subgroup adapters, the top level of a nested Serializable
 * tree.
 */
package com.fenmelor.pic.cmqaxum2.garnetor.adapter

import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductCobertura

import java.io.Serializable

/**
 * Subgroups default to an empty list.
 */
data class GroupProductCoberturaAdapter(
    val groupProductCobertura: GroupProductCobertura,
    val subgroups: List<GroupProductCoberturaSubgroupAdapter> = arrayListOf()
) : Serializable
