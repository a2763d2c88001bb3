/*
 * Query helper that fetches Discount rows whose codArticulo column matches a given article code.
 */
package com.fenmelor.pic.data.discount

import com.fenmelor.pic.model.Discount
import com.fenmelor.pic.util.ModelQuery

class DiscountQueries : ModelQuery<Discount>() {

    fun discountByArt(articleCode: String): List<Discount> {
        return this.where("codArticulo = ?", articleCode).execute()
    }
}
