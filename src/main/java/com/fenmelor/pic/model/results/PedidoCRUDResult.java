/*
 * Result of an order operation, with a success flag and an error naming why an article was not
 * found or was blocked.
 */
package com.fenmelor.pic.model.results;

public class PedidoCRUDResult {

    public enum PedidoCRUDError {
        ARTICLE_NOTFOUND,
        ARTICLE_BLOCKED,
        ARTICLE_BLOCKED_BY_SEGMENT
    }

    public boolean success;
    public PedidoCRUDError error;

    /**
     * Leaves success false and error null.
     */
    public PedidoCRUDResult() {
    }

    public PedidoCRUDResult(Boolean success, PedidoCRUDError error) {
        this.success = success;
        this.error = error;
    }
}
