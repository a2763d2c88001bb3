/*
 * Supplies a Retrofit.Builder from the static NetworkModule.provideRewardsBalanceRetrofitBuilder;
 * the stateless factory is shared as one holder-initialised instance.
 */
package com.fenmelor.pic.di;

import retrofit2.Retrofit.Builder;

public final class RewardsBalanceRetrofitBuilderFactory implements dagger.internal.Factory<Builder> {
    @Override
    public Builder get() {
        return provideInstance();
    }

    public static RewardsBalanceRetrofitBuilderFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static Builder provideInstance() {
        // NetworkModule is asked on each call, so whether callers share one mutable builder
        // depends on that method.
        return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.provideRewardsBalanceRetrofitBuilder());
    }

    public static final class InstanceHolder {
        public static final RewardsBalanceRetrofitBuilderFactory INSTANCE = new RewardsBalanceRetrofitBuilderFactory();
    }
}
