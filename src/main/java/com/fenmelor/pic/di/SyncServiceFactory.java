/*
 * Supplies a GroupProductIpClientFocoRepository from module.provideGroupProductIPClienteFocoDAO, a
 * method that takes no arguments, so only the AppModule is stored. The result is checked for null
 * on every get().
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.data.focos.GroupProductIpClientFocoRepository;

public final class SyncServiceFactory implements Factory<GroupProductIpClientFocoRepository> {
    public final AppModule module;

    public SyncServiceFactory(AppModule module) {
        this.module = module;
    }

    public static SyncServiceFactory create(AppModule module) {
        return new SyncServiceFactory(module);
    }

    public static GroupProductIpClientFocoRepository provide(AppModule module) {
        // The module method's name says DAO, but the declared result is
        // GroupProductIpClientFocoRepository, and callers see only that type.
        return Preconditions.checkNotNullFromProvides(module.provideGroupProductIPClienteFocoDAO());
    }

    @Override
    public GroupProductIpClientFocoRepository get() {
        return provide(module);
    }
}
