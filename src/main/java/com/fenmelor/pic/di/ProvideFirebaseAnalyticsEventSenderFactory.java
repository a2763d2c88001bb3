/*
 * Supplies FirebaseAnalyticsEventSender by delegating each get to the AppModule's no-argument
 * provideFirebaseAnalyticsEventSender, with no provider dependencies.
 */
package com.fenmelor.pic.di;

import app.analytics.FirebaseAnalyticsEventSender;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideFirebaseAnalyticsEventSenderFactory implements Factory<FirebaseAnalyticsEventSender> {
    public final AppModule module;

    public ProvideFirebaseAnalyticsEventSenderFactory(AppModule module) {
        this.module = module;
    }

    public static ProvideFirebaseAnalyticsEventSenderFactory create(AppModule module) {
        return new ProvideFirebaseAnalyticsEventSenderFactory(module);
    }

    @Override
    public FirebaseAnalyticsEventSender get() {
        return provideFirebaseAnalyticsEventSender(module);
    }

    public static FirebaseAnalyticsEventSender provideFirebaseAnalyticsEventSender(AppModule module) {
        // If the module method returns null, checkNotNullFromProvides throws a
        // NullPointerException, so this factory cannot hand null to its caller.
        return Preconditions.checkNotNullFromProvides(module.provideFirebaseAnalyticsEventSender());
    }
}
