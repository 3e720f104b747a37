/*
 * Produces a Repository by taking a Context from the injected provider and passing it to
 * DatabaseModule.provideRepository. Each get repeats both steps. Whether callers share one
 * Repository therefore depends on the module or on how the component holds this factory.
 */
package com.fenlavo.di.modules;

import android.content.Context;

import com.fenlavo.bl.db.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideRepositoryFactory implements Factory<Repository> {
  private final DatabaseModule module;

  /**
   * Kept as a Provider so the Context is resolved at each get, not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideRepositoryFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Repository get() {
    return provideInstance(module, contextProvider);
  }

  public static Repository provideInstance(DatabaseModule module,
      Provider<Context> contextProvider) {
    return proxyProvideRepository(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideRepositoryFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideRepositoryFactory(module, contextProvider);
  }

  public static Repository proxyProvideRepository(DatabaseModule instance, Context context) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideRepository(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
