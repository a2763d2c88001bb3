/*
 * Supplies ArticleValidator. get pulls an EvlaRixDao and an AxPicService from their providers and
 * passes both to provideArticleValidator. That method calls the AppModule's
 * provideArticleValidator and throws a NullPointerException if it returns null.
 */
package com.fenmelor.pic.di;

import app.articulo.service.ArticleValidator;
import com.fenmelor.pic.services.AxPicService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.draderen.EvlaRixDao;

public final class ProvideArticleValidatorFactory implements Factory<ArticleValidator> {
    public final AppModule module;
    /**
     * Typed EvlaRixDao; the sugerido name is kept through create and the static method as
     * sugeridoDataSource.
     */
    public final Provider<EvlaRixDao> sugeridoDataSourceProvider;
    public final Provider<AxPicService> axPicServiceProvider;

    public ProvideArticleValidatorFactory(AppModule module, Provider<EvlaRixDao> sugeridoDataSourceProvider, Provider<AxPicService> axPicServiceProvider) {
        this.module = module;
        this.sugeridoDataSourceProvider = sugeridoDataSourceProvider;
        this.axPicServiceProvider = axPicServiceProvider;
    }

    public static ProvideArticleValidatorFactory create(AppModule module, Provider<EvlaRixDao> sugeridoDataSource, Provider<AxPicService> axPicService) {
        return new ProvideArticleValidatorFactory(module, sugeridoDataSource, axPicService);
    }

    @Override
    public ArticleValidator get() {
        // The DAO is resolved before the service, matching the argument order of the module
        // method.
        return provideArticleValidator(module, sugeridoDataSourceProvider.get(), axPicServiceProvider.get());
    }

    public static ArticleValidator provideArticleValidator(AppModule module, EvlaRixDao sugeridoDataSource, AxPicService axPicService) {
        return Preconditions.checkNotNullFromProvides(module.provideArticleValidator(sugeridoDataSource, axPicService));
    }
}
