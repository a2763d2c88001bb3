/*
 * Dagger factory that builds a DetailsSendResumeViewModel from four providers. get() asks each
 * provider for a value in constructor order and hands the values to newInstance, which calls the
 * view model constructor. create only wraps the providers. Each get() call builds a new view
 * model.
 */
package com.fenmelor.pic.detailsSendResumeByClient;

import com.fenmelor.pic.domain.DetailsOrdersByClientUseCase;

import app.repository.LoginRepository;
import app.repository.SessionState;
import app.repository.SettingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DetailsSendResumeViewModelFactory implements Factory<DetailsSendResumeViewModel> {
    /**
     * The field names do not follow the types: repository yields a SettingRepository,
     * resourceProvider a LoginRepository and preferences a SessionState. The order of all four
     * must match the view model constructor.
     */
    public final Provider<DetailsOrdersByClientUseCase> useCase;
    public final Provider<SettingRepository> repository;
    public final Provider<LoginRepository> resourceProvider;
    public final Provider<SessionState> preferences;

    public DetailsSendResumeViewModelFactory(Provider<DetailsOrdersByClientUseCase> useCase, Provider<SettingRepository> repository, Provider<LoginRepository> resourceProvider, Provider<SessionState> preferences) {
        this.useCase = useCase;
        this.repository = repository;
        this.resourceProvider = resourceProvider;
        this.preferences = preferences;
    }

    @Override
    public DetailsSendResumeViewModel get() {
        // The providers are read on every call, so whether dependencies are shared between view
        // models depends on the providers passed in.
        return newInstance(this.useCase.get(), this.repository.get(), this.resourceProvider.get(), this.preferences.get());
    }

    public static DetailsSendResumeViewModelFactory create(Provider<DetailsOrdersByClientUseCase> useCase, Provider<SettingRepository> repository, Provider<LoginRepository> resourceProvider, Provider<SessionState> preferences) {
        return new DetailsSendResumeViewModelFactory(useCase, repository, resourceProvider, preferences);
    }

    public static DetailsSendResumeViewModel newInstance(DetailsOrdersByClientUseCase useCase, SettingRepository repository, LoginRepository resourceProvider, SessionState preferences) {
        return new DetailsSendResumeViewModel(useCase, repository, resourceProvider, preferences);
    }
}
