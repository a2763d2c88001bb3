/*
 * Dagger factory that builds a CoberturaPdvViewModel from a monthly and a daily avance use case.
 * It keeps one provider per dependency. Each get() asks both providers for a value and passes them
 * to newInstance, which constructs a new view model. The static create and newInstance let callers
 * build the factory, or the view model, directly.
 */
package app.drarotia.viewmodel;

import com.fenmelor.pic.domain.CoberturasPDVAvanceDailyUseCase;
import com.fenmelor.pic.domain.CoberturasPDVAvanceMonthlyUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AvanceDraroTiaViewModel_Factory implements Factory<CoberturaPdvViewModel> {

    public final Provider<CoberturasPDVAvanceMonthlyUseCase> monthlyUseCaseProvider;

    public final Provider<CoberturasPDVAvanceDailyUseCase> dailyUseCaseProvider;

    public AvanceDraroTiaViewModel_Factory(
            Provider<CoberturasPDVAvanceMonthlyUseCase> monthlyUseCaseProvider,
            Provider<CoberturasPDVAvanceDailyUseCase> dailyUseCaseProvider) {
        this.monthlyUseCaseProvider = monthlyUseCaseProvider;
        this.dailyUseCaseProvider = dailyUseCaseProvider;
    }

    @Override
    public CoberturaPdvViewModel get() {
        // The monthly provider is read before the daily one, matching the constructor's argument
        // order.
        return newInstance(monthlyUseCaseProvider.get(), dailyUseCaseProvider.get());
    }

    public static AvanceDraroTiaViewModel_Factory create(
            Provider<CoberturasPDVAvanceMonthlyUseCase> monthlyUseCaseProvider,
            Provider<CoberturasPDVAvanceDailyUseCase> dailyUseCaseProvider) {
        return new AvanceDraroTiaViewModel_Factory(monthlyUseCaseProvider, dailyUseCaseProvider);
    }

    public static CoberturaPdvViewModel newInstance(CoberturasPDVAvanceMonthlyUseCase monthlyUseCase, CoberturasPDVAvanceDailyUseCase dailyUseCase) {
        return new CoberturaPdvViewModel(monthlyUseCase, dailyUseCase);
    }
}
