/*
 * Gson-mapped reply holding a single success flag.
 */
package com.fenmelor.pic.model.adapter.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LoginOrganizationItemResponse(
	@SerializedName("success") @Expose
	val success: Boolean
) : Serializable {
	/**
	 * No-arg form defaults success to false.
	 */
	constructor() : this(false)
}
