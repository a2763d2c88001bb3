/*
 * Returns the stored productivity monthly clients by running the inherited ModelQuery execute call
 * without adding any condition of its own.
 */
package com.fenmelor.pic.data.productivity

import com.fenmelor.pic.model.productivity.ProductivityMonthlyClient
import com.fenmelor.pic.util.ModelQuery

class ProductivityMonthlyQueries : ModelQuery<ProductivityMonthlyClient>() {

	fun getAllClients(): List<ProductivityMonthlyClient> {
		return execute()
	}
}
