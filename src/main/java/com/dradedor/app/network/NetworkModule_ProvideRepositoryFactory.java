/*
 * Dagger factory that yields the DataSource. get() takes a NetworkRequest from its provider and
 * passes it to NetworkModule.createRepository. checkNotNull turns a null result into a
 * NullPointerException with the given message.
 */
package com.dradedor.app.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideRepositoryFactory implements Factory<DataSource> {
  private final NetworkModule module;

  private final Provider<NetworkRequest> provider;

  public NetworkModule_ProvideRepositoryFactory(NetworkModule module, Provider<NetworkRequest> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public DataSource get() {
    return provideRepository(module, provider);
  }

  public static DataSource provideRepository(NetworkModule module, Provider<NetworkRequest> provider) {
    return proxyProvideRepository(module, provider.get());
  }

  public static NetworkModule_ProvideRepositoryFactory create(
      NetworkModule module, Provider<NetworkRequest> provider) {
    return new NetworkModule_ProvideRepositoryFactory(module, provider);
  }

  /** Proxies {@link NetworkModule#createRepository(NetworkRequest)}. */
  public static DataSource proxyProvideRepository(
      NetworkModule instance, NetworkRequest networkRequest) {
    // createRepository constructs a new DataSource on each call, so every get() returns a separate
    // DataSource wrapping the NetworkRequest it was given.
    return Preconditions.checkNotNull(instance.createRepository(networkRequest), "Cannot return null from a non-@Nullable @Provides method");
  }
}
