/*
 * ActiveAndroid table row that Gson also reads, holding a minimum value, a budgets flag, client
 * strings and PerceptionArticle entries. Only articles has no @Column annotation. Every parameter
 * has a default, so Kotlin also generates a no-argument constructor.
 */
package com.fenmelor.pic.model.orders.perception

import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import com.fenmelor.pic.util.EntityBase
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Table(name = "Perception")
data class Perception (
    @Column
    @SerializedName("minPerceptionValue")
    @Expose
    var minPerceptionValue: Double = 0.0,

    @Column
    @Expose
    @SerializedName("appliesToBudgets")
    var appliesToBudgets: Boolean = false,

    @Column
    @Expose
    @SerializedName("clients")
    val clients: List<String> = listOf(),

    @Expose
    @SerializedName("articles")
    var articles: List<PerceptionArticle> = listOf()
): EntityBase<Perception>(), Serializable
