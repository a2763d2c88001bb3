/*
 * Supplies an AnswerDataSource to the injection graph by asking the held AppModule for it on each
 * get() call. A null from the module fails at once inside Preconditions.checkNotNullFromProvides,
 * so it never reaches a consumer.
 */
package com.fenmelor.pic.di;

import app.dao.AnswerDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnswerDataSourceProviderFactory implements Factory<AnswerDataSource> {
  /**
   * Fixed at construction and read on every get(); it is the factory's only state.
   */
  public final AppModule module;

  public AnswerDataSourceProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AnswerDataSource get() {
    return provideAnswerDataSource(module);
  }

  public static AnswerDataSourceProviderFactory create(AppModule module) {
    return new AnswerDataSourceProviderFactory(module);
  }

  /**
   * Returns the module's provideAnswerDAO result through Preconditions.checkNotNullFromProvides. Nothing else is done
   * here.
   */
  public static AnswerDataSource provideAnswerDataSource(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnswerDAO());
  }
}
