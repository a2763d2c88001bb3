/*
 * Gson model that wraps a single error object read from the "Err" key of the parsed response.
 */
package com.fenmelor.pic.model.afip.response.error;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Error {

    @Expose
    @SerializedName("Err")
    private Err err;

    public Err getErr() {
        return err;
    }

    public void setErr(Err err) {
        this.err = err;
    }
}
