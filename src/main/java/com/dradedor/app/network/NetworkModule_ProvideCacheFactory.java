/*
 * Dagger factory that yields the Cache. get() takes the directory from its File provider and
 * passes it to NetworkModule.provideCache. Preconditions.checkNotNull throws a
 * NullPointerException with the given message if the result is null. Nothing is memoized, so each
 * get() runs the provider and module again.
 */
package com.dradedor.app.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvideCacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<File> provider;

  public NetworkModule_ProvideCacheFactory(NetworkModule module, Provider<File> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Cache get() {
    return provideCache(module, provider);
  }

  public static Cache provideCache(NetworkModule module, Provider<File> provider) {
    // The static forms let a generated component run the same steps without holding a factory
    // instance.
    return proxyProvideCache(module, provider.get());
  }

  public static NetworkModule_ProvideCacheFactory create(NetworkModule module, Provider<File> provider) {
    return new NetworkModule_ProvideCacheFactory(module, provider);
  }

  /** Proxies {@link NetworkModule#provideCache(File)} . */
  public static Cache proxyProvideCache(NetworkModule instance, File cacheFile) {
    return Preconditions.checkNotNull(instance.provideCache(cacheFile), "Cannot return null from a non-@Nullable @Provides method");
  }
}
