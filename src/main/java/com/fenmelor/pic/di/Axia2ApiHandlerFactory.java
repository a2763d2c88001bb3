/*
 * Supplies an AxiaTokenExpiredHandler from the static
 * NetworkModule.provideRefreshTokenErrorAxiaHandler; the factory has no state and is shared as one
 * instance.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.network.axia2.handler.AxiaTokenExpiredHandler;

public final class Axia2ApiHandlerFactory implements dagger.internal.Factory<AxiaTokenExpiredHandler> {
    @Override
    public AxiaTokenExpiredHandler get() {
        return provideInstance();
    }

    public static Axia2ApiHandlerFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static AxiaTokenExpiredHandler provideInstance() {
        // Each call invokes the static module method again; a null handler is rejected by
        // Preconditions.checkNotNullFromProvides.
        return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.provideRefreshTokenErrorAxiaHandler());
    }

    /**
     * INSTANCE is created only when getInstance first touches this holder, and JVM class
     * initialisation makes that thread-safe without locking.
     */
    public static final class InstanceHolder {
        public static final Axia2ApiHandlerFactory INSTANCE = new Axia2ApiHandlerFactory();
    }
}
