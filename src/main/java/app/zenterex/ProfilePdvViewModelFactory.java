package app.zenterex;

import com.fenmelor.pic.domain.ProfilePdvDetailUseCase;
import com.fenmelor.pic.domain.ProfilePdvUseCase;

import app.cache.SesionCache;
import app.repository.LoginRepository;
import app.repository.OrderRepository;
import app.repository.SessionState;
import app.repository.SettingRepository;

import dagger.internal.d_2;
import dagger.internal.h_2;

/**
 * Supplies ZenteRexViewModel from seven providers passed positionally to its constructor.
 */
public final class ProfilePdvViewModelFactory implements d_2<ZenteRexViewModel> {
    public final h_2<ProfilePdvUseCase> profilePdvUseCaseProvider;
    public final h_2<ProfilePdvDetailUseCase> profilePdvDetailUseCaseProvider;
    /**
     * Field names here do not follow their types; the positional order below is what decides which
     * value goes where.
     */
    public final h_2<SesionCache> repositoryProvider;
    public final h_2<SettingRepository> sessionProvider;
    public final h_2<SessionState> settingsProvider;
    public final h_2<OrderRepository> preferencesProvider;
    public final h_2<LoginRepository> resourcesProvider;

    public ProfilePdvViewModelFactory(
            h_2<ProfilePdvUseCase> profilePdvUseCaseProvider,
            h_2<ProfilePdvDetailUseCase> profilePdvDetailUseCaseProvider,
            h_2<SesionCache> repositoryProvider,
            h_2<SettingRepository> sessionProvider,
            h_2<SessionState> settingsProvider,
            h_2<OrderRepository> preferencesProvider,
            h_2<LoginRepository> resourcesProvider) {
        this.profilePdvUseCaseProvider = profilePdvUseCaseProvider;
        this.profilePdvDetailUseCaseProvider = profilePdvDetailUseCaseProvider;
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
        this.preferencesProvider = preferencesProvider;
        this.resourcesProvider = resourcesProvider;
    }

    public static ProfilePdvViewModelFactory create(
            h_2<ProfilePdvUseCase> profilePdvUseCaseProvider,
            h_2<ProfilePdvDetailUseCase> profilePdvDetailUseCaseProvider,
            h_2<SesionCache> repositoryProvider,
            h_2<SettingRepository> sessionProvider,
            h_2<SessionState> settingsProvider,
            h_2<OrderRepository> preferencesProvider,
            h_2<LoginRepository> resourcesProvider) {
        // Argument order must stay the same as the constructor's parameter order.
        return new ProfilePdvViewModelFactory(profilePdvUseCaseProvider, profilePdvDetailUseCaseProvider, repositoryProvider, sessionProvider, settingsProvider, preferencesProvider, resourcesProvider);
    }

    public static ZenteRexViewModel newInstance(ProfilePdvUseCase profilePdvUseCase, ProfilePdvDetailUseCase profilePdvDetailUseCase, SesionCache repository, SettingRepository session, SessionState settings, OrderRepository preferences, LoginRepository resources) {
        return new ZenteRexViewModel(profilePdvUseCase, profilePdvDetailUseCase, repository, session, settings, preferences, resources);
    }

    @Override
    public ZenteRexViewModel get() {
        // Each call resolves all seven providers again and builds a new view model.
        return newInstance(profilePdvUseCaseProvider.get(), profilePdvDetailUseCaseProvider.get(), repositoryProvider.get(), sessionProvider.get(), settingsProvider.get(), preferencesProvider.get(), resourcesProvider.get());
    }
}
