/*
 * Supplies the SinCensarDao from AppModule.provideSinCensarDao, which takes no arguments. get()
 * therefore needs only the stored module and calls it afresh each time.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.dao.SinCensarDao;

public final class ArticleStoreFactory implements Factory<SinCensarDao> {
  public final AppModule component;

  public ArticleStoreFactory(AppModule component) {
    this.component = component;
  }

  public static ArticleStoreFactory create(AppModule component) {
    return new ArticleStoreFactory(component);
  }

  public static SinCensarDao provideArticleStore(AppModule component) {
    // The module result must be non-null, because Preconditions.checkNotNullFromProvides enforces that.
    return Preconditions.checkNotNullFromProvides(component.provideSinCensarDao());
  }

  @Override
  public SinCensarDao get() {
    // Nothing is cached, so two get() calls make two module calls.
    return provideArticleStore(component);
  }
}
