/*
 * Result of a contact create or update, carrying a success flag, an error kind such as an existing
 * contact, and a message.
 */
package com.fenmelor.pic.model.results;

public class ContactoCRUDResult {

    public enum ContactoCRUDError {
        CONTACTO_EXISTENTE,
        FAILED_TO_SAVE
    }

    public boolean success;
    public ContactoCRUDError error;
    public String message;

    public ContactoCRUDResult(Boolean success, ContactoCRUDError error, String message) {
        this.success = success;
        this.error = error;
        this.message = message;
    }
}
