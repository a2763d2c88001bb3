/*
 * Supplies a GarneTorCampaignStore straight from AppModule.provideGarneTorCampaignStore. get(),
 * create and provideInstance only pass the single module reference along.
 */
package com.fenmelor.pic.di;

import app.garnetor.GarneTorCampaignStore;

/**
 * Factory for GarneTorCampaignStore whose only input is the AppModule instance.
 */
public final class GarneTorCampaignStoreFactory implements dagger.internal.Factory<GarneTorCampaignStore> {
    public final AppModule module;

    public GarneTorCampaignStoreFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public GarneTorCampaignStore get() {
        return provideInstance(module);
    }

    public static GarneTorCampaignStoreFactory create(AppModule module) {
        return new GarneTorCampaignStoreFactory(module);
    }

    public static GarneTorCampaignStore provideInstance(AppModule module) {
        // The factory keeps no copy of the store, so whether callers share one instance depends on
        // the module alone.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideGarneTorCampaignStore());
    }
}
