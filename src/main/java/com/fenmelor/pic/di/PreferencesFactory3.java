package com.fenmelor.pic.di;

import app.garnetor.GarneTorCampaignStore;

/**
 * Factory for GarneTorCampaignStore whose only input is the AppModule instance.
 */
public final class PreferencesFactory3 implements dagger.internal.Factory<GarneTorCampaignStore> {
    public final AppModule module;

    public PreferencesFactory3(AppModule module) {
        this.module = module;
    }

    @Override
    public GarneTorCampaignStore get() {
        return provideInstance(module);
    }

    public static PreferencesFactory3 create(AppModule module) {
        return new PreferencesFactory3(module);
    }

    public static GarneTorCampaignStore provideInstance(AppModule module) {
        // Each call delegates to the module; a null store is rejected.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideGarneTorCampaignStore());
    }
}
