/*
 * Gson model that holds the list of error entries under the "Err" key; the list stays null when
 * that key is absent.
 */
package com.fenmelor.pic.model.afip.response.error;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrorsConMsgArray {

    @Expose
    @SerializedName("Err")
    private List<ErrConMsgArray> err = null;

    public List<ErrConMsgArray> getErr() {
        return err;
    }

    public void setErr(List<ErrConMsgArray> err) {
        this.err = err;
    }
}
