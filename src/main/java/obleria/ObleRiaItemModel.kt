/*
 * Mutable set of billing document fields with value-style equals, hashCode and toString over all
 * eight fields. Every lateinit field must be set before any of these three methods is called, or
 * the read throws UninitializedPropertyAccessException.
 */
package obleria

import com.fenmelor.pic.model.orders.orderSource.OrderSource

class ObleRiaItemModel {
	lateinit var title: String
	lateinit var creationDate: String
	lateinit var issuedDate: String
	lateinit var dueDate: String
	var billingDocumentId: Long = 0
	var totalPrice: Double = 0.0
	lateinit var source: OrderSource
	var erpState: String? = null

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ObleRiaItemModel) {
			return false
		}
		if (this.billingDocumentId != other.billingDocumentId) {
			return false
		}
		if (this.title != other.title) {
			return false
		}
		if (this.creationDate != other.creationDate) {
			return false
		}
		if (this.issuedDate != other.issuedDate) {
			return false
		}
		if (this.dueDate != other.dueDate) {
			return false
		}
		// Double.compareTo treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
		// the Double.hashCode used below, so equal models hash alike.
		if (this.totalPrice.compareTo(other.totalPrice) != 0) {
			return false
		}
		if (this.source != other.source) {
			return false
		}
		if (this.erpState != other.erpState) {
			return false
		}
		return true
	}

	override fun hashCode(): Int {
		var result = billingDocumentId.hashCode()
		result = (result * 31) + title.hashCode()
		result = (result * 31) + creationDate.hashCode()
		result = (result * 31) + issuedDate.hashCode()
		result = (result * 31) + dueDate.hashCode()
		result = (result * 31) + totalPrice.hashCode()
		result = (result * 31) + source.hashCode()
		// A null erpState contributes 0 to the hash, so two models with null erpState and
		// otherwise equal fields hash alike.
		result = (result * 31) + (erpState?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "ObleRiaItemModel(billingDocumentId=$billingDocumentId, title=$title, creationDate=$creationDate, issuedDate=$issuedDate, dueDate=$dueDate, totalPrice=$totalPrice, source=$source, erpState=$erpState)"
	}
}
