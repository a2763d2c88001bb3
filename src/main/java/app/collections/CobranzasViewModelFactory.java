/*
 * Dagger factory that builds a CollectionsReportViewModel. It keeps one Provider for each of six
 * dependencies: four use cases, a SesionCache and a SessionState. get asks every provider for an
 * instance and hands the results, in a fixed order, to newInstance, which calls the view model's
 * constructor. Each get call therefore builds a new view model; whether the dependencies are
 * shared between calls depends on what the providers return. create is a static wrapper around the
 * constructor.
 */
package app.collections;

import com.fenmelor.pic.domain.CobranzasAnularCobranzasPDVUseCase;
import com.fenmelor.pic.domain.CobranzasReciboUseCase;
import com.fenmelor.pic.domain.CobranzasReportesReciboPreviewUseCase;
import com.fenmelor.pic.domain.CobranzasReportesUseCase;

import app.cache.SesionCache;

import app.repository.SessionState;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CobranzasViewModelFactory implements Factory<CollectionsReportViewModel> {
    /**
     * The providers are stored as given and none is checked for null, so a null provider only
     * fails once get runs.
     */
    public final Provider<CobranzasReportesUseCase> reportesUseCaseProvider;
    public final Provider<CobranzasReportesReciboPreviewUseCase> reciboPreviewUseCaseProvider;
    public final Provider<CobranzasAnularCobranzasPDVUseCase> anularPdvUseCaseProvider;
    public final Provider<CobranzasReciboUseCase> reciboUseCaseProvider;
    public final Provider<SesionCache> configProvider;
    public final Provider<SessionState> printerProvider;

    public CobranzasViewModelFactory(
            final Provider<CobranzasReportesUseCase> reportesUseCaseProvider,
            final Provider<CobranzasReportesReciboPreviewUseCase> reciboPreviewUseCaseProvider,
            final Provider<CobranzasAnularCobranzasPDVUseCase> anularPdvUseCaseProvider,
            final Provider<CobranzasReciboUseCase> reciboUseCaseProvider,
            final Provider<SesionCache> configProvider,
            final Provider<SessionState> printerProvider
    ) {
        this.reportesUseCaseProvider = reportesUseCaseProvider;
        this.reciboPreviewUseCaseProvider = reciboPreviewUseCaseProvider;
        this.anularPdvUseCaseProvider = anularPdvUseCaseProvider;
        this.reciboUseCaseProvider = reciboUseCaseProvider;
        this.configProvider = configProvider;
        this.printerProvider = printerProvider;
    }

    public static CobranzasViewModelFactory create(
            final Provider<CobranzasReportesUseCase> reportesUseCaseProvider,
            final Provider<CobranzasReportesReciboPreviewUseCase> reciboPreviewUseCaseProvider,
            final Provider<CobranzasAnularCobranzasPDVUseCase> anularPdvUseCaseProvider,
            final Provider<CobranzasReciboUseCase> reciboUseCaseProvider,
            final Provider<SesionCache> configProvider,
            final Provider<SessionState> printerProvider
    ) {
        return new CobranzasViewModelFactory(
                reportesUseCaseProvider,
                reciboPreviewUseCaseProvider,
                anularPdvUseCaseProvider,
                reciboUseCaseProvider,
                configProvider,
                printerProvider
        );
    }

    /**
     * Builds the view model from ready-made instances without going through any provider; get
     * routes through here, so both paths construct the view model the same way.
     */
    public static CollectionsReportViewModel newInstance(
            final CobranzasReportesUseCase reportesUseCase,
            final CobranzasReportesReciboPreviewUseCase reciboPreviewUseCase,
            final CobranzasAnularCobranzasPDVUseCase anularPdvUseCase,
            final CobranzasReciboUseCase reciboUseCase,
            SesionCache config,
            final SessionState printer
    ) {
        return new CollectionsReportViewModel(
                reportesUseCase,
                reciboPreviewUseCase,
                anularPdvUseCase,
                reciboUseCase,
                config,
                printer
        );
    }

    @Override
    public CollectionsReportViewModel get() {
        // Each provider's get is called once per call, in the order of the view model's
        // constructor parameters.
        return newInstance(
                reportesUseCaseProvider.get(),
                reciboPreviewUseCaseProvider.get(),
                anularPdvUseCaseProvider.get(),
                reciboUseCaseProvider.get(),
                configProvider.get(),
                printerProvider.get()
        );
    }
}
