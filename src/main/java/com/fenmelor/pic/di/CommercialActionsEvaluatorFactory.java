/*
 * Dagger factory for a CommercialActionsEvaluator, built by the component's
 * provideCommercialActionsEvaluator from an IfAnalyzer, a WhenTimesAnalyzer and a ThenOnAnalyzer.
 * get() reads the three providers in that order. The static proxy then calls the component and
 * rejects a null result with a NullPointerException from Preconditions.checkNotNullFromProvides.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.orders.commercialActions.CommercialActionsEvaluator;
import com.fenmelor.pic.orders.commercialActions.IfAnalyzer;
import com.fenmelor.pic.orders.commercialActions.ThenOnAnalyzer;
import com.fenmelor.pic.orders.commercialActions.WhenTimesAnalyzer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CommercialActionsEvaluatorFactory implements Factory<CommercialActionsEvaluator> {
    public final AppComponent component;
    public final Provider<IfAnalyzer> ifAnalyzer;
    public final Provider<WhenTimesAnalyzer> whenTimesAnalyzer;
    public final Provider<ThenOnAnalyzer> thenOnAnalyzer;

    public CommercialActionsEvaluatorFactory(AppComponent component, Provider<IfAnalyzer> ifAnalyzer, Provider<WhenTimesAnalyzer> whenTimesAnalyzer, Provider<ThenOnAnalyzer> thenOnAnalyzer) {
        this.component = component;
        this.ifAnalyzer = ifAnalyzer;
        this.whenTimesAnalyzer = whenTimesAnalyzer;
        this.thenOnAnalyzer = thenOnAnalyzer;
    }

    @Override
    public CommercialActionsEvaluator get() {
        // The analyzers are fetched on each call, so every evaluator gets whatever instances the
        // providers return at that moment.
        return proxyCommercialActionsEvaluator(this.component, this.ifAnalyzer.get(), this.whenTimesAnalyzer.get(), this.thenOnAnalyzer.get());
    }

    public static CommercialActionsEvaluatorFactory create(AppComponent component, Provider<IfAnalyzer> ifAnalyzer, Provider<WhenTimesAnalyzer> whenTimesAnalyzer, Provider<ThenOnAnalyzer> thenOnAnalyzer) {
        return new CommercialActionsEvaluatorFactory(component, ifAnalyzer, whenTimesAnalyzer, thenOnAnalyzer);
    }

    public static CommercialActionsEvaluator proxyCommercialActionsEvaluator(AppComponent component, IfAnalyzer ifAnalyzer, WhenTimesAnalyzer whenTimesAnalyzer, ThenOnAnalyzer thenOnAnalyzer) {
        return Preconditions.checkNotNullFromProvides(component.provideCommercialActionsEvaluator(ifAnalyzer, whenTimesAnalyzer, thenOnAnalyzer));
    }
}
