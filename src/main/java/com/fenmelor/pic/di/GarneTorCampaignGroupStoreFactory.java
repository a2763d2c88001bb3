/*
 * Supplies GarneTorCampaignGroupStore directly from module.provideGarneTorCampaignGroupStore,
 * which takes no arguments, so the factory needs only the AppModule and no providers.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.garnetor.GarneTorCampaignGroupStore;

public final class GarneTorCampaignGroupStoreFactory implements Factory<GarneTorCampaignGroupStore> {
    public final AppModule module;

    public GarneTorCampaignGroupStoreFactory(AppModule module) {
        this.module = module;
    }

    public static GarneTorCampaignGroupStoreFactory create(AppModule module) {
        return new GarneTorCampaignGroupStoreFactory(module);
    }

    public static GarneTorCampaignGroupStore provide(AppModule module) {
        // A null store from the module becomes an exception from checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(module.provideGarneTorCampaignGroupStore());
    }

    @Override
    public GarneTorCampaignGroupStore get() {
        return provide(module);
    }
}
