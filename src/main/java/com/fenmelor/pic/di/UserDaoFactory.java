package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.garnetor.data.GroupProductVolumenRepository2;

/**
 * A creation factory for objects of type {@link GroupProductVolumenRepository2}.
 */
public final class UserDaoFactory implements Factory<GroupProductVolumenRepository2> {
  /**
   * The only dependency; the module supplies the GroupProductVolumenRepository2.
   */
  public final AppModule component;

  public UserDaoFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public GroupProductVolumenRepository2 get() {
    // Asks the module again on every call; this factory keeps no instance.
    return provideUserDao(component);
  }

  public static UserDaoFactory create(AppModule component) {
    return new UserDaoFactory(component);
  }

  public static GroupProductVolumenRepository2 provideUserDao(AppModule component) {
    // The object comes from the module's provideGroupProductVolumenDao.
    return Preconditions.checkNotNullFromProvides(component.provideGroupProductVolumenDao());
  }
}
