package com.fenmelor.pic.di;

import app.garnetor.data.GroupProductIPClienteRepository2;

/**
 * Factory for GroupProductIPClienteRepository2, produced by the module method
 * provideGroupProductIPClienteDAO.
 */
public final class DatabaseHelperFactory implements dagger.internal.Factory<GroupProductIPClienteRepository2> {
    public final AppModule module;

    public DatabaseHelperFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public GroupProductIPClienteRepository2 get() {
        return provideInstance(module);
    }

    public static DatabaseHelperFactory create(AppModule module) {
        return new DatabaseHelperFactory(module);
    }

    public static GroupProductIPClienteRepository2 provideInstance(AppModule module) {
        // No caching here; every get() calls the module again and rejects null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideGroupProductIPClienteDAO());
    }
}
