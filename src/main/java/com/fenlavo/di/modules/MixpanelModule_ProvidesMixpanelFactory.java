package com.fenlavo.di.modules;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for MixpanelModule.providesMixpanel; each get() asks the module again,
 * with no caching here.
 */
public final class MixpanelModule_ProvidesMixpanelFactory implements Factory<MixpanelAPI> {
  private final MixpanelModule module;

  private final Provider<Context> contextProvider;

  public MixpanelModule_ProvidesMixpanelFactory(MixpanelModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MixpanelAPI get() {
    return provideInstance(module, contextProvider);
  }

  public static MixpanelAPI provideInstance(MixpanelModule module, Provider<Context> contextProvider) {
    return proxyProvidesMixpanel(module, contextProvider.get());
  }

  public static MixpanelModule_ProvidesMixpanelFactory create(MixpanelModule module, Provider<Context> contextProvider) {
    return new MixpanelModule_ProvidesMixpanelFactory(module, contextProvider);
  }

  public static MixpanelAPI proxyProvidesMixpanel(MixpanelModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providesMixpanel(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
