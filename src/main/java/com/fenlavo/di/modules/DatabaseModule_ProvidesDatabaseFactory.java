/*
 * Creates the Database through DatabaseModule.providesDatabase, feeding it a Context pulled from
 * the provider each time get runs. The factory keeps no instance itself, so repeated calls reach
 * the module again.
 */
package com.fenlavo.di.modules;

import android.content.Context;

import com.fenlavo.bl.db.Database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesDatabaseFactory implements Factory<Database> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvidesDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Database get() {
    return provideInstance(module, contextProvider);
  }

  public static Database provideInstance(DatabaseModule module,
      Provider<Context> contextProvider) {
    // contextProvider.get() runs before the module call, so a failing Context lookup stops the
    // chain before providesDatabase is reached.
    return proxyProvidesDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvidesDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvidesDatabaseFactory(module, contextProvider);
  }

  public static Database proxyProvidesDatabase(DatabaseModule instance, Context context) {
    // Null results are turned into an exception here instead of reaching injected code.
    return Preconditions.checkNotNull(instance.providesDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
