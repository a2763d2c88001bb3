/*
 * Supplies a TokenExpiredHandler from the static NetworkModule.provideRefreshTokenErrorHandler.
 * One stateless factory instance is kept in a nested holder and returned by getInstance.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.network.handler.TokenExpiredHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkRequestHandlerFactory implements Factory<TokenExpiredHandler> {
    public static NetworkRequestHandlerFactory getInstance() {
        return NetworkRequestHandlerHolder.instance;
    }

    public static TokenExpiredHandler provide() {
        // The module method's name differs from the type returned. The result is checked for null
        // before it is handed back.
        return Preconditions.checkNotNullFromProvides(NetworkModule.provideRefreshTokenErrorHandler());
    }

    @Override
    public TokenExpiredHandler get() {
        return provide();
    }

    public static final class NetworkRequestHandlerHolder {
        public static final NetworkRequestHandlerFactory instance = new NetworkRequestHandlerFactory();
    }
}
