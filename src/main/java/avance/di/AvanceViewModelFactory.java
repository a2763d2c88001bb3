/*
 * Builds AvanceGeneralViewModel instances from a monthly and a daily use case, each drawn from its
 * own provider. get asks each provider for a value, monthly first, then passes both to
 * newInstance, which calls the constructor, so every get call yields a new view model.
 */
package avance.di;

import com.fenmelor.pic.domain.GetAvanceGeneralDailyUseCase;
import com.fenmelor.pic.domain.GetAvanceGeneralMonthlyUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AvanceViewModelFactory implements Factory<AvanceGeneralViewModel> {

  public final Provider<GetAvanceGeneralMonthlyUseCase> monthlyUseCaseProvider;

  public final Provider<GetAvanceGeneralDailyUseCase> dailyUseCaseProvider;

  public AvanceViewModelFactory(Provider<GetAvanceGeneralMonthlyUseCase> monthlyUseCaseProvider,
      Provider<GetAvanceGeneralDailyUseCase> dailyUseCaseProvider) {
    this.monthlyUseCaseProvider = monthlyUseCaseProvider;
    this.dailyUseCaseProvider = dailyUseCaseProvider;
  }

  @Override
  public AvanceGeneralViewModel get() {
    return newInstance(monthlyUseCaseProvider.get(), dailyUseCaseProvider.get());
  }

  /**
   * Static twin of the constructor; newInstance serves callers that already hold both use cases.
   */
  public static AvanceViewModelFactory create(
      Provider<GetAvanceGeneralMonthlyUseCase> monthlyUseCaseProvider,
      Provider<GetAvanceGeneralDailyUseCase> dailyUseCaseProvider) {
    return new AvanceViewModelFactory(monthlyUseCaseProvider, dailyUseCaseProvider);
  }

  public static AvanceGeneralViewModel newInstance(
      GetAvanceGeneralMonthlyUseCase monthlyUseCase,
      GetAvanceGeneralDailyUseCase dailyUseCase) {
    return new AvanceGeneralViewModel(monthlyUseCase, dailyUseCase);
  }
}
