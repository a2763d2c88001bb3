package app.lorrebex.di;

import com.fenmelor.pic.domain.LorreBexGeneralDetailMonthlyUseCase;
import com.fenmelor.pic.domain.GetLorreBexDailyUseCase;
import com.fenmelor.pic.domain.GetLorreBexMonthlyMoneyUseCase;
import com.fenmelor.pic.domain.GetLorreBexMonthlyUseCase;

import dagger.internal.d_2;
import dagger.internal.h_2;

/**
 * Supplies LorreBexViewModel from four use case providers, in a fixed argument order.
 */
public final class LorreBexViewModelFactory implements d_2<LorreBexViewModel> {
    public final h_2<LorreBexGeneralDetailMonthlyUseCase> generalDetailMonthlyUseCaseProvider;
    public final h_2<GetLorreBexMonthlyUseCase> monthlyUseCaseProvider;
    public final h_2<GetLorreBexDailyUseCase> dailyUseCaseProvider;
    public final h_2<GetLorreBexMonthlyMoneyUseCase> monthlyMoneyUseCaseProvider;

    public LorreBexViewModelFactory(
            h_2<LorreBexGeneralDetailMonthlyUseCase> generalDetailMonthlyUseCaseProvider,
            h_2<GetLorreBexMonthlyUseCase> monthlyUseCaseProvider,
            h_2<GetLorreBexDailyUseCase> dailyUseCaseProvider,
            h_2<GetLorreBexMonthlyMoneyUseCase> monthlyMoneyUseCaseProvider) {
        this.generalDetailMonthlyUseCaseProvider = generalDetailMonthlyUseCaseProvider;
        this.monthlyUseCaseProvider = monthlyUseCaseProvider;
        this.dailyUseCaseProvider = dailyUseCaseProvider;
        this.monthlyMoneyUseCaseProvider = monthlyMoneyUseCaseProvider;
    }

    public static LorreBexViewModelFactory create(
            h_2<LorreBexGeneralDetailMonthlyUseCase> generalDetailMonthlyUseCaseProvider,
            h_2<GetLorreBexMonthlyUseCase> monthlyUseCaseProvider,
            h_2<GetLorreBexDailyUseCase> dailyUseCaseProvider,
            h_2<GetLorreBexMonthlyMoneyUseCase> monthlyMoneyUseCaseProvider) {
        // Same as calling the constructor; the argument order must match the fields.
        return new LorreBexViewModelFactory(generalDetailMonthlyUseCaseProvider, monthlyUseCaseProvider, dailyUseCaseProvider, monthlyMoneyUseCaseProvider);
    }

    /**
     * Builds a view model from already resolved use cases, without going through the providers.
     */
    public static LorreBexViewModel newInstance(LorreBexGeneralDetailMonthlyUseCase generalDetailMonthlyUseCase, GetLorreBexMonthlyUseCase monthlyUseCase, GetLorreBexDailyUseCase dailyUseCase, GetLorreBexMonthlyMoneyUseCase monthlyMoneyUseCase) {
        return new LorreBexViewModel(generalDetailMonthlyUseCase, monthlyUseCase, dailyUseCase, monthlyMoneyUseCase);
    }

    @Override
    public LorreBexViewModel get() {
        // Each call resolves every provider again and returns a new view model.
        return newInstance(generalDetailMonthlyUseCaseProvider.get(), monthlyUseCaseProvider.get(), dailyUseCaseProvider.get(), monthlyMoneyUseCaseProvider.get());
    }
}
