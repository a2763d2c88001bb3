package com.fenmelor.pic.services;

import android.content.Context;

import com.fenmelor.pic.util.EntityBase;

/**
 * A stored row that is uploaded: it tells whether it is ready, sent or kept on the SD card, and
 * is marked when that happens.
 */
public abstract class SendModel<T extends SendModel<T>> extends EntityBase<T> {

    /**
     * T is the subclass itself, as it is passed on to EntityBase.
     */
    public abstract boolean isSavedToSD();

    public abstract boolean isSent();

    public abstract void setAsSavedToSD(Context context);

    public abstract void setAsSent(Context context);

    public abstract boolean readyToSend();
}
