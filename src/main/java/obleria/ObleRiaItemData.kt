/*
 * Pairs an ObleRiaItemModel with its ObleRiaListUIAdapter callback and gives the pair value
 * equality. Two instances are equal only when both the model and the callback are equal, and
 * hashCode combines the same two values so equal instances hash alike.
 */
package obleria

import com.fenmelor.pic.billingdocument.adapter.obleria.ObleRiaListUIAdapter

class ObleRiaItemData(val model: ObleRiaItemModel, val callback: ObleRiaListUIAdapter.IObleRiaCallback) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ObleRiaItemData) {
			return false
		}
		if (this.model != other.model) {
			return false
		}
		if (this.callback != other.callback) {
			return false
		}
		return true
	}

	override fun hashCode(): Int {
		var result = model.hashCode()
		result = (result * 31) + callback.hashCode()
		return result
	}

	override fun toString(): String {
		return "ObleRiaItemData(model=$model, callback=$callback)"
	}
}
