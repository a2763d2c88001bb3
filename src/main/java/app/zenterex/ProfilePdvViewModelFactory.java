/*
 * Dagger factory that builds a ZenteRexViewModel from seven providers. create wraps the providers.
 * Each get call pulls one value from every provider in field order and passes them by position to
 * newInstance, which constructs a new view model each time. From the third field on, the names
 * differ from the types they hold, so the types decide which constructor slot each provider fills.
 */
package app.zenterex;

import com.fenmelor.pic.domain.ProfilePdvDetailUseCase;
import com.fenmelor.pic.domain.ProfilePdvUseCase;

import app.cache.SesionCache;
import app.repository.LoginRepository;
import app.repository.OrderRepository;
import app.repository.SessionState;
import app.repository.SettingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies ZenteRexViewModel from seven providers passed positionally to its constructor.
 */
public final class ProfilePdvViewModelFactory implements Factory<ZenteRexViewModel> {
    public final Provider<ProfilePdvUseCase> profilePdvUseCaseProvider;
    public final Provider<ProfilePdvDetailUseCase> profilePdvDetailUseCaseProvider;
    /**
     * Holds the SesionCache provider, which fills the third constructor argument.
     */
    public final Provider<SesionCache> repositoryProvider;
    /**
     * Holds the SettingRepository provider, which fills the fourth argument.
     */
    public final Provider<SettingRepository> sessionProvider;
    /**
     * Holds the SessionState provider, which fills the fifth argument.
     */
    public final Provider<SessionState> settingsProvider;
    /**
     * Holds the OrderRepository provider, which fills the sixth argument.
     */
    public final Provider<OrderRepository> preferencesProvider;
    /**
     * Holds the LoginRepository provider, which fills the seventh and last argument.
     */
    public final Provider<LoginRepository> resourcesProvider;

    public ProfilePdvViewModelFactory(
            Provider<ProfilePdvUseCase> profilePdvUseCaseProvider,
            Provider<ProfilePdvDetailUseCase> profilePdvDetailUseCaseProvider,
            Provider<SesionCache> repositoryProvider,
            Provider<SettingRepository> sessionProvider,
            Provider<SessionState> settingsProvider,
            Provider<OrderRepository> preferencesProvider,
            Provider<LoginRepository> resourcesProvider) {
        this.profilePdvUseCaseProvider = profilePdvUseCaseProvider;
        this.profilePdvDetailUseCaseProvider = profilePdvDetailUseCaseProvider;
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
        this.preferencesProvider = preferencesProvider;
        this.resourcesProvider = resourcesProvider;
    }

    public static ProfilePdvViewModelFactory create(
            Provider<ProfilePdvUseCase> profilePdvUseCaseProvider,
            Provider<ProfilePdvDetailUseCase> profilePdvDetailUseCaseProvider,
            Provider<SesionCache> repositoryProvider,
            Provider<SettingRepository> sessionProvider,
            Provider<SessionState> settingsProvider,
            Provider<OrderRepository> preferencesProvider,
            Provider<LoginRepository> resourcesProvider) {
        return new ProfilePdvViewModelFactory(profilePdvUseCaseProvider, profilePdvDetailUseCaseProvider, repositoryProvider, sessionProvider, settingsProvider, preferencesProvider, resourcesProvider);
    }

    /**
     * The parameter names follow the same pattern as the fields, so callers must match arguments
     * to the declared types in order.
     */
    public static ZenteRexViewModel newInstance(ProfilePdvUseCase profilePdvUseCase, ProfilePdvDetailUseCase profilePdvDetailUseCase, SesionCache repository, SettingRepository session, SessionState settings, OrderRepository preferences, LoginRepository resources) {
        return new ZenteRexViewModel(profilePdvUseCase, profilePdvDetailUseCase, repository, session, settings, preferences, resources);
    }

    @Override
    public ZenteRexViewModel get() {
        // Each provider is called once per get, from first to last. If one throws, no view model
        // is built.
        return newInstance(profilePdvUseCaseProvider.get(), profilePdvDetailUseCaseProvider.get(), repositoryProvider.get(), sessionProvider.get(), settingsProvider.get(), preferencesProvider.get(), resourcesProvider.get());
    }
}
