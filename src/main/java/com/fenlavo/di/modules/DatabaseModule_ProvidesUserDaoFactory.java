/*
 * Yields a UserDao by resolving a Database from dbProvider, handing it to
 * DatabaseModule.providesUserDao and checking that the result is non-null. The DAO therefore
 * depends on whatever Database the component wires into dbProvider.
 */
package com.fenlavo.di.modules;

import com.fenlavo.bl.db.Database;
import com.fenlavo.bl.db.dao.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesUserDaoFactory implements Factory<UserDao> {
  private final DatabaseModule module;

  /**
   * Resolved lazily, so each get call asks the provider for the Database it should use.
   */
  private final Provider<Database> dbProvider;

  public DatabaseModule_ProvidesUserDaoFactory(DatabaseModule module,
      Provider<Database> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public UserDao get() {
    return provideInstance(module, dbProvider);
  }

  public static UserDao provideInstance(DatabaseModule module, Provider<Database> dbProvider) {
    return proxyProvidesUserDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvidesUserDaoFactory create(DatabaseModule module,
      Provider<Database> dbProvider) {
    return new DatabaseModule_ProvidesUserDaoFactory(module, dbProvider);
  }

  public static UserDao proxyProvidesUserDao(DatabaseModule instance, Database db) {
    // Fails with this message if providesUserDao returns null.
    return Preconditions.checkNotNull(instance.providesUserDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
