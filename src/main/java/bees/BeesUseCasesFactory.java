/*
 * Builds BeesViewModel instances from six Dagger providers. The constructor, or create, stores the
 * providers. Each get call asks every provider for a value in constructor order and passes the
 * results to newInstance, which calls the BeesViewModel constructor.
 */
package bees;

import com.fenmelor.pic.data.repositories.OtherDataRepository;
import com.fenmelor.pic.domain.bees.BeesCCCBEESUseCase;
import com.fenmelor.pic.domain.bees.BeesDigitalizationUseCase;
import com.fenmelor.pic.domain.bees.BeesFacturacionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BeesUseCasesFactory implements Factory<BeesViewModel> {
    /**
     * The two digitalization providers share a type and differ only by position, and the same
     * holds for the two facturacion providers.
     */
    public final Provider<BeesDigitalizationUseCase> digitalizationUseCase;
    public final Provider<BeesDigitalizationUseCase> digitalizationUseCaseSecond;
    public final Provider<BeesFacturacionUseCase> facturacionUseCase;
    public final Provider<BeesFacturacionUseCase> facturacionUseCaseSecond;
    public final Provider<BeesCCCBEESUseCase> cccBeesUseCase;
    public final Provider<OtherDataRepository> otherDataRepository;

    public BeesUseCasesFactory(Provider<BeesDigitalizationUseCase> digitalizationUseCase, Provider<BeesDigitalizationUseCase> digitalizationUseCaseSecond, Provider<BeesFacturacionUseCase> facturacionUseCase, Provider<BeesFacturacionUseCase> facturacionUseCaseSecond, Provider<BeesCCCBEESUseCase> cccBeesUseCase, Provider<OtherDataRepository> otherDataRepository) {
        // Providers are stored without null checks, so a null provider fails only when get() calls
        // it.
        this.digitalizationUseCase = digitalizationUseCase;
        this.digitalizationUseCaseSecond = digitalizationUseCaseSecond;
        this.facturacionUseCase = facturacionUseCase;
        this.facturacionUseCaseSecond = facturacionUseCaseSecond;
        this.cccBeesUseCase = cccBeesUseCase;
        this.otherDataRepository = otherDataRepository;
    }

    @Override
    public BeesViewModel get() {
        // A new BeesViewModel is created on every call. Nothing is cached here, so a caller that
        // needs one shared instance must keep it.
        return newInstance(digitalizationUseCase.get(), digitalizationUseCaseSecond.get(), facturacionUseCase.get(), facturacionUseCaseSecond.get(), cccBeesUseCase.get(), otherDataRepository.get());
    }

    /**
     * A static entry point that does the same as the constructor and takes the providers in the
     * same order.
     */
    public static BeesUseCasesFactory create(
            Provider<BeesDigitalizationUseCase> digitalizationUseCase,
            Provider<BeesDigitalizationUseCase> digitalizationUseCaseSecond,
            Provider<BeesFacturacionUseCase> facturacionUseCase,
            Provider<BeesFacturacionUseCase> facturacionUseCaseSecond,
            Provider<BeesCCCBEESUseCase> cccBeesUseCase,
            Provider<OtherDataRepository> otherDataRepository) {
        return new BeesUseCasesFactory(digitalizationUseCase, digitalizationUseCaseSecond, facturacionUseCase, facturacionUseCaseSecond, cccBeesUseCase, otherDataRepository);
    }

    public static BeesViewModel newInstance(
            BeesDigitalizationUseCase digitalizationUseCase,
            BeesDigitalizationUseCase digitalizationUseCaseSecond,
            BeesFacturacionUseCase facturacionUseCase,
            BeesFacturacionUseCase facturacionUseCaseSecond,
            BeesCCCBEESUseCase cccBeesUseCase,
            OtherDataRepository otherDataRepository) {
        // Argument order must match the BeesViewModel constructor, because the paired
        // parameters share types and a swap would still compile.
        return new BeesViewModel(digitalizationUseCase, digitalizationUseCaseSecond, facturacionUseCase, facturacionUseCaseSecond, cccBeesUseCase, otherDataRepository);
    }
}
