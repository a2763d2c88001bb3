/*
 * Supplies Retrofit.Builder objects from the static NetworkModule.provideRetrofitBuilder. One
 * stateless factory is shared through a nested holder that is initialized lazily.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class RetrofitBuilderFactory6 implements Factory<Retrofit.Builder> {
    public static RetrofitBuilderFactory6 getInstance() {
        return RetrofitBuilderHolder.instance;
    }

    public static Retrofit.Builder provide() {
        return Preconditions.checkNotNullFromProvides(NetworkModule.provideRetrofitBuilder());
    }

    @Override
    public Retrofit.Builder get() {
        // Calls the module method again on every get(); this factory keeps no builder from an
        // earlier call.
        return provide();
    }

    public static final class RetrofitBuilderHolder {
        public static final RetrofitBuilderFactory6 instance = new RetrofitBuilderFactory6();
    }
}
