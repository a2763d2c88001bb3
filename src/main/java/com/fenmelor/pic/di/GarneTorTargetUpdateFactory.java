/*
 * Wires a GarneTorTargetDownloader. On each get(), the campaign-group, campaign, progress and
 * salary sources plus an UpdaterUtils are drawn from their providers in that order and passed
 * unchanged to module.provideGarneTorTargetUpdater. The constructor and create only store
 * references, so building the factory resolves nothing and cannot fail on a dependency. A null
 * downloader from the module surfaces as a NullPointerException from checkNotNullFromProvides
 * rather than as a null return.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.update.dailyresumetarget.GarneTorTargetDownloader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.garnetor.repository.CampaignDataSource;
import app.garnetor.repository.CampaignGroupDataSource;
import app.garnetor.repository.ProgressDataSource;
import app.garnetor.repository.SalaryDataSource;
import updater.UpdaterUtils;

/**
 * Supplies a GarneTorTargetDownloader from four data sources and UpdaterUtils. The ordinal
 * names follow argument position only.
 */
public final class GarneTorTargetUpdateFactory implements
        Factory<GarneTorTargetDownloader> {
    public final AppModule module;

    public final Provider<CampaignGroupDataSource> firstProvider;

    public final Provider<CampaignDataSource> secondProvider;

    public final Provider<ProgressDataSource> thirdProvider;

    public final Provider<SalaryDataSource> fourthProvider;

    /**
     * Last argument, and the only dependency here that is not a data source.
     */
    public final Provider<UpdaterUtils> fifthProvider;

    /**
     * Only assigns fields; no provider is queried until get().
     */
    public GarneTorTargetUpdateFactory(AppModule module,
            Provider<CampaignGroupDataSource> firstProvider,
            Provider<CampaignDataSource> secondProvider,
            Provider<ProgressDataSource> thirdProvider,
            Provider<SalaryDataSource> fourthProvider,
            Provider<UpdaterUtils> fifthProvider) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    @Override
    public GarneTorTargetDownloader get() {
        // Argument expressions run left to right, so the four sources are resolved before
        // UpdaterUtils. An exception from any provider stops the chain before the module is
        // called.
        return provide(module, firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get());
    }

    public static GarneTorTargetUpdateFactory create(AppModule module,
            Provider<CampaignGroupDataSource> firstProvider,
            Provider<CampaignDataSource> secondProvider,
            Provider<ProgressDataSource> thirdProvider,
            Provider<SalaryDataSource> fourthProvider,
            Provider<UpdaterUtils> fifthProvider) {
        return new GarneTorTargetUpdateFactory(module, firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
    }

    /**
     * The salary source argument can itself come from GarneTorTargetFactory.
     */
    public static GarneTorTargetDownloader provide(AppModule module,
            CampaignGroupDataSource first, CampaignDataSource second,
            ProgressDataSource third, SalaryDataSource fourth, UpdaterUtils fifth) {
        // Returns the module's value as it is once it is known to be non-null; nothing is
        // memoised, so each call yields a fresh module invocation.
        return Preconditions.checkNotNullFromProvides(module.provideGarneTorTargetUpdater(first, second, third,
                fourth, fifth));
    }
}
