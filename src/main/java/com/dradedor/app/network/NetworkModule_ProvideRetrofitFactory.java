/*
 * Dagger factory that yields the Retrofit instance. get() takes an OkHttpClient from its provider
 * and passes it to NetworkModule.provideRetrofit. checkNotNull rejects a null result with a
 * NullPointerException carrying the given message.
 */
package com.dradedor.app.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> provider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module, Provider<OkHttpClient> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, provider);
  }

  public static Retrofit provideRetrofit(NetworkModule module, Provider<OkHttpClient> provider) {
    return proxyProvideRetrofit(module, provider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module, Provider<OkHttpClient> provider) {
    return new NetworkModule_ProvideRetrofitFactory(module, provider);
  }

  /** Proxies {@link NetworkModule#provideRetrofit(OkHttpClient)}. */
  public static Retrofit proxyProvideRetrofit(NetworkModule instance, OkHttpClient okHttpClient) {
    // Each call builds a new Retrofit. The base URL, converters and call adapter all come from the
    // module method.
    return Preconditions.checkNotNull(instance.provideRetrofit(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
