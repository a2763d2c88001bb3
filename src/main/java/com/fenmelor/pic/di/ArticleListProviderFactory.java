/*
 * Supplies a CensorResetter by passing the SinCensarDao from articleStore to
 * AppModule.provideCensorResetter. Each get() resolves that one dependency, and the static method
 * rejects a null result.
 */
package com.fenmelor.pic.di;

import app.census.CensorResetter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.dao.SinCensarDao;

public final class ArticleListProviderFactory implements Factory<CensorResetter> {
  public final AppModule component;

  public final Provider<SinCensarDao> articleStore;

  public ArticleListProviderFactory(AppModule component, Provider<SinCensarDao> articleStore) {
    this.component = component;
    this.articleStore = articleStore;
  }

  public static ArticleListProviderFactory create(AppModule component,
      Provider<SinCensarDao> articleStore) {
    return new ArticleListProviderFactory(component, articleStore);
  }

  /**
   * Whatever the method name says, the bound result type is CensorResetter, built by
   * provideCensorResetter.
   */
  public static CensorResetter provideArticleListProvider(AppModule component,
      SinCensarDao articleStore) {
    return Preconditions.checkNotNullFromProvides(component.provideCensorResetter(articleStore));
  }

  @Override
  public CensorResetter get() {
    return provideArticleListProvider(component, articleStore.get());
  }
}
