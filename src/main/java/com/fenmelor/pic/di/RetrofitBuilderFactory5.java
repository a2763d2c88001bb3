package com.fenmelor.pic.di;

import retrofit2.Retrofit.Builder;

/**
 * Stateless factory for a Retrofit builder; it holds no fields, so one shared instance serves all
 * callers.
 */
public final class RetrofitBuilderFactory5 implements dagger.internal.Factory<Builder> {
    @Override
    public Builder get() {
        return provideInstance();
    }

    public static RetrofitBuilderFactory5 getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Every call asks NetworkModule for a new builder result; null is rejected.
     */
    public static Builder provideInstance() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.provideRewardsBalanceRetrofitBuilder());
    }

    /**
     * Holder class defers creating the singleton until getInstance() is first called.
     */
    public static final class InstanceHolder {
        public static final RetrofitBuilderFactory5 INSTANCE = new RetrofitBuilderFactory5();
    }
}
