/*
 * Builds the bearer-auth interceptor from a credentials repository and three handlers, all read
 * from providers. It passes them to the static NetworkModule.provideBearerAuthInterceptorAxia,
 * which is why, unlike the module-backed factories beside it, it stores no AppModule.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.data.repositories.CredencialesRepository;
import com.fenmelor.pic.network.axia2.BearerAuthInterceptorAxia;
import com.fenmelor.pic.network.axia2.handler.AxiaAuthHandler;
import com.fenmelor.pic.network.axia2.handler.AxiaTokenExpiredHandler;
import com.fenmelor.pic.network.handler.RetryHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BearerAuthInterceptorAxiaFactory implements Factory<BearerAuthInterceptorAxia> {
    /**
     * The four providers are read in this order on every get(). The handler field names do not
     * match their types: axiaTokenHandler yields AxiaAuthHandler, axiaErrorHandler yields
     * AxiaTokenExpiredHandler and networkErrorHandler yields RetryHandler, so rewire by type.
     */
    public final Provider<CredencialesRepository> repository;
    public final Provider<AxiaAuthHandler> axiaTokenHandler;
    public final Provider<AxiaTokenExpiredHandler> axiaErrorHandler;
    public final Provider<RetryHandler> networkErrorHandler;

    public BearerAuthInterceptorAxiaFactory(Provider<CredencialesRepository> repository, Provider<AxiaAuthHandler> axiaTokenHandler, Provider<AxiaTokenExpiredHandler> axiaErrorHandler, Provider<RetryHandler> networkErrorHandler) {
        this.repository = repository;
        this.axiaTokenHandler = axiaTokenHandler;
        this.axiaErrorHandler = axiaErrorHandler;
        this.networkErrorHandler = networkErrorHandler;
    }

    public static BearerAuthInterceptorAxiaFactory create(Provider<CredencialesRepository> repository, Provider<AxiaAuthHandler> axiaTokenHandler, Provider<AxiaTokenExpiredHandler> axiaErrorHandler, Provider<RetryHandler> networkErrorHandler) {
        return new BearerAuthInterceptorAxiaFactory(repository, axiaTokenHandler, axiaErrorHandler, networkErrorHandler);
    }

    public static BearerAuthInterceptorAxia provide(CredencialesRepository repository, AxiaAuthHandler axiaTokenHandler, AxiaTokenExpiredHandler axiaErrorHandler, RetryHandler networkErrorHandler) {
        // checkNotNullFromProvides turns a null interceptor from NetworkModule into a
        // NullPointerException, so callers never receive null.
        return Preconditions.checkNotNullFromProvides(NetworkModule.provideBearerAuthInterceptorAxia(repository, axiaTokenHandler, axiaErrorHandler, networkErrorHandler));
    }

    @Override
    public BearerAuthInterceptorAxia get() {
        return provide(repository.get(), axiaTokenHandler.get(), axiaErrorHandler.get(), networkErrorHandler.get());
    }
}
