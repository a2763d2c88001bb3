package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.garnetor.data.GroupProductVolumenDao;

/**
 * A creation factory for objects of type {@link GroupProductVolumenDao}.
 */
public final class UserDaoFactory implements Factory<GroupProductVolumenDao> {
  /**
   * The only dependency; the module supplies the GroupProductVolumenDao.
   */
  public final AppModule component;

  public UserDaoFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public GroupProductVolumenDao get() {
    // Asks the module again on every call; this factory keeps no instance.
    return provideUserDao(component);
  }

  public static UserDaoFactory create(AppModule component) {
    return new UserDaoFactory(component);
  }

  public static GroupProductVolumenDao provideUserDao(AppModule component) {
    // The object comes from the module's provideGroupProductVolumenDao.
    return Preconditions.checkNotNullFromProvides(component.provideGroupProductVolumenDao());
  }
}
