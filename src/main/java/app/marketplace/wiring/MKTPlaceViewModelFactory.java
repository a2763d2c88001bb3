/*
 * Dagger-style factory that builds MKTPlaceViewModel from five use-case providers: three
 * MKTPlaceCCCUseCase and two MKTPlaceFacturacionUseCase. create wraps the providers, and get
 * resolves each one and hands the results to newInstance, which calls the view-model constructor.
 * Providers of the same type are told apart only by position, so swapping two of them still
 * compiles but feeds the wrong use case.
 */
package app.marketplace.wiring;

import com.fenmelor.masuno.domain.mktplace.MKTPlaceCCCUseCase;
import com.fenmelor.masuno.domain.mktplace.MKTPlaceFacturacionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory for {@link MKTPlaceViewModel}.
 */
public final class MKTPlaceViewModelFactory implements Factory<MKTPlaceViewModel> {
  public final Provider<MKTPlaceCCCUseCase> cccUseCaseProvider;

  public final Provider<MKTPlaceCCCUseCase> cccOtherUseCaseProvider;

  public final Provider<MKTPlaceFacturacionUseCase> facturacionUseCaseProvider;

  public final Provider<MKTPlaceCCCUseCase> cccThirdUseCaseProvider;

  public final Provider<MKTPlaceFacturacionUseCase> facturacionSecondUseCaseProvider;

  public MKTPlaceViewModelFactory(Provider<MKTPlaceCCCUseCase> cccUseCaseProvider,
      Provider<MKTPlaceCCCUseCase> cccOtherUseCaseProvider,
      Provider<MKTPlaceFacturacionUseCase> facturacionUseCaseProvider,
      Provider<MKTPlaceCCCUseCase> cccThirdUseCaseProvider,
      Provider<MKTPlaceFacturacionUseCase> facturacionSecondUseCaseProvider) {
    this.cccUseCaseProvider = cccUseCaseProvider;
    this.cccOtherUseCaseProvider = cccOtherUseCaseProvider;
    this.facturacionUseCaseProvider = facturacionUseCaseProvider;
    this.cccThirdUseCaseProvider = cccThirdUseCaseProvider;
    this.facturacionSecondUseCaseProvider = facturacionSecondUseCaseProvider;
  }

  @Override
  public MKTPlaceViewModel get() {
    // Each call asks every provider anew, so whether view models share use-case instances depends
    // on the providers' own scoping.
    return newInstance(cccUseCaseProvider.get(), cccOtherUseCaseProvider.get(), facturacionUseCaseProvider.get(), cccThirdUseCaseProvider.get(), facturacionSecondUseCaseProvider.get());
  }

  public static MKTPlaceViewModelFactory create(
      Provider<MKTPlaceCCCUseCase> cccUseCaseProvider,
      Provider<MKTPlaceCCCUseCase> cccOtherUseCaseProvider,
      Provider<MKTPlaceFacturacionUseCase> facturacionUseCaseProvider,
      Provider<MKTPlaceCCCUseCase> cccThirdUseCaseProvider,
      Provider<MKTPlaceFacturacionUseCase> facturacionSecondUseCaseProvider) {
    return new MKTPlaceViewModelFactory(cccUseCaseProvider, cccOtherUseCaseProvider, facturacionUseCaseProvider, cccThirdUseCaseProvider, facturacionSecondUseCaseProvider);
  }

  /**
   * Arguments pass straight through in the order cccUseCase, cccOtherUseCase, facturacionUseCase,
   * cccThirdUseCase, facturacionSecondUseCase; this order must match the MKTPlaceViewModel
   * constructor.
   */
  public static MKTPlaceViewModel newInstance(MKTPlaceCCCUseCase cccUseCase,
      MKTPlaceCCCUseCase cccOtherUseCase, MKTPlaceFacturacionUseCase facturacionUseCase,
      MKTPlaceCCCUseCase cccThirdUseCase,
      MKTPlaceFacturacionUseCase facturacionSecondUseCase) {
    return new MKTPlaceViewModel(cccUseCase, cccOtherUseCase, facturacionUseCase, cccThirdUseCase, facturacionSecondUseCase);
  }
}
