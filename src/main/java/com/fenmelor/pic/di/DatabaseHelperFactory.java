/*
 * Supplies a GroupProductIPClienteRepository by calling the module's
 * provideGroupProductIPClienteDAO, with no other inputs, on each get().
 */
package com.fenmelor.pic.di;

import app.garnetor.data.GroupProductIPClienteRepository;

/**
 * Factory for GroupProductIPClienteRepository, produced by the module method
 * provideGroupProductIPClienteDAO.
 */
public final class DatabaseHelperFactory implements dagger.internal.Factory<GroupProductIPClienteRepository> {
    public final AppModule module;

    public DatabaseHelperFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public GroupProductIPClienteRepository get() {
        return provideInstance(module);
    }

    public static DatabaseHelperFactory create(AppModule module) {
        return new DatabaseHelperFactory(module);
    }

    public static GroupProductIPClienteRepository provideInstance(AppModule module) {
        // A null return makes Preconditions.checkNotNullFromProvides throw a NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideGroupProductIPClienteDAO());
    }
}
