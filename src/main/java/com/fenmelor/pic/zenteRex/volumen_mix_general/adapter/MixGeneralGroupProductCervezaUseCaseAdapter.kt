/*
 * Holds a nullable GroupProduct with a Double total in a Serializable value class whose equality
 * compares both fields.
 */
package com.fenmelor.pic.zenteRex.volumen_mix_general.adapter

import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProduct

import java.io.Serializable

data class MixGeneralGroupProductCervezaUseCaseAdapter(
    val groupProduct: GroupProduct?,
    val realTotalGroupProduct: Double
): Serializable
