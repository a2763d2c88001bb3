/*
 * Creates an AxPicServicePed360 from an AxPicApiService via the static
 * NetworkModule.provideAxPicServicePed360. Unlike the AppModule-based factories, it holds no
 * module instance, only the client provider.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.services.AxPicApiService;
import com.fenmelor.pic.services.AxPicServicePed360;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class Ped360ServiceFactory implements
        Factory<AxPicServicePed360> {
    public final Provider<AxPicApiService> clientProvider;

    public Ped360ServiceFactory(Provider<AxPicApiService> clientProvider) {
        this.clientProvider = clientProvider;
    }

    @Override
    public AxPicServicePed360 get() {
        return provide(clientProvider.get());
    }

    public static Ped360ServiceFactory create(Provider<AxPicApiService> clientProvider) {
        return new Ped360ServiceFactory(clientProvider);
    }

    public static AxPicServicePed360 provide(AxPicApiService client) {
        // This is a static call, so no module object is needed; a null service raises
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(NetworkModule.provideAxPicServicePed360(client));
    }
}
