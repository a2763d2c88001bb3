/*
 * Dagger factory that builds a LorreBexViewModel from four use case providers. create only wraps
 * the providers. Each get call asks every provider for an instance and passes the results to
 * newInstance, which always constructs a new view model. Whether the use cases are shared across
 * calls is decided by the providers, not by this class.
 */
package app.lorrebex.di;

import com.fenmelor.pic.domain.LorreBexGeneralDetailMonthlyUseCase;
import com.fenmelor.pic.domain.GetLorreBexDailyUseCase;
import com.fenmelor.pic.domain.GetLorreBexMonthlyMoneyUseCase;
import com.fenmelor.pic.domain.GetLorreBexMonthlyUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies LorreBexViewModel from four use case providers, in a fixed argument order.
 */
public final class LorreBexViewModelFactory implements Factory<LorreBexViewModel> {
    /**
     * These are read on every get call and, being final, are never reassigned.
     */
    public final Provider<LorreBexGeneralDetailMonthlyUseCase> generalDetailMonthlyUseCaseProvider;
    public final Provider<GetLorreBexMonthlyUseCase> monthlyUseCaseProvider;
    public final Provider<GetLorreBexDailyUseCase> dailyUseCaseProvider;
    public final Provider<GetLorreBexMonthlyMoneyUseCase> monthlyMoneyUseCaseProvider;

    public LorreBexViewModelFactory(
            Provider<LorreBexGeneralDetailMonthlyUseCase> generalDetailMonthlyUseCaseProvider,
            Provider<GetLorreBexMonthlyUseCase> monthlyUseCaseProvider,
            Provider<GetLorreBexDailyUseCase> dailyUseCaseProvider,
            Provider<GetLorreBexMonthlyMoneyUseCase> monthlyMoneyUseCaseProvider) {
        this.generalDetailMonthlyUseCaseProvider = generalDetailMonthlyUseCaseProvider;
        this.monthlyUseCaseProvider = monthlyUseCaseProvider;
        this.dailyUseCaseProvider = dailyUseCaseProvider;
        this.monthlyMoneyUseCaseProvider = monthlyMoneyUseCaseProvider;
    }

    public static LorreBexViewModelFactory create(
            Provider<LorreBexGeneralDetailMonthlyUseCase> generalDetailMonthlyUseCaseProvider,
            Provider<GetLorreBexMonthlyUseCase> monthlyUseCaseProvider,
            Provider<GetLorreBexDailyUseCase> dailyUseCaseProvider,
            Provider<GetLorreBexMonthlyMoneyUseCase> monthlyMoneyUseCaseProvider) {
        // Delegates directly to the constructor, with the providers in the same order.
        return new LorreBexViewModelFactory(generalDetailMonthlyUseCaseProvider, monthlyUseCaseProvider, dailyUseCaseProvider, monthlyMoneyUseCaseProvider);
    }

    /**
     * Skips the providers: callers that pass instances get a view model wired to exactly those
     * objects.
     */
    public static LorreBexViewModel newInstance(LorreBexGeneralDetailMonthlyUseCase generalDetailMonthlyUseCase, GetLorreBexMonthlyUseCase monthlyUseCase, GetLorreBexDailyUseCase dailyUseCase, GetLorreBexMonthlyMoneyUseCase monthlyMoneyUseCase) {
        return new LorreBexViewModel(generalDetailMonthlyUseCase, monthlyUseCase, dailyUseCase, monthlyMoneyUseCase);
    }

    @Override
    public LorreBexViewModel get() {
        // Providers are called in constructor argument order: general detail monthly, monthly,
        // daily, then monthly money. If a provider throws, the view model is never built.
        return newInstance(generalDetailMonthlyUseCaseProvider.get(), monthlyUseCaseProvider.get(), dailyUseCaseProvider.get(), monthlyMoneyUseCaseProvider.get());
    }
}
