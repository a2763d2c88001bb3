/*
 * Gson-mapped rule with a name, an if clause, when sentences, options and an optional prefilter,
 * stored as an ActiveAndroid row. whenSentences and prefilter lack @Column, so they stay out of
 * this row. Both are var, so they can be attached after loading from the WhenSentence and
 * Prefilter tables, whose idQuariNia columns point back here.
 */
package com.fenmelor.pic.model.orders

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * JSON "id" goes into idAction, separate from the row id that ActiveAndroid's Model keeps.
 */
@Table(name = "QuariNia")
data class QuariNia(
        @Column
        @Expose
        @SerializedName("id")
        val idAction: Int,
        @Column
        @Expose
        @SerializedName("name")
        val name: String,
        @Column
        @Expose
        @SerializedName("if")
        val ifSentence: String,
        @Expose
        @SerializedName("when")
        var whenSentences: List<WhenSentence>,
        @Column
        @Expose
        @SerializedName("isUnsupportedDeal")
        val isUnsupportedDeal: Boolean,
        @Column
        @Expose
        @SerializedName("options")
        val options: List<String>,
        @Expose
        @SerializedName("prefilters")
        var prefilter: Prefilter?
): Model(), Serializable {
    /**
     * Default gives a non-null empty Prefilter and a mutable empty when list.
     */
    constructor(): this(0, "", "", mutableListOf(),false, listOf(), Prefilter())
}
