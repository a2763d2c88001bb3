/*
 * Carries the ERP article code and title that Gson reads into an order line's nested article.
 */
package com.fenmelor.pic.model.orders.orders360

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Order360ItemArticle(
    @Expose
    @SerializedName("erpArticleCode")
    val erpArticleCode: String,
    @Expose
    @SerializedName("title")
    val title: String,


    )
