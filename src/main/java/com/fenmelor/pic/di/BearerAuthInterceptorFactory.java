/*
 * Supplies a BearerAuthInterceptor by passing a credentials repository and three handlers to the
 * static NetworkModule.provideBearerAuthInterceptor. The constructor or create stores four
 * Provider references. get() resolves them in declaration order and forwards the instances to
 * provideInstance, which can also be called directly with resolved objects.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.data.repositories.CredencialesRepository;
import com.fenmelor.pic.network.BearerAuthInterceptor;
import com.fenmelor.pic.network.handler.AuthHandler;
import com.fenmelor.pic.network.handler.RetryHandler;
import com.fenmelor.pic.network.handler.TokenExpiredHandler;

public final class BearerAuthInterceptorFactory implements dagger.internal.Factory<BearerAuthInterceptor> {
    public final dagger.internal.Provider<CredencialesRepository> credencialesRepository;

    /**
     * The names do not follow the types: tokenHandler holds an AuthHandler, sessionHandler a
     * TokenExpiredHandler and errorHandler a RetryHandler, so match by type when rewiring.
     */
    public final dagger.internal.Provider<AuthHandler> tokenHandler;

    public final dagger.internal.Provider<TokenExpiredHandler> sessionHandler;

    public final dagger.internal.Provider<RetryHandler> errorHandler;

    public BearerAuthInterceptorFactory(
            dagger.internal.Provider<CredencialesRepository> credencialesRepository,
            dagger.internal.Provider<AuthHandler> tokenHandler,
            dagger.internal.Provider<TokenExpiredHandler> sessionHandler,
            dagger.internal.Provider<RetryHandler> errorHandler) {
        this.credencialesRepository = credencialesRepository;
        this.tokenHandler = tokenHandler;
        this.sessionHandler = sessionHandler;
        this.errorHandler = errorHandler;
    }

    @Override
    public BearerAuthInterceptor get() {
        // Resolution runs left to right on every call. An exception from an earlier provider means
        // the later providers are never asked.
        return provideInstance(credencialesRepository.get(), tokenHandler.get(), sessionHandler.get(), errorHandler.get());
    }

    public static BearerAuthInterceptorFactory create(
            dagger.internal.Provider<CredencialesRepository> credencialesRepository,
            dagger.internal.Provider<AuthHandler> tokenHandler,
            dagger.internal.Provider<TokenExpiredHandler> sessionHandler,
            dagger.internal.Provider<RetryHandler> errorHandler) {
        // Stores the four providers as given, with no null checks.
        return new BearerAuthInterceptorFactory(credencialesRepository, tokenHandler, sessionHandler, errorHandler);
    }

    public static BearerAuthInterceptor provideInstance(CredencialesRepository credencialesRepository,
            AuthHandler tokenHandler, TokenExpiredHandler sessionHandler, RetryHandler errorHandler) {
        // NetworkModule is called statically, so no module instance is needed; a null return is
        // rejected by Preconditions.checkNotNullFromProvides.
        return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.provideBearerAuthInterceptor(credencialesRepository, tokenHandler, sessionHandler, errorHandler));
    }
}
