/*
 * Produces an IfAnalyzer by giving a RuleEngineBuilder from its provider to
 * module.createIfAnalyzer and rejecting a null result with NullPointerException.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.orders.commercialActions.IfAnalyzer;
import com.fenmelor.pic.util.ruleEngine.RuleEngineBuilder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class IfAnalyzerFactory implements Factory<IfAnalyzer> {
    public final AppModule module;

    public final Provider<RuleEngineBuilder> ruleEngineBuilderProvider;

    public IfAnalyzerFactory(AppModule module,
            Provider<RuleEngineBuilder> ruleEngineBuilderProvider) {
        this.module = module;
        this.ruleEngineBuilderProvider = ruleEngineBuilderProvider;
    }

    @Override
    public IfAnalyzer get() {
        // A builder is requested from the provider on every get(), so each analyzer from this
        // factory is built from its own provider call.
        return provide(module, ruleEngineBuilderProvider.get());
    }

    public static IfAnalyzerFactory create(AppModule module,
            Provider<RuleEngineBuilder> ruleEngineBuilderProvider) {
        return new IfAnalyzerFactory(module, ruleEngineBuilderProvider);
    }

    public static IfAnalyzer provide(AppModule module, RuleEngineBuilder builder) {
        return Preconditions.checkNotNullFromProvides(module.createIfAnalyzer(builder));
    }
}
