/*
 * Dagger factory that yields the NetworkRequest API. get() takes a Retrofit from its provider and
 * passes it to NetworkModule.createNetworkRequest. checkNotNull turns a null result into a
 * NullPointerException with the given message.
 */
package com.dradedor.app.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideNetworkRequestFactory implements Factory<NetworkRequest> {
  private final NetworkModule module;

  private final Provider<Retrofit> provider;

  public NetworkModule_ProvideNetworkRequestFactory(NetworkModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public NetworkRequest get() {
    return provideNetworkRequest(module, provider);
  }

  public static NetworkRequest provideNetworkRequest(NetworkModule module, Provider<Retrofit> provider) {
    return proxyProvideNetworkRequest(module, provider.get());
  }

  public static NetworkModule_ProvideNetworkRequestFactory create(
      NetworkModule module, Provider<Retrofit> provider) {
    return new NetworkModule_ProvideNetworkRequestFactory(module, provider);
  }

  /** Proxies {@link NetworkModule#createNetworkRequest(Retrofit)}. */
  public static NetworkRequest proxyProvideNetworkRequest(
      NetworkModule instance, Retrofit retrofit) {
    // Retrofit.create returns a dynamic proxy, so each get() produces a new NetworkRequest object
    // backed by the Retrofit it was given.
    return Preconditions.checkNotNull(instance.createNetworkRequest(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
