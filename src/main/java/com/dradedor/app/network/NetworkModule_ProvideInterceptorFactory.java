/*
 * Dagger factory that yields the OkHttp Interceptor. get() pulls a Repository from its provider
 * and hands it to NetworkModule.provideInterceptor. checkNotNull turns a null result into a
 * NullPointerException carrying the given message. No result is stored in the factory.
 */
package com.dradedor.app.network;

import com.dradedor.app.repository.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  private final Provider<Repository> provider;

  public NetworkModule_ProvideInterceptorFactory(NetworkModule module, Provider<Repository> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Interceptor get() {
    return provideInterceptor(module, provider);
  }

  public static Interceptor provideInterceptor(NetworkModule module, Provider<Repository> provider) {
    return proxyProvideInterceptor(module, provider.get());
  }

  public static NetworkModule_ProvideInterceptorFactory create(
      NetworkModule module, Provider<Repository> provider) {
    return new NetworkModule_ProvideInterceptorFactory(module, provider);
  }

  /** Proxies {@link NetworkModule#provideInterceptor(Repository)}. */
  public static Interceptor proxyProvideInterceptor(
      NetworkModule instance, Repository sessionManager) {
    // The module returns the same static CacheInterceptor whatever Repository is given, so every
    // get() yields one shared instance.
    return Preconditions.checkNotNull(instance.provideInterceptor(sessionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
