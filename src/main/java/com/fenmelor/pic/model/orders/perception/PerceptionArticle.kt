/*
 * Gson-mapped row of the PerceptionArticle table pairing an article code with an aliquot, nested
 * in Perception.articles.
 */
package com.fenmelor.pic.model.orders.perception

import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import com.fenmelor.pic.util.EntityBase
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The defaults, an empty code and 0.0, give a no-argument constructor; aliquot is val and cannot
 * be reassigned.
 */
@Table(name = "PerceptionArticle")
data class PerceptionArticle(
    @Column
    @Expose
    @SerializedName("articleCode")
    var articleCode: String = "",

    @Column
    @Expose
    @SerializedName("aliquot")
    val aliquot: Double = 0.0
): EntityBase<PerceptionArticle>(), Serializable
