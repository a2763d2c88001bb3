/*
 * Supplies a ServiceProvider from the no-argument module.provideServiceProvider. It holds only the
 * AppModule and calls the module again on every get().
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.services.ServiceProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SyncWorkerServiceFactory implements Factory<ServiceProvider> {
    public final AppModule module;

    public SyncWorkerServiceFactory(AppModule module) {
        this.module = module;
    }

    public static SyncWorkerServiceFactory create(AppModule module) {
        return new SyncWorkerServiceFactory(module);
    }

    public static ServiceProvider provide(AppModule module) {
        // checkNotNullFromProvides throws if the module returns null, so get() never returns null.
        return Preconditions.checkNotNullFromProvides(module.provideServiceProvider());
    }

    @Override
    public ServiceProvider get() {
        return provide(module);
    }
}
