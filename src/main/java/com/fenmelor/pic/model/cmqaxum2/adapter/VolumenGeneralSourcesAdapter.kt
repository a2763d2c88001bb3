/*
 * Serializable pairing of a name with a float percent.
 */
package com.fenmelor.pic.model.cmqaxum2.adapter

import java.io.Serializable

class VolumenGeneralSourcesAdapter(
    val name: String,
    val percent: Float
) : Serializable
