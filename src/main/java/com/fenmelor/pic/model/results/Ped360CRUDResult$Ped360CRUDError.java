/*
 * Error kinds for a result: empty data, server error, missing page, unknown.
 */
package com.fenmelor.pic.model.results;

public enum Ped360CRUDResult$Ped360CRUDError {
        EMPTY_DATA,
        SERVER_ERROR,
        PAGE_NOT_FOUND,
        UNKNOWN
    }
