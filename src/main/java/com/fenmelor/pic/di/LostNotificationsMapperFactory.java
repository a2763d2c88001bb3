/*
 * Supplies LostNotificationsMapper to Dagger from AppModule.provideLostNotificationsMapper, which
 * takes no arguments, so the factory keeps only the module.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.notification.mapping.LostNotificationsMapper;

public final class LostNotificationsMapperFactory implements Factory<LostNotificationsMapper> {
  public final AppModule component;

  public LostNotificationsMapperFactory(AppModule component) {
    this.component = component;
  }

  public static LostNotificationsMapperFactory create(AppModule component) {
    return new LostNotificationsMapperFactory(component);
  }

  public static LostNotificationsMapper provide(AppModule component) {
    return Preconditions.checkNotNullFromProvides(component.provideLostNotificationsMapper());
   }

  @Override
  public LostNotificationsMapper get() {
    // No caching happens here: each get() calls the module method again and rejects a null result
    // with a NullPointerException.
    return provide(component);
  }
}
