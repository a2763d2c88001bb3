/*
 * Dagger factory that obtains an ArticleDetailUseCase by calling provideArticleDetailUseCase on
 * the AppComponent held in component. get() reads the ArticleRepository and SessionState providers
 * and passes the values to the static proxy, which can also be called directly with ready values.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.domain.ArticleDetailUseCase;

import app.repository.ArticleRepository;
import app.repository.SessionState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ArticleDetailUseCaseFactory implements Factory<ArticleDetailUseCase> {
    /**
     * Serves as the module instance: the provide method is an instance method called on it.
     */
    public final AppComponent component;
    public final Provider<ArticleRepository> repositoryB;
    public final Provider<SessionState> sessionRepository;

    public ArticleDetailUseCaseFactory(AppComponent component, Provider<ArticleRepository> repositoryB, Provider<SessionState> sessionRepository) {
        this.component = component;
        this.repositoryB = repositoryB;
        this.sessionRepository = sessionRepository;
    }

    @Override
    public ArticleDetailUseCase get() {
        // Each call reads both providers again and asks the component for a use case. Whether the
        // same object comes back depends on the component's provide method.
        return proxyArticleDetailUseCase(this.component, this.repositoryB.get(), this.sessionRepository.get());
    }

    public static ArticleDetailUseCaseFactory create(AppComponent component, Provider<ArticleRepository> repositoryB, Provider<SessionState> sessionRepository) {
        return new ArticleDetailUseCaseFactory(component, repositoryB, sessionRepository);
    }

    public static ArticleDetailUseCase proxyArticleDetailUseCase(AppComponent component, ArticleRepository repositoryB, SessionState sessionRepository) {
        // The use case the module provides goes through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(component.provideArticleDetailUseCase(repositoryB, sessionRepository));
    }
}
