/*
 * Supplies WhenSentenceDao to Dagger by calling AppModule.provideWhenSentenceDao, which needs no
 * other dependency.
 */
package com.fenmelor.pic.di;

import app.quarinia.WhenSentenceDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WhenSentenceDaoFactory implements Factory<WhenSentenceDao> {
  public final AppModule component;

  public WhenSentenceDaoFactory(AppModule component) {
    this.component = component;
  }

  public static WhenSentenceDaoFactory create(AppModule component) {
    return new WhenSentenceDaoFactory(component);
  }

  public static WhenSentenceDao provide(AppModule component) {
    return Preconditions.checkNotNullFromProvides(component.provideWhenSentenceDao());
   }

  @Override
  public WhenSentenceDao get() {
    // Runs the module method on every call; a null return fails there with a NullPointerException.
    return provide(component);
  }
}
