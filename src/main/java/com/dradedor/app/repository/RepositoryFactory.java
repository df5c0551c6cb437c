/*
 * Dagger factory that builds a Repository by taking a Context from its provider and passing it to
 * RepositoryModule.provideRepository. get delegates to the static provideRepository, which
 * resolves the Context and hands it to proxyProvideRepository. That method throws if the module
 * returns null. Each get creates a new Repository, because the module method constructs one every
 * time.
 */
package com.dradedor.app.repository;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for RepositoryModule.provideRepository.
 */
public final class RepositoryFactory implements Factory<Repository> {
  private final RepositoryModule module;

  private final Provider<Context> provider;

  public RepositoryFactory(RepositoryModule module, Provider<Context> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Repository get() {
    return provideRepository(module, provider);
  }

  public static Repository provideRepository(RepositoryModule module, Provider<Context> provider) {
    // provider.get is called on every request, so the Context is resolved again each time.
    return proxyProvideRepository(module, provider.get());
  }

  public static RepositoryFactory create(RepositoryModule module, Provider<Context> provider) {
    return new RepositoryFactory(module, provider);
  }

  /** Proxies {@link RepositoryModule#provideRepository(Context)}. */
  public static Repository proxyProvideRepository(RepositoryModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideRepository(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
