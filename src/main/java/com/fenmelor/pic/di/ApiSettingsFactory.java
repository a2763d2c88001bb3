/*
 * Supplies ApiSettings by calling the stored module's provideApiSettings on each get(), with no
 * other inputs and no caching in the factory.
 */
package com.fenmelor.pic.di;

import bees.client.store.ApiSettings;

public final class ApiSettingsFactory implements dagger.internal.Factory<ApiSettings> {
    public final AppModule module;

    public ApiSettingsFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ApiSettings get() {
        return provideInstance(module);
    }

    public static ApiSettingsFactory create(AppModule module) {
        return new ApiSettingsFactory(module);
    }

    public static ApiSettings provideInstance(AppModule module) {
        // A null from the module throws a NullPointerException here.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideApiSettings());
    }
}
