/*
 * Supplies a RuleEngineBuilder by calling provideRuleEngineBuilder on the AppComponent given at
 * construction. It has no other inputs and no caching, so each get() makes a new call, and whether
 * builders are shared is up to the component method.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.util.ruleEngine.RuleEngineBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RuleEngineBuilderFactory implements Factory<RuleEngineBuilder> {
  public final AppComponent appComponentProvider;

  public RuleEngineBuilderFactory(AppComponent appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public RuleEngineBuilder get() {
    return provideRuleEngineBuilder(appComponentProvider);
  }

  public static RuleEngineBuilderFactory create(AppComponent appComponentProvider) {
    return new RuleEngineBuilderFactory(appComponentProvider);
  }

  public static RuleEngineBuilder provideRuleEngineBuilder(AppComponent instance) {
    // A null builder throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRuleEngineBuilder());
  }
}
