/*
 * Builds a ThenOnAnalyzer by giving a RuleEngineBuilder to AppModule.provideThenOnAnalyzer. Each
 * get reads the builder provider once and passes it through the static provide method, which
 * throws NullPointerException if the module returns null.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.orders.commercialActions.ThenOnAnalyzer;
import com.fenmelor.pic.util.ruleEngine.RuleEngineBuilder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * A creation factory for objects of type {@link ThenOnAnalyzer}.
 */
public final class ThenOnAnalyzerFactory implements Factory<ThenOnAnalyzer> {
  public final AppModule component;

  /**
   * Provider of the RuleEngineBuilder, the module method's only argument.
   */
  public final Provider<RuleEngineBuilder> ruleEngineBuilderProvider;

  public ThenOnAnalyzerFactory(AppModule component,
      Provider<RuleEngineBuilder> ruleEngineBuilderProvider) {
    this.component = component;
    this.ruleEngineBuilderProvider = ruleEngineBuilderProvider;
  }

  @Override
  public ThenOnAnalyzer get() {
    return provideThenOnAnalyzer(component, ruleEngineBuilderProvider.get());
  }

  public static ThenOnAnalyzerFactory create(AppModule component,
      Provider<RuleEngineBuilder> ruleEngineBuilderProvider) {
    return new ThenOnAnalyzerFactory(component, ruleEngineBuilderProvider);
  }

  /**
   * Static, so a RuleEngineBuilder already in hand can be passed in directly.
   */
  public static ThenOnAnalyzer provideThenOnAnalyzer(AppModule component,
      RuleEngineBuilder ruleEngineBuilder) {
    return Preconditions.checkNotNullFromProvides(component.provideThenOnAnalyzer(ruleEngineBuilder));
  }
}
