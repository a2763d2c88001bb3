/*
 * Supplies AxPicService by taking one AxPicApiService from the held provider and handing it to the
 * static NetworkModule.provideAxPicServiceImpl, with no module instance involved.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.services.AxPicApiService;
import com.fenmelor.pic.services.AxPicService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AxPicServiceFactory implements Factory<AxPicService> {
    public final Provider<AxPicApiService> retrofitServiceProvider;

    public AxPicServiceFactory(Provider<AxPicApiService> retrofitServiceProvider) {
        this.retrofitServiceProvider = retrofitServiceProvider;
    }

    public static AxPicServiceFactory create(Provider<AxPicApiService> service) {
        return new AxPicServiceFactory(service);
    }

    @Override
    public AxPicService get() {
        // The provider is asked again on every call, and this class caches nothing between calls.
        return provideAxPicService(retrofitServiceProvider.get());
    }

    public static AxPicService provideAxPicService(AxPicApiService retrofitService) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.provideAxPicServiceImpl(retrofitService));
    }
}
