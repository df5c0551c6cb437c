/*
 * Dagger factory that yields the OkHttpClient. It holds two providers, one for the interceptor and
 * one for the cache. get() resolves both and passes them to NetworkModule.provideOkHttpClient.
 * checkNotNull rejects a null client with a NullPointerException. Nothing is memoized, so each
 * get() builds a new client from freshly resolved dependencies.
 */
package com.dradedor.app.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Interceptor> interceptorProvider;

  private final Provider<Cache> cacheProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      NetworkModule module, Provider<Interceptor> interceptorProvider, Provider<Cache> cacheProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, interceptorProvider, cacheProvider);
  }

  public static OkHttpClient provideOkHttpClient(
      NetworkModule module,
      Provider<Interceptor> interceptorProvider,
      Provider<Cache> cacheProvider) {
    // Java evaluates arguments left to right, so the interceptor is obtained before the cache. A
    // failure while building the cache therefore surfaces after the interceptor provider has
    // already run.
    return proxyProvideOkHttpClient(module, interceptorProvider.get(), cacheProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      NetworkModule module,
      Provider<Interceptor> interceptorProvider,
      Provider<Cache> cacheProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, interceptorProvider, cacheProvider);
  }

  /** Proxies {@link NetworkModule#provideOkHttpClient(Interceptor, Cache)}. */
  public static OkHttpClient proxyProvideOkHttpClient(
      NetworkModule instance,
      Interceptor interceptor,
      Cache cache) {
    // Timeouts, the interceptor and the cache are all applied inside the module method; this proxy
    // only adds the null check.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(interceptor, cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
