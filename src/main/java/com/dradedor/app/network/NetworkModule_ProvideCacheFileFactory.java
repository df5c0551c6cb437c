/*
 * Dagger factory that yields the response cache directory. get() asks its Context provider for a
 * context and passes it to NetworkModule.provideResponseCacheDir. A null result is rejected by
 * checkNotNull with a NullPointerException. Each get() resolves the context again.
 */
package com.dradedor.app.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class NetworkModule_ProvideCacheFileFactory implements Factory<File> {
  private final NetworkModule module;

  private final Provider<Context> provider;

  public NetworkModule_ProvideCacheFileFactory(NetworkModule module, Provider<Context> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public File get() {
    return provideCacheFile(module, provider);
  }

  public static File provideCacheFile(NetworkModule module, Provider<Context> provider) {
    return proxyProvideCacheFile(module, provider.get());
  }

  public static NetworkModule_ProvideCacheFileFactory create(NetworkModule module, Provider<Context> provider) {
    return new NetworkModule_ProvideCacheFileFactory(module, provider);
  }

  /** Proxies {@link NetworkModule#provideResponseCacheDir(Context)}. */
  public static File proxyProvideCacheFile(NetworkModule instance, Context context) {
    // The result is the path of a "responses" directory under the context's cache dir. Only a File
    // object is made here; nothing is created on disk.
    return Preconditions.checkNotNull(instance.provideResponseCacheDir(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
