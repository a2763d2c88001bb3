/*
 * Gson model for one error entry read from the "Code" and "Msg" keys, where the message is a list
 * of strings rather than a single string.
 */
package com.fenmelor.pic.model.afip.response.error;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrConMsgArray {

    @Expose
    @SerializedName("Code")
    private int code;
    @Expose
    @SerializedName("Msg")
    private List<String> msg = null;

    public int getCode() {
        return code;
    }

    public List<String> getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(List<String> msg) {
        this.msg = msg;
    }
}
