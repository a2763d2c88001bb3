/*
 * Assembles an IncentivosDownloader from five reward repositories (campaign groups, campaigns,
 * point awards, plus-point awards and reward progress) and an UpdaterUtils. Providers are stored
 * at construction and queried only in get(), which then defers to the static provide and so to
 * module.provideIncentivosUpdater. The names first through sixth carry only the argument position;
 * the generic types show which repository each field supplies. A null return from the module is
 * turned into a NullPointerException by checkNotNullFromProvides.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.update.incentivos.IncentivosDownloader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.rewards.repository.CampaignGroupRepository;
import app.rewards.repository.CampaignRepository;
import app.rewards.repository.PlusPointAwardRepository;
import app.rewards.repository.PointAwardRepository;
import app.rewards.repository.RewardProgressRepository;
import updater.UpdaterUtils;

public final class IncentivosUpdateFactory implements Factory<IncentivosDownloader> {
    public final AppModule module;

    public final Provider<CampaignGroupRepository> firstProvider;

    public final Provider<CampaignRepository> secondProvider;

    public final Provider<PointAwardRepository> thirdProvider;

    public final Provider<PlusPointAwardRepository> fourthProvider;

    public final Provider<RewardProgressRepository> fifthProvider;

    /**
     * Last argument, and the only dependency that is not a repository.
     */
    public final Provider<UpdaterUtils> sixthProvider;

    /**
     * Stores references only; nothing is resolved here.
     */
    public IncentivosUpdateFactory(AppModule module,
            Provider<CampaignGroupRepository> firstProvider,
            Provider<CampaignRepository> secondProvider,
            Provider<PointAwardRepository> thirdProvider,
            Provider<PlusPointAwardRepository> fourthProvider,
            Provider<RewardProgressRepository> fifthProvider,
            Provider<UpdaterUtils> sixthProvider) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }

    @Override
    public IncentivosDownloader get() {
        // The six lookups happen left to right on every call and none are memoised, so repeated
        // get() calls repeat all of them and the module call. A throwing provider leaves the ones
        // after it unasked.
        return provide(module, firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get(), sixthProvider.get());
    }

    public static IncentivosUpdateFactory create(AppModule module,
            Provider<CampaignGroupRepository> firstProvider,
            Provider<CampaignRepository> secondProvider,
            Provider<PointAwardRepository> thirdProvider,
            Provider<PlusPointAwardRepository> fourthProvider,
            Provider<RewardProgressRepository> fifthProvider,
            Provider<UpdaterUtils> sixthProvider) {
        return new IncentivosUpdateFactory(module, firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider);
    }

    /**
     * The parameter order here must match both get() and the module method. The repositories are
     * passed through without inspection.
     */
    public static IncentivosDownloader provide(AppModule module,
            CampaignGroupRepository first, CampaignRepository second,
            PointAwardRepository third, PlusPointAwardRepository fourth,
            RewardProgressRepository fifth, UpdaterUtils sixth) {
        return Preconditions.checkNotNullFromProvides(module.provideIncentivosUpdater(first, second, third, fourth,
                fifth, sixth));
    }
}
