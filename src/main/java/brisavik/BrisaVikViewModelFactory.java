/*
 * Creates CoberturaFocoViewModel instances from two use case providers in the Dagger Factory form.
 * get pulls a value from each provider at every call and hands both to newInstance, the one place
 * that calls the view model constructor; create is a static shortcut for the constructor. Whether
 * get yields new or shared use cases depends on the providers passed in.
 */
package brisavik;

import com.fenmelor.pic.domain.focos.GetBrisaVikUseCase;
import com.fenmelor.pic.domain.focos.GetResumenFocosUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BrisaVikViewModelFactory implements Factory<CoberturaFocoViewModel> {
    public final Provider<GetBrisaVikUseCase> brisaVikUseCaseProvider;
    public final Provider<GetResumenFocosUseCase> resumenFocosUseCaseProvider;

    public BrisaVikViewModelFactory(Provider<GetBrisaVikUseCase> brisaVikUseCaseProvider,
                                       Provider<GetResumenFocosUseCase> resumenFocosUseCaseProvider) {
        this.brisaVikUseCaseProvider = brisaVikUseCaseProvider;
        this.resumenFocosUseCaseProvider = resumenFocosUseCaseProvider;
    }

    @Override
    public CoberturaFocoViewModel get() {
        // The GetBrisaVikUseCase goes first and the GetResumenFocosUseCase second, matching the
        // view model constructor's order.
        return newInstance(brisaVikUseCaseProvider.get(), resumenFocosUseCaseProvider.get());
    }

    public static BrisaVikViewModelFactory create(Provider<GetBrisaVikUseCase> brisaVikUseCaseProvider,
                                                     Provider<GetResumenFocosUseCase> resumenFocosUseCaseProvider) {
        return new BrisaVikViewModelFactory(brisaVikUseCaseProvider, resumenFocosUseCaseProvider);
    }

    public static CoberturaFocoViewModel newInstance(GetBrisaVikUseCase brisaVikUseCase,
                                                     GetResumenFocosUseCase resumenFocosUseCase) {
        return new CoberturaFocoViewModel(brisaVikUseCase, resumenFocosUseCase);
    }
}
