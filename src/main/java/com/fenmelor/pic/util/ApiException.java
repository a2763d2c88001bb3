/*
 * Checked exception that keeps its message in a public field Gson maps from the JSON key
 * "message". The no-argument constructor leaves that field null.
 */
package com.fenmelor.pic.util;

public class ApiException extends Exception {

	@com.google.gson.annotations.Expose @com.google.gson.annotations.SerializedName("message")
	public String message;

	public ApiException() {
		super();
	}

	public ApiException(String msg) {
		super(msg);
		this.message = msg;
	}
}
