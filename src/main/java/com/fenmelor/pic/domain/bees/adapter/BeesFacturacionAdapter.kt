/*
 * Two Double percentages, one for bees and one for otherSources.
 */
package com.fenmelor.pic.domain.bees.adapter

import java.io.Serializable

data class BeesFacturacionAdapter(
    val beesPercent: Double,
    val otherSourcesPercent: Double
) : Serializable
