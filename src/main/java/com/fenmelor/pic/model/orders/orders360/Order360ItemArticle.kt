package com.fenmelor.pic.model.orders.orders360

import ug.Expose
import ug.SerializedName

/**
 * Article summary nested in an item; both fields are declared non-null strings.
 */
data class Order360ItemArticle(
    @Expose
    @SerializedName("erpArticleCode")
    val erpArticleCode: String,
    @Expose
    @SerializedName("title")
    val title: String,


    )
