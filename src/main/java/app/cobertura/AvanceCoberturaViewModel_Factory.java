/*
 * Supplies AvanceCoberturaViewModel instances from a daily and a monthly use-case provider. create
 * and the constructor only store the providers. get asks each provider for a value at call time
 * and passes both to newInstance, so each call to get builds a new view model.
 */
package app.cobertura;

import com.fenmelor.pic.domain.AvanceCoberturasDailyUseCase;
import com.fenmelor.pic.domain.AvanceCoberturasMonthlyUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AvanceCoberturaViewModel_Factory implements Factory<AvanceCoberturaViewModel> {
  public final Provider<AvanceCoberturasDailyUseCase> dailyUseCaseProvider;

  public final Provider<AvanceCoberturasMonthlyUseCase> monthlyUseCaseProvider;

  public AvanceCoberturaViewModel_Factory(
      Provider<AvanceCoberturasDailyUseCase> dailyUseCaseProvider,
      Provider<AvanceCoberturasMonthlyUseCase> monthlyUseCaseProvider) {

    this.dailyUseCaseProvider = dailyUseCaseProvider;
    this.monthlyUseCaseProvider = monthlyUseCaseProvider;
  }

  @Override
  public AvanceCoberturaViewModel get() {
    // The daily use case is fetched before the monthly one, matching the constructor's parameter
    // order.
    return newInstance(dailyUseCaseProvider.get(), monthlyUseCaseProvider.get());
  }

  public static AvanceCoberturaViewModel_Factory create(
      Provider<AvanceCoberturasDailyUseCase> dailyUseCaseProvider,
      Provider<AvanceCoberturasMonthlyUseCase> monthlyUseCaseProvider) {

    return new AvanceCoberturaViewModel_Factory(dailyUseCaseProvider, monthlyUseCaseProvider);
  }

  public static AvanceCoberturaViewModel newInstance(
      AvanceCoberturasDailyUseCase dailyUseCase, AvanceCoberturasMonthlyUseCase monthlyUseCase) {
    return new AvanceCoberturaViewModel(dailyUseCase, monthlyUseCase);
  }
}
