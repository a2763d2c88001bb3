/*
 * Gson model for an error response whose top-level "Errors" key holds one object that groups error
 * entries with message arrays.
 */
package com.fenmelor.pic.model.afip.response.error;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AfipCAEResponseErrorConMsgArray {

    @Expose
    @SerializedName("Errors")
    private ErrorsConMsgArray errors;

    public ErrorsConMsgArray getErrors() {
        return errors;
    }

    public void setErrors(ErrorsConMsgArray errors) {
        this.errors = errors;
    }
}
