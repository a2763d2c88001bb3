package bees;

import com.fenmelor.pic.data.repositories.OtherDataRepository;
import com.fenmelor.pic.domain.bees.BeesCCCBEESUseCase;
import com.fenmelor.pic.domain.bees.BeesDigitalizationUseCase;
import com.fenmelor.pic.domain.bees.BeesFacturacionUseCase;

import dagger.internal.d_2;
import dagger.internal.h_2;

/**
 * Holds providers, not instances, so nothing is resolved until get() runs.
 */
public final class BeesUseCasesFactory implements d_2<BeesPedidosFragmentArgs> {
    public final h_2<BeesDigitalizationUseCase> digitalizationUseCase;
    public final h_2<BeesDigitalizationUseCase> digitalizationUseCaseSecond;
    public final h_2<BeesFacturacionUseCase> facturacionUseCase;
    public final h_2<BeesFacturacionUseCase> facturacionUseCaseSecond;
    public final h_2<BeesCCCBEESUseCase> cccBeesUseCase;
    public final h_2<OtherDataRepository> otherDataRepository;

    public BeesUseCasesFactory(h_2<BeesDigitalizationUseCase> digitalizationUseCase, h_2<BeesDigitalizationUseCase> digitalizationUseCaseSecond, h_2<BeesFacturacionUseCase> facturacionUseCase, h_2<BeesFacturacionUseCase> facturacionUseCaseSecond, h_2<BeesCCCBEESUseCase> cccBeesUseCase, h_2<OtherDataRepository> otherDataRepository) {
        this.digitalizationUseCase = digitalizationUseCase;
        this.digitalizationUseCaseSecond = digitalizationUseCaseSecond;
        this.facturacionUseCase = facturacionUseCase;
        this.facturacionUseCaseSecond = facturacionUseCaseSecond;
        this.cccBeesUseCase = cccBeesUseCase;
        this.otherDataRepository = otherDataRepository;
    }

    @Override
    public BeesPedidosFragmentArgs get() {
        // Each call asks every provider afresh, so whether instances are shared depends on how
        // each provider is scoped.
        return newInstance(digitalizationUseCase.get(), digitalizationUseCaseSecond.get(), facturacionUseCase.get(), facturacionUseCaseSecond.get(), cccBeesUseCase.get(), otherDataRepository.get());
    }

    public static BeesUseCasesFactory create(
            h_2<BeesDigitalizationUseCase> digitalizationUseCase,
            h_2<BeesDigitalizationUseCase> digitalizationUseCaseSecond,
            h_2<BeesFacturacionUseCase> facturacionUseCase,
            h_2<BeesFacturacionUseCase> facturacionUseCaseSecond,
            h_2<BeesCCCBEESUseCase> cccBeesUseCase,
            h_2<OtherDataRepository> otherDataRepository) {
        // Static factory that only wraps the six providers; the argument order must match the
        // constructor.
        return new BeesUseCasesFactory(digitalizationUseCase, digitalizationUseCaseSecond, facturacionUseCase, facturacionUseCaseSecond, cccBeesUseCase, otherDataRepository);
    }

    public static BeesPedidosFragmentArgs newInstance(
            BeesDigitalizationUseCase digitalizationUseCase,
            BeesDigitalizationUseCase digitalizationUseCaseSecond,
            BeesFacturacionUseCase facturacionUseCase,
            BeesFacturacionUseCase facturacionUseCaseSecond,
            BeesCCCBEESUseCase cccBeesUseCase,
            OtherDataRepository otherDataRepository) {
        // Argument order must match the BeesPedidosFragmentArgs constructor, because the paired
        // parameters share types and a swap would still compile.
        return new BeesPedidosFragmentArgs(digitalizationUseCase, digitalizationUseCaseSecond, facturacionUseCase, facturacionUseCaseSecond, cccBeesUseCase, otherDataRepository);
    }
}
