package com.fenmelor.pic.services;

/**
 * Outcome of an upload: whether the server took it, its message and how many items went.
 */
public class SendResponse {

    public boolean success;

    public String message;

    /**
     * Stays 0 unless the three-argument constructor sets it.
     */
    public int count;

    /**
     * Nothing to send counts as success.
     */
    public SendResponse() {
        this(true, "");
    }

    public SendResponse(boolean success, String message) {
        // The count is 0 here, so failures and empty sends carry no count.
        this(success, message, 0);
    }

    public SendResponse(boolean success, String message, int count) {
        this.success = success;
        this.message = message;
        this.count = count;
    }
}
